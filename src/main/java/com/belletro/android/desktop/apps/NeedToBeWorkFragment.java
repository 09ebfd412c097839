/*
 * Hosts four titled to-do tabs over a ViewPager, plus a search box and a count badge on the first
 * tab. initView looks up the views; initData then builds the pager, the tab views and the
 * observers before the text listeners are attached. A search submitted from the keyboard is posted
 * to the activity-scoped NeedEventModel and passed, with page 1, to the child fragment of the
 * selected tab. The badge follows the model's workCount LiveData.
 */
package com.belletro.android.desktop.apps;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.base.BaseFragment;
import com.belletro.android.desktop.databinding.FragmentNeedWorkBinding;
import com.belletro.android.desktop.home.fragment.HandleFragment;
import com.belletro.android.desktop.home.fragment.NeedEventFragment;
import com.belletro.android.desktop.home.fragment.ProcessFragment;
import com.belletro.android.desktop.home.fragment.UserApplayFragment;
import com.belletro.android.desktop.home.model.NeedEventModel;
import com.belletro.android.desktop.sdk.response.UserToDoCountResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NeedToBeWorkFragment extends BaseFragment {
    public EditText etSearch;
    public TabLayout tabLayout;
    public ViewPager vPage;
    public NeedEventModel workMode;
    public BadgeDrawable badgeDrawable;
    /**
     * Child pages in tab order; MyNeedAdapter serves pages from this list, so its order must match
     * the titles.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public NeedEventFragment needFragment;
    public ProcessFragment processFragment;
    public UserApplayFragment userFragment;
    public HandleFragment handFragment;
    public FragmentNeedWorkBinding mBind;
    public MyNeedAdapter fragmentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_need_work;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated through the binding without attaching to the container; the returned root
        // becomes the fragment's view.
        mBind = FragmentNeedWorkBinding.inflate(getLayoutInflater());
        return mBind.getRoot();
    }

    @Override
    public void initView(View v) {
        etSearch = v.findViewById(R.id.cet_work);
        tabLayout = v.findViewById(R.id.tab_layout_work);
        vPage = v.findViewById(R.id.vp_page_work);

        // Must run before the listeners below, because they use workMode and the child fragments
        // that initData creates.
        initData();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box posts an empty query so observers of inputText see the reset;
                // no child search is run here.
                if (s.toString().length() < 1) {
                    workMode.inputText.postValue("");
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Besides the search key, UNSPECIFIED is accepted, which some keyboards report for
                // Enter.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    String searchAction = v.getText().toString().trim();
                    int currentNum = tabLayout.getSelectedTabPosition();
                    int longCurrentNum = vPage.getCurrentItem();

                    // The trimmed text goes to the shared model and to the page of the selected
                    // tab, with positions following the fragments list: tab 2 sends it to
                    // handFragment. With no tab selected the position is -1, so nothing is
                    // searched, but the action is still consumed.
                    workMode.inputText.postValue(searchAction);
                    switch (currentNum) {
                        case 0:
                            needFragment.search(1, searchAction);
                            break;
                        case 1:
                            userFragment.search(1, searchAction);
                            break;
                        case 2:
                            handFragment.search(1, searchAction);
                            break;
                        case 3:
                            processFragment.search(1, searchAction);
                            break;
                    }
                    return true;
                }
                return false;
            }
        });

    }

    public final void initData() {
        // Scoped to the activity, so every fragment of that activity asking for NeedEventModel
        // gets this same instance.
        workMode = ViewModelProviders.of(getActivity()).get(NeedEventModel.class);
        // Called before workCount is observed below; LiveData still delivers its latest value when
        // the observer becomes active.
        workMode.getWorkCount();
        String[] title = {"我的待办", "我发起的", "我处理的", "抄送我的"};

        fragmentAdapter = new MyNeedAdapter(getActivity().getSupportFragmentManager(), Arrays.asList(title));
        vPage.setAdapter(fragmentAdapter);
        // Tabs are created from the adapter's page titles; false means they are not rebuilt if the
        // adapter later changes.
        tabLayout.setupWithViewPager(vPage, false);
        TabLayout.Tab firstTab = tabLayout.getTabAt(0);

        //创建第一个Tab的气泡
        badgeDrawable = firstTab.getOrCreateBadge();
        //设置气泡的背景颜色
        badgeDrawable.setBackgroundColor(Color.RED);

        //设置气泡的最大显示位数
        badgeDrawable.setMaxCharacterCount(3);
        //设置气泡的数字颜色
        badgeDrawable.setBadgeTextColor(Color.WHITE);
        // Hidden until the workCount observer reports a count above zero. The maximum of 3
        // characters includes the plus sign, so a count of 150 shows as 99+.
        badgeDrawable.setVisible(false);

        needFragment = NeedEventFragment.newInstance(0, 1);
        userFragment = UserApplayFragment.newInstance(1, 1);
        handFragment = HandleFragment.newInstance(2, 1);
        processFragment = ProcessFragment.newInstance(3, 1);
        // Added in tab order 0 to 3, which both the search switch and MyNeedAdapter.getItem rely
        // on.
        fragments.add(needFragment);
        fragments.add(userFragment);
        fragments.add(handFragment);
        fragments.add(processFragment);

        //添加每个tab的view
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // The custom view replaces the default tab view. updateTabTextView reads it, so it
                // must be set before any selection styling runs.
                tab.setCustomView(getTabView(i, title[i]));
                // 第一个tab显示为选中样式
                if (i == 0) {
                    // Tab 0 starts selected, but the listener is added after this loop, so the
                    // selected style is applied by hand here.
                    updateTabTextView(firstTab, true);
                }
            }


        }
        //tab的切换监听器
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        workMode.workCount.observe(this, new Observer<UserToDoCountResponse>() {
            @Override
            public void onChanged(UserToDoCountResponse userToDoCountResponse) {
                // The badge shows only for a non-null count above zero. A count of 0 hides it, but
                // the number is still set to 0.
                if (userToDoCountResponse != null && userToDoCountResponse.getCount() != null && userToDoCountResponse.getCount() > 0) {
                    badgeDrawable.setVisible(true);
                } else {
                    badgeDrawable.setVisible(false);
                }
                if (userToDoCountResponse != null && userToDoCountResponse.getCount() != null) {
                    badgeDrawable.setNumber(userToDoCountResponse.getCount());
                }
            }
        });
    }

    /**
     *
     * 设置tab的标题
     */
    public final View getTabView(int position, String title) {
        // Inflated with no parent; the tab supplies the layout parameters when the view is
        // attached.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_tab_title, null);
        TextView index = view.findViewById(R.id.tab_item_textview);
        index.setText(title);
        return view;
    }


    public final void updateTabTextView(TabLayout.Tab tab, boolean isSelected) {
        // Selected tabs get bold text in the primary colour, the others normal text in the
        // empty-page text colour. The title is re-read from tab.getText(), which comes from
        // getPageTitle.
        if (isSelected) {
            TextView view = tab.getCustomView().findViewById(R.id.tab_item_textview);
            view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            view.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
            view.setText(tab.getText());
        } else {
            TextView view = tab.getCustomView().findViewById(R.id.tab_item_textview);
            view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            view.setTextColor(getContext().getResources().getColor(R.color.yzm_page_empty_text_color));
            view.setText(tab.getText());
        }
    }

    /**
     * Pages come from the outer fragments list, but the count and titles come from mData, so both
     * must have the same length: four titles and four fragments give four pages.
     */
    public class MyNeedAdapter extends FragmentPagerAdapter {

        public List<String> getmData() {
            return mData;
        }

        /**
         * Replacing the titles changes getCount without touching fragments.
         */
        public void setmData(List<String> mData) {
            this.mData = mData;
        }

        public List<String> mData;

        public MyNeedAdapter(FragmentManager fm, List<String> mData) {
            // Only the visible page is resumed; the other loaded pages stay at most started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.mData = mData;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mData.get(position);
        }

    }

}
