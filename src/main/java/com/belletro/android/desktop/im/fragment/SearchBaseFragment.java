/*
 * Base for fragments that must react to a changed keyword and to a cleared one.
 */
package com.belletro.android.desktop.im.fragment;

import com.belletro.android.desktop.base.BaseFragment;

/**
 * 搜索基类
 */

public abstract class SearchBaseFragment extends BaseFragment {
    public abstract void onKeyWordsChanged(String content);

    public abstract void onKeyWordsClear();
}
