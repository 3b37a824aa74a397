/*
 * Binds potential-customer items to the adapter_sneak_gust_list_item row and opens
 * PotentialDetailsPage when a row is tapped. Each row shows a name, a bank badge, a network name
 * and a status tag whose colours depend on the tag text. The dot flag comes from one constructor
 * and the message flag, policy id and order id from setComeFromMessage. The click listener reads
 * these fields when it runs, not when the row is bound, so values set after binding still reach
 * later clicks.
 */
package com.zallerio.ybwp.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.bean.potentialCustom.List.PotListItemModel;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.PotentialDetailsPage;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.router.Router;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PotentialCustomAdapter extends BaseCommonAdapter {

    private boolean isComeFromDot = false;//是否来自网点资料页面
    private boolean isComeFromMessage = false;//消息详情页面
    /**
     * Stays null until setComeFromMessage runs, and is sent to the detail page as it stands.
     */
    private String policyNoId;
    public String mOrderId;
    private int mFrom;

    /**
     * Constructor for callers that pass an origin code; isComeFromDot keeps its false default.
     */
    public PotentialCustomAdapter(List data, int from) {
        super(R.layout.adapter_sneak_gust_list_item, data);
        mFrom = from;
    }

    /**
     * Leaves mFrom at 0; only the dot flag is recorded.
     */
    public PotentialCustomAdapter(List data, boolean isComeFromDot) {
        super(R.layout.adapter_sneak_gust_list_item, data);
        this.isComeFromDot = isComeFromDot;
    }

    /**
     * Sets the message flag together with the policy and order ids that are sent with every later
     * click, so the three always change as one set.
     */
    public void setComeFromMessage(boolean isComeFrom,String policyNoId,String orderId){
        this.isComeFromMessage = isComeFrom;
        this.policyNoId = policyNoId;
        this.mOrderId = orderId;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object object) {

        // The list must hold PotListItemModel objects; any other element type throws
        // ClassCastException here.
        final PotListItemModel item = (PotListItemModel) object;

        helper.setText(R.id.tv_name, item.name);

        AvatarImageView imageView = helper.getView(R.id.bank_icon);
        // A non-empty bankLogo is drawn on bankLogoColor, or on #B8C4F2 when no colour is given.
        // Color.parseColor throws IllegalArgumentException if the colour string is malformed.
        if (StringUtil.isNotEmpty(item.bankLogo)) {
            String color = "#B8C4F2";
            if (StringUtil.isNotEmpty(item.bankLogoColor)) {
                color = item.bankLogoColor;
            }
            imageView.setTextAndColor(item.bankLogo, Color.parseColor(color));
        } else {
            // Setting empty text on the fallback colour clears a badge that a recycled row may
            // still show.
            imageView.setTextAndColor("", Color.parseColor("#B8C4F2"));
        }

        // Both branches set the text so that a recycled row never keeps the previous item's
        // network name.
        if (StringUtil.isNotEmpty(item.networkName)) {
            helper.setText(R.id.bank_title, item.networkName);
        } else {
            helper.setText(R.id.bank_title, "");
        }

        TextView tv_status_tag = helper.getView(R.id.tv_status_tag);
        tv_status_tag.setText(item.tag);

        UiUtils.setViewGone(tv_status_tag);
        //标签为"已出单"时，标签背景色和字体颜色为红色;为新客时为青色;其余的为蓝色
        if("已出单".equals(item.tag)){
            tv_status_tag.setTextColor(mContext.getResources().getColor(R.color.main_color));
            tv_status_tag.setBackgroundResource(R.drawable.xml_tag_color_ff4d46);
        }else if("新客".equals(item.tag)){
            tv_status_tag.setTextColor(mContext.getResources().getColor(R.color.common_color_00C2DB));
            tv_status_tag.setBackgroundResource(R.drawable.xml_tag_color_00c2db);
        }else {
            tv_status_tag.setTextColor(mContext.getResources().getColor(R.color.common_color_2982F7));
            tv_status_tag.setBackgroundResource(R.drawable.xml_tag_color_2982f7);
        }

        // A new listener replaces the old one on every bind. The final item is captured, so each
        // click sends that row's id.
        helper.getView(R.id.ll_sneak_gust).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(PotentialDetailsPage.class)
                        .putString("pot_custom_id", item.id)
                        .putBoolean("pot_come_from_dot", isComeFromDot)
                        .putBoolean("pot_come_from_message", isComeFromMessage)
                        .putString("policyNoId", policyNoId)
                        .putString("order_id", mOrderId)
                        .launch(false);
            }
        });
    }
}
