// Stand-in for DoKit's AbstractKit (io.github.didi.dokit:dokitx pulls Kotlin, okhttp 2, room, volley, jsoup, SpinKit and 145 layouts for this one base class, which nothing registers): the members a tool-panel entry implements.
package com.didichuxing.doraemonkit.kit;

import android.app.Activity;
import android.content.Context;

public abstract class AbstractKit {
    public abstract boolean onClickWithReturn(Activity activity);

    public abstract int getIcon();

    public abstract int getName();

    public abstract void onAppInit(Context context);
}
