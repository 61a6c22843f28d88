/*
 * Hosts the main screen: a bottom navigation bar whose tabs switch between the home,
 * received-order, waybill and mine fragments, with a badge that shows the to-do count. initData
 * reads the cached user type, then initBottomNavigation creates all four menu items and fragments
 * and removes the tabs that user type should not see. Selecting a tab hides the current fragment
 * and shows the chosen one. EventBus events drive the rest: login adjusts the tabs and reloads
 * data, RefreshTodoEvent requests the to-dos again, LogisticsToDoEvent updates the badge count,
 * and LogoutEvent goes to AppManager.
 */
package com.belrezo.driver.ui.main.activity;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.maps.MapsInitializer;
import com.belrezo.driver.R;
import com.belrezo.driver.base.BaseActivity;
import com.belrezo.driver.model.LogisticsDriverVehicleCountVo;
import com.belrezo.driver.model.LogisticsPlanAssignTodo;
import com.belrezo.driver.model.LogisticsToDo;
import com.belrezo.driver.model.UserInfoBean;
import com.belrezo.driver.model.UserType;
import com.belrezo.driver.ui.main.fragment.HomeFragment;
import com.belrezo.driver.ui.main.fragment.MineFragment;
import com.belrezo.driver.ui.receivedOrder.ReceivedOrderFragment;
import com.belrezo.driver.ui.waybill.WaybillFragment;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityMainBinding;
import unnamed.AppManager;
import unnamed.LoginSuccessEvent;
import unnamed.LogoutEvent;
import unnamed.LogisticsToDoEvent;
import unnamed.ObjectCacheUtils;
import unnamed.RefreshTodoEvent;
import unnamed.ToastUtils;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Indexed by menu item id: setMenu adds fragments in id order 0 to 3, so a selected item's id
     * is also its index here. Removing a menu item does not remove its fragment from this list.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Index of the fragment currently shown; it starts at 0 because initBottomNavigation puts the
     * home fragment in the frame.
     */
    private int currentFragment = 0;
    /**
     * The badge view and its number view are created on the first badge update and reused
     * afterwards; while both are null, no badge exists yet.
     */
    View badge;
    TextView numView;
    private String userType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 means no press yet.
     */
    private long exitTime = 0;
    private int dp2px(float dpVal) {
        // Converts dp to pixels with the system density and adds 0.5 before truncating, which
        // rounds the result: 3dp at density 1.5 is 4.5, plus 0.5 gives 5.0, so the result is 5
        // rather than 4.
        return (int) (dpVal * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    private int getTodoCount(LogisticsToDo logisticsToDo) {
        // Adds the number of plan assigns, roads and driver entries to the driver and vehicle
        // counts from the count object, and counts any null part as 0. For example, 2 plan
        // assigns, null roads, 1 driver entry and counts of 3 drivers and 4 vehicles give 10.
        int todoCount = 0;
        List<LogisticsPlanAssignTodo> planAssigns = logisticsToDo.getPlanAssigns();
        int planAssignsSize = 0;
        if (planAssigns != null) {
            planAssignsSize = logisticsToDo.getPlanAssigns().size();
        }
        todoCount += planAssignsSize;
        int roadsSize = 0;
        if (logisticsToDo.getRoads() != null) {
            roadsSize = logisticsToDo.getRoads().size();
        }
        todoCount += roadsSize;
        int driversSize = 0;
        if (logisticsToDo.getDrivers() != null) {
            driversSize = logisticsToDo.getDrivers().size();
        }
        todoCount += driversSize;
        int vehicleCount = 0;
        int driverCount = 0;
        LogisticsDriverVehicleCountVo logisticsDriverVehicleCountVo = logisticsToDo.getLogisticsDriverVehicleCountVo();
        if (logisticsDriverVehicleCountVo != null) {
            driverCount = logisticsDriverVehicleCountVo.getDriverCount();
            vehicleCount = logisticsDriverVehicleCountVo.getVehicleCount();
        }
        todoCount += vehicleCount;
        todoCount += driverCount;
        return todoCount;
    }

    @SuppressLint("RestrictedApi")
    private void setBottomNavigationViewBadge(int menuIndex, int todoCount) {
        // The menu view is taken as the navigation view's first child; if it is missing, no badge
        // is shown.
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) binding.bottomNavigation.getChildAt(0);
        if (bottomNavigationMenuView == null) {
            return;
        }
        // An index past the last visible item is ignored, so after tabs have been removed a larger
        // index does nothing.
        if (menuIndex > bottomNavigationMenuView.getChildCount() - 1) {
            // 传入了非法的index
            return;
        }
        // Only the first call creates and attaches the badge, on the item at menuIndex. Later
        // calls only update the number on that same item, whatever index they pass.
        if (badge == null && numView == null) {
            BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(menuIndex);
            // The badge is inflated with itemView as parent only to get its layout params, then
            // added with MATCH_PARENT params, a left margin of one icon size and a bottom margin
            // of 28dp.
            badge = LayoutInflater.from(this).inflate(R.layout.layout_badge, itemView, false);
            numView = badge.findViewById(R.id.tv_badge_num);
            show(todoCount);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.leftMargin = bottomNavigationMenuView.getItemIconSize();
            layoutParams.bottomMargin = dp2px(28f);
            itemView.addView(badge, layoutParams);
        } else {
            show(todoCount);
        }
    }

    private void show(int todoCount) {
        if (numView == null) {
            return;
        }
        // The number is made visible first, so a badge hidden by an earlier zero count appears
        // again when the count goes up.
        numView.setVisibility(View.VISIBLE);
        // A count of 0 or less hides the number, 1 to 99 shows it as it is, and 100 or more shows
        // "99+"; for example, 150 shows "99+".
        if (todoCount <= 0) {
            numView.setVisibility(View.GONE);
             } else if (todoCount > 0 && todoCount < 10) {
            numView.setText(todoCount + "");
         } else if (todoCount > 9 && todoCount < 100) {
            numView.setText(todoCount + "");
         } else {
            numView.setText("99+");
         }
     }

    /**
     * Fragment切换
     */
    private void switchFragment(int lastIndex, int index) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        //隐藏上个Fragment
        fragmentTransaction.hide(fragmentList.get(lastIndex));
        // Each fragment is added to the container the first time it is shown and is then only
        // hidden and shown, so its view and state are kept across tab switches.
        if (!fragmentList.get(index).isAdded()) {
            fragmentTransaction.add(R.id.frameLayout, fragmentList.get(index));
        }
        //显示需要切换的Fragment
        fragmentTransaction.show(fragmentList.get(index));
        // commitAllowingStateLoss lets the switch go ahead even after state has been saved, but
        // then this transaction is not restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTodoEvent(RefreshTodoEvent event) {
        viewModel.getTodo();
    }

    public void initBottomNavigation() {
        fragmentList = new ArrayList<>();
        setMenu(0, "首页", R.drawable.selector_home, new HomeFragment());
         setMenu(1, "已接单", R.drawable.selector_receive_order, new ReceivedOrderFragment());
        setMenu(2, "运单", R.drawable.selector_waybill, new WaybillFragment());
         setMenu(3, "我的", R.drawable.selector_mine, new MineFragment());
        // Drivers, and users with no cached type, lose the received-order tab (id 1); exCarrier
        // users lose it and the waybill tab (id 2). Items are removed by id, so fragmentList still
        // has all four entries.
        if(TextUtils.isEmpty(userType) || userType.equals(UserType.driver.name())){
             binding.bottomNavigation.getMenu().removeItem(1);
        }
         if (!TextUtils.isEmpty(userType) && userType.equals(UserType.exCarrier.name())) {
            binding.bottomNavigation.getMenu().removeItem(1);
            binding.bottomNavigation.getMenu().removeItem(2);
         }
        binding.bottomNavigation.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        binding.bottomNavigation.setOnNavigationItemSelectedListener(MainActivity.this);
        // Starts on the home fragment, which matches currentFragment 0; later tab switches use
        // hide and show instead of replace.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragmentList.get(0)).commit();

        UserInfoBean userInfoBean = (UserInfoBean) ObjectCacheUtils.getObj("userInfo", UserInfoBean.class);
        // Without cached user info no to-do request is made here; the login handler makes it
        // later.
        if (userInfoBean != null) {
            // 调用待办接口，设置bottomNavigation
            viewModel.getTodo();
        }
    }

    @Override
    public void initData() {
        // userType must be read before initBottomNavigation, which uses it to decide which tabs to
        // remove.
        userType = ObjectCacheUtils.getString("userType");
        initBottomNavigation();
        // 地图
        MapsInitializer.updatePrivacyShow(this, true, true);
        // Both privacy calls are made before any map screen opens, because the AMap SDK requires
        // the privacy state to be reported before the map is used.
        MapsInitializer.updatePrivacyAgree(this, true);
        initJPushBugly();
    }

    public void initJPushBugly() {
        //  jPush
        JPushInterface.setDebugMode(true);
        // Debug mode is always set, but push and crash reporting are only started once the user
        // agreement flag is stored as true.
        if (!ObjectCacheUtils.getBoolean("isAgreeUserAgreementPrivate", false)) {
            return;
        }
        JPushInterface.init(this);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(LoginSuccessEvent event) {
        userType = ObjectCacheUtils.getString("userType");
        // For a carrier, the received-order tab is added again if it was removed earlier. setMenu
        // gives it order 1, so it goes back to second place, and it also appends a new fragment to
        // fragmentList.
        if(userType.equals(UserType.carrier.name()) && binding.bottomNavigation.getMenu().findItem(1) == null){
            setMenu(1, "已接单", R.drawable.selector_receive_order, new ReceivedOrderFragment());
         }
        // For exCarrier only the waybill tab is removed here; item 1 is left as it is.
        if(userType.equals(UserType.exCarrier.name())){
            binding.bottomNavigation.getMenu().removeItem(2);
          }
          // Reloads the dictionary data and the to-do list after the user type changes.
          viewModel.getDictData();
         viewModel.getTodo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOut(LogoutEvent event) {
        AppManager.getAppManager().offlineNotification();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // A first back press, or one more than 2 seconds after the last hint, shows the hint
            // and records the time. A second press within 2 seconds finishes the activity and ends
            // the process. Repeats from a held key are ignored because of the repeat-count check.
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.show(R.string.exit_hint);
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Item ids come from setMenu, so each case switches to the fragment at the same index,
            // and reselecting the current tab does nothing. initImmersionBar gets true for home
            // and mine and false for the other two tabs.
            case 0:
                if (currentFragment != 0) {
                    switchFragment(currentFragment, 0);
                    currentFragment = 0;
                    initImmersionBar(true);
                }
                break;
            case 1:
                if (currentFragment != 1) {
                    switchFragment(currentFragment, 1);
                    currentFragment = 1;
                    initImmersionBar(false);
                }
                break;
            case 2:
                if (currentFragment != 2) {
                    switchFragment(currentFragment, 2);
                    currentFragment = 2;
                    initImmersionBar(false);
                }
                break;
            case 3:
                if (currentFragment != 3) {
                    switchFragment(currentFragment, 3);
                    currentFragment = 3;
                    initImmersionBar(true);
                }
                break;
        }
        // Returning true marks the item as selected in the bar.
        return true;

    }

    public void setMenu(int id, String title, int image, Fragment fragment) {
        // id is used as both the item id and the order, so items stay sorted by id even when one
        // is added again later.
        binding.bottomNavigation.getMenu().add(0, id, id, title);
        binding.bottomNavigation.getMenu().findItem(id).setIcon(image);
         fragmentList.add(fragment);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void todoEvent(LogisticsToDoEvent event) {
        // A null to-do payload leaves the badge as it is.
        if (event.getLogisticsToDo() != null) {
            LogisticsToDo logisticsToDo = event.getLogisticsToDo();
            int todoCount = getTodoCount(logisticsToDo);
            // exCarrier users get the badge on the last item, other non-driver users at position 3
            // and drivers at position 2. With items
            // removed, positions count only the remaining items: for a driver (three items),
            // position 2 is the mine tab.
            if (!TextUtils.isEmpty(userType) && userType.equals(UserType.exCarrier.name())) {
                 setBottomNavigationViewBadge(binding.bottomNavigation.getMenu().size() - 1, todoCount);
             } else if (!TextUtils.isEmpty(userType) && !userType.equals(UserType.driver.name())) {
                 setBottomNavigationViewBadge(3, todoCount);
             } else {
                 setBottomNavigationViewBadge(2, todoCount);
             }
         }
     }

 }
