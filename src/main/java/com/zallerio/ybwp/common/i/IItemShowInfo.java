/*
 * List items expose a value, display text and selection flag.
 */
package com.zallerio.ybwp.common.i;

public interface IItemShowInfo {

    String getShowValue();

    String getShowString();

    boolean getSelect();

    void setSelect(boolean isSelect);
}
