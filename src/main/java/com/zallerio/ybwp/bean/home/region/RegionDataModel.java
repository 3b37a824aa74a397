/*
 * One administrative region entry: its code and display name.
 */
package com.zallerio.ybwp.bean.home.region;

/**
 * Function : 行政地址返回内容
 */
public class RegionDataModel {

    public String code;
    public String name;

}
