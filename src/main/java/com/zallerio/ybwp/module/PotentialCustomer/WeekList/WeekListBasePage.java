/*
 * Base for pages that list tracks, potential customers or visits: each list kind has a setter
 * taking a RemoteResponse and a view setup hook, and setVisitView defaults to a no-op so pages
 * without visits can skip it.
 */
package com.zallerio.ybwp.module.PotentialCustomer.WeekList;

import com.zallerio.ybwp.base.BaseActivity;
import com.ap.lib.remote.data.RemoteResponse;

public abstract class WeekListBasePage extends BaseActivity {
    public abstract void setTrackData(RemoteResponse remoteResponse);

    public abstract void setPotentialData(RemoteResponse remoteResponse);

    public abstract void setVisitData(RemoteResponse remoteResponse);

    public abstract void setTrackView();

    public abstract void setPotentialView();

    public void setVisitView() {

    }
}
