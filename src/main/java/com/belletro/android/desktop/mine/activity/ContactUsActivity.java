/*
 * Shows a support phone number; tapping it launches PermissionActivity to obtain CALL_PHONE. Only
 * a RESULT_OK return from that activity places the call through ACTION_CALL. callPhone carries the
 * number from onCreate to the result callback.
 */
package com.belletro.android.desktop.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.view.PermissionActivity;

/**
 * 联系我们
 */
public class ContactUsActivity extends TitleBaseActivity {

    public String callPhone;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_contact);
        getTitleBar().setTitle("联系我们");

        TextView callTv = findViewById(R.id.tv_call);
        // The stored number is the same text as the label, leading space included, and this exact
        // string is later appended to "tel:".
        callPhone = " 400-000-0000";
        callTv.setText(" 400-000-0000");
        callTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestCallPhonePermission();
            }
        });
    }


    /**
     * PermissionActivity receives the permission array, its display name and a purpose note as
     * extras; its result comes back to startActivityLauncher.
     */
    public void requestCallPhonePermission() {
        String[] permissionPhone = {Manifest.permission.CALL_PHONE};
        Intent intentPhone = new Intent(mActivity, PermissionActivity.class);
        intentPhone.putExtra("permission", permissionPhone);
        intentPhone.putExtra("permissionZh", "电话");
        intentPhone.putExtra("marker", "用户快捷联系用户，只调起拨号页面。不会自动拨号");
        startActivityLauncher.launch(intentPhone);
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    public ActivityResultLauncher<Intent> startActivityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Any other result code, such as a cancel, ends here without calling.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        instantCall(callPhone);
                    }
                }
            });

    public final void instantCall(String phone) {
        // ACTION_CALL places the call directly instead of opening the dialer, and it needs the
        // CALL_PHONE permission requested above.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }


}
