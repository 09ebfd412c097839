/*
 * Lets the user draw a signature on a SignView and returns the saved file path to the caller. A
 * hint text hides once the finger moves and comes back when the drawing is cleared. Save stores
 * the drawing, puts the path under the fileUrl extra and finishes with RESULT_OK, which WorkDialog
 * reads in onActivityResult.
 */
package com.belletro.android.desktop.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.view.SignView;

public class PaintActivity extends TitleBaseActivity {
    public TextView paintTv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paint);
        initView();
    }

    public final void initView() {
        getTitleBar().setTitle("签名");
        paintTv = findViewById(R.id.tv_hint_paint);
        SignView mSignView = findViewById(R.id.sgv);
        TextView clear = findViewById(R.id.clear);
        TextView save = findViewById(R.id.save);

        mSignView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    paintTv.setVisibility(View.GONE);
                }
                // Returning false leaves the event to the SignView so that drawing still works;
                // this listener only watches for movement.
                return false;
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSignView != null) {
                    mSignView.clear();
                }
                // Clearing brings the hint back so that it matches the empty canvas.
                paintTv.setVisibility(View.VISIBLE);
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSignView != null) {
                    String path = mSignView.save();
                    Intent intent = getIntent();
                    // The result reuses the launching intent with the path added under fileUrl,
                    // the key WorkDialog reads. Leaving by back instead finishes with the default
                    // canceled result, which WorkDialog ignores.
                    intent.putExtra("fileUrl", path);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
