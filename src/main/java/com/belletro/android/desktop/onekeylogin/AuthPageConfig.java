package com.belletro.android.desktop.onekeylogin;

/**
 * 如需通过xml来自定义授权页面参考 CustomXmlConfig 实现类
 * @see CustomXmlConfig
 * 如需Java代码来自定义授权页面参考 CustomViewConfig 实现类
 * @see CustomViewConfig
 */
public interface AuthPageConfig {
    /**
     * 配置授权页面；
     */
    void configAuthPage();

    /**
     * 页面相应；
     */
    void onResume();

    /**
     * 页面销毁；
     */
    void release();
}
