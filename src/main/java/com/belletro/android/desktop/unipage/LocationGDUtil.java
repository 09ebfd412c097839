/*
 * Wraps the AMap location client as one shared instance that reports a single location fix to a
 * registered listener. getInstance creates it once, and initLocation sets high-accuracy mode with
 * address lookup. startLocate switches to a single fix and starts the client. onLocationChanged
 * passes longitude, latitude and address as strings, or three empty strings plus a toast on
 * failure. onDestroy releases the client and clears the static instance, so the next getInstance
 * builds a new one. A listener must be set before a result arrives, because the callback calls it
 * without a null check.
 */
package com.belletro.android.desktop.unipage;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.belletro.android.desktop.utils.ToastUtils;

public class LocationGDUtil implements AMapLocationListener {
    //声明AMapLocationClient类对象
    public AMapLocationClient mlocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Created lazily by getInstance and cleared by onDestroy.
     */
    public static LocationGDUtil mLocationTask = null;
    public OnLocationGetListener mOnLocationGetlisGetListener;

    public void setOnLocationGetListener(OnLocationGetListener mOnLocationGetlisGetListener) {
        this.mOnLocationGetlisGetListener = mOnLocationGetlisGetListener;
    }

    /**
     * The context matters only on first creation; later calls return the existing instance and
     * ignore it.
     */
    public static LocationGDUtil getInstance(Context context) {
        if (mLocationTask == null) {
            mLocationTask = new LocationGDUtil(context);
        }
        return mLocationTask;
    }

    public interface OnLocationGetListener {

        void onLocationGet(String longitude, String latitude, String address);

    }

    public LocationGDUtil(Context context) {
        initLocation(context);
    }

    //初始化定位参数
    public final void initLocation(Context context) {

        //隐私政策已展示且已同意
        AMapLocationClient.updatePrivacyShow(context,true,true);
        // Both consent calls come before the client is created below, as the SDK requires.
        AMapLocationClient.updatePrivacyAgree(context,true);
        try {
            // The application context keeps the shared instance from holding on to an activity.
            mlocationClient = new AMapLocationClient(context.getApplicationContext());
            //设置定位回调监听
            mlocationClient.setLocationListener(this);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setNeedAddress(true);
            mLocationOption.setWifiActiveScan(true);
            mLocationOption.setMockEnable(false);
            //设置定位间隔 单位毫秒
            mLocationOption.setInterval(5 * 1000);
        } catch (Exception e) {
            // If creation throws, mlocationClient or mLocationOption can stay null.
            Log.e("ContentValues", e.getMessage());
        }

    }

    public void startLocate() {
        // Once mode makes the 5 second interval irrelevant, so each call yields one fix.
        mLocationOption.setOnceLocation(true);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    public void onDestroy() {
        // The null check makes a second call do nothing.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient = null;
            mLocationOption = null;
            mLocationTask = null;
        }

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 is success. Coordinates become strings by concatenation, so 116.397 is
            // passed as "116.397".
            if (aMapLocation.getErrorCode() == 0) {
                Log.i("location", "第一次定位-------------");
                mOnLocationGetlisGetListener.onLocationGet("" + aMapLocation.getLongitude(), "" + aMapLocation.getLatitude(), aMapLocation.getAddress());
            } else {
                // Failure still notifies the listener, with empty strings, so callers are not left
                // waiting.
                mOnLocationGetlisGetListener.onLocationGet("", "", "");
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                // Error code 12 gets the GPS-and-permission prompt; any other code gets a generic
                // failure toast.
                if (aMapLocation.getErrorCode() == 12) {
                    ToastUtils.showToast("请打开手机GPS定位,应用权限");
                } else {
                    ToastUtils.showToast("定位失败");
                }
            }
        } else {
            mOnLocationGetlisGetListener.onLocationGet("", "", "");
            ToastUtils.showToast("定位信息失败，请开启定位权限");
        }
    }

}
