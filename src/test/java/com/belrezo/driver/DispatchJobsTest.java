/*
 * Drives the carrier, driver and LTL-carrier flows of MainActivity against the local backend that
 * AppTestBase starts for each test. Each test logs in with mainAs or loginAs, waits for lists to
 * fill, finds rows by their visible text and taps them, then checks the intent the app queued or
 * the backend state read back through DriverRepository with call. Screens the app starts are never
 * run by themselves: next pops queued intents, and open builds an activity only when the test has
 * to act on it. tap lets 100 ms of looper time pass so rows get laid out, and tapLater also waits
 * out the app's wall-clock double-tap guard.
 */
package com.belrezo.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.model.AssignBean;
import com.belrezo.driver.model.AssignDriverBean;
import com.belrezo.driver.model.WaybillBean;
import com.belrezo.driver.ui.assignDetail.AssignDetailActivity;
import com.belrezo.driver.ui.assignDriver.AssignDriverActivity;
import com.belrezo.driver.ui.assignLoadList.AssignLoadListActivity;
import com.belrezo.driver.ui.assignLoadList.AssignLoadListViewModel;
import com.belrezo.driver.ui.driverList.DriverListActivity;
import com.belrezo.driver.ui.expressDetail.ExpressDetailActivity;
import com.belrezo.driver.ui.main.activity.MainActivity;
import com.belrezo.driver.ui.message.MessageActivity;
import com.belrezo.driver.ui.todo.TodoActivity;
import com.belrezo.driver.ui.upExpress.UpExpressInfoActivity;
import com.belrezo.driver.ui.userInfo.UserInfoActivity;
import com.belrezo.driver.ui.waybillDetail.WaybillDetailActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.DriverRepository;

/**
 * Home by role, the received plans, assigning drivers, the loading list, to-dos and messages, run against the backend
 * stand-in from MainActivity as a user would.
 */
public class DispatchJobsTest extends AppTestBase {

    // ---------------------------------------------------------------- jobs

    @Test
    public void homeFollowsTheLoginWithTheCarriersOpenPlansAndSearch() {
        // The main screen is built before anyone logs in, and the login happens on a separate
        // LoginActivity, so the list can only reach two plans by reacting to that login.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull("the banner page", main.findViewById(R.id.iv_banner));
        loginAs(CARRIER, PASSWORD);
        RecyclerView list = main.findViewById(R.id.rv_list);
        // The home list holds only the carrier's two open plans; the received tab later shows
        // three because it includes the closed plan too.
        waitUntil("the open plans", () -> list.getAdapter().getItemCount() == 2);
        assertTrue(screenText(main).contains("JH2024060002"));
        assertFalse("a closed plan is not on the home list", screenText(main).contains("JH2024050009"));

        // The search box is the first EditText in layout order under the list's root view, which
        // is the whole window. Searching for "0001" narrows the two plans down to one.
        views(list.getRootView(), EditText.class).get(0).setText("0001");
        tap(main.findViewById(R.id.tv_search));
        waitUntil("the search", () -> list.getAdapter().getItemCount() == 1);
        tap(row(list, "JH2024060001").findViewById(R.id.cl_item));
        // The detail screen is not opened here; only the plan it was asked to show is read from
        // the "data" extra.
        AssignBean plan = (AssignBean) next(AssignDetailActivity.class).getSerializableExtra("data");
        assertEquals("1", plan.getPlanId());
        // Reset clears the search, so the list goes back to the same two open plans.
        tap(main.findViewById(R.id.tv_reset));
        waitUntil("the reset", () -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void homeShowsTheDriversWaybillsAndTheLtlCarriersExpressOrders() {
        // The driver's home lists waybills, not plans; five of the seeded waybills pass the state
        // filter.
        MainActivity main = mainAs(DRIVER);
        RecyclerView list = main.findViewById(R.id.rv_list);
        waitUntil("the waybills", () -> list.getAdapter().getItemCount() > 0);
        assertEquals("state 1 and 12 are left out", 5, list.getAdapter().getItemCount());
        View waybill = row(list, "YD2024060102");
        // On a driver's row the loading-list button is gone, and the detail button is the only
        // action left.
        assertEquals("only the detail button", "查看详情", screenText(waybill.findViewById(R.id.tv_look_detail)).trim());
        assertEquals(View.GONE, waybill.findViewById(R.id.tv_up_loading_list).getVisibility());
        tap(waybill.findViewById(R.id.tv_look_detail));
        assertEquals("102", ((WaybillBean) next(WaybillDetailActivity.class).getSerializableExtra("data")).getRoadId());

        // A second login in the same test switches the account, and mainAs builds a fresh
        // MainActivity for it.
        MainActivity ltl = mainAs(EX_CARRIER);
        RecyclerView orders = ltl.findViewById(R.id.rv_list);
        waitUntil("the express orders", () -> orders.getAdapter().getItemCount() == 4);
        tap(row(orders, "KD2024060003").findViewById(R.id.cl_item));
        // The express detail receives the order as the int extra "id"; the default 0 would mean
        // the extra is missing.
        assertEquals(3, next(ExpressDetailActivity.class).getIntExtra("id", 0));
        // The same row's upload button opens UpExpressInfoActivity and passes it the whole order
        // as "data".
        tap(row(orders, "KD2024060003").findViewById(R.id.tv_up));
        assertNotNull(next(UpExpressInfoActivity.class).getSerializableExtra("data"));
    }

    @Test
    public void receivedPlansListEveryPlanAndOpenItsDetailOrTheAssignment() {
        MainActivity main = mainAs(CARRIER);
        // receivedTab selects the menu item whose id is 1 and waits until a shown list has rows.
        RecyclerView list = receivedTab(main);
        assertEquals("closed plans too", 3, list.getAdapter().getItemCount());
        tap(row(list, "JH2024050009").findViewById(R.id.cl_item));
        assertEquals("3", ((AssignBean) next(AssignDetailActivity.class).getSerializableExtra("data")).getPlanId());
        // The assign button on a row skips the detail screen and goes straight to
        // AssignDriverActivity.
        tap(row(list, "JH2024060002").findViewById(R.id.tv_assign));
        assertEquals("2", ((AssignBean) next(AssignDriverActivity.class).getSerializableExtra("data")).getPlanId());
    }

    @Test
    public void assignDetailShowsStationsAndLoadTimesCallsTheShipperAndGoesOnToAssign() {
        AssignDetailActivity detail = detailOf(mainAs(CARRIER), "JH2024060001");
        String collapsed = screenText(detail);
        RecyclerView loadStations = detail.findViewById(R.id.rv_start_station);
        // Only the first load station shows until "look more" is tapped; after that the adapter
        // holds both.
        assertEquals("one load station until expanded", 1, loadStations.getAdapter().getItemCount());
        assertTrue(collapsed.contains("南京港龙潭码头"));
        assertTrue(collapsed.contains("2024-06-12 08:00:00,2024-06-12 14:00:00"));
        assertTrue(collapsed.contains("发单时间：2024-06-01 09:30:00"));
        tap(detail.findViewById(R.id.tv_look_more));
        assertEquals(2, loadStations.getAdapter().getItemCount());
        assertTrue(screenText(row(loadStations, 1)).contains("南京江北新材料码头"));

        // The permission is granted beforehand, so tapping the call button queues an ACTION_CALL
        // intent directly instead of a permission request. next(null) takes that intent whatever
        // its component. The two shipper numbers come joined by a comma in one tel URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(detail.findViewById(R.id.tv_right));
        Intent call = next(null);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001,13900000002", call.getData().toString());

        tap(detail.findViewById(R.id.btn_assign));
        AssignBean plan = (AssignBean) next(AssignDriverActivity.class).getSerializableExtra("data");
        // The plan handed on carries the downInventory the detail screen loaded (600), not the
        // copy the list row held.
        assertEquals("the plan as the detail loaded it", "600", plan.getDownInventory());
    }

    @Test
    public void assignAndCloseCreatesTheWaybillAndClosesThePlan() {
        RecyclerView list = receivedTab(mainAs(CARRIER));
        tap(row(list, "JH2024060001").findViewById(R.id.tv_assign));
        AssignDriverActivity assign = open(AssignDriverActivity.class, next(AssignDriverActivity.class));
        fillRow(assign, 0, "苏B67890", "30");
        // tapLater sleeps past the double-tap guard; the screen finishes only after the backend
        // has accepted the assignment.
        tapLater(assign.findViewById(R.id.btn_assign_and_close));
        waitUntil("the answer", assign::isFinishing);
        assertEquals("分车成功", ShadowToast.getTextOfLatestToast());

        // Reading back through the repository shows the plan closed (state 1). The 30 tons
        // assigned here bring the remaining 600 down to 570.
        AssignBean plan = call(cb -> DriverRepository.getInstant().getAssignDetail("1", cb));
        assertEquals(1, plan.getState());
        assertEquals("570", plan.getDownInventory());
        // Waybill 1001 is the one the backend creates for this assignment. Its driver, truck and
        // vehicle id come from the row that fillRow filled in.
        WaybillBean waybill = call(cb -> DriverRepository.getInstant().getWaybillDetail("1001", cb));
        assertEquals("张建国", waybill.getDriverName());
        assertEquals("苏B67890", waybill.getVname());
        assertEquals("2", waybill.getVehicleId());
        assertEquals("2", waybill.getState());
        assertEquals("1", waybill.getPlanId());
    }

    @Test
    public void loadingListGoesInWithWeightsTimeShipperRowsPhotosAndInsurance() throws IOException {
        AssignLoadListActivity load = loadListOfANewWaybill();
        assertTrue(screenText(load).contains("苏A12345"));
        List<EditText> fields = views(load.getWindow().getDecorView(), EditText.class);
        // The EditTexts are indexed in layout order: 0 and 1 are the load net weight and the
        // settle tons (checked as 31.5 and 31 below), and 2 and 3 are the policy number and its
        // amount.
        fields.get(0).setText("31.5");
        fields.get(1).setText("31");
        tap(load.findViewById(R.id.tv_load_time));
        // The time picker is confirmed with whatever value it opened on.
        okTimePicker();
        View shipper = row(load.findViewById(R.id.rv_assign_loading_detail), "江南建材贸易有限公司");
        ((EditText) shipper.findViewById(R.id.et_load_net)).setText("31.5");
        // A shipper row's picture grid is its photos plus an add tile, so two items mean one photo
        // has been uploaded.
        addPictures(load, shipper.findViewById(R.id.rv_pic), "annex");
        waitUntil("the shipper's photo", () -> row(load.findViewById(R.id.rv_assign_loading_detail), "江南")
                .<RecyclerView>findViewById(R.id.rv_pic).getAdapter().getItemCount() == 2);
        addPictures(load, load.findViewById(R.id.rv_load_list), "load");
        // ViewModelProvider scoped to the activity returns the ViewModel instance the screen
        // already uses, which lets the test watch the upload URLs. The insurer names have to
        // arrive before the insurance option dialog can list them.
        AssignLoadListViewModel model = new ViewModelProvider(load).get(AssignLoadListViewModel.class);
        waitUntil("the loading-list photo and the insurers", () -> model.loadListImgListUrl.size() == 1 && !model.insurerNameList.isEmpty());
        // Choosing the insurance option reveals the insurer picker; row 0 picks the first insurer
        // from the list.
        tap(load.findViewById(R.id.rb_ok));
        tap(load.findViewById(R.id.tv_choose_insurance));
        chooseOption(0);
        fields.get(2).setText("BD001");
        fields.get(3).setText("50000");
        addPictures(load, load.findViewById(R.id.rv_insurance_pic), "policy");

        tap(load.findViewById(R.id.btn_submit));
        waitUntil("the answer", load::isFinishing);
        // The waybill tab started this screen for a result, so RESULT_OK is what reports a
        // successful submit back to it.
        assertEquals(Activity.RESULT_OK, shadowOf(load).getResultCode());
        AssignLoadListViewModel vm = new ViewModelProvider(load).get(AssignLoadListViewModel.class);
        // Vehicle id 1 is the truck assignLoadConfigPlan set, and the submit sends it without the
        // truck being picked again on this screen.
        assertEquals("the truck is sent without picking it again", "1", vm.waybillBean.getVehicleId());
        WaybillBean waybill = call(cb -> DriverRepository.getInstant().getWaybillDetail("1001", cb));
        assertEquals("carrier: departure review", "5", waybill.getState());
        assertEquals("31.5", waybill.getLoadNet());
        assertEquals("31", waybill.getSettleTons());
        assertEquals("31.5", waybill.getRels().get(0).getLoadNet());
        // Uploaded photos come back from the backend as addresses containing "/files/", which
        // downloads can fetch later.
        assertTrue(waybill.getRels().get(0).getAnnex().contains("/files/"));
        assertTrue(waybill.getLoadDetailedList().contains("/files/"));
        assertEquals("是", waybill.getIsNeedInsurance());
        assertEquals("BD001", waybill.getInsuranceNo());
        assertNotNull(waybill.getInsurerId());
        assertTrue(waybill.getInsuranceImg().contains("/files/"));
        assertNotNull(waybill.getLoadTime());
    }

    @Test
    public void todoListsPlansWaybillsAndRejectedDriversAndOpensEach() {
        MainActivity main = mainAs(CARRIER);
        TodoActivity todo = open(TodoActivity.class, fromMine(main, "待办事项", TodoActivity.class));
        RecyclerView list = listOf(todo);
        waitUntil("the to-dos", () -> list.getAdapter().getItemCount() > 0);
        // Opened from the Mine tab, the to-do list mixes plans, waybills and driver reviews; each
        // kind of row opens a different screen.
        assertEquals("2 open plans, 7 open waybills, 1 rejected driver", 10, list.getAdapter().getItemCount());
        tap(row(list, "计划单JH2024060002未完成").findViewById(R.id.cl_item));
        assertEquals("2", ((AssignBean) next(AssignDetailActivity.class).getSerializableExtra("data")).getPlanId());
        tap(row(list, "运单YD2024060103未完成").findViewById(R.id.cl_item));
        assertEquals("103", ((WaybillBean) next(WaybillDetailActivity.class).getSerializableExtra("data")).getRoadId());
        tap(row(list, "司机赵大勇信息审核拒绝").findViewById(R.id.cl_item));
        // A rejected driver's row opens UserInfoActivity; only the target class is checked, not
        // any extras.
        next(UserInfoActivity.class);
    }

    @Test
    public void messagesOpenTheScreenTheirTagNames() {
        // Each of the three roles opens its own messages from the Mine tab, and a message opens
        // the screen that matches its subject.
        MessageActivity carrier = open(MessageActivity.class, fromMine(mainAs(CARRIER), "消息", MessageActivity.class));
        RecyclerView list = listOf(carrier);
        waitUntil("the messages", () -> list.getAdapter().getItemCount() > 0);
        tap(row(list, "计划单JH2024060001已发布").findViewById(R.id.cl_item));
        assertEquals("1", ((AssignBean) next(AssignDetailActivity.class).getSerializableExtra("data")).getPlanId());
        tap(row(list, "运单YD2024060102发车待审核").findViewById(R.id.cl_item));
        assertEquals("102", ((WaybillBean) next(WaybillDetailActivity.class).getSerializableExtra("data")).getRoadId());
        tap(row(list, "运单YD2024060105运输中").findViewById(R.id.cl_item));
        assertEquals("105", ((WaybillBean) next(WaybillDetailActivity.class).getSerializableExtra("data")).getRoadId());

        MessageActivity driver = open(MessageActivity.class, fromMine(mainAs(DRIVER), "消息", MessageActivity.class));
        RecyclerView driverList = listOf(driver);
        waitUntil("the driver's messages", () -> driverList.getAdapter().getItemCount() > 0);
        tap(row(driverList, "运单YD2024060102发车待审核").findViewById(R.id.cl_item));
        // The same departure-review message opens nothing for a driver, so no intent is left in
        // the queue.
        assertNull("the departure check opens only for the carrier", nextStarted());

        MessageActivity ltl = open(MessageActivity.class, fromMine(mainAs(EX_CARRIER), "消息", MessageActivity.class));
        RecyclerView ltlList = listOf(ltl);
        waitUntil("the LTL carrier's messages", () -> ltlList.getAdapter().getItemCount() > 0);
        tap(row(ltlList, "快递单KD2024060003确认未通过").findViewById(R.id.cl_item));
        assertEquals(3, next(ExpressDetailActivity.class).getIntExtra("id", 0));
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void assignDriverChecksEveryRowRefusesADriverTwiceAndShowsTheBackendsRefusal() {
        AssignDriverActivity assign = open(AssignDriverActivity.class,
                openAssign(detailOf(mainAs(CARRIER), "JH2024060001")));
        // Each tap on assign shows a toast for the first entry still missing, and the row is
        // filled one entry at a time: driver, then tons, then arrival time. tapLater is needed
        // because these taps would otherwise fall inside the half-second guard.
        tapLater(assign.findViewById(R.id.btn_assign));
        assertEquals("请选择司机", ShadowToast.getTextOfLatestToast());
        pickDriver(assign, 0);
        tapLater(assign.findViewById(R.id.btn_assign));
        assertEquals("请输入指派吨数", ShadowToast.getTextOfLatestToast());
        // 700 tons passes the screen's own checks but exceeds the plan's remaining 600, so the
        // refusal only comes from the backend at the last tap.
        rowAt(assign, 0).<EditText>findViewById(R.id.et_predict_tons).setText("700");
        tapLater(assign.findViewById(R.id.btn_assign));
        assertEquals("请选择到场时间", ShadowToast.getTextOfLatestToast());
        tap(rowAt(assign, 0).findViewById(R.id.tv_arrival_time));
        okTimePicker();

        // A second row that picks the same driver is refused on the screen, and that row's driver
        // stays empty.
        tapLater(assign.findViewById(R.id.tv_add_driver));
        pickDriver(assign, 1);
        assertEquals("该司机已被指派，请选择其他司机", ShadowToast.getTextOfLatestToast());
        assertEquals("", rowAt(assign, 1).<TextView>findViewById(R.id.tv_driver).getText().toString());
        // Deleting a row asks for confirmation first; positive confirms it, and frame lets the
        // list shrink back to one row.
        tap(rowAt(assign, 1).findViewById(R.id.tv_delete));
        positive();
        frame();
        assertEquals(1, assign.<RecyclerView>findViewById(R.id.rv_assign_driver).getAdapter().getItemCount());

        tapLater(assign.findViewById(R.id.btn_assign));
        waitForToast("分配数量超过剩余数量");
        assertFalse("the rows stay for a correction", assign.isFinishing());
    }

    @Test
    public void assignButtonShowsOnlyWhileThePlanCanBeAssigned() {
        MainActivity main = mainAs(CARRIER);
        assertEquals(View.VISIBLE, detailOf(main, "JH2024060002").findViewById(R.id.btn_assign).getVisibility());
        // Assigning plan 2 directly through the repository turns its assign button off, since a
        // load-config plan is assigned only once.
        assignLoadConfigPlan();
        // This overload opens the detail with only the plan id, the way to-dos and messages open
        // it, so the screen loads the rest itself.
        assertEquals("a load-config plan is assigned once", View.GONE, detailOf("2").findViewById(R.id.btn_assign).getVisibility());
        assertEquals("nothing left", View.GONE, detailOf("3").findViewById(R.id.btn_assign).getVisibility());
    }

    @Test
    public void loadingListChecksTheFormBeforeSending() {
        AssignLoadListActivity load = loadListOfANewWaybill();
        List<EditText> fields = views(load.getWindow().getDecorView(), EditText.class);
        // Submitting the empty form stops at the first missing entry, which is the shipper row's
        // net weight; after the weights and time are filled in, it stops at the missing
        // loading-list photo.
        tap(load.findViewById(R.id.btn_submit));
        assertEquals("请输入江南建材贸易有限公司装货净重", ShadowToast.getTextOfLatestToast());
        ((EditText) row(load.findViewById(R.id.rv_assign_loading_detail), "江南").findViewById(R.id.et_load_net)).setText("31");
        fields.get(0).setText("31");
        fields.get(1).setText("31");
        tap(load.findViewById(R.id.tv_load_time));
        okTimePicker();
        tap(load.findViewById(R.id.btn_submit));
        assertEquals("请上传装货单照片", ShadowToast.getTextOfLatestToast());
        assertFalse(load.isFinishing());
        WaybillBean waybill = call(cb -> DriverRepository.getInstant().getWaybillDetail("1001", cb));
        // The waybill is still in state 2, which shows the refused submits never reached the
        // backend.
        assertEquals("nothing was sent", "2", waybill.getState());
    }

    @Test
    public void loadingListSendsEveryPendingPolicyPhotoAndNoRemovedLoadPhoto() throws IOException {
        AssignLoadListActivity load = loadListOfANewWaybill();
        List<EditText> fields = views(load.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("31");
        fields.get(1).setText("31");
        tap(load.findViewById(R.id.tv_load_time));
        okTimePicker();
        ((EditText) row(load.findViewById(R.id.rv_assign_loading_detail), "江南").findViewById(R.id.et_load_net)).setText("31");
        RecyclerView loadPics = load.findViewById(R.id.rv_load_list);
        addPictures(load, loadPics, "kept");
        addPictures(load, loadPics, "removed");
        AssignLoadListViewModel vm = new ViewModelProvider(load).get(AssignLoadListViewModel.class);
        // Both load photos finish uploading before one is removed, so removing a photo must also
        // drop its uploaded address.
        waitUntil("both uploads", () -> vm.loadListImgListUrl.size() == 2);
        // Row 1 is the second photo added, the one holding "removed".
        tap(row(loadPics, 1).findViewById(R.id.iv_remove));
        RecyclerView policyPics = load.findViewById(R.id.rv_insurance_pic);
        addPictures(load, policyPics, "policy1");
        addPictures(load, policyPics, "policy2");
        addPictures(load, policyPics, "policy3");
        // The policy photos are not awaited before submitting, and the third one is removed, so
        // the submit has to send the two uploads still pending.
        tap(row(policyPics, 2).findViewById(R.id.iv_remove));
        tap(load.findViewById(R.id.btn_submit));
        waitUntil("the answer", load::isFinishing);

        WaybillBean waybill = call(cb -> DriverRepository.getInstant().getWaybillDetail("1001", cb));
        // downloads sorts the fetched contents, so the check does not depend on the order of the
        // uploaded addresses.
        assertEquals(Collections.singletonList("kept"), downloads(waybill.getLoadDetailedList()));
        assertEquals(Arrays.asList("policy1", "policy2"), downloads(waybill.getInsuranceImg()));
    }

    // ---------------------------------------------------------------- helpers

    private static RecyclerView receivedTab(MainActivity main) {
        // setSelectedItemId selects by menu item id, not by position.
        main.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(1);
        // Right after the tab switch no shown list with an adapter may exist yet, so listOf can
        // return null and is checked before use.
        waitUntil("the received plans", () -> listOf(main) != null && listOf(main).getAdapter().getItemCount() > 0);
        return listOf(main);
    }

    /** The plan's detail, opened from the carrier's home list. */
    private static AssignDetailActivity detailOf(MainActivity main, String planNo) {
        RecyclerView list = main.findViewById(R.id.rv_list);
        waitUntil("the home list", () -> list.getAdapter().getItemCount() > 0);
        tap(row(list, planNo).findViewById(R.id.cl_item));
        // The plan's own detail screen is opened and then waited on until it has loaded.
        return loaded(open(AssignDetailActivity.class, next(AssignDetailActivity.class)));
    }

    /** The plan's detail, opened with only the plan id as the to-dos and messages open it. */
    private static AssignDetailActivity detailOf(String planId) {
        AssignBean bean = new AssignBean();
        bean.setPlanId(planId);
        return loaded(open(AssignDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AssignDetailActivity.class).putExtra("data", bean)));
    }

    private static AssignDetailActivity loaded(AssignDetailActivity detail) {
        // Load stations appear only after the plan arrives. The extra frame lets the screen update
        // views such as the assign button before callers read them.
        waitUntil("the plan", () -> detail.<RecyclerView>findViewById(R.id.rv_start_station).getAdapter().getItemCount() > 0);
        frame();
        return detail;
    }

    private static Intent openAssign(AssignDetailActivity detail) {
        tap(detail.findViewById(R.id.btn_assign));
        // Tapping assign on the detail screen queues the AssignDriverActivity intent, and next
        // takes it.
        return next(AssignDriverActivity.class);
    }

    /** Assigns plan 2 (load config) to 张建国 and 苏A12345 through the app's own repository: the stand-in makes waybill 1001. */
    private static void assignLoadConfigPlan() {
        AssignDriverBean row = new AssignDriverBean();
        row.setPlanId("2");
        row.setDriverId("1");
        row.setVehicleId(1L);
        row.setvName("苏A12345");
        row.setPredictTons("30");
        row.setArrivalTime("2024-06-15 08:00:00");
        // Going through the app's repository skips the UI; call throws an AssertionError if the
        // backend answers with a failure.
        call(cb -> DriverRepository.getInstant().assignDriver("2", Collections.singletonList(row), cb));
    }

    /** Opens the loading list of a new load-config waybill from the waybill tab. */
    private static AssignLoadListActivity loadListOfANewWaybill() {
        MainActivity main = mainAs(CARRIER);
        assignLoadConfigPlan();
        // Item id 2 is the waybill tab, which must now list the waybill the assignment just
        // created.
        main.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(2);
        waitUntil("the waybills", () -> listOf(main) != null && listOf(main).getAdapter().getItemCount() > 0);
        tap(row(listOf(main), "YD1001").findViewById(R.id.tv_up_loading_list));
        // The loading list is started for a result, so its intent is taken from the activity's own
        // for-result queue rather than from next.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(AssignLoadListActivity.class.getName(), intent.getComponent().getClassName());
        AssignLoadListActivity load = open(AssignLoadListActivity.class, intent);
        // The shipper rows come from a request, and the tests index into them, so the method waits
        // until they arrive.
        waitUntil("the shipper rows", () -> load.<RecyclerView>findViewById(R.id.rv_assign_loading_detail).getAdapter().getItemCount() > 0);
        return load;
    }

    /** Opens a Mine menu item by its title and returns the screen it asked for. */
    private static Intent fromMine(MainActivity main, String title, Class<?> screen) {
        mineTab(main);
        // The Mine menu is a list too; its rows exist only once the tab is shown and its adapter
        // is set.
        waitUntil("the menu", () -> listOf(main) != null && listOf(main).getAdapter().getItemCount() > 0);
        tap(row(listOf(main), title).findViewById(R.id.cl_item));
        return next(screen);
    }

    /** Fills a row of AssignDriver: the truck from the dialog, the driver from DriverList, the tons and the arrival time. */
    private static void fillRow(AssignDriverActivity assign, int position, String truck, String tons) {
        tap(rowAt(assign, position).findViewById(R.id.tv_truck));
        ListView trucks = ShadowDialog.getLatestDialog().findViewById(R.id.lv_option);
        waitUntil("the trucks", () -> trucks.getAdapter().getCount() > 0);
        for (int i = 0; i < trucks.getAdapter().getCount(); i++) {
            // Truck options are compared as plain strings with equals, so the text must match an
            // option exactly.
            if (truck.equals(trucks.getAdapter().getItem(i))) {
                shadowOf(trucks).performItemClick(i);
            }
        }
        pickDriver(assign, position);
        rowAt(assign, position).<EditText>findViewById(R.id.et_predict_tons).setText(tons);
        tap(rowAt(assign, position).findViewById(R.id.tv_arrival_time));
        okTimePicker();
    }

    /** Taps the row's driver, picks the first driver in DriverList and hands the result back. */
    private static void pickDriver(AssignDriverActivity assign, int position) {
        tap(rowAt(assign, position).findViewById(R.id.tv_driver));
        // The driver list is started for a result. The test builds it from the same intent, taps a
        // driver, then passes its result code and intent back through receiveResult, as the system
        // would after finish.
        Intent ask = shadowOf(assign).getNextStartedActivityForResult().intent;
        ActivityController<DriverListActivity> drivers = Robolectric.buildActivity(DriverListActivity.class, ask).setup();
        waitUntil("the drivers", () -> listOf(drivers.get()).getAdapter().getItemCount() > 0);
        tap(row(listOf(drivers.get()), "张建国").findViewById(R.id.cl_item));
        shadowOf(assign).receiveResult(ask, shadowOf(drivers.get()).getResultCode(), shadowOf(drivers.get()).getResultIntent());
        // Destroying the driver list keeps it from staying alive into later steps of the test.
        drivers.destroy();
        frame();
    }

    private static View rowAt(AssignDriverActivity assign, int position) {
        return row(assign.findViewById(R.id.rv_assign_driver), position);
    }

    /** Taps the add tile of a picture grid and answers the picker with one small file holding text. */
    private static void addPictures(Activity activity, RecyclerView grid, String text) {
        frame();
        // The add tile is the last item of the grid; the frames before and after let the grid lay
        // out and the picked file's upload start.
        tap(row(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.iv_pic));
        answerPicture(activity, text);
        frame();
    }

    private static void okTimePicker() {
        positive();
        frame();
    }

    private static void tap(View view) {
        view.performClick();
        frame();
    }

    /** Taps a button behind the app's double-tap guard (half a second on the wall clock). */
    private static void tapLater(View view) {
        try {
            // 550 ms is just over the 500 ms guard. The guard reads the wall clock, so idling the
            // looper would not get past it.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        tap(view);
    }

    /** Lets a frame pass, so lists lay out their rows. */
    private static void frame() {
        // idleFor moves the main looper's clock forward 100 ms and runs whatever falls due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The first list on the screen that is shown and has an adapter. */
    private static RecyclerView listOf(Activity activity) {
        // The search goes in layout order and returns the first list that is shown and has an
        // adapter. Hidden tabs are skipped this way, and the result is null while no such list
        // exists.
        for (RecyclerView list : views(activity.getWindow().getDecorView(), RecyclerView.class)) {
            if (list.isShown() && list.getAdapter() != null) {
                return list;
            }
        }
        return null;
    }

    /** The row at a position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        frame();
        // A row's view holder exists only once the row has been laid out, which is why it scrolls
        // and lets a frame pass first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first row showing the text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            // This is a substring match, so a shorter part of a name or number finds its row. Each
            // row is scrolled into view as it is checked.
            if (screenText(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The next screen the app asked for, of the class (any when null). */
    private static Intent next(Class<?> screen) {
        Intent intent = nextStarted();
        // Intents for other screens are thrown away until one for the wanted class turns up; a
        // null class takes the first one. The assertion fails once the queue is empty.
        while (intent != null && screen != null && !screen.getName().equals(intent.getComponent().getClassName())) {
            intent = nextStarted();
        }
        assertNotNull("no " + screen + " was asked for", intent);
        return intent;
    }
}
