// Stand-in for RongCloud's io.rong.imkit.widget.refresh.listener.OnLoadMoreListener: load more at the end of the list.
package io.rong.imkit.widget.refresh.listener;

import androidx.annotation.NonNull;

import io.rong.imkit.widget.refresh.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
