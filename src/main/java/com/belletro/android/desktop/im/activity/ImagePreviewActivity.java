/*
 * Shows one image in a zoomable PhotoView, loaded with Glide from the "url" Intent extra.
 */
package com.belletro.android.desktop.im.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.belletro.android.desktop.R;

public class ImagePreviewActivity extends TitleBaseActivity implements View.OnClickListener {

    /**
     * Taken from the "url" extra before inintView runs.
     */
    public String uri;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        uri=getIntent().getStringExtra("url");
        inintView();

    }

    public final void inintView() {
        PhotoView photoView=findViewById(R.id.photo_view);
        // Glide.with(this) ties the load to this activity's lifecycle.
        Glide.with(this).load(uri).into(photoView);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }

    }
}
