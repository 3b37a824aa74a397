package com.zallerio.ybwp.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.bean.track.TrackModel;
import com.zallerio.ybwp.common.i.IItemShowInfo;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerHelper.TrackHelper;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackDetail.PotentialTrackDetailPage;
import com.ap.lib.base.BaseParam;
import com.ap.lib.router.Router;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 跟进记录列表 (TrackModel rows, built in code). ITEM_TYPE_LIST rows name the customer and the
 * outlet and open the record's detail page with the adapter's "from-key"; ITEM_TYPE_SIMPLE rows
 * belong to one customer's timeline and leave the tap to the page.
 */
public class CustomSeekAdapter extends BaseCommonAdapter {

    public static class Params extends BaseParam {
        public static final int ITEM_TYPE_LIST = 0;
        public static final int ITEM_TYPE_SIMPLE = 1;
    }

    private final int mItemType;
    private final int mFrom;

    /**
     * @param from "from-key" handed to the detail page (13 week list, 15 day list, 16 timeline)
     */
    public CustomSeekAdapter(List data, int itemType, int from) {
        super(0, data);
        mItemType = itemType;
        mFrom = from;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            mContext = parent.getContext();
            return createBaseViewHolder(ItemLines.create(mContext, 3, Color.WHITE));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        final TrackModel model = (TrackModel) o;
        TextView[] lines = ItemLines.of(helper.itemView);
        String time = ItemLines.labeled("跟进时间", model.createTime);
        String status = ItemLines.labeled("需求状态", getShowString(TrackHelper.getDemandStatusList(), model.demandStatus));
        if (mItemType == Params.ITEM_TYPE_LIST) {
            lines[0].setText((model.name == null ? "" : model.name) + "    "
                    + (model.networkName == null ? "" : model.networkName));
            lines[1].setText(time);
            lines[2].setText(status);
        } else {
            lines[0].setText(time);
            lines[1].setText(status);
            lines[2].setText(ItemLines.labeled("备注", model.remarks));
        }
        helper.itemView.setOnClickListener(v -> Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                .to(PotentialTrackDetailPage.class)
                .putString(PotentialTrackDetailPage.Params.TRACK_ID_FLAG, model.id)
                .putString(PotentialTrackDetailPage.Params.POTENTIAL_ID_FLAG, model.potentialId)
                .putInt("from-key", mFrom)
                .launch(false));
    }

    /** The label of the option whose code is value, or "" when none matches. */
    private static String getShowString(List<IItemShowInfo> options, String value) {
        for (IItemShowInfo option : options) {
            if (option.getShowValue().equals(value)) {
                return option.getShowString();
            }
        }
        return "";
    }
}
