/*
 * Base for single-layout lists on BaseQuickAdapter: it forwards the layout id and an untyped list
 * to the superclass, so the elements are taken to be T without any check.
 */
package com.zallerio.ybwp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Description : 单一条目布局的列表适配器基类，子类实现 convert(BaseViewHolder, T)。
 * 数据列表以原始 List 传入（页面共用 List&lt;RemoteResponse&gt; mData）。
 */
public abstract class BaseCommonAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * The raw List goes to a List<T> parameter, hence the suppression.
     */
    @SuppressWarnings("unchecked")
    public BaseCommonAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
}
