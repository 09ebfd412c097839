/*
 * Searches contacts by the text typed into the search field and lists the matches through
 * SearchContactAdapter. The keyboard search action calls queryFriend. Its response either fills
 * the list or shows an empty-state hint containing the query. When a result is tapped, the adapter
 * calls clickChild, which acts according to the "relay_type" extra. Type 1 shares to the given
 * applyId through RelayModel, and the relaySuccess observer set up in initView reports the
 * outcome. Type 2 posts a CLOSE_RELAY_PAGE event carrying the account id. Any other value opens
 * the user detail page.
 */
package com.belletro.android.desktop.address.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.address.adapter.SearchContactAdapter;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.entity.SearchResponse;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.common.EventContent;
import com.belletro.android.desktop.common.EventMessage;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.im.activity.UserDetailActivity;
import com.belletro.android.desktop.im.viewmodel.RelayModel;
import com.belletro.android.desktop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends TitleBaseActivity implements SearchContactAdapter.MyPersonListener {

    public RecyclerView rv;
    public SearchContactAdapter groupAdapter;
    public LinearLayout notInfoLayout;
    public TextView hintTv;
    public Map<String, SearchResponse.OrgAccountListDomainInfo> personMap = new HashMap<>();
    /**
     * Results whose account id appears in this list get marked clicked before the adapter receives
     * them.
     */
    public List<String> unSelect = new ArrayList<>();
    /**
     * Defaults to 0 when the extra is absent, which makes taps open the user detail page.
     */
    public int relayType;
    public RelayModel relayModel;
    /**
     * Used only when relayType is 1, as the target of shareToApply.
     */
    public String applyId;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_contacts);
        initView();
    }

    public final void initView() {
        relayType = getIntent().getIntExtra("relay_type", 0);
        applyId = getIntent().getStringExtra("applyId");
        getTitleBar().setTitle("搜索");
        rv = findViewById(R.id.rv_ex_contact);
        notInfoLayout = findViewById(R.id.layout_not_info);
        hintTv = findViewById(R.id.tv_ex_hint);
        LinearLayoutManager management = new LinearLayoutManager(this);
        groupAdapter = new SearchContactAdapter(this);
        rv.setLayoutManager(management);
        rv.setAdapter(groupAdapter);
        EditText editText = findViewById(R.id.edit_query);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers the hardware Enter key. For a key event only ACTION_DOWN runs
                // the search, and the matching ACTION_UP is consumed, so one press searches once.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    // The query is trimmed but not checked, so an empty string is still sent as
                    // the phone.
                    String query = v.getText().toString().trim();
                    queryFriend(query);
                    return true;
                }
                return false;
            }
        });

        relayModel = ViewModelProviders.of(this).get(RelayModel.class);
        // Bound to this activity's lifecycle. It dismisses the dialog shown in clickChild for
        // relayType 1. On success it posts CLOSE_RELAY_PAGE with an empty payload and finishes; on
        // failure it only shows a toast.
        relayModel.relaySuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dismissLoadingDialog();
                if (aBoolean) {
                    EventBus.getDefault().post(new EventMessage(EventContent.CLOSE_RELAY_PAGE, ""));
                    ToastUtils.showToast("分享成功");
                    finish();
                } else {
                    ToastUtils.showToast("分享失败");
                }
            }
        });

    }


    public final void queryFriend(String userPhone) {
        showLoadingDialog("加载中...");
        JSONObject object = new JSONObject();
        object.put("phone", userPhone);
        RemoteManager.getInstance()
                .getApiYzmService()
                .mobileOrgAccountList(object)
                .enqueue(new ResponseCallback<Result<SearchResponse>>() {
                    @Override
                    public void onSuccess(Result<SearchResponse> data) {
                        dismissLoadingDialog();
                        SearchResponse response = data.getData();
                        // Needs a non-null response, a non-null list and at least one entry;
                        // otherwise the empty-state layout replaces the list.
                        if (response != null && response.getOrgAccountListDomainList() != null && response.getOrgAccountListDomainList().size() >= 1) {
                            List<SearchResponse.OrgAccountListDomainInfo> list = response.getOrgAccountListDomainList();
                            rv.setVisibility(View.VISIBLE);
                            notInfoLayout.setVisibility(View.GONE);
                            // Marks results whose account id appears in unSelect as clicked.
                            if (unSelect.size() > 0) {
                                for (SearchResponse.OrgAccountListDomainInfo info : list) {
                                    if (unSelect.contains(info.getAccountInfo().getId())) {
                                        info.setClick(true);
                                    }
                                }
                            }
                            // The query is handed over before the rows, so the adapter already has
                            // it when the new list is bound.
                            groupAdapter.setInputInfo(userPhone);
                            groupAdapter.setList(list);
                        } else {
                            rv.setVisibility(View.GONE);
                            notInfoLayout.setVisibility(View.VISIBLE);
                            // For example, a query of 138 shows the hint 找不到关于“ 138 ”的联系人.
                            hintTv.setText("找不到关于“ " + userPhone + " ”的联系人");
                        }
                    }

                    @Override
                    public void onFail(String message, int code) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(message);
                    }
                });
    }

    @Override
    public void clickChild(Boolean aBoolean, SearchResponse.OrgAccountListDomainInfo info) {
        // Despite the variable name, the value passed on is the account id from
        // getAccountInfo().getId().
        String phone = info.getAccountInfo().getId();
        if (relayType == 1) {
            showLoadingDialog("分享中..");
            // Sends an empty second argument; the result arrives asynchronously through the
            // relaySuccess observer.
            relayModel.shareToApply(phone, "", applyId);
        } else if (relayType == 2) {
            // Passes the account id and an empty string in the event, then closes without waiting
            // for any reply.
            EventBus.getDefault().post(new EventMessage(EventContent.CLOSE_RELAY_PAGE, phone, ""));
            finish();
        } else {
            Intent intent = new Intent(this, UserDetailActivity.class);
            intent.putExtra("target_id", phone);
            startActivity(intent);
        }
    }
}
