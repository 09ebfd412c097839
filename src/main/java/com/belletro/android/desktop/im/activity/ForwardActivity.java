/*
 * Forward screen that reads the message contents passed in the intent and lists private and group
 * conversations from the Rong client. It keeps a set of picked conversation keys, and each item
 * tap toggles one. The adapter reads the shared conversations list and selected set on every
 * redraw, so both must be updated before notifyDataSetChanged. Confirming sends each content to
 * each picked conversation and closes the screen; pull-to-refresh reloads the list but keeps the
 * selection.
 */
package com.belletro.android.desktop.im.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.base.BaseActivity;
import com.belletro.android.desktop.databinding.ActivityForwardSelectBinding;
import com.belletro.android.desktop.utils.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.RongSwipeRefreshLayout;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 转发: picks private and group chats and sends them the message contents of the extra "messages"
 * (a Parcelable list of MessageContent), registered as the kit's forward-select screen.
 */
public class ForwardActivity extends BaseActivity {
    public List<MessageContent> messages;
    public List<Conversation> conversations = new ArrayList<>();
    /**
     * Holds keys built by key(), in tap order, without duplicates. The selection survives a reload
     * because it holds keys, not list positions.
     */
    public Set<String> selected = new LinkedHashSet<>();
    public ConversationAdapter adapter = new ConversationAdapter();
    public RongSwipeRefreshLayout refreshLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityForwardSelectBinding binding = ActivityForwardSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Null when the extra is missing; forward() then sends nothing but still shows the success
        // toast and finishes.
        messages = getIntent().getParcelableArrayListExtra("messages");
        binding.rcBtnCancel.setOnClickListener(v -> finish());
        binding.rcBtnOk.setOnClickListener(v -> forward());
        ListView listView = binding.rcList;
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            String key = key(conversations.get(position));
            // remove returns false when the key was absent, so one tap adds a conversation and the
            // next tap removes it.
            if (!selected.remove(key)) selected.add(key);
            adapter.notifyDataSetChanged();
        });
        refreshLayout = binding.rcRefresh;
        // A pull reloads the list, and loadConversations stops the spinner in both callbacks.
        refreshLayout.setOnRefreshListener(this::loadConversations);
        loadConversations();
    }

    public final void loadConversations() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                refreshLayout.setRefreshing(false);
                // A null list from the client becomes an empty one, so getCount never reads null.
                conversations = list == null ? new ArrayList<>() : list;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                // On error the previous list stays shown.
                refreshLayout.setRefreshing(false);
            }
        }, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP);
    }

    /**
     * Joins the type name and the target id, e.g. PRIVATE:u1 or GROUP:u1, so a private chat and a
     * group with the same target id get different keys.
     */
    public static String key(Conversation c) {
        return c.getConversationType().name() + ":" + c.getTargetId();
    }

    public final void forward() {
        if (selected.isEmpty()) {
            ToastUtils.showToast("请选择聊天");
            return;
        }
        if (messages != null) {
            // Walks the loaded list rather than the selected set, so a picked key whose
            // conversation is gone after a refresh is skipped. Each picked conversation gets every
            // content, one send call per content, in list order.
            for (Conversation c : conversations) {
                if (!selected.contains(key(c))) continue;
                for (MessageContent content : messages) {
                    RongIM.getInstance().sendMessage(Message.obtain(c.getTargetId(), c.getConversationType(), content), null, null, null);
                }
            }
        }
        // Shown as soon as the send calls are issued; no send result is checked, because the
        // callbacks passed are null.
        ToastUtils.showToast("已转发");
        finish();
    }

    public class ConversationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Object getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given. The name, portrait and check state below
            // are set on every call, so a recycled row shows none of its old data.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.yzm_mention_list_item, parent, false);
            }
            Conversation c = conversations.get(position);
            // Starts from the raw target id and a null portrait, which stay when the cached group
            // or user info is null.
            String name = c.getTargetId();
            Uri portrait = null;
            if (c.getConversationType() == Conversation.ConversationType.GROUP) {
                Group group = RongUserInfoManager.getInstance().getGroupInfo(c.getTargetId());
                if (group != null) {
                    name = group.getName();
                    portrait = group.getPortraitUri();
                }
            } else {
                UserInfo user = RongUserInfoManager.getInstance().getUserInfo(c.getTargetId());
                if (user != null) {
                    name = user.getName();
                    portrait = user.getPortraitUri();
                }
            }
            ((TextView) convertView.findViewById(R.id.rc_user_name)).setText(name);
            ImageView portraitView = convertView.findViewById(R.id.rc_user_portrait);
            Glide.with(portraitView).load(portrait).placeholder(R.drawable.ic_default_user_portrait)
                    .error(R.drawable.ic_default_user_portrait).into(portraitView);
            CheckBox checkBox = convertView.findViewById(R.id.cb_select);
            checkBox.setVisibility(View.VISIBLE);
            // The checkbox only shows the state; taps reach the list's item click listener, which
            // toggles the selection.
            checkBox.setClickable(false);
            checkBox.setFocusable(false);
            checkBox.setChecked(selected.contains(key(c)));
            return convertView;
        }
    }
}
