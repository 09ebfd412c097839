/*
 * Holds the current history-search keyword as LiveData scoped to the application, so screens that
 * share this ViewModel observe the same keyword. The getter returns that same public field.
 */
package com.belletro.android.desktop.im.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

/**
 * 历史消息搜索
 */

public class SearchHistoryMessageViewModel extends AndroidViewModel {
    //搜索关键字
   public MutableLiveData<String> searchKeywordsLiveData=new MutableLiveData<>();

    public SearchHistoryMessageViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getSearchKeywordsLiveData() {
        return searchKeywordsLiveData;
    }
}
