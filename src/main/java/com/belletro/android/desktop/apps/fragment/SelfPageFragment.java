/*
 * Lays the apps out four per row. The list is filled from SelfAppsModel's selfAppSuse LiveData,
 * and the model is asked for data once per initView call.
 */
package com.belletro.android.desktop.apps.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.apps.adapter.SelfAppAdapter;
import com.belletro.android.desktop.apps.model.SelfAppsModel;
import com.belletro.android.desktop.base.BaseFragment;
import com.belletro.android.desktop.sdk.response.FormProcessByClientResponse;
import com.belletro.android.desktop.storage.LoginShared;

import java.util.List;

/**
 * Grid of self-service apps, loaded through SelfAppsModel using the login org id together with the
 * appid and groupId passed in. They are kept as arguments, so a page the system makes again has them.
 */
public class SelfPageFragment extends BaseFragment {

   /**
    * Set by the two-argument constructor, then overwritten in initView with the values read from
    * arguments.
    */
   public String appid,groupId;
   public SelfAppAdapter appAdapter;

    public SelfPageFragment() {
    }

    /**
     * Stores the ids both in fields and in a Bundle under the keys appid and groupId. initView
     * needs that Bundle, because requireArguments throws if none was set.
     */
    public SelfPageFragment(String appid,String groupId){
        this.appid = appid;
        this.groupId = groupId;
        Bundle args = new Bundle();
        args.putString("appid", appid);
        args.putString("groupId", groupId);
        setArguments(args);
    }
    @Override
    public void initView(View view) {
        appid = requireArguments().getString("appid");
        groupId = requireArguments().getString("groupId");
        String orgId = LoginShared.getOrgId(getActivity());
        // ViewModelProviders.of(this) scopes the model to this fragment, so each fragment instance
        // gets its own SelfAppsModel.
        SelfAppsModel appsModel = ViewModelProviders.of(this).get(SelfAppsModel.class);
        appAdapter = new SelfAppAdapter();
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv_page_app);
        TextView nodata = view.findViewById(R.id.tv_nodata);
        GridLayoutManager manager = new GridLayoutManager(getActivity(),4);
        rv.setLayoutManager(manager);
        rv.setAdapter(appAdapter);
        rv.setNestedScrollingEnabled(true);
        appAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FormProcessByClientResponse item = (FormProcessByClientResponse)adapter.getItem(position);
            }
        });
        // Each emission replaces the whole list. Old items are cleared, the no-data text follows
        // whether the new list is empty, then the new items are added and the grid is redrawn.
        appsModel.selfAppSuse.observe(this, new Observer<List<FormProcessByClientResponse>>() {
            @Override
            public void onChanged(List<FormProcessByClientResponse> formProcessByClientResponses) {
                appAdapter.getData().clear();
                if (formProcessByClientResponses.size()>0){
                    nodata.setVisibility(View.GONE);
                }else{
                    nodata.setVisibility(View.VISIBLE);
                }
                appAdapter.addData(formProcessByClientResponses);
                appAdapter.notifyDataSetChanged();
            }
        });
        // The request is sent after the observer is attached, using the orgId that LoginShared
        // returns for the current activity.
        appsModel.getSelfApp(orgId,appid,groupId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_page;
    }

}
