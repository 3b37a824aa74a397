/*
 * Wraps one benefit-detail page as content, which starts as an empty instance.
 */
package com.zallerio.ybwp.bean.benefitDetail;

import com.ap.lib.remote.data.RemoteResponse;

public class BenefitDetailBaseModel extends RemoteResponse {

    public BenefitDetailModel content = new BenefitDetailModel();

    /**
     * Counts as null when content is null, or when its orderRewardVos list is null or empty.
     */
    @Override
    public boolean isNull() {
        return content == null || content.orderRewardVos == null || content.orderRewardVos.size() == 0;
    }
}
