package com.zallerio.ybwp.bean.feedback;

/**
 * Function : 问题反馈请求
 */
public class FeedBackRequestBody {
    /**
     * This is a plain request body and, unlike the response models, does not extend
     * RemoteResponse.
     */
    public String content;//反馈内容
    public String phone;//手机号
}
