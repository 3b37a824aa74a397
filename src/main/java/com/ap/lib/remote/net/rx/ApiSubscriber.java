/*
 * Rx subscriber for network results that shows an optional loading dialog when it starts and hides
 * it on completion or error. Each item goes to an optional listener. Each non-null error becomes a
 * NetServerError, is offered to the shared provider's handler, then reaches the subclass through
 * onFail.
 */
package com.ap.lib.remote.net.rx;

import com.ap.lib.base.mvp.i.IModel;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.ui.widget.loadding.LoadingDialog;

import io.reactivex.subscribers.ResourceSubscriber;

import java.net.UnknownHostException;

/**
 * <pre>rx
 *
 *   需要将返回的LoadingDialog重写showProgressDialog()和dismissProgressDialog()方法,自定义进度条弹窗
 *   继承此ApiSubscriber需要指定泛型,泛型类型需实现IModel
 *
 * <pre/>
 **/
public abstract class ApiSubscriber<T extends IModel> extends ResourceSubscriber<T> {
    private SubscribeOnNextListener mOnNextListener;

    private LoadingDialog mLoading;

    public ApiSubscriber() {
    }

    public ApiSubscriber(LoadingDialog loading, SubscribeOnNextListener mOnNextListener) {
        this.mOnNextListener = mOnNextListener;

        mLoading = loading;
    }

    @Override
    public void onError(Throwable e) {
        // The dialog is hidden first, even when e is null; then nothing else happens.
        dismissProgressDialog();
        if (e != null) {
            NetServerError error;
            if (e instanceof NetServerError) {
                error = (NetServerError) e;
            } else if (e instanceof UnknownHostException) {
                // Only an unresolved host counts as no connection; both new errors drop the
                // original exception and its message.
                error = new NetServerError("", NetServerError.Params.NoConnectError);
            } else {
                error = new NetServerError("", NetServerError.Params.OtherError);
            }

            // The handler's boolean result is ignored, so onFail runs either way; subclasses
            // override useCommonErrorHandler to skip the handler.
            if (this.useCommonErrorHandler() && ApiHelper.getCommonProvider() != null) {
                ApiHelper.getCommonProvider().handleError(error);
            }

            this.onFail(error);
        }
    }

    @Override
    public void onStart() {
        // ResourceSubscriber's default onStart requests an unbounded number of items; without this
        // call upstream gets no demand.
        super.onStart();
        showProgressDialog();
    }

    /**
     * 请求成功
     *
     * @param t
     */
    @Override
    public void onNext(T t) {

        if (mOnNextListener != null) {
            mOnNextListener.onNext(t);
        }
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();

    }
    protected abstract void onFail(NetServerError error);

    protected boolean useCommonErrorHandler() {
        return true;
    }

    /**
     * 显示ProgressDialog
     */
    public void showProgressDialog() {
        if (mLoading != null) {
            mLoading.show();
        }
    }

    /**
     * 隐藏ProgressDialog
     */
    public void dismissProgressDialog() {
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }
}
