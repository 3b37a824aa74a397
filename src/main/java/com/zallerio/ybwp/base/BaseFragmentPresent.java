/*
 * Presenter base for BaseFragment subclasses; Dagger injection fills its Api field.
 */
package com.zallerio.ybwp.base;

import com.zallerio.ybwp.api.Api;
import com.ap.lib.base.mvp.VPresent;

import javax.inject.Inject;

public class BaseFragmentPresent<T extends BaseFragment> extends VPresent<T> {
    @Inject
    protected Api mApi;
}
