// Stand-in for RongCloud's io.rong.imkit.config.RongConfigCenter: kit features, message providers and conversation-list providers.
package io.rong.imkit.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imlib.model.Conversation;

public class RongConfigCenter {
    private static final FeatureConfig FEATURE = new FeatureConfig();
    private static final ConversationConfig CONVERSATION = new ConversationConfig();
    private static final ConversationListConfig CONVERSATION_LIST = new ConversationListConfig();

    public static FeatureConfig featureConfig() {
        return FEATURE;
    }

    public static ConversationConfig conversationConfig() {
        return CONVERSATION;
    }

    public static ConversationListConfig conversationListConfig() {
        return CONVERSATION_LIST;
    }

    public static class FeatureConfig {
        private final Set<Conversation.ConversationType> readReceipt = new HashSet<>();
        private boolean destruct = true;
        private GlideKitImageEngine imageEngine = new GlideKitImageEngine();

        public void enableReadReceipt(Conversation.ConversationType... types) {
            readReceipt.addAll(Arrays.asList(types));
        }

        public boolean isReadReceiptConversationType(Conversation.ConversationType type) {
            return readReceipt.contains(type);
        }

        public void enableDestruct(boolean enable) {
            destruct = enable;
        }

        public boolean isDestructEnable() {
            return destruct;
        }

        public void setKitImageEngine(GlideKitImageEngine engine) {
            imageEngine = engine;
        }

        public GlideKitImageEngine getKitImageEngine() {
            return imageEngine;
        }
    }

    public static class ConversationConfig {
        private final List<BaseMessageItemProvider<?>> providers = new ArrayList<>();
        private ConversationClickListener clickListener;

        public void addMessageProvider(BaseMessageItemProvider<?> provider) {
            providers.add(provider);
        }

        public List<BaseMessageItemProvider<?>> getMessageProviders() {
            return providers;
        }

        public void setConversationClickListener(ConversationClickListener listener) {
            clickListener = listener;
        }

        public ConversationClickListener getConversationClickListener() {
            return clickListener;
        }

        public void removeConversationClickListener() {
            clickListener = null;
        }
    }

    public static class ConversationListConfig {
        private final ProviderManager providerManager = new ProviderManager();

        public ProviderManager getProviderManager() {
            return providerManager;
        }
    }

    /** Conversation-list providers, asked in order; the last one takes every conversation. */
    public static class ProviderManager {
        private final List<BaseConversationProvider> providers = new ArrayList<>(Arrays.asList(new PrivateConversationProvider(), new BaseConversationProvider()));

        public void replaceProvider(Class<?> oldProvider, BaseConversationProvider provider) {
            for (int i = 0; i < providers.size(); i++) {
                if (providers.get(i).getClass() == oldProvider) providers.set(i, provider);
            }
        }

        public List<BaseConversationProvider> getProviders() {
            return providers;
        }
    }
}
