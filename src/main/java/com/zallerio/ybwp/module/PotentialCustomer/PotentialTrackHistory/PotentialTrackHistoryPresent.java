/*
 * Presenter for the follow-up page: it keeps the track and customer ids from the launching intent,
 * picks blank or prefilled mode, and makes the two network calls. Both requests go through the
 * same transformer, scheduler and lifecycle binding, and report failure by handing the
 * NetServerError to the page's showError. A successful save announces itself on the EventBus and
 * closes the page.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackHistory;

import android.content.Context;
import android.content.Intent;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.track.TrackDetailBaseModel;
import com.zallerio.ybwp.bean.track.TrackModel;
import com.zallerio.ybwp.common.event.TrackUpdateEvent;
import com.zallerio.ybwp.util.PageDialogUtils;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PotentialTrackHistoryPresent extends BaseActivityPresent<PotentialTrackHistoryPage> {
    private String mTrackId;
    private String mPotentialId;

    @Inject
    public PotentialTrackHistoryPresent() {
    }

    /**
     * An empty track id selects the blank form; any other value triggers a detail request.
     */
    public void initIntent(Intent intent) {
        mTrackId = intent.getStringExtra(PotentialTrackHistoryPage.Params.TRACK_ID_FLAG);
        mPotentialId = intent.getStringExtra(PotentialTrackHistoryPage.Params.POTENTIAL_ID_FLAG);
        if (StringUtil.isEmpty(mTrackId)) {
            getV().setAddView();
        } else {
            loadTrackData();
        }
    }

    public void addTrack(TrackModel model) {
        // Only with a track id does the model get an id; otherwise model.id keeps whatever
        // commitData left, and commitData never sets it.
        if (StringUtil.isNotEmpty(mTrackId)) {
            model.id = mTrackId;
        }
        model.potentialId = mPotentialId;
        mApi.getUpdateTrack(model)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>() {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RemoteResponse response) {
                        // The event is posted before finish and carries no data, so subscribers
                        // learn only that some track changed.
                        EventBus.getDefault().post(new TrackUpdateEvent());
                        getV().finish();
                    }
                });
    }

    public void loadTrackData() {
        mApi.getTrachDetail(mTrackId)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<TrackDetailBaseModel>() {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(TrackDetailBaseModel response) {
                        // showData receives the whole response and unwraps its content itself.
                        getV().showData(response);
                    }
                });
    }

    public void showExitDialog(Context context) {
        PageDialogUtils.showDoubleBtnDialog(context,
                Resource.tip(context, R.string.tip_prompt),
                Resource.tip(context, R.string.track_exit_tip), (v) -> {
                    // Only the confirm action closes the page, and it finishes through getV()
                    // rather than through the passed context.
                    getV().finish();
                });
    }
}
