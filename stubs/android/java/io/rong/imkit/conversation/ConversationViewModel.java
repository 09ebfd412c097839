// Stand-in for RongCloud's io.rong.imkit.conversation.ConversationViewModel: typing status of the conversations.
package io.rong.imkit.conversation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import io.rong.imkit.model.TypingInfo;
import io.rong.imlib.RongIMClient;

public class ConversationViewModel extends ViewModel {
    public LiveData<TypingInfo> getTypingStatusInfo() {
        return RongIMClient.getInstance().getTypingStatus();
    }
}
