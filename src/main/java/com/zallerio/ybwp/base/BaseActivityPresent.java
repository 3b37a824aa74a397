/*
 * Presenter base for BaseActivity views; Dagger member injection fills its Api field.
 */
package com.zallerio.ybwp.base;

import com.zallerio.ybwp.api.Api;
import com.ap.lib.base.mvp.VPresent;

import javax.inject.Inject;

public class BaseActivityPresent<T extends BaseActivity> extends VPresent<T> {

    @Inject
    protected Api mApi;

}
