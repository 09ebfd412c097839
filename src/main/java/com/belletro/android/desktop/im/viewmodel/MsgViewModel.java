/*
 * Holds three observable values with no logic of its own: a count starting at 0, a list of IM
 * messages and a list of strings.
 */
package com.belletro.android.desktop.im.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.rong.imlib.model.Message;

import java.util.List;

public class MsgViewModel extends ViewModel {
    public MutableLiveData<Integer> num = new MutableLiveData<Integer>(0);
    public MutableLiveData<List<Message>> result = new MutableLiveData<>();
    public MutableLiveData<List<String>> numList = new MutableLiveData<>();
}
