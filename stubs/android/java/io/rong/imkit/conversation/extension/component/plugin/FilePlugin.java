// Stand-in for RongCloud's io.rong.imkit.conversation.extension.component.plugin.FilePlugin: the "file" entry of the "+" panel.
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;

public class FilePlugin implements IPluginModule {
    @Override
    public String obtainTitle(Context context) {
        return "文件";
    }
}
