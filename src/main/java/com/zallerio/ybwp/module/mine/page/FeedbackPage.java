/*
 * Collects feedback text and an optional phone number, checks them on submit and sends them
 * through FeedBackPresent. initData applies the window resize helper and sets up the title bar. A
 * submit click validates both inputs and starts the request only if they pass. showData then
 * confirms with a toast and closes the page.
 */
package com.zallerio.ybwp.module.mine.page;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.util.KeyboardUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.zallerio.ybwp.util.WindowSoftModeAdjustResizeExecutor;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import javax.inject.Inject;

public class FeedbackPage extends BaseActivity {
    @Inject
    FeedBackPresent mPresent;
    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;
    @BindView(R.id.et_feedback_input)
    EditText mFeedBackContent;
    @BindView(R.id.et_feedback_phone)
    EditText mFeedBackPhone;


    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        // attachV must come after inject, since mPresent stays null until the component fills it.
        mPresent.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        WindowSoftModeAdjustResizeExecutor.assistActivity(this);
        initToolbar();
    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(Resource.tip(this, R.string.tip_feedback));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_feedback;
    }

    @OnClick(R.id.tv_submit)
    public void Onclick(View view) {
        // Both inputs are trimmed, so content made only of spaces counts as empty, and leading or
        // trailing spaces do not count toward the length checks.
        String content = mFeedBackContent.getText().toString().trim();
        String phone = mFeedBackPhone.getText().toString().trim();
        if (StringUtil.isEmpty(content)) {
            ToastUtils.showSingleToast("请输入反馈内容");
            return;
        }
        // Content must be at least 15 characters after trimming. With 14 characters a toast is
        // shown and the method returns; with 15 it goes on.
        if (content.length() < 15) {
            ToastUtils.showSingleToast("为了更好的帮助我们解决问题，请您写下不少于15个字的描述。");
            return;
        }
        // The phone is optional. When one is given it must be exactly 11 characters long, and the
        // characters themselves are not checked.
        if (StringUtil.isNotEmpty(phone)) {
            if (phone.length() != 11) {
                ToastUtils.showSingleToast("请输入正确格式手机号。");
                return;
            }
        }
        mPresent.sendFeedbackData(content, phone, true);
    }


    public void showData() {
        ToastUtils.showSingleToast("您的反馈，我们已经收到，感谢您的支持");
        finish();
    }

    @Override
    public void onTitleLeftTipPressed() {
        KeyboardUtils.hideSoftInput(this, mFeedBackContent);
        KeyboardUtils.hideSoftInput(this, mFeedBackPhone);
        super.onTitleLeftTipPressed();
    }
}
