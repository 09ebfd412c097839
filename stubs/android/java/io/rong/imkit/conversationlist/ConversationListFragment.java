// Stand-in for RongCloud's io.rong.imkit.conversationlist.ConversationListFragment: the conversations of the store through the row providers (list id rc_conversation_list).
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.utils.KitRes;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class ConversationListFragment extends Fragment implements IViewProviderListener<BaseUiConversation> {
    private final Adapter adapter = new Adapter();
    private final Runnable storeChanged = this::reload;
    private final RongUserInfoManager.UserDataObserver infoChanged = new RongUserInfoManager.UserDataObserver() {
        @Override
        public void onUserUpdate(UserInfo info) {
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onGroupUpdate(Group group) {
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onGroupUserInfoUpdate(GroupUserInfo groupUserInfo) {
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setId(KitRes.id(inflater.getContext(), "id", "rc_conversation_list"));
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        RecyclerView list = view.findViewById(KitRes.id(view.getContext(), "id", "rc_conversation_list"));
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        list.setAdapter(adapter);
        SmartRefreshLayout refresh = view.findViewById(KitRes.id(view.getContext(), "id", "rc_refresh"));
        if (refresh != null) refresh.setOnRefreshListener(layout -> {
            reload();
            layout.finishRefresh();
        });
        RongIMClient.getInstance().addChangeListener(storeChanged);
        RongUserInfoManager.getInstance().addUserDataObserver(infoChanged);
        reload();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RongIMClient.getInstance().removeChangeListener(storeChanged);
        RongUserInfoManager.getInstance().removeUserDataObserver(infoChanged);
    }

    private void reload() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                List<BaseUiConversation> items = new ArrayList<>();
                for (Conversation c : conversations) items.add(new BaseUiConversation(c));
                adapter.set(items);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    private final class Adapter extends RecyclerView.Adapter<ViewHolder> {
        private final List<BaseUiConversation> data = new ArrayList<>();

        void set(List<BaseUiConversation> items) {
            data.clear();
            data.addAll(items);
            notifyDataSetChanged();
        }

        private List<BaseConversationProvider> providers() {
            return RongConfigCenter.conversationListConfig().getProviderManager().getProviders();
        }

        @Override
        public int getItemViewType(int position) {
            List<BaseConversationProvider> providers = providers();
            for (int i = 0; i < providers.size(); i++) if (providers.get(i).isItemViewType(data.get(position))) return i;
            return providers.size() - 1;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return providers().get(viewType).onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            BaseUiConversation item = data.get(position);
            providers().get(holder.getItemViewType()).bindViewHolder(holder, item, position, data, ConversationListFragment.this);
            // Only a tap is wired here, opening the conversation; this stub gives rows no
            // long-press menu, while RongCloud's list offers actions such as pinning or deleting a
            // conversation on long press.
            holder.itemView.setOnClickListener(v -> RouteUtils.routeToConversationActivity(v.getContext(),
                    item.mCore.getConversationType(), item.mCore.getTargetId()));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
