/*
 * Wraps a PWebView and an empty view from one layout; when the web view reports a load error
 * through its callback, the empty view is shown and the web view hidden. No method here switches
 * them back.
 */
package com.zallerio.ybwp.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.zallerio.ybwp.R;

/**
 * description: webview 简单带 没有网络状况
 */

public class PbWebView extends RelativeLayout {


    public View emptyView;
    public PWebView pWebView;


    public PbWebView(Context context) {
        super(context);
        onInitialize();
    }

    public PbWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onInitialize();
    }

    public PbWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onInitialize();
    }


    private void onInitialize() {
        LayoutInflater.from(getContext()).inflate(getLayoutResId(), this);
        pWebView = findViewById(R.id.p_web);
        emptyView = findViewById(R.id.empty);
        pWebView.addWebViewErrorCallback((webView, errorCode, description, failingUrl) -> {
            emptyView.setVisibility(VISIBLE);
            webView.setVisibility(GONE);
        });
    }


    /**
     * An overriding layout must contain the p_web and empty ids, which onInitialize looks up.
     */
    protected int getLayoutResId() {
        return R.layout.p_b_webview_layuot;
    }
}
