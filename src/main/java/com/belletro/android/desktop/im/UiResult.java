/*
 * Wraps a payload together with an isLoadMore flag. create sets both values in one call and
 * returns the new object.
 */
package com.belletro.android.desktop.im;

import java.io.Serializable;

public class UiResult<T> implements Serializable {

    public T data;
    public boolean isLoadMore;

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * For example, create(true, list) returns an object whose getData() returns list and whose
     * isLoadMore() returns true.
     */
    public static <T> UiResult<T> create(boolean isLoadMore, T data) {
        UiResult<T> uiResult = new UiResult<>();
        uiResult.setData(data);
        uiResult.setLoadMore(isLoadMore);
        return uiResult;
    }
}
