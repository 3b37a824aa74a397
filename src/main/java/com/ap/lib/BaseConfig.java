package com.ap.lib;

/**
 * Description : 库的全局配置
 */
public class BaseConfig {

    /**
     * 开发模式：为 true 时打开调试日志（如 RxPermissions 的日志）。
     */
    public static boolean DEV = false;

}
