/*
 * Shows a static complaint-notice page, opened from ComplainActivity's notice link. The layout
 * holds the content, and this class only sets the title.
 */
package com.belletro.android.desktop.im.activity;

import android.os.Bundle;

import com.dcloud.android.annotation.Nullable;
import com.belletro.android.desktop.R;

public class ComplainNoticeActivity extends TitleBaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_notice);
        getTitleBar().setTitle("投诉须知");

    }
}
