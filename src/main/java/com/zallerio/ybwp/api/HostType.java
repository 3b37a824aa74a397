package com.zallerio.ybwp.api;

/**
 * 使用哪种环境类型
 */

public interface HostType {
    // 环境标识(如开发环境)
    int HOST_TYPE_DEV = 0;

    // 环境标识(如测试数据环境)
    int HOST_TYPE_DAT = 1;

    // 环境标识(如测试环境)
    int HOST_TYPE_UAT = 2;

    //beta测试环境
    int HOST_TYPE_VIR = 3;

    // 环境标识(如正式环境)
    int HOST_TYPE_ONLINE = 4;

    // 使用哪种环境(切记, 使用正式环境请改为HOST_TYPE_ONLINE)
    int HOST_TYPE = HOST_TYPE_DAT;
}
