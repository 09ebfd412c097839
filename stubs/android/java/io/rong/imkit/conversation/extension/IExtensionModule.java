// Stand-in for RongCloud's io.rong.imkit.conversation.extension.IExtensionModule: a module contributing input-bar plugins.
package io.rong.imkit.conversation.extension;

import java.util.List;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public interface IExtensionModule {
    List<IPluginModule> getPluginModules(Conversation.ConversationType type);
}
