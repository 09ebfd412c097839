/*
 * Message tab built on the Rong conversation list fragment, with its own layout. It wires a search
 * button and a "+" button whose popup calls back into this fragment for the scan, create-group and
 * add-friend actions. Scanning goes through a permission screen first, and only a successful
 * result from that screen starts the scanner, through the launcher registered when the fragment is
 * constructed.
 */
package com.belletro.android.desktop.im;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.activity.ScanActivity;
import com.belletro.android.desktop.address.activity.AddFriendsActivity;
import com.belletro.android.desktop.im.activity.ContactNoteActivity;
import com.belletro.android.desktop.im.activity.HomeHistoryActivity;
import com.belletro.android.desktop.im.dialog.ImAddPopupWindow;
import com.belletro.android.desktop.view.PermissionActivity;

import io.rong.imkit.conversationlist.ConversationListFragment;

/**
 * 消息 tab: the conversation list under a title bar with search and the "+" menu.
 */
public class MessageFragment extends ConversationListFragment implements ImAddPopupWindow.MyListener {

    // The scanner opens only after PermissionActivity reports RESULT_OK for the camera.
    public ActivityResultLauncher<Intent> scanLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    startActivity(new Intent(getActivity(), ScanActivity.class));
                }
            });

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns this fragment's own layout, and the parent's onCreateView is not called.
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Lets the parent finish its own view setup before the buttons below are wired.
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_search_rl).setOnClickListener(v -> startActivity(new Intent(getActivity(), HomeHistoryActivity.class)));
        View more = view.findViewById(R.id.btn_more);
        // Each tap builds a new popup anchored to the button, with this fragment as the listener
        // for its three menu actions.
        more.setOnClickListener(v -> new ImAddPopupWindow(requireActivity(), more, this).showPop());
    }

    @Override
    public void onClickScan() {
        Intent intent = new Intent(requireActivity(), PermissionActivity.class);
        // The permission screen gets the permission array, a readable name and an explanation text
        // through these extras. The launcher's callback then decides whether to open the scanner.
        intent.putExtra("permission", new String[]{Manifest.permission.CAMERA});
        intent.putExtra("permissionZh", "相机");
        intent.putExtra("marker", "相机用于扫描设别二维码功能，添加好友等相关场景");
        scanLauncher.launch(intent);
    }

    @Override
    public void onClickAddGroup() {
        Intent intent = new Intent(getActivity(), ContactNoteActivity.class);
        intent.putExtra("create_type", 1);
        startActivity(intent);
    }

    @Override
    public void onClickAdder() {
        startActivity(new Intent(getActivity(), AddFriendsActivity.class));
    }
}
