// Stand-in for RongCloud's io.rong.imkit.conversation.extension.DefaultExtensionConfig: the input bar's plugin list (a new mutable list per call).
package io.rong.imkit.conversation.extension;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.feature.destruct.DestructPlugin;
import io.rong.imlib.model.Conversation;

public class DefaultExtensionConfig {
    /**
     * Only the file and burn-after-reading entries come first in this stub, followed by the
     * modules' plugins; the kit's own image entry is not added.
     */
    public List<IPluginModule> getPluginModules(Conversation.ConversationType type, String targetId) {
        List<IPluginModule> list = new ArrayList<>();
        list.add(new FilePlugin());
        if (type == Conversation.ConversationType.PRIVATE && RongConfigCenter.featureConfig().isDestructEnable()) list.add(new DestructPlugin());
        for (IExtensionModule m : RongExtensionManager.getInstance().getExtensionModules()) list.addAll(m.getPluginModules(type));
        return list;
    }
}
