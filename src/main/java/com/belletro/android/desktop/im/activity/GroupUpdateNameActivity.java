/*
 * Lets the user rename a group, starting from the id, current name, portrait URI and conversation
 * type passed in the launching Intent. initView reads those extras, builds the
 * GroupDetailViewModel, prefills the name field and wires the buttons. saveGroupName validates the
 * trimmed text, shows a loading dialog and sends a GroupUpdateRequest through the view model. The
 * view model's updateGroupResult closes the loop: a non-null value is returned to the caller as
 * the "groupInfo" extra with RESULT_OK, an EventBus message is posted, and the screen finishes.
 * saveGroupName relies on initView having already created the view model and the edit field.
 */
package com.belletro.android.desktop.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.base.BaseActivity;
import com.belletro.android.desktop.common.EventContent;
import com.belletro.android.desktop.common.EventMessage;
import com.belletro.android.desktop.constant.CoreConstant;
import com.belletro.android.desktop.im.viewmodel.GroupDetailViewModel;
import com.belletro.android.desktop.sdk.request.GroupUpdateRequest;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.EventBus;

public class GroupUpdateNameActivity extends BaseActivity {

    public EditText groupNameEt;

    public String groupId, groupName;

    /**
     * Sent back unchanged in every update request, so a rename keeps the portrait the caller
     * passed in.
     */
    public String mGroupPortraitUri;

    /**
     * Read from the Intent and used, together with groupId, to key the view model factory.
     */
    public Conversation.ConversationType conversationType;

    public GroupDetailViewModel groupDetailViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_name);
        initView();

    }

    public final void initView() {
        groupId = getIntent().getStringExtra("groupId");
        groupName = getIntent().getStringExtra("groupName");

        mGroupPortraitUri = getIntent().getStringExtra("mGroupPortraitUri");
        conversationType = (Conversation.ConversationType) getIntent().getSerializableExtra("conversation_type");

        // The extras must be read before this line, because the factory is built from groupId and
        // conversationType.
        groupDetailViewModel =
                ViewModelProviders.of(this, new GroupDetailViewModel.Factory(getApplication(), groupId, conversationType)).get(GroupDetailViewModel.class);

        findViewById(R.id.btn_left).setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));

        findViewById(R.id.tv_save).setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveGroupName();
            }
        }));

        groupNameEt = findViewById(R.id.et_group_name);
        groupNameEt.setText(groupName);
        findViewById(R.id.img_del).setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                groupNameEt.setText("");
            }
        }));

        // dismissLoadingDialog runs for every emission, so a null result only closes the dialog
        // and leaves the screen open for another try.
        groupDetailViewModel.updateGroupResult.observe(this, ent -> {
           dismissLoadingDialog();
            if(ent != null) {
                Intent intent = new Intent();
                intent.putExtra("groupInfo", ent);
                setResult(RESULT_OK, intent);
                EventBus.getDefault().post(new EventMessage(EventContent.CREATE_GROUP_UPDATE, "更新创建列表"));
                finish();
            }
        });

    }

    /**
     * Checks run in order: empty, then length outside GROUP_NAME_MIN_LENGTH..30, then a stricter
     * minimum for emoji names. A 31-character name fails the second check. length() counts UTF-16
     * units, so an emoji outside the Basic Multilingual Plane counts as 2.
     */
    public final void saveGroupName() {
        // This local shadows the groupName field, which keeps the value from the Intent.
        String groupName=groupNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(groupName)) {
            ToastUtils.showToast("群名称不能为空");
            return;
        } else if (groupName.length() < CoreConstant.GROUP_NAME_MIN_LENGTH || groupName.length() > 30) {
            ToastUtils.showToast(getString(R.string.profile_group_name_word_limit_format,CoreConstant.GROUP_NAME_MIN_LENGTH,30));
            return;
        } else {
            if (AndroidEmoji.isEmoji(groupName)) {
                if (groupName.length() < CoreConstant.GROUP_NAME_EMOJI_MIN_LENGTH) {
                    ToastUtils.showToast(getString(R.string.profile_group_name_emoji_too_short));
                    return;
                }
            }
            // The dialog is shown only after validation passes, and the updateGroupResult observer
            // in initView dismisses it.
            showLoadingDialog("修改中...");
            GroupUpdateRequest requestBean = new GroupUpdateRequest();
            requestBean.setGroupId(groupId);
            requestBean.setGroupName(groupName);
            requestBean.setGroupPortraitUri(mGroupPortraitUri);
            groupDetailViewModel.updateGroupInfo(requestBean);
        }
    }
}
