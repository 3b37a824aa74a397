/*
 * A title bar that shows the number of achievements earned. initData must run before refreshData,
 * because the text view is looked up there.
 */
package com.zallerio.ybwp.module.achieve.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;

/**
 * 成就页标题栏，显示已获得的成就总数。
 */
public class AchieveTitleView extends BaseView {

    TextView mTotal;

    public AchieveTitleView(Context context) {
        super(context);
    }

    public AchieveTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AchieveTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_achieve_title_layout;
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public void initData() {
        mTotal = findViewById(R.id.achieve_total);
    }

    /**
     * @param totleAchievement 成就总数
     */
    public void refreshData(String totleAchievement) {
        // The text is put in as given. For example, "12" shows as 已获得12个成就, and a null argument
        // shows the word null.
        mTotal.setText(String.format("已获得%s个成就", totleAchievement));
    }
}
