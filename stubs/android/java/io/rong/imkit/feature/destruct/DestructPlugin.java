// Stand-in for RongCloud's io.rong.imkit.feature.destruct.DestructPlugin: the "burn after reading" entry of the "+" panel.
package io.rong.imkit.feature.destruct;

import android.content.Context;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

public class DestructPlugin implements IPluginModule {
    @Override
    public String obtainTitle(Context context) {
        return "阅后即焚";
    }
}
