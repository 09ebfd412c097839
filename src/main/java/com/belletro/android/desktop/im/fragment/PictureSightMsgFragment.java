/*
 * Shows the images, GIFs and short videos of one conversation in a four-column grid, grouped by
 * month with a header row per month. initView fixes the conversation and the three message object
 * names. Every onResume calls initData, which fetches those messages and replaces the grid with
 * handlerData's result. handlerData buckets messages by month key, turns each media message with a
 * usable URI into an item, adds one header per non-empty month and sorts everything newest first.
 * Tapping a media item opens the video player for sight messages and the image preview otherwise.
 */
package com.belletro.android.desktop.im.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.base.BaseFragment;
import com.belletro.android.desktop.im.activity.ImagePreviewActivity;
import com.belletro.android.desktop.im.adapter.PictueSightMsgAdapter;
import com.belletro.android.desktop.im.entity.PictureSight;
import com.belletro.android.desktop.utils.DateUtils;
import com.belletro.android.desktop.utils.ToastUtils;

import io.rong.imkit.picture.PictureVideoPlayActivity;
import io.rong.imlib.RongCommonDefine;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.MediaMessageContent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class PictureSightMsgFragment extends BaseFragment implements OnItemClickListener {

    public RecyclerView recyclerView;
    public PictueSightMsgAdapter pictueSightMsgAdapter;
    public String targetId;
    public String name;
    public String portrait;
    public Conversation.ConversationType conversationType;
    /**
     * Object-name filter for the history query; it is filled in initView and read by initData.
     */
    public List<String> objectNames = new ArrayList<>();

    public static PictureSightMsgFragment newInstance(Bundle bundle) {
        PictureSightMsgFragment fragment = new PictureSightMsgFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_picture_sight_msg;
    }

    @Override
    public void initView(View rootView) {
        Bundle bundle = getArguments();
        targetId = bundle.getString("target_id");
        name = bundle.getString("chat_name");
        portrait = bundle.getString("chat_portrait");
        conversationType = (Conversation.ConversationType) bundle.getSerializable("conversation_type");
        objectNames.add("RC:ImgMsg");
        objectNames.add("RC:GIFMsg");
        objectNames.add("RC:SightMsg");

        recyclerView = rootView.findViewById(R.id.rv_picture_sight);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        pictueSightMsgAdapter = new PictueSightMsgAdapter();
        pictueSightMsgAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(pictueSightMsgAdapter);

    }

    @Override
    public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
        PictureSight pictureSight = (PictureSight) adapter.getData().get(position);
        // 2：图片/视频条目，1：月份标题
        if (PictureSight.PICSIG == pictureSight.getItemType()) {
            Uri uri = pictureSight.getPicsigUri();
            Intent intent = new Intent();
            // Sight messages go to the video player under "video_path"; images and GIFs go to the
            // preview under "url". Both receive the URI as a string.
            if (pictureSight.getMsgType().equals("RC:SightMsg")) {
                intent.setClass(getActivity(), PictureVideoPlayActivity.class);
                intent.putExtra("video_path", uri.toString());
            } else {
                intent.setClass(getActivity(), ImagePreviewActivity.class);
                intent.putExtra("url", uri.toString());
            }
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so the grid reflects media sent or received while another
        // screen, such as the preview, was in front.
        super.onResume();
        initData();
    }

    public final void initData() {
        // One request for at most 1000 messages of the three object names. Nothing pages further,
        // so media beyond that count is not shown.
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, objectNames, -1, 1000, RongCommonDefine.GetMessageDirection.BEHIND
                , new RongIMClient.ResultCallback<List<Message>>() {

                    @Override
                    public void onSuccess(List<Message> messageList) {
                        List<PictureSight> list = handlerData(messageList);
                        // Clear plus addData replaces the grid's contents. Overlapping loads each
                        // replace it in turn, with no ordering check.
                        pictueSightMsgAdapter.getData().clear();
                        pictueSightMsgAdapter.addData(list);
                        pictueSightMsgAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        ToastUtils.showToast(e.msg);
                    }
                });
    }

    public final List<PictureSight> handlerData(List<Message> messageList) {
        List<PictureSight> listItem = new ArrayList<>();
        // 按月份分组
        Map<String, List<Message>> map = new ArrayMap<>();
        for (Message message : messageList) {
            // The month key must be a form that parseDatetime accepts once "-01 00:00:00" is
            // appended. The header date is built that way below.
            String key = DateUtils.formatTimeMonth(message.getSentTime());
            if (map.containsKey(key)) {
                List<Message> messages = map.get(key);
                messages.add(message);
                map.put(key, messages);
            } else {
                List<Message> messages = new ArrayList<>();
                messages.add(message);
                map.put(key, messages);
            }
        }
        // ArrayMap gives no time order here; the final sort sets the displayed order.
        for (String key : map.keySet()) {
            List<Message> value = map.get(key);
            List<PictureSight> listMonth = new ArrayList<>();
            for (Message message : value) {
                if (message.getContent() instanceof MediaMessageContent) {
                    MediaMessageContent mediaMessageContent = (MediaMessageContent) message.getContent();
                    String msgType = message.getObjectName();
                    // The local file is preferred and the remote URL is the fallback. A message
                    // with neither is skipped, and a month left with no items gets no header.
                    Uri mediaUri = mediaMessageContent.getLocalPath();
                    if (mediaUri == null) {
                        mediaUri = mediaMessageContent.getMediaUrl();
                    }
                    if (mediaUri != null) {
                        listMonth.add(new PictureSight(PictureSight.PICSIG, mediaUri, key, msgType, message.getSentTime()));
                    }
                }
            }
            if (listMonth.size() > 0) {
                // 月份标题取月末时间，倒序排序时排在该月条目之前
                Calendar calendar = Calendar.getInstance();
                // The start of the month plus one month minus one millisecond is the month's last
                // millisecond. Calendar handles differing month lengths and rolls the last month
                // of a year into the next year correctly.
                calendar.setTime(DateUtils.parseDatetime(key + "-01 00:00:00"));
                calendar.add(Calendar.MONTH, 1);
                calendar.add(Calendar.MILLISECOND, -1);
                Date date = calendar.getTime();
                // Uri.EMPTY and an empty type are never read on click, because onItemClick acts
                // only on media items.
                listItem.add(new PictureSight(PictureSight.DATE, Uri.EMPTY, key, "", date.getTime()));
                listItem.addAll(listMonth);
            }
        }
        // Sorts newest first via Long.compare, which avoids overflow from subtracting times; on
        // equal times, the lower getItemType value comes first. A header at a month's last
        // millisecond is later than all its items, so it sorts directly above them.
        Collections.sort(listItem, new Comparator<PictureSight>() {
            @Override
            public int compare(PictureSight o1, PictureSight o2) {
                int result = Long.compare(o2.getSentTime(), o1.getSentTime());
                return result != 0 ? result : o1.getItemType() - o2.getItemType();
            }
        });
        return listItem;

    }

    /**
     * The keyword hooks do nothing here, so the grid is not filtered by search keywords.
     */
    public void onKeyWordsChanged(String match) {

    }

    public void onKeyWordsClear() {

    }
}
