/*
 * Shows a window pinned to the right edge at full height, listing group titles in a two-column
 * grid built from intent extras. When the user taps a cell, its position is posted over EventBus
 * and the window closes. Titles come from the JSON string array in "titles" unless "jsTitles"
 * carries a group list, which replaces them. The pre-highlighted entry is chosen by matching
 * currentGroupId in "jsTitles", or else by the "selectIndex" extra.
 */
package com.belletro.android.desktop.unipage.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belletro.android.desktop.common.EventContent;
import com.belletro.android.desktop.common.EventMessage;
import com.belletro.android.desktop.databinding.ActivityDialogAppMoreBinding;
import com.belletro.android.desktop.unipage.adapter.AppTitleAdapter;
import com.belletro.android.desktop.x5.bean.JsAppTitleInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectAppTitleDialogActivity extends Activity {

    public ActivityDialogAppMoreBinding mBind;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityDialogAppMoreBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());
        /*
         *获取设置的配置信息
         */
        this.getWindowManager().getDefaultDisplay();

        // The window wraps the grid's width and fills the height, and the right gravity set below
        // puts it against the right edge as a side panel.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(lp);

        //靠右显示
        this.getWindow().setGravity(Gravity.RIGHT);

        initView();
    }

    public final void initView() {
        String titles = getIntent().getStringExtra("titles");
        String jsTitles = getIntent().getStringExtra("jsTitles");
        // Falls back to 0 when absent, so the first title is highlighted by default.
        int selectIndex = getIntent().getIntExtra("selectIndex", 0);

        List<String> list = null;

        if (!TextUtils.isEmpty(titles)) {
            list = JSON.parseArray(titles, String.class);
        }

        // A non-null group list here overrides "titles" entirely, even when both extras are set.
        if (!TextUtils.isEmpty(jsTitles)) {
            JsAppTitleInfo bean = JSON.parseObject(jsTitles, JsAppTitleInfo.class);
            String currentGroupId = bean.getCurrentGroupId();
            if (bean.getList() != null) {
                //以当前的currentGroupId为准
                list = new ArrayList<>();

                // If the third entry's id equals currentGroupId, selectIndex becomes 2; with no
                // match it keeps the extra's value, and with several matches the last one wins.
                for (int i = 0; i < bean.getList().size(); i++) {
                    JsAppTitleInfo.ListDTO entity = bean.getList().get(i);
                    list.add(entity.getGroup_name());
                    if (TextUtils.equals(currentGroupId, entity.getId())) {
                        selectIndex = i;
                    }
                }
            }
        }

        // A null or empty list gives an empty highlight string; otherwise the adapter is given the
        // title text, not the index, to mark the current cell.
        String current = list != null && list.size() > 0 ? list.get(selectIndex) : "";

        AppTitleAdapter titleAdapter = new AppTitleAdapter();
        titleAdapter.setPositionStr(current);
        GridLayoutManager layoutManager = new GridLayoutManager(this.getBaseContext(), 2);
        mBind.rvAppTitle.setLayoutManager(layoutManager);
        mBind.rvAppTitle.setAdapter(titleAdapter);
        // The list may still be null here when neither extra produced titles.
        titleAdapter.setNewInstance(list);

        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The position is sent as a decimal string, so tapping the second cell posts "1",
                // an index into the same order the titles were added in.
                EventBus.getDefault().post(new EventMessage(EventContent.REFUSE_APP_TITLE, "" + i));
                finish();
            }
        });
    }
}
