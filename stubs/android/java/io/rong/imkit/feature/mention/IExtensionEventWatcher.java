// Stand-in for RongCloud's io.rong.imkit.feature.mention.IExtensionEventWatcher: input-bar events (typing, send, delete, close).
package io.rong.imkit.feature.mention;

import android.content.Context;
import android.widget.EditText;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public interface IExtensionEventWatcher {
    void onTextChanged(Context context, Conversation.ConversationType type, String targetId, int start, int before, String text);

    void onSendToggleClick(Message message);

    void onDeleteClick(Conversation.ConversationType type, String targetId, EditText editText, int start);

    void onDestroy(Conversation.ConversationType type, String targetId);
}
