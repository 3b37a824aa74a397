/* Stand-in for XRecyclerContentLayout (cn.droidlover.xrecyclerview): a FrameLayout that switches
 * between the content (a SwipeRefreshLayout holding an XRecyclerView), a loading view and an error
 * view. Pulling down asks the list's listener to refresh. Written from the app's calls. */
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class XRecyclerContentLayout extends FrameLayout {

    private SwipeRefreshLayout swipeRefreshLayout;
    private XRecyclerView recyclerView;
    private View errorView;
    private View loadingView;

    public XRecyclerContentLayout(Context context) {
        super(context);
        setup(context);
    }

    public XRecyclerContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public XRecyclerContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    private void setup(Context context) {
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new XRecyclerView(context);
        recyclerView.stateLayout = this;
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.setOnRefreshListener(() -> recyclerView.refresh());
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public XRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public XRecyclerContentLayout refreshEnabled(boolean enabled) {
        swipeRefreshLayout.setEnabled(enabled);
        return this;
    }

    public XRecyclerContentLayout errorView(View view) {
        errorView = replaceStateView(errorView, view);
        return this;
    }

    public XRecyclerContentLayout loadingView(View view) {
        loadingView = replaceStateView(loadingView, view);
        return this;
    }

    private View replaceStateView(View old, View view) {
        if (old == view) return view;
        if (old != null) removeView(old);
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            view.setVisibility(GONE);
            if (view.getLayoutParams() == null) {
                addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            } else {
                addView(view);
            }
        }
        return view;
    }

    public void showContent() {
        show(swipeRefreshLayout);
    }

    public void showError() {
        show(errorView != null ? errorView : swipeRefreshLayout);
    }

    public void showLoading() {
        show(loadingView != null ? loadingView : swipeRefreshLayout);
    }

    private void show(View target) {
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setVisibility(target == swipeRefreshLayout ? VISIBLE : GONE);
        if (errorView != null) errorView.setVisibility(target == errorView ? VISIBLE : GONE);
        if (loadingView != null) loadingView.setVisibility(target == loadingView ? VISIBLE : GONE);
    }
}
