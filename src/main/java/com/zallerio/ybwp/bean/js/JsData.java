package com.zallerio.ybwp.bean.js;

/**
 * Function :js 交互model
 */
public class JsData {
    //签单id
    public String customerId;
    //险种名
    public String memberName;
    //险种
    public String memberId;
    //保费
    public String premType;
    //下载链接
    public String downUrl;
    //下载名称
    public String downName;

    //扩展agentcom
    public String agentcom;

}
