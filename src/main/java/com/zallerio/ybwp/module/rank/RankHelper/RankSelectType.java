/*
 * Enumerates the scope choices (city, group, branch, team, personal) and the date choices (day,
 * week, month) offered on the ranking screen. Each carries a display label and a value string read
 * from string resources. The strings are resolved once, through BaseApp's context, when the enum
 * class is first initialized, and they stay fixed afterwards. The constants act as IItemShowInfo
 * items for list and picker widgets but keep no selection state.
 */
package com.zallerio.ybwp.module.rank.RankHelper;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.common.i.IItemShowInfo;
import com.ap.lib.ui.resource.Resource;

import java.io.Serializable;

public enum RankSelectType implements IItemShowInfo, Serializable {

    CITY(Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_select_city),
            Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_select_city_value)),  //城市排行的类型

    GROUP(Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_select_group),
            Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_select_group_value)),   //集团排行的类型

    BRANCH(Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_select_branch),
            Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_select_branch_value)),   //分公司排行的类型

    TEAM(Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_select_team),
            Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_select_team_value)),   //团队排行的类型

    PERSONAL(Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_select_personal),
            Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_select_personal_value)),   //个人的排行的类型

    DAY(Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_select_day),
            Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_select_day_value)),    //日的数据类型

    WEEK(Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_select_week),
            Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_select_week_value)),   //周的数据类型

    MONTH(Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_select_month),
            Resource.tip(BaseApp.getInstance().getContext(), R.string.rank_select_month_value));  //月的数据类型
    private String name;  //数据类型的名字
    private String value; //数据类型的值

    RankSelectType(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Selection is not stored, because each constant is one shared instance. getSelect therefore
     * always reports false.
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

    /**
     * Returns the second resource string passed to the constructor, not the label that
     * getShowString returns.
     */
    @Override
    public String getShowValue() {
        return value;
    }
}
