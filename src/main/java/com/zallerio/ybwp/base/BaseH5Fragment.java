/*
 * Hosts a bridge-enabled web page inside a fragment. Arguments supply the URL, the title and which
 * title-bar buttons to show; the page is then loaded, and named JavaScript handlers let it share,
 * read the stored user, close, download files and open native list and detail screens. When the
 * page asks for a file, a bottom dialog offers gallery or camera, and the TakePhoto library
 * reports back through takeSuccess, takeFail or takeCancel. Those deliver one image Uri or an
 * empty answer to whichever pending web file callback is set. The two pending callbacks are shared
 * state that the cancel, failure, back and destroy paths answer and clear. Subclasses must bind
 * mPTitleBarView and mPWebView before initData runs, because it dereferences them directly.
 */
package com.zallerio.ybwp.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.api.Constants;
import com.zallerio.ybwp.bean.js.JsCallBackData;
import com.zallerio.ybwp.bean.js.JsData;
import com.zallerio.ybwp.bean.js.JsProposalDownData;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.dialog.PageBottomDialog;
import com.zallerio.ybwp.common.event.FinishEvent;
import com.zallerio.ybwp.common.share.ShareModel;
import com.zallerio.ybwp.common.share.ShareUtils;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.common.view.PWebView;
import com.zallerio.ybwp.common.view.PbWebView;
import com.zallerio.ybwp.db.DBEngine;
import com.zallerio.ybwp.db.module.User;
import com.zallerio.ybwp.manager.DownLoadManage;
import com.zallerio.ybwp.module.MarketInfo.MarketListPage;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList.PotCustomListPage;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.PotentialDetailsPage;
import com.zallerio.ybwp.module.networkdot.ScaleOrderList.ScaleOrderListPage;
import com.zallerio.ybwp.module.visit.VisitRecordListPage;
import com.zallerio.ybwp.util.TakePhotoUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.event.BusProvider;
import com.ap.lib.router.Router;
import com.ap.lib.util.FileUtil;
import com.ap.lib.util.StringUtil;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

 /**baseWebview*/
public abstract class BaseH5Fragment extends BaseFragment implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Title bar, shown or hidden by the H5_SHOW_NAV_BAR argument; it also displays the page's own
     * document title when no title was passed.
     */
    protected PTitleBarView mPTitleBarView;
    /**
     * Wrapper whose pWebView field holds the bridge web view; the subclass assigns it, and most
     * calls here check pWebView for null first.
     */
    protected PbWebView mPWebView;

    /**
     * android 5.0回调 以上接口
     */
    protected ValueCallback<Uri[]> mUploadFileForAndroid5;

    /**
     * android 原生接口
     */
    protected ValueCallback<Uri> mUploadFile;

    /**
     * Flags read from the arguments in initData. mShowNavBar also decides whether onReceivedTitle
     * may set the title, and mShareBtn gates the share call from the right button.
     */
    private boolean mShowNavBar;
    private boolean mShareBtn;
    private boolean mBackBtn;

    /**
     * Title from the arguments; when it is empty, the page's document title is shown instead.
     */
    private String mTitle;
    private String mUrl;

    /**
     * Gallery-or-camera dialog, built on the first file request and reused afterwards.
     */
    protected PageBottomDialog mPageBottomDialog;
    /**
     * Last scaled image produced in takeSuccess; its Uri is what is handed back to the page.
     */
    private File mFile;


    /**
     * Parses the arguments and starts the page load first, then attaches the web client callbacks.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initData();
        initListener();
    }

    private void initData() {
        // The arguments bundle must be present, since a null bundle would throw here. Defaults
        // when a key is absent: nav bar shown, share and back buttons hidden, from-key -1.
        mFrom = getArguments().getInt("from-key", -1);
        mTitle = getArguments().getString(Params.H5_TITLE);
        mUrl = getArguments().getString(Params.H5_URL);
        mShowNavBar = getArguments().getBoolean(Params.H5_SHOW_NAV_BAR, true);
        mShareBtn = getArguments().getBoolean(Params.H5_SHOW_SHARE_BTN, false);
        mBackBtn = getArguments().getBoolean(Params.H5_SHOW_BACK_BTN, false);

        // If the bar is hidden, no title is set here, and onReceivedTitle skips setting one too.
        if (mShowNavBar) {
            mPTitleBarView.setTitleBar(this);
            mPTitleBarView.setVisibility(View.VISIBLE);
            mPTitleBarView.setPageTitle(mTitle);
            if (mShareBtn) {
                // Empty text, so the right button shows only the share icon.
                mPTitleBarView.setPageRightBtn(getActivity(), R.drawable.ic_share, "");
            }
            if(mBackBtn){
                mPTitleBarView.setPageLeftBackDrawable(getActivity(), -1);
            }
        } else {
            mPTitleBarView.setTitleBar(this);
            mPTitleBarView.setVisibility(View.GONE);
        }
        // The default handler is set before loadUrl, and the named handlers are registered in the
        // same call. Because WebView loading is asynchronous, they are in place before the page's
        // scripts can call them.
        if (mPWebView.pWebView != null) {
            mPWebView.pWebView.setDefaultHandler(new DefaultHandler());
            mPWebView.pWebView.loadUrl(mUrl);
            registerHandler();
        }
    }


    /**
     * Adds web view callbacks for the page title, for the page-finished notice, and for the three
     * file-chooser entry points. Each chooser entry stores its callback and opens the photo
     * dialog.
     */
    public void initListener() {
        if (mPWebView.pWebView != null) {
            mPWebView.pWebView.addWebViewClientCallback(new PWebView.WebViewClientCallback() {
                @Override
                public void shouldOverrideUrlLoading(WebView v, String url) {
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    // A title from the arguments always wins; the document title fills in only
                    // when none was given and the bar is visible.
                    if (StringUtil.isEmpty(mTitle) && mShowNavBar) {
                        mPTitleBarView.setPageTitle(title);
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Tells the page over the bridge that loading finished. This runs on every
                    // finished load, including navigations inside the view.
                    registerNativeCallJsLoadFinish();
                }
            });
            mPWebView.pWebView.addWebChromeClientCallback(new PWebView.WebChromeClientCallback() {
                // Older single-Uri chooser entry. It stores the callback so that takeSuccess or
                // one of the cancel paths can answer it.
                @Override
                public void openFileChooser(ValueCallback<Uri> valueCallback) {
                    mUploadFile = valueCallback;
                    showDialog();
                }

                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                    // Array-based chooser entry used from Android 5.0. It is kept in its own field
                    // so the answer is sent back in the matching shape.
                    mUploadFileForAndroid5 = filePathCallback;
                    showDialog();
                    return false;
                }

                @Override
                public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                    mUploadFile = valueCallback;
                    showDialog();
                }
            });
        }
    }


    /**
     * The left button steps back through the web history first. Only when there is no history does
     * it run onBackPressed, which answers pending choosers and posts FinishEvent.
     */
    @Override
    public void onTitleLeftTipPressed() {
        if (mPWebView.pWebView.canGoBack()) {
            mPWebView.pWebView.goBack();
        } else {
            onBackPressed();
        }
    }


    @Override
    public void onTitleRightTipPressed() {
        // Asks the page to run its own share through the jsShare bridge call; nothing happens
        // unless the share button was enabled.
        if (mShareBtn) {
            registerNativeCallJsShare();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the fragment lifecycle, so the web view pauses and resumes together with the
        // fragment.
        if (mPWebView.pWebView != null) {
            mPWebView.pWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPWebView.pWebView != null) {
            mPWebView.pWebView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // Destroys the web view first, then runs onBackPressed to answer pending choosers and post
        // FinishEvent, all before super.onDestroy.
        if (mPWebView.pWebView != null) {
            mPWebView.pWebView.destroy();
        }
        onBackPressed();
        super.onDestroy();
    }


    /**
     * Cleanup shared by the back and destroy paths. It closes the dialog and answers any pending
     * chooser, null for the old callback and an empty array for the new one. It then clears both
     * fields and posts FinishEvent on the bus.
     */
    public void onBackPressed() {
        dismiss();
        if (mUploadFile != null) {
            mUploadFile.onReceiveValue(null);
            mUploadFile = null;
        }
        if (mUploadFileForAndroid5 != null) {
            mUploadFileForAndroid5.onReceiveValue(new Uri[]{});
            mUploadFileForAndroid5 = null;
        }
        BusProvider.getBus().post(new FinishEvent());
    }

    /**
     * 显示拍照对话框
     */
    private void showDialog() {
        // Built only once; later requests just show the same dialog again.
        if (mPageBottomDialog == null) {
            View view = View.inflate(context, R.layout.view_choice_layuot, null);
            mPageBottomDialog = new PageBottomDialog(getActivity(), view);
            // Not cancelable, so the dialog closes only through its buttons. The cancel button is
            // the one that answers the pending chooser.
            mPageBottomDialog.getDialog().setCancelable(false);
            // The gallery and camera buttons each dismiss the dialog and start TakePhotoUtils with
            // their own instance and argument. The result later arrives in takeSuccess, takeFail
            // or takeCancel.
            view.findViewById(R.id.dialog_choice_gallery)
                    .setOnClickListener(v -> { dismiss(); TakePhotoUtils.getInstance().onClick(getTakePhoto(), 1); });
            view.findViewById(R.id.dialog_choice_camera)
                    .setOnClickListener(v -> { dismiss(); TakePhotoUtils.getCutInstance().onClick(getTakePhoto(), 0); });
            view.findViewById(R.id.dialog_cancel)
                    .setOnClickListener(v -> {
                        // Cancel answers the same way takeCancel does, with null for the old
                        // callback and an empty array for the new one.
                        if (mUploadFile != null) {
                            mUploadFile.onReceiveValue(null);
                            mUploadFile = null;
                        }
                        if (mUploadFileForAndroid5 != null) {
                            mUploadFileForAndroid5.onReceiveValue(new Uri[]{});
                            mUploadFileForAndroid5 = null;
                        }
                        dismiss();
                    });
        }
        mPageBottomDialog.getDialog().show();
    }

    /**
     * 隐藏拍照对话框
     */
    private void dismiss() {
        // Guarded because onBackPressed can call this before any file request has built the
        // dialog.
        if (mPageBottomDialog != null) {
            mPageBottomDialog.dismiss();
        }
    }

    /**
     * Created on first use by getTakePhoto.
     */
    private TakePhoto mTakePhoto;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets the TakePhoto instance store its state in the same bundle as the fragment.
        this.getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results come back here and are passed to TakePhoto, which then calls
        // takeSuccess, takeFail or takeCancel.
        this.getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Maps the permission result to a type and hands it to PermissionManager, together with
        // the mInvokeParam that invoke saved while waiting, so the held call can continue.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this.getActivity(), type, mInvokeParam, this);

    }

    public TakePhoto getTakePhoto() {
        // The TakePhotoImpl is wrapped by TakePhotoInvocationHandler bound to this InvokeListener,
        // so TakePhoto calls pass through invoke for a permission check first.
        if (mTakePhoto == null) {
            mTakePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return mTakePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // The work is posted to the dispatcher with a delay instead of running inline.
        BaseApp.runOnDispatcherDelay(() -> {
            // Only the compressed path is used. If it is empty, or scaling returns null, nothing
            // is sent and both callbacks stay pending.
            if (StringUtil.isNotEmpty(result.getImage().getCompressPath())) {
                File file = new File(result.getImage().getCompressPath());
                mFile = FileUtil.scaleFile(file.getPath());
                if (mFile != null) {
                    Uri imageUrl = Uri.fromFile(mFile);
                    // The old callback is checked first. If both were set, only mUploadFile
                    // receives the image, although both fields are cleared afterwards.
                    if (mUploadFile != null) {
                        mUploadFile.onReceiveValue(imageUrl);
                    } else if (mUploadFileForAndroid5 != null) {
                        mUploadFileForAndroid5.onReceiveValue(new Uri[]{imageUrl});
                    }
                    mUploadFileForAndroid5 = null;
                    mUploadFile = null;
                }
            }
        }, 10L);

    }


    @Override
    public void takeFail(TResult result, String msg) {
        // A failure is answered like a cancel. WebView needs each chooser callback to be answered
        // before the page can open the chooser again.
        if (mUploadFile != null) {
            mUploadFile.onReceiveValue(null);
            mUploadFile = null;
        }
        if (mUploadFileForAndroid5 != null) {
            mUploadFileForAndroid5.onReceiveValue(new Uri[]{});
            mUploadFileForAndroid5 = null;
        }
    }

    @Override
    public void takeCancel() {
        // The user backed out of the camera or gallery; both pending callbacks get an empty answer
        // and are cleared.
        if (mUploadFile != null) {
            mUploadFile.onReceiveValue(null);
            mUploadFile = null;
        }
        if (mUploadFileForAndroid5 != null) {
            mUploadFileForAndroid5.onReceiveValue(new Uri[]{});
            mUploadFileForAndroid5 = null;
        }
    }

    /**
     * Held from the moment invoke returns WAIT until onRequestPermissionsResult resumes the call
     * with it.
     */
    private InvokeParam mInvokeParam;

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Starts as WAIT, so an exception during the check still returns WAIT, but in that case
        // mInvokeParam is not stored.
        PermissionManager.TPermissionType type = PermissionManager.TPermissionType.WAIT;
        try {
            type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
            if (PermissionManager.TPermissionType.WAIT.equals(type)) {
                this.mInvokeParam = invokeParam;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    private void registerHandler() {
        registerJsCallNative();
    }


    private void registerJsCallNative() {
        // Each handler name is the contract with the page's scripts, and each handler parses the
        // incoming data JSON with Gson. This one shares through ShareUtils and sends no reply.
        mPWebView.pWebView.registerHandler("nativeShare", (data, function) -> {
            Gson gson = new Gson();
            ShareModel shareModel = gson.fromJson(data, ShareModel.class);
            ShareUtils.shareApp(getActivity(), shareModel);
        });
        mPWebView.pWebView.registerHandler("nativeUserInfo", (data, function) -> {
            // Only the app's own pages, from its assets or the company's H5 host, get the user record; others get "".
            String page = mPWebView.pWebView.getUrl();
            boolean ownPage = page != null && (page.startsWith(Api.getLocalPath()) || page.startsWith(Constants.h5("http://h5.example/")));
            User user = DBEngine.getInstance().user();
            Gson gson = new Gson();
            String userJson = gson.toJson(user);
            function.onCallBack(ownPage ? userJson : "");
        });
        mPWebView.pWebView.registerHandler("nativeBack", (data, function) -> {
            // Closes the hosting activity; getActivity is null once the fragment is detached,
            // hence the check.
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        // Opens the order list only when premType is present, passing agentcom as OrderId and
        // premType as OrderType.
        mPWebView.pWebView.registerHandler("nativeAchievementList", (data, function) -> {
            Gson gson = new Gson();
            JsData jsData = gson.fromJson(data, JsData.class);
            //要收佣成绩单
            if (jsData != null && StringUtil.isNotEmpty(jsData.premType)) {
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .putString("OrderId", jsData.agentcom)
                        .putString("OrderType", jsData.premType)
                        .to(ScaleOrderListPage.class).launch(false);
            }
        });

        //巡防记录
        mPWebView.pWebView.registerHandler("nativePatrolRecord", (data, function) -> {
            Gson gson = new Gson();
            JsData jsData = gson.fromJson(data, JsData.class);
            if (jsData == null) {
                return;
            }
            // memberName is URL-decoded as UTF-8, so "a%20b" becomes "a b" and a plus sign becomes
            // a space. If the name is missing or decoding fails, the title is just the suffix.
            String titleStr = "";
            try {
                if (jsData.memberName != null) {
                    titleStr = URLDecoder.decode(jsData.memberName, "UTF-8");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            titleStr = titleStr + "的巡防记录";
            // The title is built even without memberId, but the screen opens only when memberId is
            // present.
            if (StringUtil.isNotEmpty(jsData.memberId)) {
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(VisitRecordListPage.class)
                        .putString("member_id", jsData.memberId)
                        .putString(Params.H5_TITLE, titleStr)
                        .launch(false);
            }
        });

        //交叉营销


        mPWebView.pWebView.registerHandler("nativeInterbankInfo", (data, function) -> {
            Gson gson = new Gson();
            JsData jsData = gson.fromJson(data, JsData.class);
            // Opens the market list with the member id, and marks the source as H5 through
            // from-key.
            if (jsData != null && StringUtil.isNotEmpty(jsData.memberId)) {
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(MarketListPage.class)
                        .putString("member_id", jsData.memberId)
                        .putInt("from-key", Constant.FROM_SOURCE.module_H5)
                        .launch(false);
            }
        });


        mPWebView.pWebView.registerHandler("nativePotCustomList", (data, function) -> {
            Gson gson = new Gson();
            JsData jsData = gson.fromJson(data, JsData.class);
            // Opens the potential-customer list for memberId, under the key "memberId".
            if (jsData != null && StringUtil.isNotEmpty(jsData.memberId)) {
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .putString("memberId", jsData.memberId)
                        .to(PotCustomListPage.class)
                        .launch(false);
            }
        });


        mPWebView.pWebView.registerHandler("nativeDownFile", (data, function) -> {
            Gson gson = new Gson();
            JsData jsData = gson.fromJson(data, JsData.class);
            // A download starts only when both the URL and the file name are present;
            // DownLoadManage also receives the fragment's RxPermissions.
            if (jsData != null && StringUtil.isNotEmpty(jsData.downUrl) && StringUtil.isNotEmpty(jsData.downName)) {
                DownLoadManage downLoadManage = new DownLoadManage(getContext(), getRxPermissions(), jsData.downUrl, jsData.downName);
                downLoadManage.down();
            }
        });

        /**
         * 建议计划书分享
         */
        mPWebView.pWebView.registerHandler("suggestionShare", (data, function) -> {
            Gson gson = new Gson();
            ShareModel shareModel = gson.fromJson(data, ShareModel.class);
            ShareUtils.shareApp(getActivity(), shareModel);
            // Replies with a fixed success JSON as soon as the share has been started, before its
            // outcome is known; shareType is always "weixin".
            JsCallBackData callBackData = new JsCallBackData();
            callBackData.Code = "1";
            callBackData.message = "成功";
            callBackData.shareType = "weixin";
            String userJson = gson.toJson(callBackData);
            function.onCallBack(userJson);
        });
        /**
         * 建议计划书文件下载
         */
        mPWebView.pWebView.registerHandler("nativeDownloadPDF", (data, function) -> {
            Gson gson = new Gson();
            // Same download flow as nativeDownFile, but it reads the url and title fields of
            // JsProposalDownData.
            JsProposalDownData jsData = gson.fromJson(data, JsProposalDownData.class);
            if (jsData != null && StringUtil.isNotEmpty(jsData.url) && StringUtil.isNotEmpty(jsData.title)) {
                DownLoadManage downLoadManage = new DownLoadManage(getContext(), getRxPermissions(), jsData.url, jsData.title);
                downLoadManage.down();
            }

        });



        /**
         * 跳转至客户详情
         */
        mPWebView.pWebView.registerHandler("nativeCustomerDetail", (data, function) -> {
            Gson gson = new Gson();
            JsData jsData = gson.fromJson(data, JsData.class);
            // The customer id is passed to the details page as pot_custom_id.
            if (jsData != null && StringUtil.isNotEmpty(jsData.customerId)) {
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(PotentialDetailsPage.class)
                        .putString("pot_custom_id", jsData.customerId)
                        .launch(false);
            }
        });
    }

    private void registerNativeCallJsLoadFinish() {
        // Sends an empty payload and ignores any reply from the page.
        mPWebView.pWebView.callHandler("finishPageloadFromApp", "", data -> {
        });
    }

    private void registerNativeCallJsShare() {
        // Sends an empty payload to the page's jsShare handler and ignores the reply.
        mPWebView.pWebView.callHandler("jsShare", "", data -> {
        });
    }


    /**
     * Argument keys that initData reads; callers put these into the fragment's bundle.
     */
    public static class Params extends BaseParam {

        /*请求标示*/
        public static final String REQUEST_CODE = "requestCode";

        //要调用的webview url
        public static final String H5_URL = "url";
        //webview地址标题
        public static final String H5_TITLE = "title";

        //webview 是否显示标题栏
        public static final String H5_SHOW_NAV_BAR = "showNavBar";

        //webview 是否显示右边的分享
        public static final String H5_SHOW_SHARE_BTN = "showShareBtn";

        //webview 是否显示左边的返回
        public static final String H5_SHOW_BACK_BTN = "showBackBtn";
    }


}
