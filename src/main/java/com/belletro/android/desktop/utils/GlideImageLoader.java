/*
 * Static helpers that load a URL, a Uri or a drawable resource id into an ImageView with Glide.
 * Each request is tied through Glide.with(view) to the lifecycle of the view's host.
 */
package com.belletro.android.desktop.utils;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide 加载图片
 */
public class GlideImageLoader {

    public static void displayImage(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void displayImage(Uri uri, ImageView imageView) {
        Glide.with(imageView).load(uri).into(imageView);
    }

    public static void displayImage(int resId, ImageView imageView) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    public static void displayImage(String url, ImageView imageView, int placeholder, int error) {
        // placeholder is shown while the image loads, and error replaces it if the load fails;
        // both are drawable resource ids.
        Glide.with(imageView).load(url).placeholder(placeholder).error(error).into(imageView);
    }
}
