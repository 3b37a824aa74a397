package com.zallerio.ybwp.bean.upgrade;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * 升级
 */
public class UpgradeDataModel extends RemoteResponse {
    public String signScope;//：签名算法，
    public String packageUrl;//：最新升级包地址，
    public String versionCode;//：最新版本版本号，
    public String versionName;//：最新版本名称，
    /**
     * These flags are strings, so compare them as text such as "1", "2", "Y" or "N", not as
     * numbers.
     */
    public String upgradeType;//：升级类型，1是不升不可用，升级类型1时为“1”，2是可升可用
    public String flushAll;//：是否刷新全部数据，N不刷新全部数据，Y刷新全部数据。
    public String patter;//：是否静默模式，如果是，则为1  如果否则是0 非静默模式：1，静默模式0
}
