// Stand-in for RongCloud's io.rong.imkit.conversation.extension.RongExtensionManager: plugin config, extension modules and input-bar event watchers.
package io.rong.imkit.conversation.extension;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.feature.mention.IExtensionEventWatcher;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private final List<IExtensionModule> modules = new CopyOnWriteArrayList<>();
    private final List<IExtensionEventWatcher> watchers = new CopyOnWriteArrayList<>();
    private DefaultExtensionConfig config = new DefaultExtensionConfig();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void setExtensionConfig(DefaultExtensionConfig config) {
        this.config = config;
    }

    public DefaultExtensionConfig getExtensionConfig() {
        return config;
    }

    public void registerExtensionModule(IExtensionModule module) {
        modules.add(module);
    }

    public List<IExtensionModule> getExtensionModules() {
        return modules;
    }

    public void addExtensionEventWatcher(IExtensionEventWatcher watcher) {
        watchers.add(watcher);
    }

    public List<IExtensionEventWatcher> getExtensionEventWatchers() {
        return watchers;
    }
}
