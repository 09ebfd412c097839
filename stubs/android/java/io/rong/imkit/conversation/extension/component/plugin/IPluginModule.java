// Stand-in for RongCloud's io.rong.imkit.conversation.extension.component.plugin.IPluginModule: an entry of the input bar's "+" panel.
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;

public interface IPluginModule {
    String obtainTitle(Context context);
}
