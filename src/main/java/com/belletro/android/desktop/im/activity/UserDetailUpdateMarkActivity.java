/*
 * Edits the remark shown for a friend. It reads the user id and current remark from the intent,
 * prefills the edit box, and on save sends friendId and the trimmed remark as JSON to the
 * friend-edit API. On success it shows a toast and closes. On failure it shows the server's
 * message and stays open, so the user can retry. The delete icon clears the box.
 */
package com.belletro.android.desktop.im.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.base.BaseActivity;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;

public class UserDetailUpdateMarkActivity extends BaseActivity {

    public EditText groupNameEt;
    public String userId;
    public String mark;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_mark);
        initView();
    }

    public final void initView() {
        // mark may be null, and setText(null) shows an empty box.
        userId = getIntent().getStringExtra("userId");
        mark = getIntent().getStringExtra("mark");
        findViewById(R.id.btn_left).setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));
        findViewById(R.id.tv_save).setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateMark();
            }
        }));
        groupNameEt = findViewById(R.id.et_group_name);
        groupNameEt.setText(mark);
        findViewById(R.id.img_del).setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                groupNameEt.setText("");
            }
        }));
    }

    public final void updateMark() {
        String markInfo = groupNameEt.getText().toString().trim();
        // Because the text is trimmed first, input made only of spaces is also rejected and never
        // reaches the API.
        if (TextUtils.isEmpty(markInfo)) {
            ToastUtils.showToast("备注不能为空");
            return;
        }

        // Dismissed in both the success and the failure callback.
        showLoadingDialog("修改中...");

        JSONObject json = new JSONObject();
        json.put("friendId", userId);
        json.put("remark", markInfo);
        // enqueue runs the request asynchronously, and the callbacks below update this activity
        // when it finishes.
        RemoteManager.getInstance().getApiYzmService().mobileFriendEdit(json)
                .enqueue(new ResponseCallback<Result<Object>>() {
                    @Override
                    public void onSuccess(Result<Object> listResult) {
                        UserDetailUpdateMarkActivity.this.dismissLoadingDialog();
                        ToastUtils.showToast("修改成功");
                        UserDetailUpdateMarkActivity.this.finish();
                    }

                    @Override
                    public void onFail(String message, int errorCode) {
                        UserDetailUpdateMarkActivity.this.dismissLoadingDialog();
                        // Stays on the screen with the typed text kept, so saving can be tried
                        // again.
                        ToastUtils.showToast(message);
                    }
                });
    }
}
