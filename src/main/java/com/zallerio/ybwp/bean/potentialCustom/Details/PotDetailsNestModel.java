/*
 * Wraps the full detail record of one potential customer, which starts as an empty model rather
 * than null.
 */
package com.zallerio.ybwp.bean.potentialCustom.Details;

import com.zallerio.ybwp.bean.potentialCustom.PotentialCustomModel;
import com.ap.lib.remote.data.RemoteResponse;

public class PotDetailsNestModel extends RemoteResponse {

    public PotentialCustomModel content = new PotentialCustomModel();
}
