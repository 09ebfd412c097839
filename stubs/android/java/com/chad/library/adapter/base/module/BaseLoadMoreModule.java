// Stand-in for BRVAH 3's load-more module: asks the listener for the next page when the last item is shown.
package com.chad.library.adapter.base.module;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class BaseLoadMoreModule {
    private final BaseQuickAdapter<?, ?> adapter;
    private OnLoadMoreListener listener;
    private boolean enableLoadMore;
    private boolean autoLoadMore = true;
    private boolean enableLoadMoreIfNotFullPage = true;
    private boolean loading;
    private boolean end;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
        enableLoadMore = true;
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    public void setAutoLoadMore(boolean auto) {
        autoLoadMore = auto;
    }

    public void setEnableLoadMoreIfNotFullPage(boolean enable) {
        enableLoadMoreIfNotFullPage = enable;
    }

    public void loadMoreComplete() {
        loading = false;
    }

    /**
     * Only clears the loading flag, as loadMoreComplete does, whereas BRVAH 3 shows a failed
     * footer that the user taps to retry.
     */
    public void loadMoreFail() {
        loading = false;
    }

    public void loadMoreEnd() {
        loading = false;
        end = true;
    }

    public void reset() {
        loading = false;
        end = false;
    }

    public void onLastItemBound() {
        RecyclerView recyclerView = adapter.getRecyclerView();
        if (listener == null || !enableLoadMore || !autoLoadMore || loading || end || recyclerView == null) return;
        if (!enableLoadMoreIfNotFullPage && !recyclerView.canScrollVertically(-1)) return;
        loading = true;
        recyclerView.post(listener::onLoadMore);
    }
}
