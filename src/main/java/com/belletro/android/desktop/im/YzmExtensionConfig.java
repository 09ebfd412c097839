/*
 * Changes the input-panel plugins that RongIM offers for a conversation. It takes the default list
 * and moves the short-video plugin to index 1 and the file plugin to index 3. It also removes the
 * self-destruct plugin when the conversation's target is the current user. The list from the
 * superclass is changed in place and then returned.
 */
package com.belletro.android.desktop.im;

import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.feature.destruct.DestructPlugin;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.sight.SightPlugin;

import java.util.Iterator;
import java.util.List;

public class YzmExtensionConfig extends DefaultExtensionConfig {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType, targetId);
        IPluginModule sightModule = null;
        IPluginModule fileModul = null;
        IPluginModule destructModel = null;
        // Records one plugin of each of the three types. If a type appears more than once, the
        // last match is the one kept.
        Iterator<IPluginModule> iterator = pluginModules.iterator();
        while (iterator.hasNext()) {
            IPluginModule pluginModule = iterator.next();
            if (pluginModule instanceof SightPlugin) {
                sightModule = pluginModule;
            } else {
                if (pluginModule instanceof FilePlugin) {
                    fileModul = pluginModule;
                } else {
                    if (pluginModule instanceof DestructPlugin) {
                        destructModel = pluginModule;
                    }

                }

            }
        }


        //小视频插件移到第二位
        if (sightModule != null && pluginModules.size() > 1) {
            // After removal the insert index is always valid, because the size check ran first.
            // For example, [A, B, Sight, C] becomes [A, B, C] and then [A, Sight, B, C].
            pluginModules.remove(sightModule);
            pluginModules.add(1, sightModule);
        }

        //文件插件移到第四位
        if (fileModul != null && pluginModules.size() > 4) {
            // The list must have more than 4 items before removal, so at least 4 remain and index
            // 3 exists. The file plugin then sits in the fourth position.
            pluginModules.remove(fileModul);
            pluginModules.add(3, fileModul);
        }

        //发送给我不显示定时焚毁设置
        if (targetId.equals(RongIMClient.getInstance().getCurrentUserId()) && destructModel != null) {
            // Applies only when targetId equals the current user's id, which means a conversation
            // with oneself.
            pluginModules.remove(destructModel);
        }

        return pluginModules;
    }
}
