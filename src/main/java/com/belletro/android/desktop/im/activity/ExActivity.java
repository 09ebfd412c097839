/*
 * Shows the friend list as a checkable, searchable list so the user can pick members and return
 * them to the caller. initIntent turns the intent extras into two sets: ids that are locked and
 * pre-checked (unSelects) and members already chosen (yetMap). When the friend list arrives, the
 * observer marks items against both sets before handing them to the adapter. The adapter reports
 * each toggle through selectItem, which keeps yetMap and the count label current. The confirm
 * button returns yetMap's members as "exSelectList". Search text goes to the model's filter, whose
 * results replace the adapter's list.
 */
package com.belletro.android.desktop.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.address.model.ExContactsModel;
import com.belletro.android.desktop.im.adapter.MemberMentionedAdapter;
import com.belletro.android.desktop.im.entity.GroupMember;
import com.belletro.android.desktop.im.entity.SelectAccountBean;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.widget.ClearWriteEditText;
import com.belletro.android.desktop.widget.SideBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExActivity extends TitleBaseActivity implements View.OnClickListener, MemberMentionedAdapter.MyListener {
    public MemberMentionedAdapter adapter;
    public ExContactsModel userModel;
    public LinearLayout layoutBottom;
    public TextView selectNum;
    public Button btnSelect;
    //intent传进来的已有选择好的成员Id
    public List<String> unSelects = new ArrayList<>();
    // 已经选中的人
    public Map<String, GroupMember> yetMap = new HashMap<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ex_mention_members);
        // Order matters: initViewModel binds adapter::updateList, which throws if the adapter does
        // not exist yet. The friends observer also reads the sets filled by initIntent.
        initView();
        initIntent();
        initViewModel();
    }


    /**
     * Ids from "selectList" and "unSelectIds" are both appended to unSelects, so an id may appear
     * twice. "exYetSelectList" is keyed by user id, so a repeated id keeps the last member.
     */
    public final void initIntent() {
        List<SelectAccountBean> selectList = (List<SelectAccountBean>) getIntent().getSerializableExtra("selectList");
        List<GroupMember> exYetSelectList = (List<GroupMember>) getIntent().getSerializableExtra("exYetSelectList");
        ArrayList<String> idsList = getIntent().getStringArrayListExtra("unSelectIds");
        if (exYetSelectList != null) {
            // 已经选中的人
            for (GroupMember item : exYetSelectList) {
                yetMap.put(item.getUserId(), item);
            }
        }
        if (selectList != null && selectList.size() > 0) {
            for (SelectAccountBean bean : selectList) {
                unSelects.add(bean.getId());
            }
        }
        if(idsList != null){
            unSelects.addAll(idsList);
        }
    }

    public final void initView() {
        getTitleBar().setTitle(getString(R.string.choose_members));
        getTitleBar().getTvRight().setOnClickListener(this);

        ClearWriteEditText etSearch = (ClearWriteEditText) findViewById(R.id.et_menber_search);
        ListView menberListlv = (ListView) findViewById(R.id.lv_list);
        TextView popupBg = (TextView) findViewById(R.id.tv_popup_bg);
        SideBar sideBar = (SideBar) findViewById(R.id.sb_sidebar);
        layoutBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        layoutBottom.setVisibility(View.VISIBLE);
        selectNum = (TextView) findViewById(R.id.tv_select_num);
        btnSelect = (Button) findViewById(R.id.btn_select);

        sideBar.setTextView(popupBg);
        btnSelect.setOnClickListener(this);
        adapter = new MemberMentionedAdapter(this);
        adapter.setShowCheckBox(true);
        menberListlv.setAdapter(adapter);
        // 文字输入框
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                filterMember(s.toString());
            }


            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // The adapter maps the touched letter's first character to a list position, and -1
                // (no section for that letter) leaves the list where it is.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    menberListlv.setSelection(position);
                }
            }
        });
    }

    public final void initViewModel() {
        userModel = ViewModelProviders.of(this).get(ExContactsModel.class);
        // The dialog is dismissed on the first friends emission.
        showLoadingDialog("加载中...");
        // 获取好友列表
        userModel.getQueryFriends();
        userModel.exFriends.observe(this, members -> {
            dismissLoadingDialog();
            //已选择的好友列表 以及 现在的列表 比较，标记选中状态
            if (members.size() > 0 && (yetMap.size() > 0 || unSelects.size() > 0)) {
                for (GroupMember item : members) {
                    if (unSelects.size() > 0) {
                        // 如果外面传过来不想选择的id
                        if (unSelects.contains(item.getUserId())) {
                            item.setUnIsClick(true);
                            item.setCheck(true);
                        }
                    }
                    if (yetMap.size() > 0) {
                        if (yetMap.get(item.getUserId()) != null) {
                            item.setCheck(true);
                        }
                    }
                }
            }
            adapter.updateList(members);
            adapter.notifyDataSetChanged();
        });
        // Filter results replace the adapter's list directly, without the marking pass done for
        // the full list.
        userModel.filterMemberResult.observe(this, adapter::updateList);
    }


    public final void filterMember(String content) {
        if (userModel != null) {
            userModel.filterMember(content);

        }
    }


    @Override
    public void onClick(View v) {
        // At least one member must be selected. The result lists yetMap's values in the map's
        // iteration order, which a HashMap does not define, inside an ArrayList so it can be
        // passed as a Serializable extra.
        if (v.getId() == R.id.btn_select) {
            if (yetMap.size() <= 0) {
                ToastUtils.showToast("请先选择人员");
                return;
            }
            List<GroupMember> data = new ArrayList<>();
            for (Map.Entry<String, GroupMember> item : yetMap.entrySet()) {
                data.add(item.getValue());
            }
            Intent intent = new Intent();
            intent.putExtra("exSelectList", (Serializable) data);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void selectItem(Boolean isSelect, GroupMember groupMember) {
        if (isSelect) {
            yetMap.put(groupMember.getUserId(), groupMember);
        } else {
            yetMap.remove(groupMember.getUserId());
        }
        selectNum.setText("已选择 （" + yetMap.size() + ")");
    }
}
