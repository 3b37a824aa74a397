/*
 * Lists the metrics a ranking can be ordered by, such as premium volume, target completion rate
 * and visit counts. Each metric has a display label and a value string from string resources.
 * RankHelper maps integer codes onto these constants and offers them in declaration order, so the
 * order here sets the picker order in RankListHeadView. Labels are fetched once via BaseApp's
 * context when the enum is first loaded, and no selection state is kept on the constants.
 */
package com.zallerio.ybwp.module.rank.RankHelper;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.common.i.IItemShowInfo;
import com.ap.lib.ui.resource.Resource;

import java.io.Serializable;

public enum RankType implements IItemShowInfo, Serializable {

    VALUE_PREM(Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_type_value_prem),
            Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_type_value_prem_value)),   //保费量

    VALUE_TARGET_RATE(Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_type_value_target_rate),
            Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_type_value_target_rate_value)), //达成率

    /**
     * RankHelper.matchTriathlonType returns this when a code matches none of its constants.
     */
    COUNT(Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_type_count),
            Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_type_count_value)),

    NODE_ACT_RATE(Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_type_node_act_rate),
            Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_type_node_act_rate_value)),  //活动率

    NODE_LOGIN_RATE(Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_type_node_login_rate),
            Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_type_node_login_rate_value)),   //登录率

    NODE_VISIT_P_NUM(Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_type_node_visit_p_num),
            Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_type_node_visit_p_num_value)),   //走访户数

    NODE_MEETING_NUM(Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_type_node_meeting_num),
            Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_type_node_meeting_num_value)),   //例会数

    VISIT_COUNT(Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_type_visit_count),
            Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_type_visit_count_value)),  //走访量

    /**
     * matchTriathlonType chooses this for the triathlon_type_sub_sneak code.
     */
    SNEAK_COUNT(Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_type_sneak_count),
            Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_type_sneak_count_value));
    private String name;
    private String value;

    RankType(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Ignored, since every list that shows a constant shares the same instance. getSelect always
     * reports false.
     */
    @Override
    public void setSelect(boolean select) {

    }

    @Override
    public boolean getSelect() {
        return false;
    }

    @Override
    public String getShowString() {
        return name;
    }

    @Override
    public String getShowValue() {
        return value;
    }
}
