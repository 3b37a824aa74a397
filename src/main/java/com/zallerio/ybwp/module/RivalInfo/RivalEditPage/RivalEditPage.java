/*
 * Screen for editing a rival record: it reads a prefilled model from the launch intent, asks the
 * presenter for company choices (which in turn loads bank choices) and passes both lists into the
 * edit view. The save button validates the form and, if it is valid, sends the edit view's submit
 * model to the presenter. The presenter calls showData after a successful save, which closes the
 * page. The back button asks for confirmation before leaving. injectorComponent must run before
 * initData, because it injects the presenter and attaches this page to it.
 */
package com.zallerio.ybwp.module.RivalInfo.RivalEditPage;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.rival.RivalCompanyModel;
import com.zallerio.ybwp.bean.rival.RivalCompanyNestModel;
import com.zallerio.ybwp.bean.rival.RivalSubmitModel;
import com.zallerio.ybwp.common.misc.CheckResult;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.RivalInfo.widget.RivalEditView;
import com.zallerio.ybwp.util.PageDialogUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.ui.resource.Resource;

import java.util.List;

import javax.inject.Inject;

public class RivalEditPage extends BaseActivity {

    @BindView(R.id.title_bar)
    PTitleBarView mTitleBarView;
    @BindView(R.id.RivalEditView)
    RivalEditView mRivalEditView;
    @Inject
    RivalEditPresent mPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar();
        // getSerializableExtra returns null when the intent has no RIVAL_MODEL extra, so
        // detailModel may be null when it is later handed to the edit view with the company list.
        detailModel = (RivalSubmitModel) getIntent().getSerializableExtra(Params.RIVAL_MODEL);

        // The indicator is shown only for this first request; the bank list request that the
        // presenter chains after it runs without one.
        mPresent.loadCompanyListData(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_rival_edit_layout;
    }

    private void initTitleBar() {
        mTitleBarView.setTitleBar(this);
        mTitleBarView.setPageTitle(Resource.tip(this, R.string.rival_edit_title));
        mTitleBarView.setPageLeftBackDrawable(this, -1);
        mTitleBarView.setPageRightBtn(this, -1, Resource.tip(this, R.string.tip_save));
        mTitleBarView.setPageRightBtnColor(Resource.color(this, R.color.main_color));
    }

    @Override
    public void onTitleRightTipPressed() {
        submit();
    }


    @Override
    public void onTitleLeftTipPressed() {
        PageDialogUtils.showDoubleBtnDialog(this, Resource.tip(this, R.string.notifyTitle),
                Resource.tip(this, R.string.rival_edit_exit_tip), (View v) -> {
                    // The base back handling runs only inside the listener given to the dialog, so
                    // the page is left only through that listener.
                    super.onTitleLeftTipPressed();
                });
    }

    private void submit() {
        // Validation runs before any request; on failure the only effect is a toast with the error
        // tip.
        CheckResult result = mRivalEditView.checkCommit(false);
        if (!result.IsValid) {
            ToastUtils.showSingleToast(result.ErrorTip);
        } else {
            RivalSubmitModel model = mRivalEditView.getSubmitModel();
            mPresent.submitData(true, model);
        }
    }

    public void initResourceData(RivalCompanyNestModel nestModel) {
        List<RivalCompanyModel> companyModelList = nestModel.content;

        // A null list from the server is ignored, so the edit view keeps whatever resource data it
        // already had.
        if (null != companyModelList) {
            mRivalEditView.setResourceData(companyModelList, detailModel);
        }
    }

    public void initBankResourceData(RivalCompanyNestModel nestModel) {
        List<RivalCompanyModel> bankModelList = nestModel.content;

        if (null != bankModelList) {
            mRivalEditView.setBankResourceData(bankModelList);
        }
    }

    public static class Params extends BaseParam {
        public static String RIVAL_MODEL = "RIVAL_MODEL";
    }

    RivalSubmitModel detailModel;

    /**
     * Called by the presenter after a successful save; finish closes this page and returns to the
     * previous one.
     */
    @Override
    public void showData(RemoteResponse response) {
        finish();
    }
}
