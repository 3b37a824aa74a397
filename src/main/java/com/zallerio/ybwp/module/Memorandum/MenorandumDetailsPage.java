/*
 * Shows one memorandum that arrives through the launching intent as a serialized MemorandumModel
 * under Params.MENORANDUM_MODEL. initData sets up the title bar, then fills the title, reminder
 * flag, reminder date and time, and remarks views from the model. Empty fields leave their views
 * as the layout sets them.
 */
package com.zallerio.ybwp.module.Memorandum;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.memorandum.MemorandumModel;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.ap.lib.base.BaseParam;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

public class MenorandumDetailsPage extends BaseActivity {

    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_remarks)
    TextView mTvRemarks;
    @BindView(R.id.tv_remind_whe)
    TextView mRemindWhe;
    @BindView(R.id.tv_remind_date)
    TextView mTvRemindDate;
    @BindView(R.id.tv_remind_time)
    TextView mRemindTime;
    @BindView(R.id.ll_remind_date)
    LinearLayout mllRemindDate;

    MemorandumModel model;
    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitlebar();
        // The cast expects the extra to be a MemorandumModel. When the extra is absent, model is
        // null and every view keeps its layout text.
        model = (MemorandumModel) getIntent().getSerializableExtra(Params.MENORANDUM_MODEL);

        if (model != null)
        {
            //是否提醒
            if ("1".equals(model.isRemind))
            {
                mRemindWhe.setText("是");
            }
            else if ("0".equals(model.isRemind))
            {
                mRemindWhe.setText("否");
            }
            //标题
            if (StringUtil.isNotEmpty(model.title))
            {
                mTvTitle.setText(model.title);
            }

            //提醒日期，时间
            if (StringUtil.isNotEmpty(model.remindTime) && "1".equals(model.isRemind))
            {
                // remindTime is split on single spaces into a date part and a time part, so "D T"
                // puts D in the date view and T in the time view. With one part the time view is
                // left alone, and with three or more parts only the date is set.
                String[] timeStr = model.remindTime.split(" ");
                if (timeStr != null && timeStr.length > 0)
                {
                    if (StringUtil.isNotEmpty(timeStr[0]))
                    {
                        mTvRemindDate.setText(timeStr[0]);
                    }
                    if (timeStr.length == 2)
                    {
                        if (StringUtil.isNotEmpty(timeStr[1]))
                        {
                            mRemindTime.setText(timeStr[1]);
                        }
                    }
                }
            }
            else
            {
                mllRemindDate.setVisibility(View.GONE);
            }

            //备注
            if (StringUtil.isNotEmpty(model.description))
            {
                mTvRemarks.setText(model.description);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_menorandum_details;
    }


    private void initTitlebar() {
        mPTitleBarView.setTitleBar(this);

        mPTitleBarView.setPageTitle(Resource.tip(this, R.string.memorandum_details));

        mPTitleBarView.setPageLeftBackDrawable(this,-1);

    }

    public static class Params extends BaseParam {
        /**
         * Key under which callers such as MenorandumPage put the model to show.
         */
        public static final String MENORANDUM_MODEL = "menorandum_model";
    }
}
