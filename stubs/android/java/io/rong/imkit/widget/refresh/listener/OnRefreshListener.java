// Stand-in for RongCloud's io.rong.imkit.widget.refresh.listener.OnRefreshListener: pull-down refresh.
package io.rong.imkit.widget.refresh.listener;

import androidx.annotation.NonNull;

import io.rong.imkit.widget.refresh.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
