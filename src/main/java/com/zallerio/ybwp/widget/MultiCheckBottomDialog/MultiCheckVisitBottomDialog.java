/*
 * Shows a bottom sheet with a three-column grid of visit-record options that the user can tick up
 * to a limit, then hands the ticked models to a listener on confirm. getInstance builds the view
 * and dialog. setData copies the non-null models into mResourceData, snapshots the positions
 * already marked "Y" into mTmpList and binds a fresh adapter. Each option keeps two flags in step:
 * the boolean isSelect, used for drawing and counting, and the "Y"/"N" string isSelected. Cancel
 * clears every flag and restores the snapshot, while confirm reports the current selection.
 */
package com.zallerio.ybwp.widget.MultiCheckBottomDialog;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.adapter.ItemDecoration.CommonDivider;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.bean.visitRecordList.VisitRecordChildModel;
import com.zallerio.ybwp.common.dialog.PageBottomDialog;
import com.zallerio.ybwp.module.networkdot.DotContactsEdit.DotContactsEditPage;
import com.zallerio.ybwp.util.ToastUtils;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MultiCheckVisitBottomDialog {
  private BaseCommonAdapter mAdapter;
  private List<VisitRecordChildModel> mResourceData;
  private Activity mContext;
  private PageBottomDialog mDialog;
  RecyclerView mRecyclerView;
  /**
   * Upper bound on ticked options, checked against getSelectSize on each tap. setMaxSelect
   * replaces it.
   */
  private int mMaxSelect = 3;
  private onConfirmClickListener mListener;
  /**
   * Positions in mResourceData that were ticked when setData ran, stored as decimal strings.
   * Cancel uses them to restore that state.
   */
  private List<String> mTmpList;
  private String mNetWorkId;

  public static MultiCheckVisitBottomDialog getInstance(Activity context) {
    return new MultiCheckVisitBottomDialog().create(context);
  }

  private MultiCheckVisitBottomDialog create(Activity context) {
    this.mContext = context;
    View view = View.inflate(context, R.layout.customer_multi_check_dialog_layout, null);
    // The sheet is attached to the app's current activity, while the view is inflated with the
    // given context.
    mDialog = new PageBottomDialog(BaseApp.getInstance().getCurrentActivity(), view);
    mRecyclerView = view.findViewById(R.id.recyclerView);
    mRecyclerView.addItemDecoration(new CommonDivider(mContext, CommonDivider.BOTH,
        UiUtils.Dp2Px(mContext, 15), Resource.color(mContext, R.color.common_color_FFFFFF)));
    setListener(view);
    return this;
  }

  /**
   * 设置数据
   */
  public MultiCheckVisitBottomDialog setData(List<VisitRecordChildModel> data, String netWorkId) {
    this.mNetWorkId = netWorkId;
    initResourceData(data);
    // A new adapter is created on every setData call and bound to mResourceData, so flipping a
    // model's flags and notifying the adapter is enough to redraw it. setData must run before
    // show, because the adapter only exists from here on.
    mAdapter = new BaseCommonAdapter<VisitRecordChildModel>(R.layout.adapter_multi_check_item_layout, mResourceData) {
      @Override
      protected void convert(BaseViewHolder helper, VisitRecordChildModel item) {
        helper.setText(R.id.tvOption, item.codeName);
        // The add-person entry gets the selected colour and background but never shows the check
        // icon.
        if (item.isAddPerson) {
          helper.setTextColor(R.id.tvOption, Resource.color(mContext, R.color.main_color));
          helper.setVisible(R.id.ivSelectIcon, false);
          helper.setBackgroundRes(R.id.Item, R.drawable.xml_multi_item_select_bg);
        } else if (item.isSelect) {
          helper.setTextColor(R.id.tvOption, Resource.color(mContext, R.color.main_color));
          helper.setBackgroundRes(R.id.Item, R.drawable.xml_multi_item_select_bg);
          helper.setVisible(R.id.ivSelectIcon, true);
        } else {
          helper.setTextColor(R.id.tvOption, Resource.color(mContext, R.color.common_color_333333));
          helper.setBackgroundRes(R.id.Item, R.drawable.xml_multi_item_normal_bg);
          helper.setVisible(R.id.ivSelectIcon, false);
        }
        helper.addOnClickListener(R.id.Item);
      }
    };
    GridLayoutManager gm = new GridLayoutManager(mContext, 3);
    mRecyclerView.setLayoutManager(gm);
    mRecyclerView.setAdapter(mAdapter);
    setAdapterClick();
    return this;
  }

  /**
   * 设置适配器的点击事件
   */
  private void setAdapterClick() {
    // The limit check runs before the add-person check, so once the limit is reached a tap on the
    // add-person entry also shows the toast. With the default of 3 and three options ticked,
    // tapping an unticked option is refused, while tapping a ticked one unticks it.
    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      if (mMaxSelect == getSelectSize() && !mResourceData.get(position).isSelect) {
        ToastUtils.showSingleToast("最多选" + mMaxSelect + "个");
        return;
      }
      if (mResourceData.get(position).isAddPerson) {
        //新增人员
        Router.newIntent(mContext)
            .to(DotContactsEditPage.class)
            .putString("network_id", mNetWorkId)
            .launch(false);
        // Opening the contact editor closes the sheet without calling the confirm listener.
        mDialog.dismiss();
      } else {
        // Both flags flip together, so getSelectList and any reader of isSelected agree.
        mResourceData.get(position).isSelect = !mResourceData.get(position).isSelect;
        if ("Y".equals(mResourceData.get(position).isSelected)) {
          mResourceData.get(position).isSelected = "N";
        } else {
          mResourceData.get(position).isSelected = "Y";
        }
        mAdapter.notifyItemChanged(position);
      }
    });
  }

  private void setListener(View view) {
    view.findViewById(R.id.tvCancel).setOnClickListener(v -> {
      //取消点击
      //保留底部点击之前的数据
      resetData();
      if (mTmpList != null && mTmpList.size() > 0) {
        for (int i = 0; i < mTmpList.size(); i++) {
          if (mTmpList.get(i) != null) {
            // Entries are indexes into mResourceData as built by setData, stored as strings. An
            // index beyond mResourceData is skipped.
            int index = Integer.parseInt(mTmpList.get(i));
            if (mResourceData.size() > index) {
              mResourceData.get(index).isSelected = "Y";
              mResourceData.get(index).isSelect = true;
            }
          }
        }
      }
      // The snapshot is kept, so a later cancel restores the same selection.
      mDialog.dismiss();
    });
    view.findViewById(R.id.tvConfirm).setOnClickListener(v -> {
      //确认点击
      if (mListener != null) {
        // The listener gets the model objects themselves, in grid order. mTmpList is not updated
        // here.
        mListener.confirmClick(getSelectList());
      }
      mDialog.dismiss();
    });

  }

  /**
   * 处理数据
   * 标记已选中的项，并记录其位置
   */
  private void initResourceData(List<VisitRecordChildModel> data) {
    // mResourceData holds the same objects as data, so setting isSelect also changes the caller's
    // models. Null entries are dropped, which shifts later positions: for [A(Y), null, B(N), C(Y)]
    // the list becomes [A, B, C] and mTmpList becomes ["0", "2"].
    mResourceData = new ArrayList<>();
    if (mTmpList == null) {
      mTmpList = new ArrayList<>();
    }
    // Any earlier snapshot is discarded, so cancel restores only this data's selection.
    mTmpList.clear();
    if (data != null) {
      for (int i = 0; i < data.size(); i++) {
        VisitRecordChildModel child = data.get(i);
        if (child != null) {
          if ("Y".equals(child.isSelected)) {
            child.isSelect = true;
            mResourceData.add(child);
            mTmpList.add((mResourceData.size() - 1) + "");
          } else {
            child.isSelect = false;
            mResourceData.add(child);
          }
        }
      }
    }
  }

  /**
   * 清空选中状态
   */
  private void resetData() {
    for (VisitRecordChildModel model : mResourceData) {
      model.isSelect = false;
      model.isSelected = "N";
    }
    mAdapter.notifyDataSetChanged();
  }

  /**
   * 获取已经选择的个数
   */
  private int getSelectSize() {
    int size = 0;
    for (VisitRecordChildModel model : mResourceData) {
      if (model.isSelect) {
        size++;
      }
    }
    return size;
  }

  /**
   * 获取已经选择的
   */
  private List<VisitRecordChildModel> getSelectList() {
    List<VisitRecordChildModel> sel = new ArrayList<>();
    for (VisitRecordChildModel model : mResourceData) {
      if (model.isSelect) {
        sel.add(model);
      }
    }
    return sel;
  }

  public void show() {
    // The sheet is opened only when it is not already showing, so repeated calls do not reopen it.
    if (mDialog != null && !mDialog.isShowing()) {
      mDialog.show();
    }
  }

  public MultiCheckVisitBottomDialog setMaxSelect(int maxSelect) {
    this.mMaxSelect = maxSelect;
    return this;
  }

  public MultiCheckVisitBottomDialog setOnConfirmClickListener(onConfirmClickListener listener) {
    this.mListener = listener;
    return this;
  }

  public interface onConfirmClickListener {
    /**
     * 选择回调
     */
    void confirmClick(List<VisitRecordChildModel> data);
  }
}
