/*
 * Folds a flat ranking list into two-column display rows. transformList pairs consecutive items:
 * the even-indexed item fills index, region and showValue, and the next item fills the copies
 * whose names end in an underscore.
 */
package com.zallerio.ybwp.bean.ranklist.conversion;

import com.zallerio.ybwp.bean.ranklist.RankListItemModel;
import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class RankModel extends RemoteResponse {

    public String index;       //排名
    public String region;      //名称
    public String showValue;   //依据的数值
    public String index_;
    public String region_;
    public String showValue_;

    /**
     * A null input is treated as an empty list and returns no rows. For example, five items give
     * three rows, and the last row's right-hand fields stay null.
     */
    public static List<RankModel> transformList(List<RankListItemModel> fromList) {
        if (fromList == null) {
            fromList = new ArrayList<>();
        }

        List<RankModel> rankModels = new ArrayList<>();
        // This first instance is never added to the result. It is replaced at i = 0, which is
        // always even.
        RankModel tmpRankModel = new RankModel();

        int size = fromList.size();
        for (int i = 0; i < size; i++) {
            RankListItemModel itemModel = fromList.get(i);
            if (i % 2 == 0) {
                //偶数项：新起一行，填左侧
                tmpRankModel = new RankModel();
                rankModels.add(tmpRankModel);

                tmpRankModel.index = itemModel.rank;
                tmpRankModel.region = itemModel.name;
                tmpRankModel.showValue = itemModel.showValue;

            } else {
                //奇数项：填当前行右侧
                tmpRankModel.index_ = itemModel.rank;
                tmpRankModel.region_ = itemModel.name;
                tmpRankModel.showValue_ = itemModel.showValue;
            }
        }

        return rankModels;
    }
}
