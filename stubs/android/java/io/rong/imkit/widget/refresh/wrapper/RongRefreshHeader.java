// Stand-in for RongCloud's io.rong.imkit.widget.refresh.wrapper.RongRefreshHeader: the "refreshing" strip a SmartRefreshLayout shows.
package io.rong.imkit.widget.refresh.wrapper;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class RongRefreshHeader extends TextView {
    public RongRefreshHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 16, 0, 16);
        setText("加载中…");
    }
}
