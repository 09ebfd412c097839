// Stand-in for RongCloud's io.rong.sight.SightPlugin: the "short video" entry of the "+" panel.
package io.rong.sight;

import android.content.Context;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

public class SightPlugin implements IPluginModule {
    @Override
    public String obtainTitle(Context context) {
        return "小视频";
    }
}
