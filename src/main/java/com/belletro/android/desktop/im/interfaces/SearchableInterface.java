package com.belletro.android.desktop.im.interfaces;

/**
 * 可搜索的接口
 */
@Deprecated
public interface SearchableInterface {
    /**
     * 根据关键字进行搜索
     *
     * @param search 关键字
     */
    void search(String search);
    /**
     * Clears the current search results.
     */
    void clear();
}
