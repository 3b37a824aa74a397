/*
 * Covers the meeting features for four kinds of logins, each read from meetings.json: the sign-in
 * card for an account manager, the meeting card for a director, the branch list of directors, and
 * a partner's record form on its home. The static helpers log in, find the home's meeting card
 * fragment, read the latest dialog, and tap a view while letting time pass. They also find a list
 * row by its text and swap in a fresh card fragment. Most tests finish by reading the rule's
 * server data to check what the app sent.
 */
package com.zallerio.ybwp.module.Meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.zallerio.ybwp.module.home.HomeRun.text;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zallerio.ybwp.AppRun;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.Meeting.HistoryNotice.HistoryNoticePage;
import com.zallerio.ybwp.module.Meeting.Meeting.Meeting0Fragment;
import com.zallerio.ybwp.module.Meeting.Meeting.Meeting1Fragment;
import com.zallerio.ybwp.module.Meeting.BranchMeetingList.BranchMeetingListPage;
import com.zallerio.ybwp.module.Meeting.MeetingDetail.MeetingDetailPage;
import com.zallerio.ybwp.module.Meeting.MeetingDetail.View.RatingView;
import com.zallerio.ybwp.module.Meeting.MeetingFeedBack.MeetingFeedBackPage;
import com.zallerio.ybwp.module.Meeting.MeetingList.MeetingListPage;
import com.zallerio.ybwp.module.MainPageTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp") // a tall screen: room below the homes' headers for the meeting card's and record form's lists
public class MeetingTest {

    /**
     * Each test reads and changes the in-memory data behind this rule through server.get();
     * changes made before a page loads decide what that page shows.
     */
    @Rule
    public final AppRun.Server server = new AppRun.Server("src/test/resources/data/meetings.json");

    /**
     * A feedback text long enough to pass the sign dialog's check, whereas the short text 拜访了两个网点
     * is rejected with a toast.
     */
    static final String FEEDBACK = "今天拜访了城东和北街两个网点，和网点主任沟通了本月的活动安排，客户对新产品的兴趣较大，明天继续跟进三位意向客户。";

    /** Logs in: the main page, its home tab holding the role's meeting card. */
    static FragmentActivity home(String name, String password) throws Exception {
        // The cast holds because the page after login is a support FragmentActivity, so its
        // fragment manager can be searched by card().
        FragmentActivity main = (FragmentActivity) MainPageTest.logIn(name, password);
        // Runs the tasks queued by login so the home tab's fragments exist before card() looks for
        // them.
        AppRun.idle(0);
        return main;
    }

    /** The meeting card of the home tab. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T card(FragmentActivity main) {
        // The card is a child of one of the main page's top-level fragments, so each tab's child
        // fragment manager is searched for R.id.home_meeting and the first match is returned.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            Fragment card = tab.getChildFragmentManager().findFragmentById(R.id.home_meeting);
            // The unchecked cast returns whatever card type the caller asked for; a wrong type
            // only fails at the caller's assignment.
            if (card != null) return (T) card;
        }
        throw new AssertionError("no meeting card on the home");
    }

    /**
     * Returns the decor view of the most recently shown dialog, so its fields can be found by id
     * or text; it fails if no dialog is showing.
     */
    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    static void tap(View view) {
        view.performClick();
        // 600 ms of idling lets posted work such as dialog animations and the stubbed server
        // replies finish after each tap.
        AppRun.idle(600);
    }

    @Test
    public void anAccountManagerSignsIntoTodaysEveningMeeting() throws Exception {
        FragmentActivity main = home("ab100001", "pass1001");
        Meeting0Fragment card = card(main);
        View root = card.getView();
        // Waits for either text so the card's content is known to be loaded before it is read as a
        // whole.
        AppRun.waitFor(() -> AppRun.texts(root).contains("夕会提醒") || AppRun.texts(root).contains("带上周报"));
        String shown = AppRun.texts(root);
        assertTrue(shown, shown.contains("带上周报") && shown.contains("2026-12-17 19:00") && shown.contains("产品培训"));
        TextView submit = root.findViewById(R.id.tvSubmit);
        assertTrue(submit.isEnabled()); // 15 minutes before the start

        tap(submit);
        View sign = dialog();
        ((EditText) sign.findViewById(R.id.etInputContent)).setText("拜访了两个网点");
        // A short feedback is refused: the toast must be the content hint and no sign is recorded.
        tap(sign.findViewById(R.id.tvSubmit));
        assertEquals(main.getString(R.string.meeting_group_feedback_content_input), ShadowToast.getTextOfLatestToast());
        // Picks online attendance before the long feedback is entered, which the server stores as
        // signType 2.
        sign.findViewById(R.id.rbOnLine).performClick();
        ((EditText) sign.findViewById(R.id.etInputContent)).setText(FEEDBACK);
        tap(sign.findViewById(R.id.tvSubmit));
        // The submit button turns disabled only after the sign has been sent, so waiting on it
        // orders the server check after the request.
        AppRun.waitFor(() -> !submit.isEnabled());
        assertEquals(main.getString(R.string.meeting_sign_success_), submit.getText().toString());
        // The member's sign is the second entry in em1's signs, because the first entry belongs to
        // someone else in meetings.json.
        JsonObject signed = server.get().find("eveningMeetings", "id", "em1").getAsJsonArray("signs").get(1).getAsJsonObject();
        // Joining the three fields makes one assertion show all of them on failure: member m001,
        // signType 2 for online, signState 1.
        assertEquals("m001 2 1", signed.get("memberId").getAsString() + " " + signed.get("signType").getAsString() + " " + signed.get("signState").getAsString());

        tap(root.findViewById(R.id.tvNoticeMore)); // the notice history, newest first
        Activity notices = AppRun.next();
        assertTrue(notices instanceof HistoryNoticePage);
        AppRun.waitFor(() -> AppRun.screen(notices).contains("夕会提醒"));
        String list = AppRun.screen(notices);
        // Newest first means the later notice 带上周报 appears above 夕会提醒 in the screen text, so its
        // index is smaller.
        assertTrue(list, list.indexOf("带上周报") < list.indexOf("夕会提醒"));
    }

    @Test
    public void theSignDialogOpensOnSiteAgainAfterOnlineWasChosenAndCancelled() throws Exception {
        Meeting0Fragment card = card(home("ab100001", "pass1001"));
        AppRun.waitFor(() -> AppRun.texts(card.getView()).contains("带上周报"));
        TextView submit = card.getView().findViewById(R.id.tvSubmit);
        tap(submit);
        // Choosing online and then cancelling must not carry the choice over; the next dialog
        // starts on the on-site option again.
        tap(dialog().findViewById(R.id.rbOnLine));
        tap(dialog().findViewById(R.id.tvCancel));
        tap(submit); // shows 线下 again
        ((EditText) dialog().findViewById(R.id.etInputContent)).setText(FEEDBACK);
        tap(dialog().findViewById(R.id.tvSubmit));
        AppRun.waitFor(() -> !submit.isEnabled());
        // signType 1 is the on-site sign, which proves the reopened dialog fell back to on-site
        // after the cancel.
        assertEquals("1", server.get().find("eveningMeetings", "id", "em1").getAsJsonArray("signs").get(1).getAsJsonObject().get("signType").getAsString());
    }

    /** The list row (the RecyclerView's child) that shows this text. */
    static View row(View root, String text) {
        // Starts from the view holding the text and climbs parents until the one directly inside
        // the RecyclerView, which is the whole row; if no RecyclerView is an ancestor, the climb
        // fails with an exception at the top of the hierarchy.
        View v = text(root, text);
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /**
     * Long enough for the feedback page's fields, which refuse texts under 50 characters, as the
     * reply field shows below.
     */
    static final String LONG = "本周团队拜访量达到目标，但新单转化偏低，主要原因是客户对缴费期限和保障范围理解不够，需要加强产品讲解和话术演练，明天安排每人跟进两位意向客户。";

    @Test
    public void aDirectorRunsTodaysMeetingSendsANoticeCommentsAndFinishesItWithFeedback() throws Exception {
        FragmentActivity main = home("dj200002", "pass2002");
        Meeting1Fragment card = card(main);
        View root = card.getView();
        AppRun.waitFor(() -> AppRun.texts(root).contains("赵强"));
        String shown = AppRun.texts(root);
        assertTrue(shown, shown.contains("李明") && shown.contains("3.5") && shown.contains("万元") && shown.contains("2026-12-17 19:00"));

        tap(text(root, "发送通知")); // a notice: the title is checked first
        View notice = dialog();
        // Confirming with an empty title must stop at the title check before anything is sent.
        tap(notice.findViewById(R.id.tvConfirm));
        assertEquals(main.getString(R.string.meeting_group_notice_title_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) notice.findViewById(R.id.etInputTitle)).setText("明早拜访");
        ((EditText) notice.findViewById(R.id.etInputContent)).setText("明早九点在城东网点集合");
        tap(notice.findViewById(R.id.tvConfirm));
        AppRun.waitFor(() -> main.getString(R.string.meeting_notify_success).equals(ShadowToast.getTextOfLatestToast()));
        // The new notice is added to em1's notices, which held two before, so three means exactly
        // one request was made.
        assertEquals(3, server.get().find("eveningMeetings", "id", "em1").getAsJsonArray("notices").size());

        View zhao = row(root, "赵强"); // a comment on a member's feedback: at least 20 characters
        tap(zhao.findViewById(R.id.ivSummary));
        View summary = dialog();
        ((EditText) summary.findViewById(R.id.etInputContent)).setText("不错");
        tap(summary.findViewById(R.id.tvConfirm));
        assertEquals(main.getString(R.string.meeting_group_summary_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) summary.findViewById(R.id.etInputContent)).setText("拜访记录很详细，明天把缴费说明材料带上再去跟进客户");
        tap(summary.findViewById(R.id.tvConfirm));
        AppRun.waitFor(() -> main.getString(R.string.meeting_comment_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.get().find("eveningMeetings", "id", "em1").toString().contains("明天把缴费说明材料带上"));

        // The footer's 提交 opens the feedback page with the attendance counts for the meeting,
        // instead of sending anything.
        tap(text(root, "提交")); // the footer: on to the feedback page with the attendance
        Activity feedback = AppRun.next();
        assertTrue(feedback instanceof MeetingFeedBackPage);
        shown = AppRun.screen(feedback);
        assertTrue(shown, shown.contains("1人线上参会") && shown.contains("0人现场参会") && shown.contains("1人未参会") && shown.contains("客户经理反馈的主要问题"));
        MeetingFeedBackPage page = (MeetingFeedBackPage) feedback;
        // The title bar's right action validates the fields in order and stops at the first
        // problem, so each step below fixes one field and sees the next message.
        page.onTitleRightTipPressed();
        assertEquals("客户经理反馈的主要问题字段未填写", ShadowToast.getTextOfLatestToast());
        // Each field is a compound view whose inner view_content holds the text, so the outer view
        // is found first.
        EditText[] fields = {feedback.findViewById(R.id.view_customer_situation).findViewById(R.id.view_content),
                feedback.findViewById(R.id.view_situation_reply).findViewById(R.id.view_content),
                feedback.findViewById(R.id.view_torrow_plan).findViewById(R.id.view_content)};
        fields[0].setText(LONG);
        fields[1].setText("已解答");
        page.onTitleRightTipPressed();
        // The first field now passes, so the check moves to the reply field, whose 已解答 is under 50
        // characters.
        assertEquals("问题回复和解答字数小于50个字", ShadowToast.getTextOfLatestToast());
        fields[1].setText(LONG);
        fields[2].setText(LONG);
        page.onTitleRightTipPressed();
        AppRun.waitFor(feedback::isFinishing);
        // State 2 marks the meeting finished, and the card then shows its finish layout.
        assertEquals("2", server.get().find("eveningMeetings", "id", "em1").get("state").getAsString());
        AppRun.waitFor(() -> root.findViewById(R.id.llFinishLayout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aDirectorCreatesTheEveningMeetingAfterChoosingTimeAndSubject() throws Exception {
        FragmentActivity main = home("dj200003", "pass2003");
        Meeting1Fragment card = card(main);
        View root = card.getView();
        AppRun.waitFor(() -> text(root, "提交") != null);
        tap(text(root, "提交"));
        // With no time chosen, submitting reports the time error before the subject is checked.
        assertEquals(main.getString(R.string.meeting_time_error), ShadowToast.getTextOfLatestToast());
        // Opens the time picker and accepts its preset value with 确定, which is enough to pass the
        // time check.
        tap(root.findViewById(R.id.ItemView));
        tap(text(dialog(), "确定"));
        tap(text(root, "提交"));
        assertEquals(main.getString(R.string.meeting_subject_error), ShadowToast.getTextOfLatestToast());
        tap(root.findViewById(R.id.viewSubject).findViewById(R.id.ItemView));
        View subjects = dialog();
        View option = text(subjects, "销售技巧");
        while (option.getId() != R.id.Item) option = (View) option.getParent();
        tap(option);
        tap(subjects.findViewById(R.id.tvConfirm));
        tap(text(root, "提交"));
        // After a successful create, the card switches to its notice layout, which shows the new
        // subject and the team.
        AppRun.waitFor(() -> root.findViewById(R.id.llNoticeLayout).getVisibility() == View.VISIBLE);
        assertTrue(AppRun.texts(root), AppRun.texts(root).contains("销售技巧") && AppRun.texts(root).contains("孙丽"));
        // The created meeting includes member m011, which is why its id appears in the saved list.
        assertTrue(server.get().list("eveningMeetings").toString().contains("\"memberId\":\"m011\""));
    }

    @Test
    public void anAccountManagerBrowsesTheMeetingHistoryItsFeedbackAndARecordWithAttendance() throws Exception {
        Meeting0Fragment card = card(home("ab100001", "pass1001"));
        AppRun.waitFor(() -> AppRun.texts(card.getView()).contains("带上周报"));
        tap(card.getView().findViewById(R.id.tvHistoryList));
        Activity list = AppRun.next();
        assertTrue(list instanceof MeetingListPage);
        AppRun.waitFor(() -> AppRun.screen(list).contains("08:30"));
        String rows = AppRun.screen(list); // the director's meetings, newest first
        // Each date's index must be smaller than the next older one's, which checks the
        // newest-first order in one pass.
        assertTrue(rows, rows.indexOf("2026-12-17") < rows.indexOf("2026-12-16") && rows.indexOf("2026-12-16") < rows.indexOf("2026-12-15")
                && rows.contains("晨会") && rows.contains("业绩通报"));

        // A finished evening meeting opens the feedback page showing the member's own feedback and
        // the director's reply.
        tap(row(list.getWindow().getDecorView(), "2026-12-16")); // yesterday's evening meeting: the member's own feedback
        Activity detail = AppRun.next();
        assertTrue(detail instanceof MeetingFeedBackPage);
        AppRun.waitFor(() -> AppRun.screen(detail).contains("拜访量不错，继续保持"));
        String shown = AppRun.screen(detail);
        assertTrue(shown, shown.contains("工作总结及问题反馈") && shown.contains("拜访三个网点") && shown.contains("已参会") && shown.contains("1人现场参会"));

        // The record list stays on screen behind the pages opened from it, so its rows can still
        // be tapped afterwards.
        tap(row(list.getWindow().getDecorView(), "2026-12-15")); // an earlier meeting record: attendance and stars
        Activity record = AppRun.next();
        assertTrue(record instanceof MeetingDetailPage);
        AppRun.waitFor(() -> AppRun.screen(record).contains("赵强"));
        View li = row(record.getWindow().getDecorView(), "李明");
        // The stars given to 李明 in the record are read from its RatingView, which must show 3
        // selected.
        assertEquals(3, ((RatingView) li.findViewById(R.id.viewRating)).getStarSelectNum());
    }

    @Test
    public void aBranchSeesItsDirectorsMeetingCountsAndOpensOnesMeetings() throws Exception {
        Activity main = MainPageTest.logIn("dj300001", "pass3001");
        tap(main.findViewById(R.id.target_achievement_meeting));
        Activity branch = AppRun.next();
        assertTrue(branch instanceof BranchMeetingListPage);
        AppRun.waitFor(() -> AppRun.screen(branch).contains("周涛"));
        // The row text is the director's name with 的会议, and tvMeetingTimes shows how many meetings
        // that director has held.
        View wang = row(branch.getWindow().getDecorView(), "王芳的会议");
        assertEquals("3", ((TextView) wang.findViewById(R.id.tvMeetingTimes)).getText().toString());
        assertEquals("0", ((TextView) row(branch.getWindow().getDecorView(), "周涛的会议").findViewById(R.id.tvMeetingTimes)).getText().toString());

        // Tapping a director's row opens that director's meeting list.
        tap(wang);
        Activity list = AppRun.next();
        assertTrue(list instanceof MeetingListPage);
        AppRun.waitFor(() -> AppRun.screen(list).contains("2026-12-15"));
    }

    @Test
    public void aPartnerRecordsAMeetingWithAttendanceAndStarsFromItsHome() throws Exception {
        Activity main = MainPageTest.logIn("dj400001", "pass4001");
        View root = main.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(root).contains("郑红"));
        tap(text(root, "提交"));
        assertEquals(main.getString(R.string.meeting_time_error), ShadowToast.getTextOfLatestToast());
        tap(root.findViewById(R.id.ItemView));
        tap(text(dialog(), "确定"));
        // Chooses the morning type inside viewMeetingType by its label, which the server stores as
        // meetingType 0.
        tap(text(root.findViewById(R.id.viewMeetingType), main.getString(R.string.meeting_morning)));
        tap(root.findViewById(R.id.viewSubject).findViewById(R.id.ItemView));
        View subjects = dialog();
        View option = text(subjects, "经验分享");
        while (option.getId() != R.id.Item) option = (View) option.getParent();
        tap(option);
        tap(subjects.findViewById(R.id.tvConfirm));
        tap(text(root, "提交"));
        // With time, type and subject set, submitting still fails while nobody is signed in.
        assertEquals(main.getString(R.string.meeting_subject_sign_error), ShadowToast.getTextOfLatestToast());

        View qian = row(root, "钱伟");
        // ivSign marks 钱伟 present and ivStar2 gives two stars, which become signIn 1 and
        // degreeOfPerformance 2 below.
        tap(qian.findViewById(R.id.ivSign));
        tap(qian.findViewById(R.id.ivStar2));
        tap(text(root, "提交"));
        AppRun.waitFor(() -> main.getString(R.string.meeting_success).equals(ShadowToast.getTextOfLatestToast()));
        // Entry 1 is the record just saved, since meetings.json already holds one meeting.
        JsonObject saved = server.get().list("meetings").get(1).getAsJsonObject();
        // Member m030, topic 3 for 经验分享, type 0 for a morning meeting, joined so a failure shows
        // all three.
        assertEquals("m030 3 0", saved.get("memberId").getAsString() + " " + saved.get("meetingTopic").getAsString()
                + " " + saved.get("meetingType").getAsString()); // a morning meeting
        // Only 钱伟 (m031) was marked, so m032 keeps signIn 0 and degree 0; the exact string also
        // fixes the fields' order.
        assertEquals("[{\"memberId\":\"m031\",\"signIn\":\"1\",\"degreeOfPerformance\":\"2\"},"
                + "{\"memberId\":\"m032\",\"signIn\":\"0\",\"degreeOfPerformance\":\"0\"}]", saved.get("participants").toString());

        // A second attempt on the reset form fails the sign check again, and the count of 2 shows
        // that nothing new was saved.
        tap(root.findViewById(R.id.ItemView)); // the next record: the form is reset, nobody signed in
        tap(text(dialog(), "确定"));
        tap(text(root, "提交"));
        assertEquals(main.getString(R.string.meeting_subject_sign_error), ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.get().list("meetings").size());
    }

    @Test
    public void theSignInCardFollowsTheMeetingsStartSignInAndState() throws Exception {
        JsonObject meeting = server.get().find("eveningMeetings", "id", "em1");
        // The meeting is changed in the server data before login, so the card loads it with this
        // start time.
        meeting.addProperty("startTime", "2026-12-17 20:00:00"); // 75 minutes away: sign-in not open yet
        FragmentActivity main = home("ab100001", "pass1001");
        Meeting0Fragment card = card(main);
        AppRun.waitFor(() -> AppRun.texts(card.getView()).contains("20:00"));
        assertFalse(card.getView().findViewById(R.id.tvSubmit).isEnabled());

        meeting.addProperty("startTime", "2026-12-17 18:30:00"); // started: closed
        // Each later case swaps in a new card fragment so the changed data is fetched again,
        // instead of reusing the first card's state.
        Meeting0Fragment started = show(main, new Meeting0Fragment(), "18:30");
        assertFalse(started.getView().findViewById(R.id.tvSubmit).isEnabled());

        // Setting the first sign's member to m001 makes this member count as signed in already.
        meeting.getAsJsonArray("signs").get(0).getAsJsonObject().addProperty("memberId", "m001"); // signed already
        meeting.addProperty("startTime", "2026-12-17 19:00:00");
        Meeting0Fragment signed = show(main, new Meeting0Fragment(), "19:00");
        AppRun.idle(100);
        TextView submit = signed.getView().findViewById(R.id.tvSubmit);
        // Text and enabled state are joined into one string so that a single assertion checks
        // both.
        assertEquals(main.getString(R.string.meeting_sign_success_) + " false", submit.getText() + " " + submit.isEnabled());

        meeting.addProperty("state", "2"); // finished: a link to the meeting's details
        // With state 2 the sign layout is hidden and tvFinish opens the meeting's feedback page.
        Meeting0Fragment finished = show(main, new Meeting0Fragment(), "夕会详情");
        AppRun.waitFor(() -> finished.getView().findViewById(R.id.llSignLayout).getVisibility() == View.GONE);
        tap(finished.getView().findViewById(R.id.tvFinish));
        Activity detail = AppRun.next();
        assertTrue(detail instanceof MeetingFeedBackPage);
        AppRun.waitFor(() -> AppRun.screen(detail).contains("已参会"));

        // With em1 removed, no meeting exists for today, so the card hides both the sign layout
        // and the finish link.
        server.get().list("eveningMeetings").remove(meeting); // none today
        Meeting0Fragment none = show(main, new Meeting0Fragment(), "未创建");
        AppRun.waitFor(() -> none.getView().findViewById(R.id.llSignLayout).getVisibility() == View.GONE);
        assertEquals(View.GONE, none.getView().findViewById(R.id.tvFinish).getVisibility());
    }

    /**
     * Replaces the activity's content with the given card, using commitNow so its view exists at
     * once, then waits until the text appears either as a single view or within the card's whole
     * text.
     */
    static Meeting0Fragment show(FragmentActivity main, Meeting0Fragment card, String text) throws Exception {
        main.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, card).commitNow();
        AppRun.waitFor(() -> text(card.getView(), text) != null || AppRun.texts(card.getView()).contains(text));
        return card;
    }
}
