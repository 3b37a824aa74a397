/*
 * One page of weekly report records; page number and size are strings, while the page count is an
 * int.
 */
package com.zallerio.ybwp.bean.weekly;

import java.util.ArrayList;
import java.util.List;

public class WeeklyListContentModel {

    public List<WeeklyListModel> list = new ArrayList<>();
    public String pageNum;
    public String pageSize;
    public int pages;
}
