/*
 * Bean holding one image's URL and its position label.
 */
package com.zallerio.ybwp.bean.visitRecordList;

import com.zallerio.ybwp.bean.Bean;

public class ImagesBean extends Bean {

    public String imgUrl;//图片地址，
    public String imgPosition;//图片位置，

}
