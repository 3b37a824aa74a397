/*
 * Pairs a DotHomeNetInfoModel with a MemorandumModel. Unlike the wrapper classes, both of these
 * fields start as null.
 */
package com.zallerio.ybwp.bean.dotBaseInfo;

import com.zallerio.ybwp.bean.dotInfo.DotHomeNetInfoModel;
import com.zallerio.ybwp.bean.memorandum.MemorandumModel;
import com.ap.lib.remote.data.RemoteResponse;

public class DotBaseInfoModel extends RemoteResponse {
    public DotHomeNetInfoModel networkVo;
    public MemorandumModel networkRemind;
}
