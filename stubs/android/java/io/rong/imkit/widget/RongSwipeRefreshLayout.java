// Stand-in for RongCloud's io.rong.imkit.widget.RongSwipeRefreshLayout: the kit's swipe-to-refresh container.
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RongSwipeRefreshLayout extends SwipeRefreshLayout {
    public RongSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
