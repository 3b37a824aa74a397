/*
 * Binds visit-record models into daily visit rows. Each row shows the network, the time, the names
 * of the staff met joined by full-width commas, talk topics and feedback taken from TrackHelper
 * option lists, a yes/no for sameSituation, and the remark. Tapping a row opens VisitDetailsPage
 * with the record id. getSelectStr turns a comma-separated code string into readable labels: it
 * marks the options that match and lets ListUtils join them.
 */
package com.zallerio.ybwp.adapter;

import android.view.View;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.bean.bankmails.BankToMailsModel;
import com.zallerio.ybwp.bean.visitRecordList.VisitRecordModel;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerHelper.TrackHelper;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerHelper.TrackResourceData;
import com.zallerio.ybwp.module.visit.visitDetails.VisitDetailsPage;
import com.zallerio.ybwp.util.ListUtils;
import com.ap.lib.router.Router;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 拜访记录列表适配器
 */
public class VisitRecordListAdapter extends BaseCommonAdapter {

    public VisitRecordListAdapter(List data) {
        super(R.layout.view_dot_visit_record_list_daily_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        // The list must hold VisitRecordModel objects; any other type throws ClassCastException.
        final VisitRecordModel model = (VisitRecordModel) o;

        //网点名称
        if(StringUtil.isNotEmpty(model.networkName)){
            helper.setText(R.id.tv_netdot,model.networkName);
        }
        //拜访时间
        if(StringUtil.isNotEmpty(model.visitTime)){
            helper.setText(R.id.tv_time,model.visitTime);
        }
        //谁接待了你
        String seePerson="";
        // Null entries and blank names are skipped. Example: names A, null and B build "A，B，", and
        // the trailing full-width comma is then cut to give "A，B". A null or empty list leaves "".
        if(model.nameList!=null&&model.nameList.size()>0){
            for (BankToMailsModel bankToMailsModel : model.nameList) {
                if(bankToMailsModel!=null
                        &&StringUtil.isNotEmpty(bankToMailsModel.name)){
                    seePerson+=bankToMailsModel.name+"，";
                }
            }
            if(seePerson.endsWith("，")){
                seePerson = seePerson.substring(0,seePerson.length()-1);
            }

        }
        helper.setText(R.id.tv_see,seePerson);
        //这次拜访都谈了什么
        helper.setText(R.id.tv_talk,getSelectStr(TrackHelper.getVisitTalkList(),model.contentType));
        //你对网点有什么反馈
        helper.setText(R.id.tv_feedback,getSelectStr(TrackHelper.getVisitFeedBackList(),model.suggestionType));
        //和上次拜访比，问题是否类似
        if("A".equals(model.sameSituation)){
            // "A" maps to 是 and "B" to 否. Any other value, null included, clears the field.
            helper.setText(R.id.tv_order,"是");
        }else if("B".equals(model.sameSituation)){
            helper.setText(R.id.tv_order,"否");
        }else{
            helper.setText(R.id.tv_order,"");
        }
        //备注
        if(StringUtil.isNotEmpty(model.remark)){
            helper.setText(R.id.tv_remarks,model.remark);
        }else{
            helper.setText(R.id.tv_remarks,"");
        }


        // The record id is captured from this binding, and visiting_is_accompany is always false
        // from this list.
        helper.getView(R.id.ll_visit_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(VisitDetailsPage.class)
                        .putString("visitingRecordId", model.id)
                        .putBoolean("visiting_is_accompany", false)
                        .launch(false);
            }
        });
    }
    /**
     * Splits selectValue on "," and marks every option whose getShowValue is in the parts.
     * Example: "x,y" selects the options shown as x and y. It only ever sets the flag to true and
     * clears nothing. Null or empty data gives "".
     */
    private String getSelectStr(List<TrackResourceData> data,String selectValue){
        String suggestionStr = "";
        // A null selectValue is treated as "", which splits into a single empty part.
        List<String> sListString = new ArrayList<>(Arrays.asList((selectValue == null ? "" : selectValue).split(",")));
        if(data!=null&&data.size()!=0) {
            for (TrackResourceData resourceData : data) {
                if (sListString.contains(resourceData.getShowValue())) {
                    resourceData.setSelect(true);
                }
            }
            // The joined label text comes from ListUtils.getSelectString with "," as the
            // separator.
            suggestionStr = ListUtils.getSelectString(data, ",");
        }
        return suggestionStr;
    }
}
