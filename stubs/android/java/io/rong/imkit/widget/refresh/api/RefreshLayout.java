// Stand-in for RongCloud's io.rong.imkit.widget.refresh.api.RefreshLayout: what refresh listeners get back.
package io.rong.imkit.widget.refresh.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
