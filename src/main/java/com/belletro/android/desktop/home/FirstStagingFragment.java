/*
 * Drives the home screen by binding data from two activity-scoped view models into either a start
 * layout with recently used apps or four card sections, plus a pager of app groups with matching
 * tabs. initView wires views, adapters and click handlers, attaches the LiveData observers and
 * then requests the home page and grouped apps; the home page result sets type, which setShowPage
 * uses to pick the visible layout. Mini program launches from the cards, the used-app grid and the
 * web-page event all write the shared uniInfo field and call getPermission, which continues to
 * downOpenWgt at once or after a permission screen returns OK. downOpenWgt finds or downloads the
 * package and openThirdWgt releases it into the SDK run path when needed and opens it. EventBus
 * delivers tab selections and web-page launch requests between initView's registration and
 * onDestroyView's unregistration.
 */
package com.belletro.android.desktop.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.belletro.android.desktop.BaseApplication;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.activity.ScanActivity;
import com.belletro.android.desktop.api.entity.ApplicationBaseResponse;
import com.belletro.android.desktop.api.entity.ApplicationInfoDomain;
import com.belletro.android.desktop.api.entity.UserInfo;
import com.belletro.android.desktop.apps.activity.SelfAppActivity;
import com.belletro.android.desktop.apps.adapter.AppAdapter;
import com.belletro.android.desktop.apps.fragment.AppPageFragment;
import com.belletro.android.desktop.apps.model.AppsModel;
import com.belletro.android.desktop.base.BaseFragment;
import com.belletro.android.desktop.common.EventContent;
import com.belletro.android.desktop.common.EventMessage;
import com.belletro.android.desktop.common.entity.FunNumInfo;
import com.belletro.android.desktop.home.adapter.HomeDispatchAdapter;
import com.belletro.android.desktop.home.adapter.NeedWithAdapter;
import com.belletro.android.desktop.home.adapter.WaybillAdapter;
import com.belletro.android.desktop.home.entity.DispatchEntity;
import com.belletro.android.desktop.home.entity.HomePageRes;
import com.belletro.android.desktop.mine.model.UserInfoModel;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.unipage.UniAppManager;
import com.belletro.android.desktop.unipage.activity.SelectAppTitleDialogActivity;
import com.belletro.android.desktop.unipage.activity.UniSplashView;
import com.belletro.android.desktop.unipage.bean.UniAppInfo;
import com.belletro.android.desktop.x5.StartAppBean;
import com.belletro.android.desktop.utils.AntiShakeUtils;
import com.belletro.android.desktop.utils.GlideImageLoader;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;
import com.belletro.android.desktop.view.MySwipeRefreshLayout;
import com.belletro.android.desktop.view.PermissionActivity;
import com.belletro.android.desktop.widget.CircleImageView;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.unimp.config.IUniMPReleaseCallBack;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;
import io.rong.imkit.utils.PermissionCheckUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirstStagingFragment extends BaseFragment implements View.OnClickListener {
    public AppsModel appsModel;//初始化获取应用相关数据
    public CircleImageView photoIv;
    public TextView nameTv;
    public TextView titleAppTv;
    public TextView titleAllAppTv;
    public LinearLayout allAppLayout;
    public LinearLayout layout2;//复刻pad布局
    public TabLayout tabLayout;//TabLayout控件
    public ViewPager2 viewPager;//ViewPager2控件

    public MyFragmentStateAdapter myFragmentStateAdapter;//viewPager的适配器-所有应用
    public MyFragmentStateAdapter myFragmentStateAdapter2;//viewPager的适配器-复刻pad端的首页tab
    /**
     * Kept so the previous mediator can be detached before a new one is attached when the group
     * list reloads; null until the first non-empty group list arrives.
     */
    private TabLayoutMediator tabLayoutMediator;

    /**
     * Null until initView sets it to an ArrayList, which the group observer relies on when it
     * casts the list for MyFragmentStateAdapter; cleared and refilled in place on each reload,
     * index-aligned with titles.
     */
    public List<Fragment> fragments = null;
    /**
     * Group names, one per page and in the same order as fragments, read by position in the tab
     * mediator and sent as JSON to the title picker.
     */
    public List<String> titles = null;

    public AppAdapter usedAppAdapter;//所有已使用应用列表

    public NeedWithAdapter commonAppAdapter1;//tab1
    public HomeDispatchAdapter commonAppAdapter2;//tab2
    public WaybillAdapter commonAppAdapter3;//tab3
    public HomeDispatchAdapter commonAppAdapter4;//tab4


    public LinearLayout startLayout;//初始化启动加载图

    public LinearLayout layoutTab1;
    public LinearLayout layoutTab2;
    public LinearLayout layoutTab3;
    public LinearLayout layoutTab4;
    public TextView tvTab1;
    public TextView tvTab2;
    public TextView tvTab3;
    public TextView tvTab4;

    public UserInfoModel userModel;//初始化获取用户信息相关
    public MySwipeRefreshLayout swipeLayout;//下拉刷新布局
    public AppBarLayout appBarLayout;

    /**
     * 0 shows startLayout and requests recently used apps; 1 shows layout2 with the home cards.
     * Set only by the home page observer, then read by setShowPage and the refresh listener.
     */
    public int type = 0;//默认页面显示首页类型

    /**
     * Target of the waybill "all" link; starts as an empty DispatchEntity and is replaced by tab
     * 3's tab params whenever tab 3 has cards.
     */
    public DispatchEntity entity = new DispatchEntity();

    @Override
    public void initView(View rootView) {
        // Paired with the unregistration in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so initView must not run again before the view is destroyed.
        EventBus.getDefault().register(this);

        startLayout = rootView.findViewById(R.id.cd_layout);
        appBarLayout = rootView.findViewById(R.id.appbar_layout_main);
        swipeLayout = rootView.findViewById(R.id.swipe_layout_main);
        //用户信息
        photoIv = rootView.findViewById(R.id.civ_pic_main);
        nameTv = rootView.findViewById(R.id.tv_name_main);

        //应用信息
        titleAppTv = rootView.findViewById(R.id.tv_title_app);
        titleAllAppTv = rootView.findViewById(R.id.tv_all_title_app);
        allAppLayout = rootView.findViewById(R.id.layout_all_app);

        layout2 = rootView.findViewById(R.id.layout_all);
        RecyclerView tabRv1 = layout2.findViewById(R.id.rv_needwith);
        RecyclerView tabRv2 = layout2.findViewById(R.id.rv_dispatch_car);
        RecyclerView tabRv3 = layout2.findViewById(R.id.rv_waybill);
        RecyclerView tabRv4 = layout2.findViewById(R.id.rv_common_fun);

        layoutTab1 = layout2.findViewById(R.id.layout_tab1);
        layoutTab2 = layout2.findViewById(R.id.layout_tab2);
        layoutTab3 = layout2.findViewById(R.id.layout_tab3);
        layoutTab4 = layout2.findViewById(R.id.layout_tab4);

        // Reads the entity field at click time, so before a home page with tab 3 cards arrives it
        // launches from an empty DispatchEntity.
        layout2.findViewById(R.id.tv_waybill_all).setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toUniApp(entity);
            }
        }));

        tvTab1 = layout2.findViewById(R.id.tv_tab1);
        tvTab2 = layout2.findViewById(R.id.tv_tab2);
        tvTab3 = layout2.findViewById(R.id.tv_tab3);
        tvTab4 = layout2.findViewById(R.id.tv_tab4);

        commonAppAdapter1 = new NeedWithAdapter();
        commonAppAdapter2 = new HomeDispatchAdapter();
        commonAppAdapter3 = new WaybillAdapter();
        commonAppAdapter4 = new HomeDispatchAdapter();

        // Tab 1 cards lay out in two columns; the other three tabs and the used-app grid use four.
        GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 2);
        GridLayoutManager manager2 = new GridLayoutManager(getActivity(), 4);
        GridLayoutManager manager3 = new GridLayoutManager(getActivity(), 4);
        GridLayoutManager manager4 = new GridLayoutManager(getActivity(), 4);
        tabRv1.setLayoutManager(manager1);
        tabRv1.setAdapter(commonAppAdapter1);

        tabRv2.setLayoutManager(manager2);
        tabRv2.setAdapter(commonAppAdapter2);

        tabRv3.setLayoutManager(manager3);
        tabRv3.setAdapter(commonAppAdapter3);

        tabRv4.setLayoutManager(manager4);
        tabRv4.setAdapter(commonAppAdapter4);

        // Drops clicks that AntiShakeUtils reports as invalid, then hands the tapped
        // DispatchEntity to toUniApp; the local entity shadows the field.
        commonAppAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                DispatchEntity entity = (DispatchEntity) adapter.getItem(position);

                toUniApp(entity);
            }
        });

        // Tabs 2 to 4 repeat tab 1's listener; adapters 2 and 4 share a class but hold separate
        // data.
        commonAppAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                DispatchEntity entity = (DispatchEntity) adapter.getItem(position);

                toUniApp(entity);
            }
        });

        commonAppAdapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }

                DispatchEntity entity = (DispatchEntity) adapter.getItem(position);

                toUniApp(entity);
            }
        });

        commonAppAdapter4.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }

                DispatchEntity entity = (DispatchEntity) adapter.getItem(position);

                toUniApp(entity);
            }
        });

        //应用分组tab相关
        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.vp_app);

        // Created empty so the group observer can clear and refill them; the title picker receives
        // an empty JSON array until groups load.
        titles = new ArrayList<>();
        fragments = new ArrayList<>(); //新建一个容纳fragment的列表

        ImageView scanImg = rootView.findViewById(R.id.img_scan_home);
        scanImg.setOnClickListener(new ClickProxy(this));
        rootView.findViewById(R.id.img_app_title_more).setOnClickListener(new ClickProxy(this));

        RecyclerView rvApp = rootView.findViewById(R.id.rv_used_main);

        if (TextUtils.equals("YZM", "YZM")) {
            scanImg.setVisibility(View.VISIBLE);
        } else {
            scanImg.setVisibility(View.GONE);
        }

        // The spinner scales in and travels from 20 pixels above the top to 100 pixels below it;
        // the color scheme cycles primary and red.
        swipeLayout.setProgressViewOffset(true, -20, 100);
        swipeLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.yzm_red, R.color.yzm_red);

        usedAppAdapter = new AppAdapter();
        rvApp.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvApp.setAdapter(usedAppAdapter);
        // The three class checks are independent ifs, so an item whose class matches none of WEB,
        // INTERNAL or SMALL_APP does nothing on click.
        usedAppAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                ApplicationInfoDomain item = (ApplicationInfoDomain) adapter.getItem(position);
                if (TextUtils.equals(item.getApplicationClass(), ApplicationInfoDomain.WEB)) {
                    UniAppManager.getInstance().toWebUniApp(getActivity(), item);
                }
                if (TextUtils.equals(item.getApplicationClass(), ApplicationInfoDomain.INTERNAL)) {
                    Intent intent = new Intent(getActivity(), SelfAppActivity.class);
                    intent.putExtra("applicationName", item.getApplicationName());
                    intent.putExtra("applicationId", item.getApplicationId());
                    startActivity(intent);
                }
                if (TextUtils.equals(item.getApplicationClass(), ApplicationInfoDomain.SMALL_APP)) {
                    // Small apps are launched with an empty path string; the rest of the launch
                    // runs through getPermission and downOpenWgt.
                    uniInfo = new UniAppInfo(item.getAppMobileSmallAppId(), item.getAppMobileUrl(), "", item.getApplicationId());
                    getPermission();
                }
            }
        });

        // Both view models are scoped to the host activity, so other fragments in that activity
        // that ask the same way share these instances and their LiveData values.
        appsModel = new ViewModelProvider(getActivity()).get(AppsModel.class);
        userModel = new ViewModelProvider(getActivity()).get(UserInfoModel.class);

        // Must run after the view models are fetched, because its refresh listener calls
        // appsModel.
        refreshSet();//刷新控制逻辑设置

        // Observers are attached before the first requests so their results reach the views; used
        // apps are first requested later, from setShowPage, once the home page settles on type 0.
        getAppDataObserve();

        appsModel.getMainPage();
        appsModel.getAllGroupApps(getActivity());
    }

    /**
     * The mini program awaiting launch. Every caller in this class sets it immediately before
     * getPermission, and downOpenWgt, its callbacks and openUni read whatever it holds when they
     * run.
     */
    public UniAppInfo uniInfo = null;

    /**
     * Initializes the mini program SDK with capsule menu styling and background mode off; the
     * completion flag is only logged and nothing here waits for it.
     */
    public final void initUniSdk() {
        DCSDKInitConfig config = new DCSDKInitConfig.Builder()
                .setCapsule(true) // 设置是否开启胶囊按钮
                .setMenuDefFontSize("16px") // 设置胶囊菜单字体大小
                .setMenuDefFontColor("#1F1F1F") // 设置胶囊菜单字体颜色
                .setMenuDefFontWeight("normal") // 设置胶囊菜单字体粗细
                .setEnableBackground(false)
                .build();
        DCUniMPSDK.getInstance().initialize(requireActivity(), config, new IDCUniMPPreInitCallback() {
            @Override
            public void onInitFinished(boolean b) {
                Log.i("unimp", "在firstStaging初始化onInitFinished----" + b);
            }
        });
    }

    /**
     * Makes the pull-to-refresh gesture and the collapsing app bar cooperate. Requires the app bar
     * to sit in a CoordinatorLayout with an AppBarLayout.Behavior; otherwise the cast fails or the
     * null behavior throws.
     */
    public final void refreshSet() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        // Always allowing drag lets the app bar be dragged by touching it directly, not only
        // through the scrolling content.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Refresh is possible only while the app bar is fully expanded (offset 0); any
                // collapse, e.g. offset -40, cancels a running spinner and disables the gesture so
                // the pull moves the bar instead.
                if (verticalOffset >= 0) {
                    swipeLayout.setEnabled(true);
                } else {
                    swipeLayout.setRefreshing(false);
                    swipeLayout.setEnabled(false);
                }
            }
        });

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned on here and stopped by the home page and group observers;
                // each pull reloads the home page and groups, plus recently used apps while type
                // is 0.
                swipeLayout.setRefreshing(true);
                appsModel.getMainPage();
                if (type == 0) {
                    appsModel.getUsedApps(getActivity());
                }
                appsModel.getAllGroupApps(getActivity());
            }
        });
    }

    /**
     * 设置应用显示隐藏
     **/
    public final void setShowPage() {
        // Type 1 hides startLayout and shows the home cards; otherwise used apps are requested and
        // startLayout is shown. Called after every home page result, so each reload in type 0 also
        // re-requests used apps.
        if (type == 1) {
            startLayout.setVisibility(View.GONE);
            layout2.setVisibility(View.VISIBLE);
        } else {
            appsModel.getUsedApps(getActivity());
            startLayout.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.GONE);
        }
    }

    public final void getAppDataObserve() {
        // Observers use the fragment's view lifecycle as owner. They are removed when this view is
        // destroyed.
        appsModel.homePageRes.observe(getViewLifecycleOwner(), new Observer<HomePageRes>() {
            @Override
            public void onChanged(HomePageRes homePageRes) {
                // Any home page result, even null, stops the refresh spinner.
                swipeLayout.setRefreshing(false);
                // Falls back to type 0 when the response is null or every tab is absent or has no
                // cards. Example: tab 1 null, tab 2 with an empty card list, tab 3 with three
                // cards and tab 4 null gives type 1, with only tab 3's section visible and entity
                // set to tab 3's params.
                if (homePageRes == null || (homePageRes.getTab1Domain() == null
                        && homePageRes.getTab2Domain() == null
                        && homePageRes.getTab3Domain() == null
                        && homePageRes.getTab4Domain() == null)
                        || ((homePageRes.getTab1Domain() == null || homePageRes.getTab1Domain().getCardDomains().isEmpty())
                        && (homePageRes.getTab2Domain() == null || homePageRes.getTab2Domain().getCardDomains().isEmpty())
                        && (homePageRes.getTab3Domain() == null || homePageRes.getTab3Domain().getCardDomains().isEmpty())
                        && (homePageRes.getTab4Domain() == null || homePageRes.getTab4Domain().getCardDomains().isEmpty())
                )) {
                    type = 0;
                } else {
                    type = 1;
                    // Each tab is shown only with a non-empty card list; an empty tab is hidden
                    // but its adapter keeps its previous data.
                    if (homePageRes.getTab1Domain() == null || homePageRes.getTab1Domain().getCardDomains().isEmpty()) {
                        layoutTab1.setVisibility(View.GONE);
                    } else {
                        layoutTab1.setVisibility(View.VISIBLE);
                        tvTab1.setText(homePageRes.getTab1Domain().getTitle());
                        commonAppAdapter1.setNewInstance(homePageRes.getTab1Domain().getCardDomains());
                    }
                    if (homePageRes.getTab2Domain() == null || homePageRes.getTab2Domain().getCardDomains().isEmpty()) {
                        layoutTab2.setVisibility(View.GONE);
                    } else {
                        layoutTab2.setVisibility(View.VISIBLE);
                        tvTab2.setText(homePageRes.getTab2Domain().getTitle());
                        commonAppAdapter2.setNewInstance(homePageRes.getTab2Domain().getCardDomains());
                    }
                    if (homePageRes.getTab3Domain() == null || homePageRes.getTab3Domain().getCardDomains().isEmpty()) {
                        layoutTab3.setVisibility(View.GONE);
                    } else {
                        layoutTab3.setVisibility(View.VISIBLE);
                        tvTab3.setText(homePageRes.getTab3Domain().getTitle());
                        commonAppAdapter3.setNewInstance(homePageRes.getTab3Domain().getCardDomains());
                        // Only tab 3 updates entity; when tab 3 is empty the previous value is
                        // kept.
                        entity = homePageRes.getTab3Domain().getTabParams();
                    }
                    if (homePageRes.getTab4Domain() == null || homePageRes.getTab4Domain().getCardDomains().isEmpty()) {
                        layoutTab4.setVisibility(View.GONE);
                    } else {
                        layoutTab4.setVisibility(View.VISIBLE);
                        tvTab4.setText(homePageRes.getTab4Domain().getTitle());
                        commonAppAdapter4.setNewInstance(homePageRes.getTab4Domain().getCardDomains());
                    }
                }

                // Runs for both outcomes, after type is settled.
                setShowPage();
            }
        });

        //最近常驻
        appsModel.appSuse.observe(getViewLifecycleOwner(), new Observer<List<ApplicationInfoDomain>>() {
            @Override
            public void onChanged(List<ApplicationInfoDomain> list) {
                // The recent-apps heading hides for a null or empty list, while the adapter still
                // receives the list as given.
                if (list == null || list.size() < 1) {
                    titleAppTv.setVisibility(View.GONE);
                } else {
                    titleAppTv.setVisibility(View.VISIBLE);
                }
                usedAppAdapter.setNewInstance(list);

            }
        });

        //全部应用
        appsModel.groupAllApps.observe(getViewLifecycleOwner(), new Observer<List<ApplicationBaseResponse>>() {
            @Override
            public void onChanged(List<ApplicationBaseResponse> list) {
                // A null or empty group list hides the section and leaves the existing pager and
                // tabs untouched.
                if (list == null || list.size() < 1) {
                    allAppLayout.setVisibility(View.GONE);
                } else {
                    allAppLayout.setVisibility(View.VISIBLE);
                }
                swipeLayout.setRefreshing(false);
                // Rebuilds the pages: titles and fragments are refilled in the same order, a new
                // adapter replaces the old one, and the previous mediator is detached before the
                // new one is attached so tabs are regenerated. Example: groups A and B give two
                // pages with tabs labeled A and B.
                if (list != null && list.size() > 0) {
                    titles.clear();
                    fragments.clear();
                    for (ApplicationBaseResponse response : list) {
                        titles.add(response.getGroupName());
                        // Each page gets its group's application list at construction.
                        fragments.add(new AppPageFragment(response.getApplicationList()));
                    }
                    // The cast holds because initView created fragments as an ArrayList; the
                    // adapter keeps a reference to that same list, not a copy.
                    myFragmentStateAdapter = new MyFragmentStateAdapter(getActivity(), (ArrayList<Fragment>) fragments);
                    viewPager.setAdapter(myFragmentStateAdapter);

                    viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                    if (tabLayoutMediator != null) {
                        tabLayoutMediator.detach();
                    }
                    // Labels come from titles by position, so titles and fragments must stay the
                    // same length and order.
                    tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
                        tab.setText(titles.get(position));
                    });
                    tabLayoutMediator.attach();
                }
            }
        });

        userModel.userInfo.observe(getViewLifecycleOwner(), new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                // Without account info the toast shows and the current avatar and name stay as
                // they are.
                if (userInfo == null || userInfo.getAccountInfo() == null) {
                    ToastUtils.showToast("未查到用户信息");
                    return;
                }
                //图像
                String photo = userInfo.getAccountInfo().getPhotoLink();

                // Falls back from the photo link to the photo field; the placeholder is used only
                // when both are empty.
                if (TextUtils.isEmpty(photo)) {
                    photo = userInfo.getAccountInfo().getPhoto();
                }

                if (TextUtils.isEmpty(photo)) {
                    //头像
                    GlideImageLoader.displayImage(R.drawable.icon_back, photoIv);

                    String name = userInfo.getAccountInfo().getNickName();
                    if (!TextUtils.isEmpty(name)) {
                        // Drops the first character, e.g. "abcd" shows as "bcd" and a
                        // one-character name shows as empty text. The name appears only in this
                        // no-photo case and is hidden whenever a photo loads.
                        String nickname = name.substring(1);
                        //昵称
                        nameTv.setVisibility(View.VISIBLE);
                        nameTv.setText(nickname);
                    }
                } else {
                    GlideImageLoader.displayImage(photo, photoIv);
                    //昵称
                    nameTv.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_first_staging;
    }

    @Override
    public void onClick(View v) {
        // Scan asks for the camera through PermissionActivity, whose OK result opens ScanActivity
        // via startActivityLauncher; the title arrow sends the group titles as a JSON array and
        // the selected tab index to the title picker.
        int id = v.getId();
        if (id == R.id.img_scan_home) {
            String[] permissions = new String[]{
                    Manifest.permission.CAMERA
            };
            Intent intent = new Intent(requireActivity(), PermissionActivity.class);
            intent.putExtra("permission", permissions);
            intent.putExtra("permissionZh", "相机");
            intent.putExtra("marker", "相机用于扫描设别二维码功能，添加好友等相关场景");
            startActivityLauncher.launch(intent);
        } else if (id == R.id.img_app_title_more) {
            Intent intent = new Intent(getActivity(), SelectAppTitleDialogActivity.class);
            intent.putExtra("titles", JSON.toJSONString(titles));
            intent.putExtra("selectIndex", tabLayout.getSelectedTabPosition());
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Delivered on the main thread, so the handlers can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventMessage event) {
        switch (event.getType()) {
            case EventContent.REFUSE_APP_TITLE:
                // The message must hold a decimal index within the current tab count; otherwise
                // parseInt throws or getTabAt returns null and select fails.
                int currentItem = Integer.parseInt(event.getMessage());
                tabLayout.getTabAt(currentItem).select();
                viewPager.setCurrentItem(currentItem);
                break;
            case EventContent.JS_TO_ANDROID_OPEN_APP:
                // A web page's remote mini program: openDownThirdWgt takes the package URL, app id
                // and page path from the remote URL, split on "$".
                StartAppBean bean = event.getStartAppBean();
                // Unlike card launches, no usage count is posted and both ids start as empty
                // strings.
                uniInfo = new UniAppInfo("", bean.getMiniProgramRemoteUrl(), bean.getPath(), "");
                getPermission();
                break;
        }
    }

    /**
     * Registered as a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires; only RESULT_OK from the camera permission screen opens the
     * scanner, any other result is ignored.
     */
    public ActivityResultLauncher<Intent> startActivityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int code = result.getResultCode();
                    if (code == Activity.RESULT_OK) {
                        Intent intent = new Intent(getActivity(), ScanActivity.class);
                        startActivity(intent);
                    }
                }
            });

    /**
     * Posts a usage count of one for the card before launching, so the count is sent even if
     * permission or download later fails.
     */
    public final void toUniApp(DispatchEntity entity) {
        //小程序使用次数+1
        EventBus.getDefault().post(new EventMessage(EventContent.FUN_POINT, new FunNumInfo(entity.getApplicationId(), entity.getId(), 1)));

        uniInfo = new UniAppInfo(entity.getAppMobileSmallAppId(), entity.getAppUrl(), entity.getUri(), entity.getApplicationId());
        getPermission();
    }

    /**
     * Assigned in onCreate, which the Activity Result API allows; getPermission launches it, so
     * that must not happen before onCreate.
     */
    public ActivityResultLauncher<Intent> startActivityLauncherOpenUni;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startActivityLauncherOpenUni = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // The returned data is read but unused; the result code alone decides whether
                    // the pending uniInfo is downloaded and opened or the wait dialog is closed.
                    result.getData();
                    int code = result.getResultCode();
                    if (code == Activity.RESULT_OK) {
                        downOpenWgt();
                    } else {
                        WaitDialog.dismiss(getActivity());
                    }
                });
    }

    /**
     * 权限
     **/
    public final void getPermission() {
        //安卓13及以上申请媒体权限，以下申请存储权限
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // With permission already granted the launch continues at once; otherwise the wait dialog
        // is closed first and the flow resumes from startActivityLauncherOpenUni's result.
        // Example: on API 33 or higher the image and video media permissions are checked, below it
        // the two storage permissions.
        final boolean permissionsOK = PermissionCheckUtil.checkPermissions(getActivity(), permissions);
        if (permissionsOK) {
            downOpenWgt();
        } else {
            WaitDialog.dismiss(getActivity());
            Intent intent = new Intent(getActivity(), PermissionActivity.class);
            intent.putExtra("permission", permissions);
            intent.putExtra("permissionZh", "访问文件");
            intent.putExtra("marker", "访问文件权限用于用户保存当前程序");
            startActivityLauncherOpenUni.launch(intent);
        }
    }

    /**
     * 下载加载并打开Uni 小程序
     **/
    public final void downOpenWgt() {
        // UniAppManager reports progress through these callbacks: a local copy goes through
        // onLocalOpen, a fresh download through onDownLoading and onDownloadSuccess, and both end
        // in openThirdWgt with the package path stored in uniInfo. The callbacks read the uniInfo
        // field when they fire, not a value captured here.
        UniAppManager.getInstance().openDownThirdWgt(getActivity(), uniInfo, new UniAppManager.DownListener() {
            @Override
            public void onStart() {
                WaitDialog.show(getActivity(), "加载中...");
            }

            @Override
            public void onLocalOpen(String localName) {
                // The local path uses the base loading view while the download path uses
                // WaitDialog, which is why openThirdWgt closes both.
                showLoading("");
                uniInfo.setPatchUrl(localName);
                openThirdWgt(uniInfo);
            }

            @Override
            public void onLocalOpenFinish() {
                hideLoading();
            }

            @Override
            public void onDownloadSuccess(String localName) {
                uniInfo.setPatchUrl(localName);
                openThirdWgt(uniInfo);
            }

            @Override
            public void onDownloadFailed() {
                // Posted to the UI thread so the toast and dialog run there whatever thread
                // reports the failure.
                requireActivity().runOnUiThread(() -> {
                    ToastUtils.showToast("下载失败");
                    WaitDialog.dismiss(getActivity());
                });
            }

            @Override
            public void releaseWgtToRunSuccess() {
                WaitDialog.dismiss(getActivity());
            }

            @Override
            public void releaseWgtToRunFailed() {
                WaitDialog.dismiss(getActivity());
            }

            @Override
            public void onDownLoading(int pro) {
                // Reshows the dialog with the percentage, e.g. pro 42 shows 加载中...42%.
                WaitDialog.show(getActivity(), "加载中..." + pro + "%");
            }
        }, null);

    }

    /**
     * 打开外部小程序 资源已下载
     **/
    public final void openThirdWgt(final UniAppInfo uniAppInfo) {
        //检查小程序是否已释放wgt运行资源，已存在则直接打开
        boolean isExistsApp = DCUniMPSDK.getInstance().isExistsApp(uniAppInfo.getAppId());

        // The initialization flag, base path and version lookup only feed the log lines; the
        // version info result is discarded.
        boolean isInitialize = DCUniMPSDK.getInstance().isInitialize();
        String appBasePath = DCUniMPSDK.getInstance().getAppBasePath(getActivity());
        DCUniMPSDK.getInstance().getAppVersionInfo(uniAppInfo.getAppId());
        Log.w("aaaa", "检查当前appid小程序是否已释放wgt资源 可用来检查当前appid资源是否存在" + isExistsApp);
        Log.w("aaaa", "初始化sdk是否成功" + isInitialize);
        Log.w("aaaa", "小程序运行路径" + appBasePath);
        // An already released app opens at once; otherwise the package at patchUrl is released
        // into the run path first.
        if (isExistsApp) {
            requireActivity().runOnUiThread(() -> {
                UniAppManager.getInstance().openUniApp(getActivity(), uniAppInfo, null);
                hideLoading();
                WaitDialog.dismiss(getActivity());
            });
        } else {
            //释放wgt资源到运行路径，成功后打开小程序
            UniMPReleaseConfiguration configuration = new UniMPReleaseConfiguration();
            configuration.wgtPath = uniAppInfo.getPatchUrl();
            DCUniMPSDK.getInstance().releaseWgtToRunPath(uniAppInfo.getAppId(), configuration, new IUniMPReleaseCallBack() {
                @Override
                public void onCallBack(int i, Object o) {
                    // Callback code 1 means the release succeeded and the app opens; any other
                    // code shows a failure toast. Both branches post to the UI thread and close
                    // both loading views.
                    if (i == 1) {
                        requireActivity().runOnUiThread(() -> {
                            hideLoading();
                            UniAppManager.getInstance().openUniApp(getActivity(), uniAppInfo, null);
                            WaitDialog.dismiss(getActivity());
                        });
                    } else {
                        requireActivity().runOnUiThread(() -> {
                            hideLoading();
                            ToastUtils.showToast("装载失败");
                            WaitDialog.dismiss(getActivity());
                        });
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the manager's map of online apps and unregisters from EventBus, matching the
        // registration in initView.
        super.onDestroyView();
        //清除在线应用持有
        UniAppManager.getInstance().clearUniMap();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 打开uniapp 小程序
     **/
    public final void openUni() {
        // Builds open options carrying the base URL, the stored login token, both app ids and a
        // light mode flag, then opens uniInfo's app at its path with the custom splash view;
        // uniInfo must be set first.
        UniMPOpenConfiguration configuration = null;
        try {
            configuration = new UniMPOpenConfiguration();
            configuration.splashClass = UniSplashView.class;
            configuration.extraData.put("domain", BaseApplication.getBaseURL());
            configuration.extraData.put("token", LoginShared.getToken(requireActivity()));
            configuration.extraData.put("appId", uniInfo.getAppId());
            configuration.extraData.put("serverAppId", uniInfo.getServerAppId());
            //显示模式
            configuration.extraData.put("darkmode", "light");
            configuration.path = uniInfo.getPath();
            DCUniMPSDK.getInstance().openUniMP(requireActivity(), uniInfo.getAppId(), configuration);
        } catch (Exception e) {

        }
    }

    /**
     * Pager adapter over a prebuilt fragment list, bound to the host activity's fragment manager
     * and lifecycle; createFragment returns the listed instance rather than a new one, and the
     * count follows the list's current size.
     */
    public class MyFragmentStateAdapter extends FragmentStateAdapter {
        public ArrayList<Fragment> fragments;

        public MyFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity, ArrayList<Fragment> fragments) {
            super(fragmentActivity);
            this.fragments = fragments;
        }

        @Override
        @NonNull
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
