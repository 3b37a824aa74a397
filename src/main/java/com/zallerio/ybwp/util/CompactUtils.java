/*
 * Pushes a page of list data into a list adapter, either replacing its contents on a refresh or
 * appending it as a later page, and reports the outcome through an INoMoreDataLoadedHandler.
 * loadData picks the path from isPullToRefresh; setData and addMoreData update the adapter, fire
 * at most one callback and return true only when the list had items. The same three methods exist
 * twice with identical logic, once for BaseCommonAdapter and once for BaseMultiItemQuickAdapter
 * holding MultiItemEntity items.
 */
package com.zallerio.ybwp.util;

import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CompactUtils {

    /**
     * The boolean from setData or addMoreData is dropped here; call those directly when the caller
     * needs it.
     */
    public static <T> void loadData(BaseCommonAdapter baseCommonAdapter, List<T> data, boolean isPullToRefresh, INoMoreDataLoadedHandler onNoMoreDataLoadedHandler) {
        if (isPullToRefresh) {
            setData(baseCommonAdapter, data, onNoMoreDataLoadedHandler);
        } else {
            addMoreData(baseCommonAdapter, data, onNoMoreDataLoadedHandler);
        }
    }

    /**
     * A null list changes nothing, fires no callback and returns false; an empty list still
     * replaces the adapter contents, so old rows are cleared before onEmptyDataSetLoaded.
     */
    public static <T> boolean setData(BaseCommonAdapter  baseCommonAdapter, List<T> data, INoMoreDataLoadedHandler onNoMoreDataLoadedHandler) {
        boolean hasMore = false;
        if (data != null) {
            if (data.size() == 0) {
                baseCommonAdapter.replaceData(data);
                if (onNoMoreDataLoadedHandler != null) {
                    onNoMoreDataLoadedHandler.onEmptyDataSetLoaded();
                }
            } else {
                // On a non-empty refresh the handler hears onMoreDataLoaded before the adapter is
                // replaced, whereas the empty case replaces first and notifies after.
                if (onNoMoreDataLoadedHandler != null) {
                    onNoMoreDataLoadedHandler.onMoreDataLoaded();
                }
                baseCommonAdapter.replaceData(data);
                hasMore = true;
            }
        }
        return hasMore;
    }

    /**
     * An empty page leaves the adapter as it is and signals onNoMoreDataLoaded; for example a
     * third page of zero items keeps the first two pages on screen and returns false. A non-empty
     * page is appended and fires no callback.
     */
    public static <T> boolean addMoreData(BaseCommonAdapter  baseCommonAdapter, List<T> data, INoMoreDataLoadedHandler onNoMoreDataLoadedHandler) {
        boolean hasMore = false;
        if (data != null) {
            if (data.size() == 0) {
                if (onNoMoreDataLoadedHandler != null) {
                    onNoMoreDataLoadedHandler.onNoMoreDataLoaded();
                }
            } else {
                baseCommonAdapter.addData(data);
                hasMore = true;
            }
        }
        return hasMore;
    }

    public static <E extends MultiItemEntity> void loadData(BaseMultiItemQuickAdapter homeListAdapter, List<E> data, boolean isPullToRefresh, INoMoreDataLoadedHandler onNoMoreDataLoadedHandler){
        if (isPullToRefresh) {
            setData(homeListAdapter, data, onNoMoreDataLoadedHandler);
        } else {
            addMoreData(homeListAdapter, data, onNoMoreDataLoadedHandler);
        }
    }

    /**
     * Same rules and callback order as the BaseCommonAdapter setData above.
     */
    public static <E extends MultiItemEntity> boolean setData(BaseMultiItemQuickAdapter homeListAdapter, List<E> list, INoMoreDataLoadedHandler onNoMoreDataLoadedHandler) {
        boolean hasMore = false;
        if (list != null) {
            if (list.size() == 0) {
                homeListAdapter.replaceData(list);
                if (onNoMoreDataLoadedHandler != null) {
                    onNoMoreDataLoadedHandler.onEmptyDataSetLoaded();
                }
            } else {
                if (onNoMoreDataLoadedHandler != null) {
                    onNoMoreDataLoadedHandler.onMoreDataLoaded();
                }
                homeListAdapter.replaceData(list);
                hasMore = true;
            }
        }
        return hasMore;
    }

    /**
     * Same rules as the BaseCommonAdapter addMoreData above: empty pages only notify, non-empty
     * pages only append.
     */
    public static <E extends MultiItemEntity> boolean addMoreData(BaseMultiItemQuickAdapter homeListAdapter,  List<E> list, INoMoreDataLoadedHandler onNoMoreDataLoadedHandler) {
        boolean hasMore = false;
        if (list != null) {
            if (list.size() == 0) {
                if (onNoMoreDataLoadedHandler != null) {
                    onNoMoreDataLoadedHandler.onNoMoreDataLoaded();
                }
            } else {
                homeListAdapter.addData(list);
                hasMore = true;
            }
        }
        return hasMore;
    }

    /**
     * setData on a non-empty list fires onMoreDataLoaded, an empty refresh fires
     * onEmptyDataSetLoaded and an empty appended page fires onNoMoreDataLoaded; a non-empty
     * appended page, a null list or a null handler fires nothing.
     */
    public interface INoMoreDataLoadedHandler {
        void onMoreDataLoaded();

        void onNoMoreDataLoaded();

        void onEmptyDataSetLoaded();
    }
}
