package com.zallerio.ybwp.bean.dotInfo;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * Function :门店网点信息服务器返回数据实体类
 */
public class DotHomeNetInfoModel extends RemoteResponse {


    public String abCode;//渠道代码
    public String abCompanyCode;//分公司代码
    public String abCompanyName;//分公司名称
    public String abCompanyShortName;//分公司简称
    public String address;//地址
    public String aliasName;//大区别名
    public String bankId;//银行Id
    public String bankName;//银⾏名称
    public String clockAddress;//签到地址
    public String color;//颜⾊
    /**
     * Counts are int here, while DotInfoEditBean sends the same counts as strings.
     */
    public int counterNumber;//柜台数
    public String createTime;//创建时间
    public String goldPartnerCount;//黄金合伙⼈数量
    public String hasViproom;//vip室
    public String id;//ID
    public String imgUrl;//图标
    public int individualCustomersNo;//个贷户数
    public String isChecked;//是否支持疑难件
    public String isDelete;//删除状态
    /**
     * Coordinates are doubles, and DotInfoEditBean carries the same pair when the record is
     * edited.
     */
    public double latitude;//纬度
    public String logo;//logo图
    public double longitude;//经度
    public String managerCode;//网点负责⼈code
    public String name;//网点名称
    public String parentNetwork;//父级网点
    public String parentNetworkName;//父级网点名称
    /**
     * regionType is an int here but a string in DotInfoEditBean.
     */
    public int regionType;//区域
    public String shortName;//网点简称
    public int staffNumber;//柜员数
    public String startTime;//开始时间
    public String updateTime;//更新时间
    public String visitTime;//拜访时间

}
