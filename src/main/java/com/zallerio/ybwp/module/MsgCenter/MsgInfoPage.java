/*
 * Activity that shows the text of a single message. initData sets up the title bar, then reads the
 * string extra stored under Params.CONTENT and puts it into the content TextView.
 */
package com.zallerio.ybwp.module.MsgCenter;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.ap.lib.base.BaseParam;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

public class MsgInfoPage extends BaseActivity {

    @BindView(R.id.tvContent)
    TextView mContent;
    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;

    @Override
    protected void injectorComponent() {
        // Runs the activity component's injection for this page.
        getActivityComponent().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        initToolbar();
        String content = getIntent().getStringExtra(Params.CONTENT);

        // A null or empty extra leaves the TextView with whatever text the layout gave it.
        if (StringUtil.isNotEmpty(content)) {
            mContent.setText(content);
        }

    }


    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(Resource.tip(this, R.string.msg_info));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_msg_info_layout;
    }

    /**
     * Callers put the message text into the launching Intent under CONTENT.
     */
    public static class Params extends BaseParam {
        public static final String CONTENT = "content";
    }
}
