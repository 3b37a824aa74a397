/* Stand-in for XRecyclerView (cn.droidlover.xrecyclerview): a RecyclerView that wraps the given
 * adapter with header, footer and load-more rows, counted apart from the adapter's items, and asks
 * for the next page when the list settles at its end while page < total. Written from the app's calls. */
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {

    private static final int TYPE_HEADER = 100000;
    private static final int TYPE_FOOTER = 200000;
    private static final int TYPE_LOAD_MORE = 300000;

    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private TextView loadMoreView;
    private WrapAdapter wrapAdapter;
    private OnRefreshAndLoadMoreListener listener;
    private int currentPage = 1;
    private int totalPage = 1;
    private boolean loadingMore;
    XRecyclerContentLayout stateLayout;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XRecyclerView verticalLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
        return this;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    public void setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener listener) {
        this.listener = listener;
    }

    /** Sets the page already loaded and the total page count; ends a pending load-more. */
    public void setPage(int cur, int total) {
        currentPage = cur;
        totalPage = total;
        loadingMore = false;
        updateLoadMoreText();
    }

    /** Shows the default load-more row below the footers. */
    public void useDefLoadMoreView() {
        if (loadMoreView != null) return;
        loadMoreView = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        loadMoreView.setPadding(pad, pad, pad, pad);
        loadMoreView.setGravity(Gravity.CENTER);
        loadMoreView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        updateLoadMoreText();
        if (wrapAdapter != null) wrapAdapter.notifyItemInserted(wrapAdapter.getItemCount() - 1);
    }

    /** Turns pull-to-refresh of the surrounding SwipeRefreshLayout on or off. */
    public void setRefreshEnabled(boolean enabled) {
        if (getParent() instanceof SwipeRefreshLayout) {
            ((SwipeRefreshLayout) getParent()).setEnabled(enabled);
        }
    }

    public void addHeaderView(View view) {
        if (view == null || headers.contains(view)) return;
        headers.add(view);
        if (wrapAdapter != null) wrapAdapter.notifyItemInserted(headers.size() - 1);
    }

    public void addFooterView(View view) {
        if (view == null || footers.contains(view)) return;
        footers.add(view);
        if (wrapAdapter != null) wrapAdapter.notifyItemInserted(headers.size() + wrapAdapter.innerCount() + footers.size() - 1);
    }

    public void removeAllFootView() {
        int n = footers.size();
        if (n == 0) return;
        int start = headers.size() + (wrapAdapter != null ? wrapAdapter.innerCount() : 0);
        footers.clear();
        if (wrapAdapter != null) wrapAdapter.notifyItemRangeRemoved(start, n);
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public int getFooterCount() {
        return footers.size();
    }

    /** Called by the SwipeRefreshLayout of XRecyclerContentLayout when pulled down. */
    void refresh() {
        loadingMore = false;
        if (listener != null) {
            listener.onRefresh();
        } else if (getParent() instanceof SwipeRefreshLayout) {
            ((SwipeRefreshLayout) getParent()).setRefreshing(false);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || listener == null || loadingMore || currentPage >= totalPage
                || wrapAdapter == null || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (last >= wrapAdapter.getItemCount() - 1 && wrapAdapter.innerCount() > 0) {
            loadingMore = true;
            updateLoadMoreText();
            listener.onLoadMore(currentPage + 1);
        }
    }

    /** Any change of the wrapped adapter's data ends refreshing and loading and shows the list. */
    private void onInnerDataChanged() {
        if (loadingMore) {
            loadingMore = false;
            currentPage++;
        }
        updateLoadMoreText();
        if (getParent() instanceof SwipeRefreshLayout) {
            ((SwipeRefreshLayout) getParent()).setRefreshing(false);
        }
        if (stateLayout != null) stateLayout.showContent();
    }

    private void updateLoadMoreText() {
        if (loadMoreView == null) return;
        if (wrapAdapter == null || wrapAdapter.innerCount() == 0) {
            loadMoreView.setText("");
        } else if (loadingMore) {
            loadMoreView.setText("加载中...");
        } else if (currentPage < totalPage) {
            loadMoreView.setText("上拉加载更多");
        } else {
            loadMoreView.setText("没有更多了");
        }
    }

    public interface OnRefreshAndLoadMoreListener {
        void onRefresh();

        void onLoadMore(int page);
    }

    private static class FixedHolder extends ViewHolder {
        FixedHolder(View itemView) {
            super(itemView);
        }
    }

    /** Puts the header views before and the footer and load-more views after the inner adapter's rows. */
    @SuppressWarnings("unchecked")
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                    onInnerDataChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + headers.size(), count);
                    onInnerDataChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count, Object payload) {
                    notifyItemRangeChanged(start + headers.size(), count, payload);
                    onInnerDataChanged();
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + headers.size(), count);
                    onInnerDataChanged();
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + headers.size(), count);
                    onInnerDataChanged();
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyDataSetChanged();
                    onInnerDataChanged();
                }
            });
        }

        int innerCount() {
            return inner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return headers.size() + inner.getItemCount() + footers.size() + (loadMoreView != null ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            int h = headers.size();
            int n = inner.getItemCount();
            if (position < h) return TYPE_HEADER + position;
            if (position < h + n) return inner.getItemViewType(position - h);
            if (position < h + n + footers.size()) return TYPE_FOOTER + position - h - n;
            return TYPE_LOAD_MORE;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View fixed = null;
            if (viewType == TYPE_LOAD_MORE) {
                fixed = loadMoreView;
            } else if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footers.size()) {
                fixed = footers.get(viewType - TYPE_FOOTER);
            } else if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headers.size()) {
                fixed = headers.get(viewType - TYPE_HEADER);
            }
            if (fixed == null) return inner.onCreateViewHolder(parent, viewType);
            if (fixed.getParent() instanceof ViewGroup) ((ViewGroup) fixed.getParent()).removeView(fixed);
            ViewGroup.LayoutParams lp = fixed.getLayoutParams();
            if (lp == null) {
                fixed.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else if (!(lp instanceof LayoutParams)) {
                fixed.setLayoutParams(new LayoutParams(lp));
            }
            return new FixedHolder(fixed);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int h = headers.size();
            if (!(holder instanceof FixedHolder) && position >= h && position < h + inner.getItemCount()) {
                inner.onBindViewHolder(holder, position - h);
            }
        }
    }
}
