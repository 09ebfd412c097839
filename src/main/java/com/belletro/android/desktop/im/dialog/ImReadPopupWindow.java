/*
 * Shows a bottom sheet that splits a group message's recipients into unread and read lists, based
 * on the message's read receipt. The constructor reads the receipt's responder map (user id to
 * read time) before initView, so the read tab's count can use it. It then sorts a supplied member
 * list at once, or fetches the group's members from the server and sorts them when the reply
 * arrives. setAdapterList fills readList and noReadList, and the tab listener switches which of
 * them the shared adapter shows. showPop dims the host Activity's window, and dismissal restores
 * it.
 */
package com.belletro.android.desktop.im.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.tencent.open.log.SLog;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.common.LogTag;
import com.belletro.android.desktop.im.adapter.ReadPopAdapter;
import com.belletro.android.desktop.sdk.response.GroupUserPageResponse;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReadReceiptInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @ClassName ImReadPopupWindow
 * @Description 群阅读状态
 **/
public class ImReadPopupWindow extends PopupWindow {
    public View view;
    public TabLayout tabLayout;
    public Context mContext;
    public ReadPopAdapter rAdapter;
    /**
     * Stays null when the message has no receipt or nobody has responded; every member is then
     * treated as unread.
     */
    public HashMap<String, Long> mapRead = null;

    public List<GroupUserPageResponse> readList = new ArrayList<>();

    public List<GroupUserPageResponse> noReadList = new ArrayList<>();

    public ImReadPopupWindow(Context context, List<GroupUserPageResponse> mList, Message msg, String targetId) {
        super(context);
        mContext = context;
        // Sixty percent of the real screen height, rounded; for a 2400-pixel display this is 1440.
        setHeight(Math.round(getScreenHeight(context) * 0.6f));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.mypopwindow_anim_style);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x000000));
        setOnDismissListener(() -> changeWindowAlpha(1.0f, context));
        //设置contentView
        view = LayoutInflater.from(context)
                .inflate(R.layout.popup_im_read, null, false);
        setContentView(view);
        ReadReceiptInfo info = msg.getReadReceiptInfo();
        if (info != null) {
            // An empty responder map is not kept, so mapRead is either null or non-empty.
            if (info.getRespondUserIdList().size() > 0) {
                mapRead = info.getRespondUserIdList();
            }
        }
        String senderId = msg.getSenderUserId();
        // Must come after mapRead is set, because initView builds the read tab label from its
        // size. It must also come before setAdapterList, which uses the tab layout and adapter
        // that initView creates.
        initView(view);
        // A null list means the caller has no member data, so it is loaded asynchronously; the
        // popup may show empty lists until the reply fills them.
        if (mList == null) {
            getGroupInfo(targetId, senderId);
        } else {
            setAdapterList(mList, senderId);
        }

    }

    /**
     * @param context
     * @return
     * @Description 获取屏幕高度
     **/
    public int getScreenHeight(Context context) {
        WindowManager wm =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    /**
     * 获取已读未读人员列表
     *
     * @param targetId
     */
    public final void getGroupInfo(String targetId, String senderId) {
        JSONObject object = new JSONObject();
        object.put("groupId", targetId);
        // Asks the server to leave robot accounts out of the member page.
        object.put("needExcludeRobot", true);
        RemoteManager.getInstance().getApiYzmService().getGroupUserPage(object).enqueue(new ResponseCallback<Result<List<GroupUserPageResponse>>>() {
            @Override
            public void onSuccess(Result<List<GroupUserPageResponse>> data) {
                List<GroupUserPageResponse> list = data.getData();
                // A null or empty reply leaves both lists empty and the popup showing nothing.
                if (list == null || list.size() == 0) {
                    return;
                }
                setAdapterList(list, senderId);
            }

            @Override
            public void onFail(String message, int status) {
                SLog.d(LogTag.YZM, "获取群组成员失败：" + message);
            }
        });

    }

    /**
     * @param list
     * @param senderId
     * @Description KEY是userId VALUE是已读时间
     **/
    public final void setAdapterList(List<GroupUserPageResponse> list, String senderId) {
        // For example, with responders {u1} and sender s, members [s, u1, u2] give readList [u1]
        // and noReadList [u2]; the sender is left out of both.
        for (GroupUserPageResponse response : list) {
            if (!TextUtils.equals(senderId, response.getId())) {
                if (mapRead != null) {
                    // A member counts as read when the map holds a read time for their id.
                    if (mapRead.get(response.getId()) != null) {
                        readList.add(response);
                    } else {
                        noReadList.add(response);
                    }
                } else {
                    noReadList.add(response);
                }
            }
        }
        // Shows whichever list matches the selected tab; tab 0, unread, is selected by default
        // once initView adds the tabs.
        if (tabLayout.getSelectedTabPosition() == 0) {
            rAdapter.setList(noReadList);
        } else {
            rAdapter.setList(readList);
        }
        rAdapter.notifyDataSetChanged();
    }


    /**
     * 改变窗口透明度
     *
     * @param bgAlpha
     */
    public final void changeWindowAlpha(float bgAlpha, Context context) {
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;//0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    public final void initView(View view) {
        tabLayout = view.findViewById(R.id.tab_red);
        RecyclerView rView = view.findViewById(R.id.rv_read);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rAdapter = new ReadPopAdapter();
        rView.setLayoutManager(layoutManager);
        rView.setAdapter(rAdapter);
        StringBuilder builder = new StringBuilder();
        // The count comes from the receipt map rather than readList, since the member lists are
        // still empty at this point; with no receipt the label reads 已读(0).
        int mapSize = mapRead == null ? 0 : mapRead.size();
        String readStr = builder.append("已读(").append(mapSize).append(")").toString();
        tabLayout.addTab(tabLayout.newTab().setText("未读"));
        tabLayout.addTab(tabLayout.newTab().setText(readStr));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the unread tab, added first; any other position shows the read
                // list.
                if (tab.getPosition() == 0) {
                    rAdapter.setList(noReadList);
                    rAdapter.notifyDataSetChanged();
                } else {
                    rAdapter.setList(readList);
                    rAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void showPop() {
        changeWindowAlpha(0.7f, mContext);
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

}
