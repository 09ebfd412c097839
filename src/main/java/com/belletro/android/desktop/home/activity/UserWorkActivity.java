/*
 * Presents four to-do lists as tabs over a ViewPager2, with a search box and a badge on the first
 * tab showing a pending count. initData gets the NeedEventModel, asks it to load the count, and
 * builds or reuses one fragment per tab. The adapter serves those same instances, so the activity
 * can call search on the visible one. Pressing the search key posts the query to the model's
 * inputText and calls search on the fragment of the selected tab, while clearing the box posts an
 * empty string. The title bar's right button posts a HOME_SELECT_APP event on EventBus and closes
 * the activity.
 */
package com.belletro.android.desktop.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.common.EventContent;
import com.belletro.android.desktop.common.EventMessage;
import com.belletro.android.desktop.home.fragment.HandleFragment;
import com.belletro.android.desktop.home.fragment.NeedEventFragment;
import com.belletro.android.desktop.home.fragment.ProcessFragment;
import com.belletro.android.desktop.home.fragment.UserApplayFragment;
import com.belletro.android.desktop.home.model.NeedEventModel;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.sdk.response.UserToDoCountResponse;
import com.belletro.android.desktop.view.ClickProxy;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class UserWorkActivity extends TitleBaseActivity {

    public TabLayout tabLayout;
    public ViewPager2 vPage;
    /**
     * Holds the tab fragments in tab order. Positions 0 to 3 here must match the titles array and
     * the cases of the search switch.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public MyNeedAdapter fragmentAdapter;
    public NeedEventModel workMode;
    public BadgeDrawable badgeDrawable;
    public EditText etSearch;

    public NeedEventFragment needFragment;
    public UserApplayFragment userFragment;
    public HandleFragment handFragment;
    public ProcessFragment processFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_work);
        // initView only installs listeners. The model and fragment fields those listeners use are
        // assigned in initData right after, before any user input can reach them.
        initView();
        initData();
    }

    public final void initView() {
        getTitleBar().setTitle("待办");
        etSearch = findViewById(R.id.cet_work);
        tabLayout = findViewById(R.id.tab_layout_work);
        vPage = findViewById(R.id.vp_page_work);

        ImageButton rightButton = getTitleBar().getBtnRight();
        rightButton.setImageDrawable(getDrawable(R.drawable.icon_add_work));
        rightButton.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventMessage(EventContent.HOME_SELECT_APP, "选中应用"));
                finish();
            }
        }));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied box reaches the model from here; typed text is sent when the
                // search key is pressed.
                if (s.toString().length() < 1) workMode.inputText.postValue("");
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers the Enter key from a hardware keyboard, which arrives with a
                // KeyEvent. Only its key-down is handled, and the key-up is consumed, so one press
                // runs one search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    String text = v.getText().toString().trim();
                    int position = tabLayout.getSelectedTabPosition();
                    // The query goes both to the model and directly to the fragment of the
                    // selected tab. A position of -1, meaning no tab is selected, matches no case.
                    workMode.inputText.postValue(text);
                    switch (position) {
                        case 0:
                            needFragment.search(1, text);
                            break;
                        case 1:
                            userFragment.search(1, text);
                            break;
                        case 2:
                            handFragment.search(1, text);
                            break;
                        case 3:
                            processFragment.search(1, text);
                            break;
                    }
                    return true;
                }
                return false;
            }
        });
    }


    public final void initData() {
        // The model is scoped to this activity, so any code asking the same activity's provider
        // for NeedEventModel gets this instance.
        workMode = new ViewModelProvider(this).get(NeedEventModel.class);
        // The count is requested before the observer is added below. LiveData still delivers the
        // latest value once that observer becomes active.
        workMode.getWorkCount();
        //构造fragment
        String[] titles = new String[]{"我的待办", "我发起的", "我处理的", "抄送我的"};

        // References are kept so the search handler can call each fragment directly.
        // Fragments restored by the adapter are tagged "f" plus their item id, here the position.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("f0");
        // When no fragment exists under the tag, instanceof on null is false and a new instance is
        // created.
        needFragment = restored instanceof NeedEventFragment ? (NeedEventFragment) restored : NeedEventFragment.newInstance(0, 1);
        restored = getSupportFragmentManager().findFragmentByTag("f1");
        userFragment = restored instanceof UserApplayFragment ? (UserApplayFragment) restored : UserApplayFragment.newInstance(1, 1);
        restored = getSupportFragmentManager().findFragmentByTag("f2");
        handFragment = restored instanceof HandleFragment ? (HandleFragment) restored : HandleFragment.newInstance(2, 1);
        restored = getSupportFragmentManager().findFragmentByTag("f3");
        processFragment = restored instanceof ProcessFragment ? (ProcessFragment) restored : ProcessFragment.newInstance(3, 1);


        fragments.add(needFragment);
        fragments.add(userFragment);
        fragments.add(handFragment);
        fragments.add(processFragment);
        // The cast holds because fragments was created as an ArrayList.
        fragmentAdapter = new MyNeedAdapter(UserWorkActivity.this, (ArrayList<Fragment>) fragments);
        vPage.setAdapter(fragmentAdapter);
        vPage.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // Tab titles are looked up by page position, so titles and fragments must have the same
        // order and length.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, vPage, (tab, position) -> {
            tab.setText(titles[position]);
        });
        mediator.attach();
        // The badge starts hidden and is shown only by the count observer. With a maximum of 3
        // characters, the badge caps the number it displays; for example, a count of 150 appears
        // as 99+.
        badgeDrawable = tabLayout.getTabAt(0).getOrCreateBadge();
        badgeDrawable.setBackgroundColor(Color.RED);
        badgeDrawable.setMaxCharacterCount(3);
        badgeDrawable.setBadgeTextColor(Color.WHITE);
        badgeDrawable.setVisible(false);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        workMode.workCount.observe(this, new Observer<UserToDoCountResponse>() {
            @Override
            public void onChanged(UserToDoCountResponse countResponse) {
                // A null or non-positive count hides the badge. The number is still set for any
                // non-null count, so 0 stores 0 while hidden and 5 shows 5.
                if (countResponse != null && countResponse.getCount() > 0) {
                    badgeDrawable.setVisible(true);
                } else {
                    badgeDrawable.setVisible(false);
                }
                if (countResponse != null) {
                    badgeDrawable.setNumber(countResponse.getCount());
                }
            }
        });

    }
    /**
     * Serves the prebuilt fragment instances instead of creating new ones, so the references used
     * by the search handler are the same objects the pager displays. The item count is the list
     * size, which is four here.
     */
    public class MyNeedAdapter extends FragmentStateAdapter {
        public ArrayList<Fragment> fragments;

        public MyNeedAdapter(@NonNull FragmentActivity fa, ArrayList<Fragment> fragments) {
            super(fa);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

}
