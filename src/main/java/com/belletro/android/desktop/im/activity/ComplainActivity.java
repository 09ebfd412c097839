/*
 * Lets the user file a complaint. The complained-about party and the complaint type come from
 * intent extras, and complaint reasons are loaded from the backend into a list. Tapping a reason
 * submits the complaint at once with that reason and the logged-in user's id. The screen closes on
 * success and stays open with a toast on failure. A notice link opens ComplainNoticeActivity.
 */
package com.belletro.android.desktop.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.im.adapter.ComplainAdapter;
import com.belletro.android.desktop.im.entity.GetComplainData;
import com.belletro.android.desktop.im.entity.SendComplainData;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.view.ClickProxy;

import java.util.ArrayList;
import java.util.List;

public class ComplainActivity extends TitleBaseActivity {

    public ComplainAdapter adapter;
    public ListView listView;
    public String beComplaint;
    public String complaintType;
    /**
     * Holds the same reasons as the adapter, so a clicked row position can be mapped back to its
     * reason object.
     */
    public List<GetComplainData> dataList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain);
        getTitleBar().setTitle("投诉");
        initView();
    }

    public final void initView() {
        // Both values are read once and passed unchanged into every complaint sent from this
        // screen.
        beComplaint = getIntent().getStringExtra("beComplaint");
        complaintType = getIntent().getStringExtra("complaint_type");

        findViewById(R.id.btn_left).setOnClickListener(new ClickProxy(v -> {
            finish();
        }));

        listView = findViewById(R.id.lv_clickItemContent);
        adapter = new ComplainAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes dataList directly, which matches the adapter's rows because
                // both are filled from the same response.
                GetComplainData getComplainData = dataList.get(position);
                sendComplain(getComplainData);
            }
        });

        findViewById(R.id.tv_complaintNotice).setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ComplainActivity.this, ComplainNoticeActivity.class);
                startActivity(intent);
            }
        }));


        // The reason list is fetched once, when the screen is created.
        getComplainDataList();
    }


    /**
     * 获取投诉选项列表
     */
    public final void getComplainDataList() {
        // Both callbacks dismiss this dialog, so it closes whether the request succeeds or fails.
        showLoadingDialog("加载中");
        JSONObject jsonObject = new JSONObject();
        RemoteManager.getInstance().getApiYzmService().chatComplaintReasonQuery(jsonObject)
                .enqueue(new ResponseCallback<Result<List<GetComplainData>>>() {

                    @Override
                    public void onSuccess(Result<List<GetComplainData>> result) {
                        dismissLoadingDialog();
                        List<GetComplainData> data = result.getData();
                        // Appends to dataList rather than replacing it, while the adapter receives
                        // the response list itself. The two stay aligned because this method runs
                        // only once, from initView.
                        dataList.addAll(data);
                        adapter.setDataList(data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String message, int code) {
                        dismissLoadingDialog();
                        showToast(message);
                    }
                });
    }

    /**
     * 发送投诉
     */
    public final void sendComplain(GetComplainData getComplainData) {
        // Each tap sends a new request. The dialog is dismissed in both callbacks.
        showLoadingDialog("加载中");

        SendComplainData sendComplainData = new SendComplainData();
        sendComplainData.setComplaintReasonId(getComplainData.getId());
        sendComplainData.setComplaintUser(LoginShared.getUserId(mActivity));
        sendComplainData.setBeComplaint(beComplaint);
        sendComplainData.setComplaintType(complaintType);
        // The reporting device is always sent as "ANDROID", and the reporting user is the id
        // stored in LoginShared.
        sendComplainData.setComplaintLoginEquip("ANDROID");

        RemoteManager.getInstance().getApiYzmService().chatComplaint(sendComplainData)
                .enqueue(new ResponseCallback<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        dismissLoadingDialog();
                        showToast("投诉成功");
                        // Closes the screen only after a successful submission. On failure the
                        // list stays open, so another reason can be chosen.
                        finish();
                    }

                    @Override
                    public void onFail(String message, int code) {
                        dismissLoadingDialog();
                        showToast(message);
                    }
                });
    }

}
