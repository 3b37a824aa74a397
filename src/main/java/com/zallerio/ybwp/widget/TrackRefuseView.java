/*
 * A text view that marks items selected when their show value appears in a comma-separated string.
 * It then displays the selected values joined with commas, followed by optional extra text.
 */
package com.zallerio.ybwp.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.zallerio.ybwp.common.i.IItemShowInfo;
import com.zallerio.ybwp.util.ListUtils;
import com.ap.lib.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TrackRefuseView<T extends IItemShowInfo> extends AppCompatTextView {
    public TrackRefuseView(Context context) {
        super(context);
    }

    public TrackRefuseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TrackRefuseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(List<T> data, String defaultSelect, String otherinfo){
        // Empty data or an empty selection string returns early, leaving both the items' flags and
        // the displayed text unchanged.
        if(data == null || data.size() == 0) return;
        if(StringUtil.isEmpty(defaultSelect)) return;
        // Matching is exact and untrimmed: with "a,b" an item valued "b" is selected, but with "a,
        // b" the piece is " b" and it would not match.
        List<String>selectList = new ArrayList<>(Arrays.asList(defaultSelect.split(",")));
        for (T t : data) {
            if(selectList.contains(t.getShowValue())){
                t.setSelect(true);
            }else {
                t.setSelect(false);
            }
        }
        // The extra text is appended after a comma only when it is non-empty.
        if(StringUtil.isEmpty(otherinfo)){
            setText(ListUtils.getSelectString(data,","));
        }else {
            setText(ListUtils.getSelectString(data,",") + "," + otherinfo);
        }
    }
}
