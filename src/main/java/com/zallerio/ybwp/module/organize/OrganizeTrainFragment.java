/*
 * Collects one workplace training record and submits it. The workplace is picked on WorkplacePage
 * and comes back through the event bus. The signing time comes from a picker dialog, and the
 * remaining values are typed into the form fields. Submitting runs checkCommit, then builds a
 * WorkplaceRequestBody from the stored workplace id and name plus the trimmed field texts, and
 * passes it to the injected presenter. On success the presenter calls showData, which resets the
 * form, removes the workplace icon and opens the records page. injectorComponent must run before
 * any submit, because it both injects and attaches the presenter.
 */
package com.zallerio.ybwp.module.organize;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.base.BaseFragment;
import com.zallerio.ybwp.bean.request.WorkplaceRequestBody;
import com.zallerio.ybwp.bean.workplace.WorkplaceModelDataModel;
import com.zallerio.ybwp.common.event.EventConstant;
import com.zallerio.ybwp.common.event.WorkplaceRefreshEvent;
import com.zallerio.ybwp.common.misc.CheckResult;
import com.zallerio.ybwp.module.organize.page.WorkplacePage;
import com.zallerio.ybwp.module.organize.page.WorkplaceRecordsPage;
import com.zallerio.ybwp.util.KeyboardUtils;
import com.zallerio.ybwp.util.PickerViewUtils;
import com.zallerio.ybwp.util.TimeUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.event.IBus;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class OrganizeTrainFragment extends BaseFragment {

    @BindView(R.id.tvZc)
    TextView mTvZc;

    @BindView(R.id.etPeople)
    EditText mEtPeople;

    @BindView(R.id.tvTime)
    TextView mTvTime;

    @BindView(R.id.etPremium)
    EditText mEtPremium;

    /**
     * This and the next three fields are bound as EditText, so the layout views with these ids
     * must be EditText or binding fails.
     */
    @BindView(R.id.tvDayNum)
    EditText mEvDayNum;

    @BindView(R.id.tvDayPremium)
    EditText mEvDayPremium;

    @BindView(R.id.tvAllNum)
    EditText mEvAllNum;

    @BindView(R.id.tvAllPremium)
    EditText mTvAllPremium;

    /**
     * 组织id
     */
    String mOrganizeId;

    /**
     * 组织名称
     */
    String mOrganizeName;

    /**
     * Stays null until injectorComponent runs.
     */
    @Inject
    OrganizeTrainPresent mPresent;

    public static OrganizeTrainFragment newInstance() {
        OrganizeTrainFragment fragment = new OrganizeTrainFragment();
        return fragment;
    }

    @Override
    protected void injectorComponent() {
        // Injection has to come first so that mPresent is non-null when attachV is called on it.
        getFragmentComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_organize_train_layout;
    }

    @OnClick({R.id.llZc,R.id.llTime,R.id.tvSubmit})
    public void onclick(View v){
        switch (v.getId()){
            case R.id.llZc:        //组织
                // The chosen workplace comes back as a WorkplaceRefreshEvent_TAG event handled in onEvent, not as a
                // result.
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(WorkplacePage.class)
                        .launch(false);
                break;
            case R.id.llTime:        //时间
                // The picker opens at the date parsed from the label's current text, and its
                // result is written back with getMettingTime. The label therefore always holds
                // text in the format these two TimeUtils helpers share.
                Date date = TimeUtils.getMettingDate(mTvTime.getText().toString().trim());
                PickerViewUtils.showMettingTime(getContext(), date, (time, v1) -> {
                    mTvTime.setText(TimeUtils.getMettingTime(time));
                });
                // Closes any soft keyboard left open by the form's text fields while the picker is
                // showing.
                KeyboardUtils.hideSoftInput(getContext(), mTvTime);

                break;
            case R.id.tvSubmit:     //提交
                submit();
                break;
        }
    }

    @Override
    public void showData(RemoteResponse data) {
        // Reached from the presenter's onNext, that is, only after a successful submit.
        ToastUtils.showSingleToast(Resource.tip(getContext(), R.string.tip_submit_success));

        // Every field is reset to the tip_null string. mOrganizeId and mOrganizeName are left as
        // they are until the next selection event.
        mTvZc.setText(Resource.tip(getContext(), R.string.tip_null));
        mEtPeople.setText(Resource.tip(getContext(), R.string.tip_null));
        mTvTime.setText(Resource.tip(getContext(), R.string.tip_null));
        mEtPremium.setText(Resource.tip(getContext(), R.string.tip_null));
        mEvDayNum.setText(Resource.tip(getContext(), R.string.tip_null));
        mEvDayPremium.setText(Resource.tip(getContext(), R.string.tip_null));
        mEvAllNum.setText(Resource.tip(getContext(), R.string.tip_null));
        mTvAllPremium.setText(Resource.tip(getContext(), R.string.tip_null));
        // Passing -1 removes the workplace icon; any other flag shows it.
        showOrganizeIcon(-1);

        //跳转到历史记录
        Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                .to(WorkplaceRecordsPage.class)
                .launch(false);
    }

    @Override
    public boolean useEventBus() { return true; }

    @Subscribe
    public void onEvent(IBus.IEvent event) {
        // WorkplaceRefreshEvent_TAG: 职场选择刷新事件
        if (event.getTag() == EventConstant.WorkplaceRefreshEvent_TAG) {
            // Every event with this tag is cast to WorkplaceRefreshEvent, so another type with that
            // tag throws ClassCastException.
            WorkplaceRefreshEvent evnet = (WorkplaceRefreshEvent) event;
            WorkplaceModelDataModel workplaceModelDataModel = evnet.getWorkplaceModelDataModel();
            // The id and name are stored even when the name is empty. In that case only the label
            // update is skipped, and the icon is still shown.
            mOrganizeId = workplaceModelDataModel.workId;
            mOrganizeName = workplaceModelDataModel.workName;

            if (StringUtil.isNotEmpty(workplaceModelDataModel.workName)) {
                mTvZc.setText(workplaceModelDataModel.workName);
            }

            showOrganizeIcon(0);
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // When any field fails, nothing is sent and only the first failure's ErrorTip is toasted.
        CheckResult checkResult = checkCommit();
        if (!checkResult.IsValid) {
            ToastUtils.showSingleToast(checkResult.ErrorTip);
        } else {
            // Every value is sent as trimmed text without numeric parsing, so input such as " 12.5
            // " is sent as "12.5".
            WorkplaceRequestBody body = new WorkplaceRequestBody();
            body.workId = mOrganizeId;
            body.workName = mOrganizeName;
            body.customerName = mEtPeople.getText().toString().trim();
            body.estimateSignDate = mTvTime.getText().toString().trim();
            body.prem = mEtPremium.getText().toString().trim();
            body.currentCont = mEvDayNum.getText().toString().trim();
            body.currentPrem = mEvDayPremium.getText().toString().trim();
            body.currentTotalCont = mEvAllNum.getText().toString().trim();
            body.currentTotalPrem = mTvAllPremium.getText().toString().trim();

            // Passing true makes the presenter show the fragment's loading view during the
            // request.
            mPresent.submitData(true, body);
        }
    }

    /**
     * 检查
     */
    private CheckResult checkCommit() {
        // Fields are checked in a fixed order and the first empty one returns, so only one prompt
        // shows at a time.
        // This check reads the label text, not mOrganizeId.
        String ct = mTvZc.getText().toString().trim();
        if (StringUtil.isEmpty(ct)) {
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.jd_visit_zc_prompt));
        }

        //客户姓名
        String eP = mEtPeople.getText().toString().trim();
        if (StringUtil.isEmpty(eP)) {
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.jd_visit_people_prompt));
        }

        //拟签单时间
        String time = mTvTime.getText().toString().trim();
        if (StringUtil.isEmpty(time)) {
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.jd_visit_order_time_prompt));
        }

        //期缴保费
        String prem = mEtPremium.getText().toString().trim();
        if (StringUtil.isEmpty(prem)) {
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.jd_visit_premium_prompt));
        }

        //当日新单件数
        String dayNum = mEvDayNum.getText().toString().trim();
        if (StringUtil.isEmpty(dayNum)) {
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.jd_visit_day_num_prompt));
        }

        //当日新单期缴
        String dayPremium = mEvDayPremium.getText().toString().trim();
        if (StringUtil.isEmpty(dayPremium)) {
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.jd_visit_day_premium_prompt));
        }

        //新单累计件数
        String allNum = mEvAllNum.getText().toString().trim();
        if (StringUtil.isEmpty(allNum)) {
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.jd_visit_all_num_prompt));
        }

        //新单累计期缴
        String allPrem = mTvAllPremium.getText().toString().trim();
        if (StringUtil.isEmpty(allPrem)) {
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.jd_visit_all_premium_prompt));
        }

        // Reached only when all eight texts are non-empty after trimming; a field holding only
        // spaces fails at its own check.
        return CheckResult.createPass();
    }

    private void showOrganizeIcon(int flag) {
        if (flag == -1) {
            mTvZc.setCompoundDrawables(null, null, null, null);
        } else {
            // Bounds are set from the drawable's minimum size because setCompoundDrawables, unlike
            // the intrinsic-bounds variant, shows nothing for a drawable with empty bounds.
            Drawable drawable = getResources().getDrawable(R.drawable.ic_organize);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvZc.setCompoundDrawables(drawable, null, null, null);
            // Converts 10 dp to pixels for the gap between the icon and the workplace text.
            mTvZc.setCompoundDrawablePadding(UiUtils.dip2px(getContext(), 10.0F));
        }
    }
}
