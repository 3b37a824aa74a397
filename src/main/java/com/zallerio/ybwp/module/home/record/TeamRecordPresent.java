/*
 * Presenter for the team record page. It reads a type string and a weekly model from the launching
 * Intent, and it fetches one page of records from one of three API endpoints chosen by a type
 * string. Each loader asks for pages of 10 within a start/end date range. It runs the response
 * through the shared API transformer and scheduler and binds it to the page's lifecycle. It then
 * hands either the server error or the RecordModel to the TeamRecordPage view, with a flag telling
 * the view whether this was the first page.
 */
package com.zallerio.ybwp.module.home.record;

import android.content.Intent;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.record.RecordModel;
import com.zallerio.ybwp.bean.record.RecordWeeklyModel;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class TeamRecordPresent extends BaseActivityPresent<TeamRecordPage> {

    /**
     * Both fields are null until initData runs, and they stay null when the Intent lacks the
     * "type" or "dataDay" extra.
     */
    String           mType;
    RecordWeeklyModel mWeeks;

    /**
     * Call this with the launching Intent before reading mType or mWeeks. The cast means a
     * Serializable of another class stored under "dataDay" throws ClassCastException here.
     */
    public void initData(Intent intent) {
        mType = intent.getStringExtra("type");
        mWeeks = (RecordWeeklyModel) intent.getSerializableExtra("dataDay");
    }

    @Inject
    public TeamRecordPresent(){

    }
    /**
     * Routes by the type argument, not by mType: "1" and "3" both go to the potential-record
     * loader, and "0" goes to the visit loader. Any other value goes to the tracks loader, for
     * example "2" or null, because the literal-first equals never throws on null.
     */
    public void loadData(boolean needForeIndicator,String type,int currentPage,String startDate,String endDate){
        if ("1".equals(type)){
            loadSneakRecordList(needForeIndicator,currentPage,startDate,endDate);
        }else if ("3".equals(type)){
            loadSneakRecordList(needForeIndicator,currentPage,startDate,endDate);
        }else if ("0".equals(type)){
            loadVisitRecordList(needForeIndicator,currentPage,startDate,endDate);
        }else{
            loadTracksRecordList(needForeIndicator,currentPage,startDate,endDate);
        }
    }
    /**
     * currentPage is final so the subscriber can read it after the response arrives.
     */
    public void loadTracksRecordList(boolean needForeIndicator,final int currentPage,String startDate,String endDate){
        // Page size is fixed at 10 and currentPage is sent unchanged, so the caller owns paging,
        // for example 1 for a fresh list and then 2, 3 and so on.
        mApi.getTracksRecordList(currentPage,10,startDate,endDate).compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RecordModel>(needForeIndicator? getV().loadingView():null,null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RecordModel recordModel) {
                        // The flag is true only for page 1; for currentPage 2 it is false, which
                        // lets the view tell a fresh list from an appended page.
                        getV().showRecordData(recordModel,currentPage==1);
                    }
                });
    }
    public void loadSneakRecordList(boolean needForeIndicator,final int currentPage,String startDate,String endDate){
        // Same pipeline as the tracks loader, against the potential-record endpoint; both "1" and
        // "3" from loadData arrive here.
        mApi.getPotentialRecordList(currentPage,10
        ,startDate,endDate).compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RecordModel>(needForeIndicator? getV().loadingView():null,null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RecordModel recordModel) {
                        getV().showRecordData(recordModel,currentPage==1);
                    }
                });
    }

    public void loadVisitRecordList(boolean needForeIndicator,final int currentPage,String startDate,String endDate){
        // Same pipeline again, against the visit-record endpoint used for type "0".
        mApi.getVisitsRecordList(currentPage,10
                ,startDate,endDate).compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RecordModel>(needForeIndicator? getV().loadingView():null,null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RecordModel recordModel) {
                        getV().showRecordData(recordModel,currentPage==1);
                    }
                });
    }

}
