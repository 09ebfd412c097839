/*
 * Searches for one external account by phone number and lets the user send it a friend request.
 * The search box calls queryFriend on the keyboard's search or enter action. The reply is shown
 * either as a one-item list in the RecyclerView adapter or as the empty-state layout quoting the
 * searched text. The adapter calls back into onAddFriend, which sends the request with the
 * account's phone and closes the screen on success. The rv, notInfoLayout and hintTv fields are
 * set only in initView, so it must run before any query result arrives.
 */
package com.belletro.android.desktop.address.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.address.adapter.ExAddContactAdapter;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.sdk.response.FriendApplyResponse;
import com.belletro.android.desktop.sdk.response.YzmAccountQueryResponse;
import com.belletro.android.desktop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's listener, so a tap on the result row reaches onAddFriend.
 */
public class AddExContactActivity extends TitleBaseActivity  implements ExAddContactAdapter.MyListener {

    public RecyclerView rv;

    public ExAddContactAdapter groupAdapter;

    public LinearLayout notInfoLayout;

    public TextView hintTv;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ex_contacts);
        initView();
    }

    public final void initView() {
        // The type extra only chooses the title: 1 gives the contacts title, and any other value,
        // including a missing extra (default 0), gives the add-external-contact title.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            getTitleBar().setTitle("联系人");

        }else {
            getTitleBar().setTitle("添加外部联系人");
        }

        rv  = findViewById(R.id.rv_ex_contact);
        notInfoLayout = findViewById(R.id.layout_not_info);
        hintTv = findViewById(R.id.tv_ex_hint);

        LinearLayoutManager starLayoutManager = new LinearLayoutManager(this);
        groupAdapter = new ExAddContactAdapter(this);
        rv.setLayoutManager(starLayoutManager);
        rv.setAdapter(groupAdapter);

        EditText editText = findViewById(R.id.edit_query);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is the action an enter key reports when no specific IME action applies,
                // so both keyboard paths start a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_NULL) {
                    // An enter key sends both a down and an up event. Only the down event, or a
                    // null event from a pure IME action, searches; the up event is consumed so it
                    // doesn't send a second request.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }

                    String searchVal = v.getText().toString().trim();
                    queryFriend(searchVal);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Posts the text as the phone field and switches between the result list and the empty-state
     * view depending on the reply. A loading dialog covers the request and is dismissed on both
     * success and failure.
     */
    public final void queryFriend(String searchVal ) {
        showLoadingDialog("加载中...");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", searchVal);
        RemoteManager.getInstance().getApiYzmService().mobileYzmAccountQuery(
                jsonObject).enqueue(new ResponseCallback<Result<YzmAccountQueryResponse>>() {
            @Override
            public void onSuccess(Result<YzmAccountQueryResponse> data) {
                dismissLoadingDialog();
                YzmAccountQueryResponse accountQueryResponse = data.getData();
                // A match needs both the response and its account info, because onAddFriend later
                // reads the phone from the account info.
                if (accountQueryResponse != null && accountQueryResponse.getAccountInfo() != null) {

                    // Wrapping the single match in a list lets the list adapter show a one-row
                    // result.
                    List<YzmAccountQueryResponse> list = new ArrayList<>();
                    list.add(accountQueryResponse);
                    rv.setVisibility(View.VISIBLE);
                    notInfoLayout.setVisibility(View.GONE);
                    groupAdapter.setList(list);
                }else {
                    rv.setVisibility(View.GONE);
                    notInfoLayout.setVisibility(View.VISIBLE);
                    hintTv.setText("找不到关于“ " + searchVal + " ”的联系人");
                }
            }

            @Override
            public void onFail(String msg, int code) {
                dismissLoadingDialog();
                // On failure the previous list or empty state stays as it was; only a toast shows
                // the server message.
                ToastUtils.showToast(msg);
            }
        });
    }


    /**
     * Sends a friend request keyed by phone under the userPhone field. Success toasts and finishes
     * the activity; failure keeps the screen open for another attempt.
     */
    public final void applyFriend(String phone) {
        showLoadingDialog("添加中...");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userPhone",phone);
        RemoteManager.getInstance().getApiYzmService().mobileFriendApply(
                jsonObject).enqueue(new ResponseCallback<Result<FriendApplyResponse>>() {
            @Override
            public void onSuccess(Result<FriendApplyResponse> data) {
                ToastUtils.showToast("操作成功");
                dismissLoadingDialog();
                finish();
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
                dismissLoadingDialog();
            }
        });
    }


    @Override
    public void onAddFriend(YzmAccountQueryResponse bean) {
        // The bean came from queryFriend, which lists only responses whose account info is
        // non-null.
        applyFriend(bean.getAccountInfo().getPhone());
    }
}
