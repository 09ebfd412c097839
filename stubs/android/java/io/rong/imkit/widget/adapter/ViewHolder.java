// Stand-in for RongCloud's io.rong.imkit.widget.adapter.ViewHolder: a RecyclerView holder with cached child lookups.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View v = views.get(id);
        if (v == null) {
            v = itemView.findViewById(id);
            views.put(id, v);
        }
        return (T) v;
    }

    public Context getContext() {
        return context;
    }

    public void setVisible(int id, boolean visible) {
        View v = getView(id);
        if (v != null) v.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
