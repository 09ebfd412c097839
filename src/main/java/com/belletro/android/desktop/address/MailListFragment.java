/*
 * Drives the contacts tab: a set of click targets that open contact, group, company and robot
 * screens, plus a header that shows the organization's name and logo. initView finds the views,
 * registers with EventBus and calls observerDataUpdate. That method runs again each time the
 * fragment is shown after being hidden. It re-attaches observers on an activity-scoped user-info
 * model and a fragment-scoped robot model, so updates set the org header, a new-friend dot and the
 * visibility of the robot manager entry. onDestroyView undoes the activity-owned observer and the
 * EventBus registration made here.
 */
package com.belletro.android.desktop.address;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.address.activity.AddFriendsActivity;
import com.belletro.android.desktop.address.activity.ApplyFriendsActivity;
import com.belletro.android.desktop.address.activity.ContactAllActivity;
import com.belletro.android.desktop.address.activity.ExContactsActivity;
import com.belletro.android.desktop.address.activity.InviteOrgActivity;
import com.belletro.android.desktop.address.activity.MyGroupActivity;
import com.belletro.android.desktop.address.activity.OtherCompanyActivity;
import com.belletro.android.desktop.address.activity.RobotListActivity;
import com.belletro.android.desktop.address.activity.SearchActivity;
import com.belletro.android.desktop.address.view.AddPopupWindow;
import com.belletro.android.desktop.api.entity.UserInfo;
import com.belletro.android.desktop.base.BaseFragment;
import com.belletro.android.desktop.common.EventMessage;
import com.belletro.android.desktop.im.entity.RobotListResponse;
import com.belletro.android.desktop.im.viewmodel.RoBotViewModel;
import com.belletro.android.desktop.mine.activity.CompanyChangeActivity;
import com.belletro.android.desktop.mine.model.UserInfoModel;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.BigUtilsSP;
import com.belletro.android.desktop.utils.GlideImageLoader;
import com.belletro.android.desktop.view.ClickProxy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing MyListener lets the add popup report its two menu choices back through
 * onClickPacAddEx and onClickAddGroupOrg.
 */
public class MailListFragment extends BaseFragment implements View.OnClickListener, AddPopupWindow.MyListener {


    public TextView orgFist;
    public TextView orgName;
    public ImageView photo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mail_list;
    }

    public SwipeRefreshLayout swipeLayout;
    public AddPopupWindow popupWindow;
    public ImageView rightTopImg;
    public ImageView newImg;
    public LinearLayout managerLayout;
    public RecyclerView rcView;
    public LinearLayout orgLayout;
    public LinearLayout otherLayout;
    public LinearLayout orgOtherLayout;
    public LinearLayout inviteLayout;


    @Override
    public void initView(View view) {
        EventBus.getDefault().register(this);
        // Every click target is wrapped in a ClickProxy built with this fragment. onClick then
        // dispatches on the view id, so an id added here also needs a case there to do anything.
        view.findViewById(R.id.layout_mail_org).setOnClickListener(new ClickProxy(this));
        view.findViewById(R.id.layout_add_f).setOnClickListener(new ClickProxy(this));
        view.findViewById(R.id.layout_ex_c).setOnClickListener(new ClickProxy(this));
        view.findViewById(R.id.layout_my_g).setOnClickListener(new ClickProxy(this));
        view.findViewById(R.id.btn_change).setOnClickListener(new ClickProxy(this));
        view.findViewById(R.id.btn_in).setOnClickListener(new ClickProxy(this));
        newImg = view.findViewById(R.id.img_msg_count_dot);
        swipeLayout = view.findViewById(R.id.swipe_layout_mail);
        managerLayout = view.findViewById(R.id.layout_manager);
        managerLayout.setOnClickListener(new ClickProxy(this));
        rightTopImg = view.findViewById(R.id.img_top_right);
        rightTopImg.setOnClickListener(new ClickProxy(this));
        view.findViewById(R.id.layout_search).setOnClickListener(new ClickProxy(this));

        orgLayout = view.findViewById(R.id.layout_org);
        rcView = view.findViewById(R.id.rv_org);
        orgFist = view.findViewById(R.id.tv_fist_org);
        otherLayout = view.findViewById(R.id.layout_other_all);
        otherLayout.setOnClickListener(new ClickProxy(this));
        orgOtherLayout = view.findViewById(R.id.layout_other_org);
        orgOtherLayout.setOnClickListener(new ClickProxy(this));
        inviteLayout = view.findViewById(R.id.layout_invite);
        orgName = view.findViewById(R.id.tv_org_name);
        photo = view.findViewById(R.id.img_org_photo);

        // The refresh spinner scales in as it appears, starting at -20 and resting at 100 pixels
        // from the top.
        swipeLayout.setProgressViewOffset(true, -20, 100);
        swipeLayout.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimary,
                R.color.yzm_red, R.color.yzm_red);
        // Observers are set up last because their callbacks touch swipeLayout, orgName, photo,
        // managerLayout and newImg, all found above.
        observerDataUpdate();
    }

    /**
     * With show/hide fragment switching, hidden turns false when the tab comes back into view.
     * Observers are then rebound and the robot list is requested again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            observerDataUpdate();
    }

    public UserInfoModel userModel;
    public RoBotViewModel roBotViewModel;

    public final void observerDataUpdate() {
        // The user model is scoped to the activity, so other fragments of the same activity share
        // its data. The robot model is scoped to this fragment alone.
        userModel = new ViewModelProvider(getActivity()).get(UserInfoModel.class);
        roBotViewModel = new ViewModelProvider(this).get(RoBotViewModel.class);
        // Clearing this fragment's observers first keeps repeated calls from stacking duplicate
        // callbacks on the same LiveData.
        userModel.userInfo.removeObservers(this);
        roBotViewModel.resultRobotList.removeObservers(this);
        userModel.userInfo.observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                // Any user-info update ends the pull-to-refresh spinner, even when it carries no
                // organization.
                swipeLayout.setRefreshing(false);
                // A null user, or one without an organization, leaves the previous name and logo
                // in place. Otherwise the name is also saved through LoginShared.
                if (userInfo != null && userInfo.getOrganizationInfo() != null) {
                    orgName.setText(userInfo.getOrganizationInfo().getOrgName());
                    LoginShared.setOrgName(getActivity(), userInfo.getOrganizationInfo().getOrgName());
                    GlideImageLoader.displayImage(userInfo.getOrganizationInfo().getOrgLogo(), photo);
                }
            }
        });
        roBotViewModel.resultRobotList.observe(this, new Observer<RobotListResponse>() {
            @Override
            public void onChanged(RobotListResponse robotListResponse) {
                swipeLayout.setRefreshing(false);
                // A total count of 1 or more shows the robot manager entry. A null response or a
                // count of 0 hides it.
                if (robotListResponse != null && robotListResponse.getTotalCount() >= 1) {
                    managerLayout.setVisibility(View.VISIBLE);
                } else {
                    managerLayout.setVisibility(View.GONE);
                }
            }
        });
        // The robot list is requested on every run of this method, so once at view creation and
        // again each time the tab is shown.
        roBotViewModel.requestGroupRobotList(2);

        // Pull-to-refresh reloads only the user info. The spinner stops when the user-info
        // observer above fires.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                userModel.getUserInfo(getContext());
            }
        });
        // The activity is the lifecycle owner here, so this observer is removed by hand when it is
        // registered again or when this fragment's view is destroyed.
        if (addFriendObserver != null)
            userModel.addFriend.removeObserver(addFriendObserver);
        addFriendObserver = new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The dot reflects the pending count: for example 3 shows it and 0 hides it.
                if (integer > 0) {
                    newImg.setVisibility(View.VISIBLE);
                } else {
                    newImg.setVisibility(View.GONE);
                }
            }
        };
        userModel.addFriend.observe(getActivity(), addFriendObserver);
    }

    /**
     * The current observer is kept so it can be removed by identity before re-registering and in
     * onDestroyView.
     */
    private Observer<Integer> addFriendObserver;


    @Override
    public void onClick(View v) {
        // intent stays null for the popup case, so the check at the end starts no activity for it.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.img_top_right:
                // The popup is built once, anchored to the top-right image, and reused on later
                // taps.
                if (popupWindow == null)
                    popupWindow = new AddPopupWindow(getActivity(), rightTopImg, this);
                popupWindow.showPop();
                break;
            case R.id.layout_my_g:
                intent = new Intent(getActivity(), MyGroupActivity.class);
                break;
            case R.id.btn_in:
                intent = new Intent(getActivity(), InviteOrgActivity.class);
                break;
            case R.id.layout_search:
                intent = new Intent(getActivity(), SearchActivity.class);
                break;
            case R.id.layout_ex_c:
                intent = new Intent(getActivity(), ExContactsActivity.class);
                break;
            case R.id.layout_add_f:
                // Opening the friend applications clears the count. Setting 0 hides the dot
                // through the addFriend observer, and the stored "new_friends_" entry for the
                // current user id is removed.
                userModel.addFriend.setValue(0);
                BigUtilsSP.delect("install", "new_friends_" + LoginShared.getUserId(getActivity()));
                intent = new Intent(getActivity(), ApplyFriendsActivity.class);
                break;
            case R.id.layout_mail_org:
            // Both the org header and the other-organization row open the same screen.
            case R.id.layout_other_org:
                intent = new Intent(getActivity(), OtherCompanyActivity.class);
                break;
            case R.id.btn_change:
                intent = new Intent(getActivity(), CompanyChangeActivity.class);
                break;
            case R.id.layout_manager:
                intent = new Intent(getActivity(), RobotListActivity.class);
                break;
            case R.id.layout_other_all:
                intent = new Intent(getActivity(), ContactAllActivity.class);
                // The department id is read from the user model at tap time and passed on as the
                // "depId" extra.
                intent.putExtra("depId", userModel.depId.getValue());
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Called by the popup's first option, this opens the add-friends screen.
     */
    @Override
    public void onClickPacAddEx() {
        Intent intent = new Intent(getActivity(), AddFriendsActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClickAddGroupOrg() {
        Intent intent = new Intent(getActivity(), InviteOrgActivity.class);
        startActivity(intent);

    }

    /**
     * Receives EventMessage posts on the main thread while registered, from initView until
     * onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventMessage msg) {
        msg.getType();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The activity outlives this view, so the activity-owned observer is removed here.
        // Clearing the field means the next observerDataUpdate does not try to remove it again.
        if (addFriendObserver != null && userModel != null) {
            userModel.addFriend.removeObserver(addFriendObserver);
            addFriendObserver = null;
        }
        EventBus.getDefault().unregister(this);
    }
}
