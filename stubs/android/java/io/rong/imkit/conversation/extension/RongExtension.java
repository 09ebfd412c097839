// Stand-in for RongCloud's io.rong.imkit.conversation.extension.RongExtension: the input bar (text, send, "+" plugin panel, @-mentions, typing status).
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.feature.mention.IExtensionEventWatcher;
import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class RongExtension extends LinearLayout {
    private final EditText input;
    private final LinearLayout plugins;
    private final List<String> mentioned = new ArrayList<>();
    private Conversation.ConversationType type;
    private String targetId;

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        input = new EditText(context);
        input.setHint("输入消息");
        Button more = new Button(context), send = new Button(context);
        more.setText("+");
        send.setText("发送");
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(more);
        bar.addView(send);
        plugins = new LinearLayout(context);
        plugins.setVisibility(GONE);
        addView(bar);
        addView(plugins);
        more.setOnClickListener(v -> plugins.setVisibility(plugins.getVisibility() == VISIBLE ? GONE : VISIBLE));
        send.setOnClickListener(v -> send());
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (type == null) return;
                for (IExtensionEventWatcher w : RongExtensionManager.getInstance().getExtensionEventWatchers()) {
                    w.onTextChanged(getContext(), type, targetId, start, before, s.toString());
                }
                if (count > 0) RongIMClient.getInstance().sendTypingStatus(type, targetId, "RC:TxtMsg");
                if (count == 1 && s.charAt(start) == '@' && type == Conversation.ConversationType.GROUP) {
                    RongMentionManager.getInstance().onMentionInput(RongExtension.this, type, targetId);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Sets the conversation the bar sends to and fills the "+" panel from the extension config. */
    public void bind(Conversation.ConversationType type, String targetId) {
        this.type = type;
        this.targetId = targetId;
        plugins.removeAllViews();
        for (IPluginModule p : RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(type, targetId)) {
            // Each plugin becomes a title-only TextView with no click listener, so tapping a "+"
            // panel entry does nothing in this stub; in RongCloud's kit a plugin also supplies an
            // icon and its onClick runs when the entry is tapped.
            TextView t = new TextView(getContext());
            t.setText(p.obtainTitle(getContext()));
            t.setPadding(24, 16, 24, 16);
            plugins.addView(t);
        }
    }

    /** Closes the "+" panel; true when it was open. */
    public boolean collapsePanel() {
        if (plugins.getVisibility() != VISIBLE) return false;
        plugins.setVisibility(GONE);
        return true;
    }

    /** Puts a picked member after the "@" just typed. */
    public void addMention(String userId, String name) {
        int at = Math.max(input.getSelectionStart(), 0);
        input.getText().insert(at, name + " ");
        mentioned.add(userId);
    }

    private void send() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || type == null) return;
        TextMessage content = TextMessage.obtain(text);
        if (!mentioned.isEmpty()) content.setMentionedInfo(new MentionedInfo(MentionedInfo.MentionedType.PART, new ArrayList<>(mentioned)));
        mentioned.clear();
        Message message = Message.obtain(targetId, type, content);
        for (IExtensionEventWatcher w : RongExtensionManager.getInstance().getExtensionEventWatchers()) w.onSendToggleClick(message);
        RongIM.getInstance().sendMessage(message, null, null, null);
        input.setText("");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (type == null) return;
        for (IExtensionEventWatcher w : RongExtensionManager.getInstance().getExtensionEventWatchers()) w.onDestroy(type, targetId);
    }
}
