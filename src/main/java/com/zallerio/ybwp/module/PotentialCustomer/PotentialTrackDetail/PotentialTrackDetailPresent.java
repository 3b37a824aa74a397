/*
 * Presenter for the track-detail page. It takes the source code and the two ids from the launching
 * intent, fetches the record through the Api, and hands the result or error back to the attached
 * page. The page reads mFrom and the getters to configure and act on its title bar.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackDetail;

import android.content.Intent;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.track.TrackDetailBaseModel;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class PotentialTrackDetailPresent extends BaseActivityPresent<PotentialTrackDetailPage> {

  /**
   * Taken from the "from-key" extra, or -1 when that extra is absent. The page compares it with
   * the week and daily list sources.
   */
  public int mFrom;

  @Inject
  public PotentialTrackDetailPresent() {
  }

  /**
   * 追踪 id
   */
  private String mTrackId;

  private String mPotentialId;

  public void initIntent(Intent intent) {
    mFrom = intent.getIntExtra("from-key", -1);
    mPotentialId = intent.getStringExtra(PotentialTrackDetailPage.Params.POTENTIAL_ID_FLAG);
    mTrackId = intent.getStringExtra(PotentialTrackDetailPage.Params.TRACK_ID_FLAG);
  }

  public void loadDetail() {
    // Both ApiHelper transformers are applied, and the call is bound to the page's lifecycle. A
    // failure goes to showError and a success goes to showData.
    mApi.getTrachDetail(mTrackId)
        .compose(ApiHelper.getApiTransformer())
        .compose(ApiHelper.getScheduler())
        .compose(getV().bindToLifecycle())
        .subscribe(new ApiSubscriber<TrackDetailBaseModel>(getV().loadingView(), null) {
          @Override
          protected void onFail(NetServerError error) {
            getV().showError(error);
          }

          @Override
          public void onNext(TrackDetailBaseModel response) {
            getV().showData(response);
          }
        });
  }

  /**
   * Returns the id read by initIntent, or null before that call or when the extra is missing.
   */
  public String getTrackId() {
    return mTrackId;
  }

  public String getPotentialId() {
    return mPotentialId;
  }
}
