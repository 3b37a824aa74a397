/*
 * Stand-in for Umeng share's WXCallbackActivity (WeChat's answer to a share or login lands here).
 * No WeChat SDK can be had here, so there is no answer to read: the activity closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
