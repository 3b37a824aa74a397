/*
 * Runs the training part of the visit edit screen: three single-choice rows (trainers, visiting
 * contents, training scale) and a photo gallery. setData fills each row from its model list, hides
 * rows whose list is empty, and loads the existing training photos into mPhotos. A pick on a row
 * updates three things together: its display text, its picker default and its submit value.
 * mPhotos mixes remote "http" entries with local paths. initListener handles add and delete,
 * filterArray merges in new paths, and getFiles and getImageUrl split the list by that prefix for
 * upload.
 */
package com.zallerio.ybwp.module.visit.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.bean.visitRecordList.ImagesBean;
import com.zallerio.ybwp.bean.visitRecordList.VisitEditContentModel;
import com.zallerio.ybwp.bean.visitRecordList.VisitRecordChildModel;
import com.zallerio.ybwp.module.visit.photowall.ChosePhotoPage;
import com.zallerio.ybwp.module.visit.photowall.view.PhotoGalleryView;
import com.zallerio.ybwp.util.CommonUtils;
import com.zallerio.ybwp.util.ListUtils;
import com.zallerio.ybwp.util.PickerViewUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;
import com.jph.takephoto.model.TImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 走访编辑界面第二部分
 */
public class VisitDetailEditTwoView extends BaseView {
  @BindView(R.id.view_item_1)
  DetailItemView item1;
  @BindView(R.id.view_item_2)
  DetailItemView item2;
  @BindView(R.id.view_item_3)
  DetailItemView item3;
  @BindView(R.id.visit_input_photo)
  PhotoGalleryView mPhotoGalleryView;

  /**
   * Used to show the pickers; set in setData.
   */
  Context context;
  VisitEditContentModel model;

  /**
   * Submit values, either the picked entry's codeValue or the comma-joined values from setData;
   * initData resets them to "".
   */
  private String oneSubmit;
  private String twoSubmit;
  private String threeSubmit;

  /**
   * Name currently shown in each row, passed to the picker as its preselected item.
   */
  private String defaultOneSelect;
  private String defaultTwoSelect;
  private String defaultThreeSelect;
  /**
   * Ordered photo list; entries starting with "http" count as remote, all others as local files.
   */
  private List<String> mPhotos = new ArrayList<>();

  public VisitDetailEditTwoView(Context context) {
    super(context);
  }

  public VisitDetailEditTwoView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public VisitDetailEditTwoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void injectorComponent() {
    getViewComponent().inject(this);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.view_visit_details_edit_dot;
  }

  @Override
  public void initData() {
    item1.showArrow();
    item1.setValue("请选择");
    item2.showArrow();
    item2.setValue("请选择");
    item3.showArrow();
    item3.setValue("请选择");

    defaultOneSelect = "";
    defaultTwoSelect = "";
    defaultThreeSelect = "";
    oneSubmit = "";
    twoSubmit = "";
    threeSubmit = "";
  }

  public void initListener(Activity activity) {
    mPhotoGalleryView.addOnclickCallBack((type, path) -> {
      // isFastDoubleClick drops a repeated tap so the chooser is not started twice.
      if (!CommonUtils.isFastDoubleClick()) {
        if (type.equals("add_photo")) {
          // At most 5 photos. The current count goes to the chooser, and its result returns to the
          // host activity's onActivityResult under RequestCode_Photo, not to this view.
          if (mPhotos.size() < 5) {
            Intent intent1 = new Intent(activity, ChosePhotoPage.class);
            intent1.putExtra(ChosePhotoPage.Params.PHOTOSIZE, mPhotos.size());
            activity.startActivityForResult(intent1, ChosePhotoPage.Params.RequestCode_Photo);
          } else {
            ToastUtils.showSingleToast(
                String.format(Resource.tip(BaseApp.getInstance().getContext(), R.string.mine_module_suggest_photo_max_num), "5"));
          }
        } else if (type.equals("delete_photo")) {
          // Removes every entry equal to path, so duplicates go too, e.g. deleting "a" from [a, b,
          // a] leaves [b].
          List<String> photos = new ArrayList<>();
          for (String photo : mPhotos) {
            if (!path.equals(photo)) {
              photos.add(photo);
            }
          }
          mPhotoGalleryView.changeData(photos);
          // mPhotos is replaced only after the gallery has been given the new list, so both hold
          // the same list.
          mPhotos = photos;
        }
      }
    });
  }

  /**
   * Appends only paths not already present and keeps their order, then redraws the gallery.
   */
  public void filterArray(List<String> array) {
    for (String photo : array) {
      if (!mPhotos.contains(photo)) {
        mPhotos.add(photo);
      }
    }
    dynamicPhotoLayout();
  }

  private void dynamicPhotoLayout() {
    mPhotoGalleryView.changeData(mPhotos);
  }

  public void setData(Context context, VisitEditContentModel model) {
    this.context = context;
    // The whole model is ignored when visitingType is null, leaving any earlier model and row
    // values in place.
    if (model != null && model.visitingType != null) {
      this.model = model;
      // 培训人员
      if (model.trainers != null && model.trainers.size() > 0) {
        // The first entry's typeName labels the row, and the value lists every selected name.
        item1.setKey(model.trainers.get(0).typeName);
        item1.setValue(ListUtils.getSelectString(model.trainers, ","));
        defaultOneSelect = ListUtils.getSelectString(model.trainers, ",");
        oneSubmit = ListUtils.getValueString(model.trainers, ",");
      } else {
        item1.setVisibility(GONE);
      }
      // 走访内容
      if (model.visitingContents != null && model.visitingContents.size() > 0) {
        item2.setKey(model.visitingContents.get(0).typeName);
        item2.setValue(ListUtils.getSelectString(model.visitingContents, ","));
        defaultTwoSelect = ListUtils.getSelectString(model.visitingContents, ",");
        twoSubmit = ListUtils.getValueString(model.visitingContents, ",");
      } else {
        item2.setVisibility(GONE);
      }

      // 培训规模
      if (model.trainingScaleList != null && model.trainingScaleList.size() > 0) {
        item3.setKey(model.trainingScaleList.get(0).typeName);
        item3.setValue(ListUtils.getSelectString(model.trainingScaleList, ","));
        defaultThreeSelect = ListUtils.getSelectString(model.trainingScaleList, ",");
        threeSubmit = ListUtils.getValueString(model.trainingScaleList, ",");
      } else {
        item3.setVisibility(GONE);
      }

      // 培训照片
      if (model.trainingImageList != null && model.trainingImageList.size() > 0) {
        // Photos are replaced only when the model has some; otherwise earlier entries in mPhotos
        // stay.
        mPhotos.clear();
        for (VisitRecordChildModel visitRecordChildModel : model.trainingImageList) {
          mPhotos.add(visitRecordChildModel.codeValue);
        }
        // Passing mPhotos itself adds nothing, since every entry is already contained, so this
        // only refreshes the gallery and never changes the list being iterated.
        filterArray(mPhotos);
      }
    }
  }

  @OnClick({R.id.view_item_1, R.id.view_item_2, R.id.view_item_3})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.view_item_1:
        // Names are collected in list order so the picker index maps straight back, e.g. option 1
        // selects model.trainers.get(1).
        List<String> itemStr1 = new ArrayList<>();
        for (VisitRecordChildModel visitRecordChildModel : model.trainers) {
          itemStr1.add(visitRecordChildModel.codeName);
        }
        PickerViewUtils.showSelectPicker(context, itemStr1, defaultOneSelect, (options1, options2, options3, v) -> {
          // An entry with an empty codeName is ignored, leaving the row and its submit value
          // unchanged.
          if (model.trainers.get(options1) != null && StringUtil.isNotEmpty(model.trainers.get(options1).codeName)) {
            item1.setValue(model.trainers.get(options1).codeName);
            defaultOneSelect = model.trainers.get(options1).codeName;
            oneSubmit = model.trainers.get(options1).codeValue;
          }
        });

        break;
      case R.id.view_item_2:
        List<String> itemStr2 = new ArrayList<>();
        for (VisitRecordChildModel visitRecordChildModel : model.visitingContents) {
          itemStr2.add(visitRecordChildModel.codeName);
        }
        PickerViewUtils.showSelectPicker(context, itemStr2, defaultTwoSelect, (options1, options2, options3, v) -> {
          if (model.visitingContents.get(options1) != null && StringUtil.isNotEmpty(model.visitingContents.get(options1).codeName)) {
            item2.setValue(model.visitingContents.get(options1).codeName);
            defaultTwoSelect = model.visitingContents.get(options1).codeName;
            twoSubmit = model.visitingContents.get(options1).codeValue;
          }
        });
        break;
      case R.id.view_item_3:
        List<String> itemStr3 = new ArrayList<>();
        for (VisitRecordChildModel visitRecordChildModel : model.trainingScaleList) {
          itemStr3.add(visitRecordChildModel.codeName);
        }
        PickerViewUtils.showSelectPicker(context, itemStr3, defaultThreeSelect, (options1, options2, options3, v) -> {
          if (model.trainingScaleList.get(options1) != null && StringUtil.isNotEmpty(model.trainingScaleList.get(options1).codeName)) {
            item3.setValue(model.trainingScaleList.get(options1).codeName);
            defaultThreeSelect = model.trainingScaleList.get(options1).codeName;
            threeSubmit = model.trainingScaleList.get(options1).codeValue;
          }
        });
        break;
      default:
        break;
    }
  }

  /**
   * Submit value of the trainers row.
   */
  public String getNames() {
    return oneSubmit;
  }

  public String getContentType() {
    return twoSubmit;
  }

  public String getTrainingScale() {
    return threeSubmit;
  }

  /**
   * 获取图片本地路径数组（区分网络和本地）
   */
  public ArrayList<TImage> getFiles() {
    // Each entry without the "http" prefix is wrapped as a TImage for upload.
    ArrayList<TImage> strings = new ArrayList<>();
    for (int i = 0; i < mPhotos.size(); i++) {
      if (!mPhotos.get(i).startsWith("http")) {
        strings.add(TImage.of(mPhotos.get(i), TImage.FromType.OTHER));
      }
    }
    return strings;
  }

  public List<ImagesBean> getImageUrl() {
    List<ImagesBean> imagesBeanList = new ArrayList<>();
    for (int i = 0; i < mPhotos.size(); i++) {
      if (mPhotos.get(i).startsWith("http")) {
        ImagesBean imagesBean = new ImagesBean();
        imagesBean.imgUrl = mPhotos.get(i);
        // The position is the index in the full mixed list, e.g. a local path at 0 and a URL at 1
        // gives one bean with imgPosition "1".
        imagesBean.imgPosition = "" + i;
        imagesBeanList.add(imagesBean);
      }
    }
    return imagesBeanList;
  }
}
