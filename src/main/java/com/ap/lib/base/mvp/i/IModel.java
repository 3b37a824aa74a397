/*
 * Contract for response models: an empty-data check, an error message and an error code.
 */
package com.ap.lib.base.mvp.i;

public interface IModel {

    //是否为空，防止服务器返回了正常状态码,但是data属性字段为空
    boolean isNull();

    //获取错误提示信息
    String getErrorMsg();

    //获取错误码
    public int getCode();

}
