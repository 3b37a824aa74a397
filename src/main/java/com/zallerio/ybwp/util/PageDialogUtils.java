/*
 * Wraps the app's dialog classes behind static calls: each method fetches a dialog with
 * getInstance(context), sets title, text, buttons and listeners through chained setters, and calls
 * show() last. Overloads differ only in which setters they add, such as title size or custom
 * button labels, and shorter overloads forward to longer ones with fixed defaults. Nothing is
 * returned, so results reach the caller only through the listeners passed in.
 */
package com.zallerio.ybwp.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.bean.visitRecordList.VisitRecordChildModel;
import com.zallerio.ybwp.common.dialog.PageDoubleBtnDialog;
import com.zallerio.ybwp.common.dialog.PageNoButtonDialog;
import com.zallerio.ybwp.common.dialog.PageSingleBtnDialog;
import com.zallerio.ybwp.common.dialog.PageSubmitDialog;
import com.zallerio.ybwp.widget.MultiCheckBottomDialog.MultiCheckBottomDialog;
import com.zallerio.ybwp.widget.MultiCheckBottomDialog.MultiCheckVisitBottomDialog;
import com.ap.lib.ui.resource.Resource;

import java.util.List;

/**
 * 对话框封装类
 */
public class PageDialogUtils {
    /**
     * Takes no listener, so the button behaves however PageSingleBtnDialog handles it by default.
     */
    public static void showSingleBtnDialog(Context context, String title, String content){
        PageSingleBtnDialog.getInstance(context)
                .setTitleText(title)
                .setContentText(content)
                .show();
    }
    public static void showDoubleBtnDialog(Context context, String title, String content, View.OnClickListener confirmBtnListener){
        // Forwards with a null cancel listener, so only the confirm button gets caller-supplied
        // handling.
        showDoubleBtnDialog(context,title,content,confirmBtnListener,null);
    }
    public static void showDoubleBtnDialog(Context context, String title, String content, View.OnClickListener confirmBtnListener,View.OnClickListener cancelBtnListener){
        PageDoubleBtnDialog.getInstance(context)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmBtnListener(confirmBtnListener)
                .setCancelBtnListener(cancelBtnListener)
                .show();
    }


    /**
     * Adds setTitleTextSize after the title; the size is passed through unchanged.
     */
    public static void showDoubleBtnDialog(Context context, String title, float titleTextSize, String content, View.OnClickListener confirmBtnListener, View.OnClickListener cancelBtnListener){
        PageDoubleBtnDialog.getInstance(context)
                .setTitleText(title)
                .setTitleTextSize(titleTextSize)
                .setContentText(content)
                .setConfirmBtnListener(confirmBtnListener)
                .setCancelBtnListener(cancelBtnListener)
                .show();
    }


    /**
     * negateText labels the cancel-side button and comfirmText the confirm button; both are set
     * before show().
     */
    public static void showDoubleBtnDialog(Context context, String title, String content, String negateText, String comfirmText, View.OnClickListener confirmBtnListener, View.OnClickListener cancelBtnListener){
        PageDoubleBtnDialog.getInstance(context)
                .setTitleText(title)
                .setContentText(content)
                .setNegateBtnText(negateText)
                .setConfirmBtnText(comfirmText)
                .setConfirmBtnListener(confirmBtnListener)
                .setCancelBtnListener(cancelBtnListener)
                .show();
    }
    /**
     * Combines the title size overload with the custom button label overload.
     */
    public static void showDoubleBtnDialog(Context context, String title, float titleTextSize, String content, String negateText, String comfirmText, View.OnClickListener confirmBtnListener, View.OnClickListener cancelBtnListener){
        PageDoubleBtnDialog.getInstance(context)
                .setTitleText(title)
                .setTitleTextSize(titleTextSize)
                .setContentText(content)
                .setNegateBtnText(negateText)
                .setConfirmBtnText(comfirmText)
                .setConfirmBtnListener(confirmBtnListener)
                .setCancelBtnListener(cancelBtnListener)
                .show();
    }

    /**
     * Submit dialog with caller title and content; the caller's onSubmitClickListener is set as
     * its confirm listener.
     */
    public static void showSubmitDialog(Context context, String title, String content, PageSubmitDialog.onSubmitClickListener listener){
        PageSubmitDialog
                .getInstance(context)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmBtnListener(listener)
                .show();
    }

    /**
     * isSingle and maxSelect are handed to the dialog as given, and setOutsideOnClick(false) is
     * applied on every call. The data is set before the selection rules.
     */
    public static  <T> void showMultiSelectDialog(Context context, List<T> resourceData, boolean isSingle, int maxSelect, MultiCheckBottomDialog.onConfirmClickListener listener){
        MultiCheckBottomDialog.getInstance(context)
                .setData(resourceData)
                .setSingle(isSingle)
                .setOutsideOnClick(false)
                .setMaxSelect(maxSelect)
                .setOnConfirmClickListener(listener)
                .show();

    }

    public static  <T> void showMultiSelectDialog(Context context, List<T> resourceData, MultiCheckBottomDialog.onConfirmClickListener listener){
        // Defaults to isSingle true and maxSelect -1.
        showMultiSelectDialog(context,resourceData,true,-1,listener);
    }

    /**
     * Same chain as showMultiSelectDialog plus setmNetworkID with netWorkId, set right after the
     * data.
     */
    public static  <T> void showMultiObjectSelectDialog(Context context, String netWorkId, int maxSelect, boolean isSingle, List<T> resourceData, MultiCheckBottomDialog.onConfirmClickListener listener){
        MultiCheckBottomDialog.getInstance(context)
                .setData(resourceData)
                .setmNetworkID(netWorkId)
                .setSingle(isSingle)
                .setOutsideOnClick(false)
                .setMaxSelect(maxSelect)
                .setOnConfirmClickListener(listener)
                .show();
    }
    /**
     * Needs an Activity rather than a plain Context; the visit variant takes the network id
     * together with the data, and maxSelect is set before the data here.
     */
    public static   void showMultiObjectSelectDialog(Activity context, int maxSelect, String netWorkId, List<VisitRecordChildModel> resourceData, MultiCheckVisitBottomDialog.onConfirmClickListener listener){
        MultiCheckVisitBottomDialog.getInstance(context)
                .setMaxSelect(maxSelect)
                .setData(resourceData,netWorkId)
                .setOnConfirmClickListener(listener)
                .show();
    }



    /**
     * Every text comes from string resources via Resource.tip, so only the listener varies between
     * calls; the dialog also gets setLines(7) and a hint text.
     */
    public static void showRefuseDialog(Context context,PageSubmitDialog.onSubmitClickListener listener){
        PageSubmitDialog.getInstance(context)
                .setTitleText(Resource.tip(context, R.string.market_refuse_tip))
                .setLines(7)
                .setHintText(Resource.tip(context, R.string.market_refuse_hint_tip))
                .setConfirmText( Resource.tip(context, R.string.tip_submit) )
                .setCancelText(Resource.tip(context, R.string.tip_close))
                .setConfirmBtnListener(listener)
                .show();
    }

    /**
     * rightText is passed to setRightText; no button listeners are set.
     */
    public static void showNoBtnDialog(Context context, String title, String content, String rightText){
        PageNoButtonDialog.getInstance(context)
                .setTitleText(title)
                .setContentText(content)
                .setRightText(rightText)
                .show();
    }
}
