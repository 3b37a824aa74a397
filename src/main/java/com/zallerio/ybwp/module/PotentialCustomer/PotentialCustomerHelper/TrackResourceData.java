/*
 * Holds fixed sets of choices for potential-customer follow-up forms. Each choice pairs a display
 * label with a short code string and a mutable selected flag. Labels are read from string
 * resources through Resource.tip, using the application context, when the enum class is first
 * initialized, so every label stays fixed from then on. Choices are grouped by constant-name
 * prefix, and codes restart in each group, so a code identifies a choice only together with its
 * group. The IItemShowInfo methods give the label, the code and the flag to whatever list or
 * picker consumes them.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerHelper;

import static com.zallerio.ybwp.base.BaseApp.getInstance;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.i.IItemShowInfo;
import com.ap.lib.ui.resource.Resource;

/**
 * Each constant is a single instance shared by the whole process. A select flag set through one
 * reference is therefore seen through every other reference to the same constant, including lists
 * built on different screens.
 */
public enum TrackResourceData implements IItemShowInfo {
    /**
     * Every constant calls getInstance().getContext() during class initialization. If that chain
     * throws, for example because getInstance() returned null, the whole enum fails to initialize
     * and no constant can be used. The YEARORDER group runs codes "0" to "5" in declaration order.
     */
    YEARORDER1(Resource.tip(getInstance().getContext(), R.string.resource_data_yearorder1), "0", false),
    YEARORDER2(Resource.tip(getInstance().getContext(), R.string.resource_data_yearorder2), "1", false),
    YEARORDER3(Resource.tip(getInstance().getContext(), R.string.resource_data_yearorder3), "2", false),
    YEARORDER4(Resource.tip(getInstance().getContext(), R.string.resource_data_yearorder4), "3", false),
    YEARORDER5(Resource.tip(getInstance().getContext(), R.string.resource_data_yearorder5), "4", false),
    YEARORDER6(Resource.tip(getInstance().getContext(), R.string.resource_data_yearorder6), "5", false),
    /**
     * POSITIONTYPE codes restart at "0" and run to "8". POSITIONTYPE1 and YEARORDER1 both return
     * "0" from getShowValue, yet they are different choices.
     */
    POSITIONTYPE1(Resource.tip(getInstance().getContext(), R.string.resource_data_positiontype1), "0", false),
    POSITIONTYPE2(Resource.tip(getInstance().getContext(), R.string.resource_data_positiontype2), "1", false),
    POSITIONTYPE3(Resource.tip(getInstance().getContext(), R.string.resource_data_positiontype3), "2", false),
    POSITIONTYPE4(Resource.tip(getInstance().getContext(), R.string.resource_data_positiontype4), "3", false),
    POSITIONTYPE5(Resource.tip(getInstance().getContext(), R.string.resource_data_positiontype5), "4", false),
    POSITIONTYPE6(Resource.tip(getInstance().getContext(), R.string.resource_data_positiontype6), "5", false),
    POSITIONTYPE7(Resource.tip(getInstance().getContext(), R.string.resource_data_positiontype7), "6", false),
    POSITIONTYPE8(Resource.tip(getInstance().getContext(), R.string.resource_data_positiontype8), "7", false),
    POSITIONTYPE9(Resource.tip(getInstance().getContext(), R.string.resource_data_positiontype9), "8", false),
    /**
     * CHANNEL codes run "0" to "2", and the catch-all entry follows with a code of its own.
     */
    CHANNEL1(Resource.tip(getInstance().getContext(), R.string.resource_data_channel1), "0", false),
    CHANNEL2(Resource.tip(getInstance().getContext(), R.string.resource_data_channel2), "1", false),
    CHANNEL3(Resource.tip(getInstance().getContext(), R.string.resource_data_channel3), "2", false),
    /**
     * Entries labelled with resource_data_other carry "-1" instead of the next number, which keeps
     * the catch-all apart from the numbered codes. APPEALOTHER, RECOMREASONOTHER, KEYPOINTOTHER,
     * MISGIVINGOTHER and VISITFEEDBACK7 follow the same rule.
     */
    CHANNELOTHER(Resource.tip(getInstance().getContext(), R.string.resource_data_other), "-1", false),
    /**
     * INSUREDOBJECT codes run "0" to "3", with no catch-all entry.
     */
    INSUREDOBJECT1(Resource.tip(getInstance().getContext(), R.string.resource_data_insuredobject1), "0", false),
    INSUREDOBJECT2(Resource.tip(getInstance().getContext(), R.string.resource_data_insuredobject2), "1", false),
    INSUREDOBJECT3(Resource.tip(getInstance().getContext(), R.string.resource_data_insuredobject3), "2", false),
    INSUREDOBJECT4(Resource.tip(getInstance().getContext(), R.string.resource_data_insuredobject4), "3", false),
    /**
     * BANKASSERTS codes run "0" to "6", with no catch-all entry.
     */
    BANKASSERTS1(Resource.tip(getInstance().getContext(), R.string.resource_data_bankasserts1), "0", false),
    BANKASSERTS2(Resource.tip(getInstance().getContext(), R.string.resource_data_bankasserts2), "1", false),
    BANKASSERTS3(Resource.tip(getInstance().getContext(), R.string.resource_data_bankasserts3), "2", false),
    BANKASSERTS4(Resource.tip(getInstance().getContext(), R.string.resource_data_bankasserts4), "3", false),
    BANKASSERTS5(Resource.tip(getInstance().getContext(), R.string.resource_data_bankasserts5), "4", false),
    BANKASSERTS6(Resource.tip(getInstance().getContext(), R.string.resource_data_bankasserts6), "5", false),
    BANKASSERTS7(Resource.tip(getInstance().getContext(), R.string.resource_data_bankasserts7), "6", false),
    /**
     * RETRACKINGWAY is a two-choice group coded "0" and "1".
     */
    RETRACKINGWAY1(Resource.tip(getInstance().getContext(), R.string.resource_data_retrackingway1), "0", false),
    RETRACKINGWAY2(Resource.tip(getInstance().getContext(), R.string.resource_data_retrackingway2), "1", false),
    /**
     * APPEAL codes run "0" to "5", followed by APPEALOTHER at "-1".
     */
    APPEAL1(Resource.tip(getInstance().getContext(), R.string.resource_data_appeal1), "0", false),
    APPEAL2(Resource.tip(getInstance().getContext(), R.string.resource_data_appeal2), "1", false),
    APPEAL3(Resource.tip(getInstance().getContext(), R.string.resource_data_appeal3), "2", false),
    APPEAL4(Resource.tip(getInstance().getContext(), R.string.resource_data_appeal4), "3", false),
    APPEAL5(Resource.tip(getInstance().getContext(), R.string.resource_data_appeal5), "4", false),
    APPEAL6(Resource.tip(getInstance().getContext(), R.string.resource_data_appeal6), "5", false),
    APPEALOTHER(Resource.tip(getInstance().getContext(), R.string.resource_data_other), "-1", false),
    /**
     * RECOMREASON has the same shape as APPEAL: "0" to "5", then a "-1" catch-all.
     */
    RECOMREASON1(Resource.tip(getInstance().getContext(), R.string.resource_data_recomreason1), "0", false),
    RECOMREASON2(Resource.tip(getInstance().getContext(), R.string.resource_data_recomreason2), "1", false),
    RECOMREASON3(Resource.tip(getInstance().getContext(), R.string.resource_data_recomreason3), "2", false),
    RECOMREASON4(Resource.tip(getInstance().getContext(), R.string.resource_data_recomreason4), "3", false),
    RECOMREASON5(Resource.tip(getInstance().getContext(), R.string.resource_data_recomreason5), "4", false),
    RECOMREASON6(Resource.tip(getInstance().getContext(), R.string.resource_data_recomreason6), "5", false),
    RECOMREASONOTHER(Resource.tip(getInstance().getContext(), R.string.resource_data_other), "-1", false),
    /**
     * KEYPOINT also runs "0" to "5", then a "-1" catch-all.
     */
    KEYPOINT1(Resource.tip(getInstance().getContext(), R.string.resource_data_keypoint1), "0", false),
    KEYPOINT2(Resource.tip(getInstance().getContext(), R.string.resource_data_keypoint2), "1", false),
    KEYPOINT3(Resource.tip(getInstance().getContext(), R.string.resource_data_keypoint3), "2", false),
    KEYPOINT4(Resource.tip(getInstance().getContext(), R.string.resource_data_keypoint4), "3", false),
    KEYPOINT5(Resource.tip(getInstance().getContext(), R.string.resource_data_keypoint5), "4", false),
    KEYPOINT6(Resource.tip(getInstance().getContext(), R.string.resource_data_keypoint6), "5", false),
    KEYPOINTOTHER(Resource.tip(getInstance().getContext(), R.string.resource_data_other), "-1", false),
    /**
     * INTENTIONINSURE codes run "0" to "4", with no catch-all entry.
     */
    INTENTIONINSURE1(Resource.tip(getInstance().getContext(), R.string.resource_data_intentioninsure1), "0", false),
    INTENTIONINSURE2(Resource.tip(getInstance().getContext(), R.string.resource_data_intentioninsure2), "1", false),
    INTENTIONINSURE3(Resource.tip(getInstance().getContext(), R.string.resource_data_intentioninsure3), "2", false),
    INTENTIONINSURE4(Resource.tip(getInstance().getContext(), R.string.resource_data_intentioninsure4), "3", false),
    INTENTIONINSURE5(Resource.tip(getInstance().getContext(), R.string.resource_data_intentioninsure5), "4", false),
    /**
     * DEMANDSTATUS codes run "0" to "3".
     */
    DEMANDSTATUS1(Resource.tip(getInstance().getContext(), R.string.resource_data_demandstatus1), "0", false),
    DEMANDSTATUS2(Resource.tip(getInstance().getContext(), R.string.resource_data_demandstatus2), "1", false),
    DEMANDSTATUS3(Resource.tip(getInstance().getContext(), R.string.resource_data_demandstatus3), "2", false),
    DEMANDSTATUS4(Resource.tip(getInstance().getContext(), R.string.resource_data_demandstatus4), "3", false),
    /**
     * MISGIVING codes run "0" to "6", followed by MISGIVINGOTHER at "-1".
     */
    MISGIVING1(Resource.tip(getInstance().getContext(), R.string.resource_data_misgiving1), "0", false),
    MISGIVING2(Resource.tip(getInstance().getContext(), R.string.resource_data_misgiving2), "1", false),
    MISGIVING3(Resource.tip(getInstance().getContext(), R.string.resource_data_misgiving3), "2", false),
    MISGIVING4(Resource.tip(getInstance().getContext(), R.string.resource_data_misgiving4), "3", false),
    MISGIVING5(Resource.tip(getInstance().getContext(), R.string.resource_data_misgiving5), "4", false),
    MISGIVING6(Resource.tip(getInstance().getContext(), R.string.resource_data_misgiving6), "5", false),
    MISGIVING7(Resource.tip(getInstance().getContext(), R.string.resource_data_misgiving7), "6", false),
    MISGIVINGOTHER(Resource.tip(getInstance().getContext(), R.string.resource_data_other), "-1", false),
    /**
     * VISITSEEPERSON uses the letters "A" to "E" instead of digits. Unlike the digit groups, these
     * codes cannot be parsed as integers.
     */
    VISITSEEPERSON1(Resource.tip(getInstance().getContext(), R.string.resource_data_visit_talk1), "A", false),
    VISITSEEPERSON2(Resource.tip(getInstance().getContext(), R.string.resource_data_visit_talk2), "B", false),
    VISITSEEPERSON3(Resource.tip(getInstance().getContext(), R.string.resource_data_visit_talk3), "C", false),
    VISITSEEPERSON4(Resource.tip(getInstance().getContext(), R.string.resource_data_visit_talk4), "D", false),
    VISITSEEPERSON5(Resource.tip(getInstance().getContext(), R.string.resource_data_visit_talk5), "E", false),
    /**
     * VISITFEEDBACK uses the letters "A" to "F". VISITFEEDBACK7 then switches to "-1" with the
     * shared other label, so this group mixes letter codes with a numeric catch-all.
     */
    VISITFEEDBACK1(Resource.tip(getInstance().getContext(), R.string.resource_data_visit_feedback1), "A", false),
    VISITFEEDBACK2(Resource.tip(getInstance().getContext(), R.string.resource_data_visit_feedback2), "B", false),
    VISITFEEDBACK3(Resource.tip(getInstance().getContext(), R.string.resource_data_visit_feedback3), "C", false),
    VISITFEEDBACK4(Resource.tip(getInstance().getContext(), R.string.resource_data_visit_feedback4), "D", false),
    VISITFEEDBACK5(Resource.tip(getInstance().getContext(), R.string.resource_data_visit_feedback5), "E", false),
    VISITFEEDBACK6(Resource.tip(getInstance().getContext(), R.string.resource_data_visit_feedback6), "F", false),
    VISITFEEDBACK7(Resource.tip(getInstance().getContext(), R.string.resource_data_other), "-1", false),
    /**
     * VALUEPREMIUM uses the letters "A" to "G", with no catch-all entry.
     */
    VALUEPREMIUM1(Resource.tip(getInstance().getContext(), R.string.value_premium_1), "A", false),
    VALUEPREMIUM2(Resource.tip(getInstance().getContext(), R.string.value_premium_2), "B", false),
    VALUEPREMIUM3(Resource.tip(getInstance().getContext(), R.string.value_premium_3), "C", false),
    VALUEPREMIUM4(Resource.tip(getInstance().getContext(), R.string.value_premium_4), "D", false),
    VALUEPREMIUM5(Resource.tip(getInstance().getContext(), R.string.value_premium_5), "E", false),
    VALUEPREMIUM6(Resource.tip(getInstance().getContext(), R.string.value_premium_6), "F", false),
    VALUEPREMIUM7(Resource.tip(getInstance().getContext(), R.string.value_premium_7), "G", false),
    /**
     * REASONDEAL codes run "0" to "6".
     */
    REASONDEAL1(Resource.tip(getInstance().getContext(), R.string.reason_deal_1), "0", false),
    REASONDEAL2(Resource.tip(getInstance().getContext(), R.string.reason_deal_2), "1", false),
    REASONDEAL3(Resource.tip(getInstance().getContext(), R.string.reason_deal_3), "2", false),
    REASONDEAL4(Resource.tip(getInstance().getContext(), R.string.reason_deal_4), "3", false),
    REASONDEAL5(Resource.tip(getInstance().getContext(), R.string.reason_deal_5), "4", false),
    REASONDEAL6(Resource.tip(getInstance().getContext(), R.string.reason_deal_6), "5", false),
    REASONDEAL7(Resource.tip(getInstance().getContext(), R.string.reason_deal_7), "6", false),
    /**
     * There are two meeting-subject groups whose codes overlap. This underscore-suffixed group
     * reads the meeting_subject_N_ resources and runs "0" to "4", then "-1". The group without the
     * underscore reads meeting_subject_N.
     */
    METTINGSUBJECT1_(Resource.tip(getInstance().getContext(), R.string.meeting_subject_1_), "0", false),
    METTINGSUBJECT2_(Resource.tip(getInstance().getContext(), R.string.meeting_subject_2_), "1", false),
    METTINGSUBJECT3_(Resource.tip(getInstance().getContext(), R.string.meeting_subject_3_), "2", false),
    METTINGSUBJECT4_(Resource.tip(getInstance().getContext(), R.string.meeting_subject_4_), "3", false),
    METTINGSUBJECT5_(Resource.tip(getInstance().getContext(), R.string.meeting_subject_5_), "4", false),
    /**
     * This sixth entry gets "-1" even though its label comes from its own resource rather than
     * resource_data_other.
     */
    METTINGSUBJECT6_(Resource.tip(getInstance().getContext(), R.string.meeting_subject_6_), "-1", false),
    /**
     * The second meeting-subject group runs "0" to "6", and its eighth entry takes "-1".
     */
    METTINGSUBJECT1(Resource.tip(getInstance().getContext(), R.string.meeting_subject_1), "0", false),
    METTINGSUBJECT2(Resource.tip(getInstance().getContext(), R.string.meeting_subject_2), "1", false),
    METTINGSUBJECT3(Resource.tip(getInstance().getContext(), R.string.meeting_subject_3), "2", false),
    METTINGSUBJECT4(Resource.tip(getInstance().getContext(), R.string.meeting_subject_4), "3", false),
    METTINGSUBJECT5(Resource.tip(getInstance().getContext(), R.string.meeting_subject_5), "4", false),
    METTINGSUBJECT6(Resource.tip(getInstance().getContext(), R.string.meeting_subject_6), "5", false),
    METTINGSUBJECT7(Resource.tip(getInstance().getContext(), R.string.meeting_subject_7), "6", false),
    METTINGSUBJECT8(Resource.tip(getInstance().getContext(), R.string.meeting_subject_8), "-1", false),
    /**
     * MEETING_MORNING and MEETING_AFTERNOON form a two-choice group coded "0" and "1". The
     * semicolon ends the constant list, and the members follow.
     */
    MEETING_MORNING(Resource.tip(getInstance().getContext(), R.string.meeting_morning), "0", false),
    MEETING_AFTERNOON(Resource.tip(getInstance().getContext(), R.string.meeting_afternoon), "1", false);


    /**
     * Holds the code string that getShowValue returns. Nothing in the shown code changes it after
     * construction.
     */
    private String value;
    /**
     * Holds the resolved label text. It is separate from Enum.name(), which returns the constant
     * identifier such as "YEARORDER1" rather than this label.
     */
    private String name;
    /**
     * The only mutable field. Every declaration passes false, so each constant starts unselected,
     * and the value then lasts until setSelect is called again for as long as the process runs.
     */
    private boolean select;

    /**
     * Enum constructors are implicitly private. This one runs once per constant, in declaration
     * order, while the class initializes, and it only copies its three arguments into fields.
     */
    TrackResourceData(String name, String value, boolean select) {
        this.name = name;
        this.value = value;
        this.select = select;
    }

    /**
     * Writes the shared flag. Toggling a choice in one picker changes it for every holder of that
     * constant, so a list that reuses constants has to reset the flags itself before showing them,
     * or stale selections will appear.
     */
    @Override
    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Returns the flag as last set, or false if setSelect has never been called for this constant.
     */
    @Override
    public boolean getSelect() {
        return select;
    }

    /**
     * Returns the label resolved at class initialization, not the constant identifier. Because it
     * is resolved only once, the text does not follow a later change of configuration or locale
     * while the process runs.
     */
    @Override
    public String getShowString() {
        return name;
    }

    /**
     * Returns the code string, which is only meaningful within its group. For example,
     * VISITFEEDBACK2 yields "B", CHANNELOTHER yields "-1", and both YEARORDER1 and POSITIONTYPE1
     * yield "0".
     */
    @Override
    public String getShowValue() {
        return value;
    }
}
