/*
 * Maps a HostType code to a base URL and rewrites H5 page addresses onto the same override host. A
 * non-empty ybwp.server system property takes priority over every code. Codes outside the five
 * known ones fall back to ONLINE_HOST.
 */
package com.zallerio.ybwp.api;

public class Constants {
    // 开发环境
    public static final String DEV_HOST = "http://dev.api.example/";

    // 测试数据环境
    public static final String DAT_HOST = "http://dat.api.example/";

    //测试环境
    public static final String UAT_HOST = "http://uat.api.example/";

    //beta测试环境
    public static final String VIR_HOST = "http://vir.api.example/";

    // 上线环境
    public static final String ONLINE_HOST = "http://api.example/";
    /**
     * Example: with the property unset or empty, hostType 1 (HOST_TYPE_DAT) returns DAT_HOST, and
     * 4 returns ONLINE_HOST.
     */
    public static String getHost(int hostType) {
        // 本机的替身服务器（系统属性 ybwp.server，例如 http://127.0.0.1:8089/）优先
        String local = System.getProperty("ybwp.server");
        if (local != null && !local.isEmpty()) {
            return local;
        }
        String host;
        switch (hostType) {
            case HostType.HOST_TYPE_DEV:
                host = DEV_HOST;
                break;
            case HostType.HOST_TYPE_DAT:
                host = DAT_HOST;
                break;
            case HostType.HOST_TYPE_UAT:
                host = UAT_HOST;
                break;
            case HostType.HOST_TYPE_VIR:
                host = VIR_HOST;
                break;
            case HostType.HOST_TYPE_ONLINE:
                host = ONLINE_HOST;
                break;
            // Any unknown code, such as -1 or 9, resolves to the online host.
            default:
                host = ONLINE_HOST;
                break;
        }
        return host;
    }

    /** An address of the company's H5 pages: its host follows ybwp.server as getHost does; without it the address stays. */
    public static String h5(String url) {
        String local = System.getProperty("ybwp.server");
        return local == null || local.isEmpty() ? url : local + url.replaceFirst("^\\w+://[^/]+/", "");
    }
}
