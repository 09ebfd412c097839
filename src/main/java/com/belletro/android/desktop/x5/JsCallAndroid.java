/*
 * Exposes methods to web-page JavaScript, each taking a string, usually JSON parsed with fastjson
 * into a bean. Depending on that data, a call opens a local uni-app through UniAppManager, starts
 * an activity from the stored Context, or posts a JS_TO_ANDROID_OPEN_APP EventMessage on the
 * default EventBus for a subscriber to handle. The remote branch of openMiniProgram and the
 * small-app branch of YZM_ClickApplicaiton both send that event with a StartAppBean.
 */
package com.belletro.android.desktop.x5;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.belletro.android.desktop.api.entity.ApplicationInfoDomain;
import com.belletro.android.desktop.apps.activity.SelfAppActivity;
import com.belletro.android.desktop.common.EventContent;
import com.belletro.android.desktop.common.EventMessage;
import com.belletro.android.desktop.unipage.UniAppManager;
import com.belletro.android.desktop.unipage.activity.SelectAppTitleDialogActivity;
import com.belletro.android.desktop.unipage.bean.UniAppInfo;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.widget.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

public class JsCallAndroid {
    public static final String TAG = "JsCallAndroid.";

    public Context mContext;

    public  LoadingDialog dialog;

    public JsCallAndroid(Context mContext) {
        this.mContext = mContext;
        dialog=new LoadingDialog(mContext,"加载中...");
    }

    /**
     * Opens a mini program: a local uni-app when no remote URL is given, otherwise posts an event.
     *
     * @param arg2 JSON of a StartAppBean
     */
    @JavascriptInterface
    public void openMiniProgram(final String arg2) {
        Log.i("openMiniProgram", "接收到参数！"+ arg2);
        StartAppBean bean = JSON.parseObject(arg2).toJavaObject(StartAppBean.class);
        if(TextUtils.isEmpty(bean.getMiniProgramRemoteUrl())){
           // A local app is opened by id alone: the given appId gets the "__UNI__" prefix, so
           // appId 123 becomes __UNI__123, and the bean's path picks the page.
           String  appId = "__UNI__"+bean.getAppId();
           UniAppInfo  uniAppInfo=new UniAppInfo(appId,"",bean.getPath(),"");
            // The close callback is empty, so nothing is refreshed when the uni-app closes.
            UniAppManager.getInstance().openUniApp(mContext, uniAppInfo, new UniAppManager.MyListener() {
                @Override
                public void onClosePageRefresh() {
                }
            });
        }else {
            EventBus.getDefault().post(new EventMessage(EventContent.JS_TO_ANDROID_OPEN_APP,bean));
        }

    }



    @JavascriptInterface
    public void showMoreApplicaitonGroup(final String arg2) {
        Log.i("group", "接收到参数！"+ arg2);
        // Null or empty input is ignored; otherwise the raw string, unparsed, goes to the dialog
        // activity as the jsTitles extra.
        if(!TextUtils.isEmpty(arg2)){
            Intent intent = new Intent(mContext, SelectAppTitleDialogActivity.class);
            intent.putExtra("jsTitles", arg2);
            mContext.startActivity(intent);
        }
    }


    @JavascriptInterface
    public void YZM_ClickApplicaiton(final String arg2) {
        Log.i("YZM_ClickApplicaiton", "接收到参数！"+ arg2);

        if(!TextUtils.isEmpty(arg2)){
            ApplicationInfoDomain dataInfo = JSON.parseObject(arg2).toJavaObject(ApplicationInfoDomain.class);
            // Without an application class no route can be chosen, so the user gets a toast and
            // nothing opens; a class matching none of the three constants below also opens
            // nothing.
            if(TextUtils.isEmpty(dataInfo.getApplicationClass())){
                ToastUtils.showToast("类型为空,暂不支持跳转");
                return;
            }
            //========外部网页类型==========
            if(TextUtils.equals(dataInfo.getApplicationClass(), ApplicationInfoDomain.WEB)){
                UniAppManager.getInstance().toWebUniApp(mContext,dataInfo);
            }


            //====数字化后台==自研类型========
            if(TextUtils.equals(dataInfo.getApplicationClass(), ApplicationInfoDomain.INTERNAL)){
                // Self-developed apps reach SelfAppActivity only through the name and id extras.
                Intent intent = new Intent(mContext, SelfAppActivity.class);
                intent.putExtra("applicationName",dataInfo.getApplicationName());
                intent.putExtra("applicationId",dataInfo.getApplicationId());
                mContext.startActivity(intent);
            }

            //====数字化后台==小程序类型========
            if(TextUtils.equals(dataInfo.getApplicationClass(), ApplicationInfoDomain.SMALL_APP)){
                // Only the mobile URL is carried over; path and appId are set empty, so the
                // subscriber gets the same kind of bean as from openMiniProgram's remote branch.
                StartAppBean bean=new StartAppBean();
                bean.setPath("");
                bean.setMiniProgramRemoteUrl(dataInfo.getAppMobileUrl());
                bean.setAppId("");
                EventBus.getDefault().post(new EventMessage(EventContent.JS_TO_ANDROID_OPEN_APP,bean));
            }

        }

    }




    @JavascriptInterface
    public void callWithParam(String jsonStr) {
        // The parsed value is only logged; nothing is returned to JavaScript.
        Test test = JSON.parseObject(jsonStr).toJavaObject(Test.class);
        Log.i("callWithParam", "js调用了android有参数的方法！参数：" + test.getName());
    }

}
