// Stand-in for DCloud uni-MP SDK: the host's splash view shown while a mini program opens.
package io.dcloud.feature.sdk.Interface;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface IDCUniMPAppSplashView {
    View getSplashView(Context context, String appid, String name, String appPath);

    void onCloseSplash(ViewGroup rootView);
}
