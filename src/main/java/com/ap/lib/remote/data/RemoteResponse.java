/*
 * Response model holding a status code and message, exposed through the IModel accessors; isNull
 * always reports false.
 */
package com.ap.lib.remote.data;

import com.ap.lib.base.mvp.i.IModel;

import java.io.Serializable;

/**
 *
 *   网络返回公共类
 *  说明：一般来说，服务器返回结果都会有一些状态信息，需要根据这些信息来判断是否返回正确的数据...
 *
 */
public class RemoteResponse implements IModel, Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across recompiles of this
     * class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 状态信息  0  成功...最终取值由项目而定...
     */
    int code;
    /**
     * 提示信息...
     */
    String msg;

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public String getErrorMsg() {
        return this.msg;
    }

}
