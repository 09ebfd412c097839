// Stand-in for RongCloud's io.rong.imkit.GlideKitImageEngine: loads the portraits of the conversation list and of messages.
package io.rong.imkit;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class GlideKitImageEngine {
    public void loadConversationListPortrait(Context context, String url, ImageView imageView, Conversation conversation) {
        Glide.with(imageView).load(url).placeholder(io.rong.sight.R.drawable.rc_default_portrait).into(imageView);
    }

    public void loadConversationPortrait(Context context, String url, ImageView imageView, Message message) {
        Glide.with(imageView).load(url).placeholder(io.rong.sight.R.drawable.rc_default_portrait).into(imageView);
    }
}
