package com.belletro.android.desktop.im.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belletro.android.desktop.im.IMManager;

import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imlib.model.Conversation;

/**
 * Unread message total of private and group chats, for the messages tab badge.
 */
public class MainViewModel extends AndroidViewModel {
    public MutableLiveData<Integer> unReadNum = new MutableLiveData<>(0);
    public UnReadMessageManager.IUnReadMessageObserver observer = count -> unReadNum.postValue(count);

    public MainViewModel(@NonNull Application application) {
        super(application);
        IMManager.getInstance().addUnReadMessageCountChangedObserver(observer,
                new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP});
    }

    public LiveData<Integer> getUnReadNum() {
        return unReadNum;
    }

    @Override
    protected void onCleared() {
        IMManager.getInstance().removeUnReadMessageCountChangedObserver(observer);
    }
}
