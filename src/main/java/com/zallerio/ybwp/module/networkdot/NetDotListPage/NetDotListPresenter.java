/*
 * Presenter for NetDotListPage that adds no behaviour to BaseActivityPresent; its empty injectable
 * constructor lets the container build it.
 */
package com.zallerio.ybwp.module.networkdot.NetDotListPage;

import com.zallerio.ybwp.base.BaseActivityPresent;

import javax.inject.Inject;

public class NetDotListPresenter extends BaseActivityPresent<NetDotListPage>
{
    @Inject
    public NetDotListPresenter()
    {
    }
}
