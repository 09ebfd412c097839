// Stand-in for RongCloud's io.rong.imkit.conversation.ConversationSettingViewModel (the app only names the type).
package io.rong.imkit.conversation;

import androidx.lifecycle.ViewModel;

public class ConversationSettingViewModel extends ViewModel {
}
