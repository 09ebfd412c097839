// Stand-in for RongCloud's io.rong.message.MediaMessageContent: a message carrying a local file and/or a remote URL.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public abstract class MediaMessageContent extends MessageContent {
    String localPath;
    String mediaUrl;

    public Uri getLocalPath() {
        return localPath == null ? null : Uri.parse(localPath);
    }

    public Uri getMediaUrl() {
        return mediaUrl == null ? null : Uri.parse(mediaUrl);
    }
}
