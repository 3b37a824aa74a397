package com.zallerio.ybwp.module.MsgCenter;

import android.os.Bundle;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseFragment;
import com.zallerio.ybwp.bean.msg.MsgDataModel;
import com.zallerio.ybwp.bean.msg.MsgModel;
import com.zallerio.ybwp.common.event.MessageReadEvent;
import com.zallerio.ybwp.util.CompactUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.event.BusProvider;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.sp.SPHelper;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

/**
 * One tab of the message center. mIndex picks which list the presenter loads for this tab.
 */
public class MsgFragment extends BaseFragment {

    @Inject
    MsgPresent mPresent;

    @BindView(R.id.contentLayout)
    XRecyclerContentLayout mXRecyclerContentLayout;
    private int mIndex;

    public static MsgFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(Params.POSITION, page);
        MsgFragment fragment = new MsgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        if (getArguments() != null) {
            // Casting get() unboxes, so a missing POSITION argument throws NullPointerException.
            // newInstance always sets it.
            mIndex
                    = (int) getArguments().get(Params.POSITION);
        }
        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter = new BaseCommonAdapter<MsgDataModel>(R.layout.adapter_msg_item_layout, mData) {
            @Override
            protected void convert(BaseViewHolder helper, MsgDataModel item) {

                if (StringUtil.isNotEmpty(item.createTime)) {
                    helper.setText(R.id.tvMsgTime, item.createTime);
                }
                if (StringUtil.isNotEmpty(item.title)) {
                    helper.setText(R.id.tvMsgTitle, item.title);
                }
                if (StringUtil.isNotEmpty(item.summary)) {
                    helper.setText(R.id.tvMsgContent, item.summary);
                }

                // The unread badge shows for any isRead other than "1", including null.
                helper.setVisible(R.id.tvCount, !"1".equals(item.isRead));

                // The action view is hidden only for forwardType "2", the do-nothing type.
                helper.setVisible(R.id.tvMsgAction, !"2".equals(item.forwardType));

                helper.addOnClickListener(R.id.llItemContent);
                helper.addOnClickListener(R.id.btnDelete);

            }
        });

        // First load for this tab. loadContinues repeats the same call with only the tab index.
        mPresent.loadData(true, mIndex);

        setListener();

    }

    @Override
    public int getLayoutId() {
        return R.layout.page_common_list_layout;
    }

    @Override
    protected void injectorComponent() {
        getFragmentComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    protected void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(getContext());
    }

    private void setListener() {

        mBaseCommonAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            switch (view.getId()) {

                case R.id.llItemContent:

                    MsgDataModel msgDataModel =
                            (MsgDataModel) adapter.getItem(position);
                    assert msgDataModel != null;
                    // Read items open directly. Unread items are marked read first, and either
                    // result handler then opens them.
                    if ("1".equals(msgDataModel.isRead)) {
                        mPresent.onItemClickAction(msgDataModel);
                    } else {
                        mPresent.updateMessageForRead(msgDataModel);
                    }

                    break;
                case R.id.btnDelete:

                    mPresent.onDelClickAction((MsgDataModel) adapter.getItem(position));

                    break;
                default:
                    break;
            }

        });

    }

    @Override
    public void showData(RemoteResponse response) {

        if (response != null && response instanceof MsgModel) {

            MsgModel msgModel = (MsgModel) response;

            if (msgModel.content == null || msgModel.content.resultList == null)
                return;

            String newUnreadNumStr = msgModel.content.unReadCount;
            int newUnReadNum = 0;
            if (StringUtil.isNotEmpty(newUnreadNumStr)) {
                newUnReadNum = Integer.parseInt(newUnreadNumStr);
            }
            String oldUnReadNumStr =
                    SPHelper.getInstance().getString("un_read_message_count", "0");
            int oldUnReadNum = 0;
            if (StringUtil.isNotEmpty(oldUnReadNumStr)) {
                oldUnReadNum = Integer.parseInt(oldUnReadNumStr);
            }
            // A zero count never overwrites the stored value. Only a changed non-zero count is
            // saved and announced with MessageReadEvent, which MsgPage reads back from the same
            // key.
            if (newUnReadNum != 0 && newUnReadNum != oldUnReadNum) {
                SPHelper.getInstance().setString("un_read_message_count", String.valueOf(newUnReadNum));
                BusProvider.getBus().post(new MessageReadEvent());
            }

            CompactUtils.loadData(
                    mBaseCommonAdapter,
                    msgModel.content.resultList,
                    true, null
            );
        }

    }

    public void updateMessageForReadSuccess(RemoteResponse response) {

        if (response != null && response instanceof MsgDataModel) {

            MsgDataModel msgDataModel = (MsgDataModel) response;
            // The returned model is marked read and swapped in by messageId, so its badge hides
            // after the refresh.
            msgDataModel.isRead = "1";

            replaceAll(mBaseCommonAdapter.getData(), msgDataModel, msgDataModel);
            mBaseCommonAdapter.notifyDataSetChanged();

            mPresent.onItemClickAction(msgDataModel);
        }

    }

    public void updateMessageForReadFail(RemoteResponse response) {

        if (response != null && response instanceof MsgDataModel) {
            MsgDataModel msgDataModel = (MsgDataModel) response;
            // The message still opens when marking it read fails; its badge stays.
            mPresent.onItemClickAction(msgDataModel);
        }

    }

    @Override
    protected void loadContinues(int pageNum, boolean needForeIndicator, boolean pullDown) {
        // pageNum and pullDown are ignored, and every load asks for the same tab index.
        mPresent.loadData(needForeIndicator, mIndex);
    }

    public int getIndex() {
        return mIndex;
    }

    /**
     * Replaces every entry whose messageId equals oldObj's. oldObj.messageId must be non-null, or
     * equals throws.
     */
    public static void replaceAll(List<MsgDataModel> list, MsgDataModel oldObj, MsgDataModel newObj) {
        for (int i = 0; i < list.size(); i++) {
            if ((oldObj.messageId).equals(list.get(i).messageId)) {
                list.set(i, newObj);
            }
        }
    }

    public static class Params extends BaseParam {
        static final String POSITION = "position";
    }

}
