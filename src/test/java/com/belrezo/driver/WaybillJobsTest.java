/*
 * Drives the waybill screens of the driver app under Robolectric, from the waybill tab through
 * loading, departure, unloading, insurance, sign-in and the trajectory map. Each test logs in as a
 * driver or a carrier, taps rows, dialogs and buttons, and then reads the waybill back through
 * DriverRepository to check the state code, reason, weights and photo URLs that the screens sent.
 * The private helpers at the end find the visible list and its rows by waybill number, answer the
 * picture chooser with files written to the cache directory, and wait between taps. Tests rely on
 * the seeded waybills, such as YD2024060105 with roadId 105.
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
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.belrezo.driver.model.AssignDriverBean;
import com.belrezo.driver.model.GpsLogsBean;
import com.belrezo.driver.model.WaybillBean;
import com.belrezo.driver.ui.chooseWaybill.ChooseWaybillActivity;
import com.belrezo.driver.ui.consultationComplaints.AddConsultComplainActivity;
import com.belrezo.driver.ui.lookImg.LookImgActivity;
import com.belrezo.driver.ui.lookTrajectory.LookTrajectoryActivity;
import com.belrezo.driver.ui.main.activity.MainActivity;
import com.belrezo.driver.ui.map.MapActivity;
import com.belrezo.driver.ui.signIn.SignInActivity;
import com.belrezo.driver.ui.startTruckSure.StartTruckSureActivity;
import com.belrezo.driver.ui.unloadAudit.UnloadAuditActivity;
import com.belrezo.driver.ui.unloadAudit.UnloadAuditViewModel;
import com.belrezo.driver.ui.unloadList.UnloadListActivity;
import com.belrezo.driver.ui.upLoadList.UpLoadListActivity;
import com.belrezo.driver.ui.upLoadList.UpLoadListViewModel;
import com.belrezo.driver.ui.uploadInsurance.UploadInsuranceActivity;
import com.belrezo.driver.ui.waybillDetail.WaybillDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DriverRepository;

/**
 * Waybills from loading to unloading: the waybill tab and its row actions, the detail, the loading, departure, unloading
 * and insurance screens, sign-in and the trajectory, run as a driver or a carrier against the backend stand-in.
 */
public class WaybillJobsTest extends AppTestBase {

    // ------------------------------------------------------------------ the waybill tab

    @Test
    public void waybillTabFiltersByStatusSearchesAndPages() {
        // The carrier's first page holds the 10 seeded waybills, while the driver tests below see
        // 7.
        loginAs(CARRIER, PASSWORD);
        // Five more waybills are added before the tab opens, so the carrier has 15 in all and the
        // list needs a second page.
        assignRoads(5);
        MainActivity main = waybillTab();
        ((SmartRefreshLayout) waybills(main, 10).getParent()).autoLoadMore();
        // 10 rows from page one plus the 5 assigned waybills give 15.
        assertEquals("page 2 appends the rest", 15, waybills(main, 15).getAdapter().getItemCount());

        // The filter replaces the list; its title shows in the status header, and the test then
        // waits for a list of exactly 6 rows.
        chooseStatus(main, "待发车");
        assertTrue(screenText(main).contains("待发车"));
        waybills(main, 6);

        // The search popup takes a waybill number, and its search button narrows the list to that
        // one row.
        main.findViewById(R.id.view_search).performClick();
        View popup = popup().getContentView();
        ((EditText) popup.findViewById(R.id.et_waybill_no)).setText("YD2024060101");
        popup.findViewById(R.id.tv_search).performClick();
        shows(main, "YD2024060101");
    }

    @Test
    public void statusPopupSendsTheStateCodesOfTheWaybills() {
        // Each status choice must leave only the waybills in that state, listed with the higher
        // number first.
        loginAs(CARRIER, PASSWORD);
        MainActivity main = waybillTab();
        waybills(main, 10);
        chooseStatus(main, "已完成");
        shows(main, "YD2024060109", "YD2024060108");
        chooseStatus(main, "已撤销");
        shows(main, "YD2024060110");
        chooseStatus(main, "卸货初审");
        shows(main, "YD2024060107");
        // Choosing 全部 brings back all 10 rows, and the header goes back to the generic 运单状态 label
        // instead of a status name.
        chooseStatus(main, "全部");
        waybills(main, 10);
        assertTrue(screenText(main).contains("运单状态"));
    }

    @Test
    public void waybillRowsStartRevokeEvaluateAndComplain() {
        loginAs(CARRIER, PASSWORD);
        MainActivity main = waybillTab();
        RecyclerView list = waybills(main, 10);

        // Starting the truck asks for confirmation; once the backend answers, the row swaps its
        // start button for the unload button.
        row(list, "YD2024060105", R.id.tv_start_truck).performClick();
        positive();
        waitUntil("the unload button", () -> row(list, "YD2024060105", R.id.tv_up_unload_list).isShown());

        // The screens ignore a second tap within half a second, so each new row action waits
        // first.
        pause();
        row(list, "YD2024060104", R.id.tv_revoke).performClick();
        // Revoking opens a remark dialog; the remark typed here must reach the backend as the
        // waybill's reason.
        Dialog remark = ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.et_remark)).setText("货主取消装运");
        remark.findViewById(R.id.btn_sure).performClick();
        waitUntil("the revoked row", () -> "已撤销".equals(text(row(list, "YD2024060104", R.id.tv_status))));
        // The dialog closes only after the revoke succeeds, which the status check above has
        // already waited for.
        assertFalse(remark.isShowing());
        assertEquals("货主取消装运", road("104").getReason());

        pause();
        // The evaluation sends a 4-star rating with a text, and success hides the evaluate button
        // and shows a toast.
        row(list, "YD2024060109", R.id.tv_evaluate).performClick();
        Dialog eval = ShadowDialog.getLatestDialog();
        ((RatingBar) eval.findViewById(R.id.rb_star)).setRating(4);
        ((EditText) eval.findViewById(R.id.et_content)).setText("准时送达");
        eval.findViewById(R.id.btn_sure).performClick();
        waitUntil("the evaluated row", () -> !row(list, "YD2024060109", R.id.tv_evaluate).isShown());
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());

        pause();
        row(list, "YD2024060108", R.id.tv_complain).performClick();
        // A complaint opens the consultation screen with type "1" and the whole waybill bean under
        // the "data" extra.
        Intent complain = nextStarted();
        assertEquals(AddConsultComplainActivity.class.getName(), complain.getComponent().getClassName());
        assertEquals("1", complain.getStringExtra("type"));
        assertEquals("YD2024060108", ((WaybillBean) complain.getSerializableExtra("data")).getRoadNo());
    }

    // ------------------------------------------------------------------ the detail

    @Test
    public void detailButtonStartsTheTruckThenOpensUnloadingAndCallsTheShipper() {
        // The driver sees 7 waybills; the detail button starts WaybillDetailActivity for the
        // chosen row.
        loginAs(DRIVER, PASSWORD);
        RecyclerView list = waybills(waybillTab(), 7);
        row(list, "YD2024060105", R.id.tv_look_detail).performClick();
        WaybillDetailActivity detail = open(WaybillDetailActivity.class, nextStarted());
        // The detail loads asynchronously, so the test waits until its main button reads 发车 before
        // reading the screen.
        waitUntil("the start button", () -> "发车".equals(text(detail.findViewById(R.id.btn_one))));
        assertTrue(screenText(detail).contains("运单号：YD2024060105"));

        // The same button first starts the truck after a confirmation and then, once the state
        // changes, opens unloading.
        detail.findViewById(R.id.btn_one).performClick();
        positive();
        waitUntil("the unload button", () -> "立即卸货".equals(text(detail.findViewById(R.id.btn_one))));
        // 19 characters is the length of a full date and time such as 2024-06-01 08:30:00
        // (4+1+2+1+2, a space, then 2+1+2+1+2), so the departure time must not be cut to the date.
        assertTrue("departure keeps its time of day", road("105").getDepartTime().length() == 19);
        detail.findViewById(R.id.btn_one).performClick();
        Intent unload = nextStarted();
        assertEquals(UnloadListActivity.class.getName(), unload.getComponent().getClassName());
        // The unloading screen receives the waybill bean with roadId 105 under "data".
        assertEquals("105", ((WaybillBean) unload.getSerializableExtra("data")).getRoadId());

        // The right-hand header action lists two phone numbers; the one at position 1 is dialled
        // with ACTION_CALL.
        detail.findViewById(R.id.tv_right).performClick();
        ListView phones = ShadowDialog.getLatestDialog().findViewById(R.id.lv_option);
        assertEquals(2, phones.getAdapter().getCount());
        // CALL_PHONE is granted before the tap, and the test expects the tap to start an
        // ACTION_CALL intent straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        phones.performItemClick(null, 1, 1);
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000002", call.getDataString());

        // This waybill has no receipts yet, so the receipt link only shows a toast.
        detail.findViewById(R.id.tv_receipt).performClick();
        assertEquals("暂无回单", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailButtonFollowsTheStateAfterAReload() {
        loginAs(DRIVER, PASSWORD);
        RecyclerView list = waybills(waybillTab(), 7);
        // Tapping the row body opens the detail just as the detail button does.
        row(list, "YD2024060101", R.id.cl_item).performClick();
        WaybillDetailActivity detail = open(WaybillDetailActivity.class, nextStarted());
        waitUntil("the loading button", () -> "发车申请".equals(text(detail.findViewById(R.id.btn_one))));
        // Empties the queue of started activities, so the next read returns only what the button
        // below starts.
        while (shadowOf(detail).getNextStartedActivityForResult() != null) {
            // Forgets the screens opened so far.
        }
        detail.findViewById(R.id.btn_one).performClick();
        // The loading screen is started for a result, which the test feeds back later by hand.
        ShadowActivity.IntentForResult loading = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(UpLoadListActivity.class.getName(), loading.intent.getComponent().getClassName());

        // Meanwhile the waybill has moved on to transport; the loading screen comes back with OK and the detail reloads.
        WaybillBean moved = new WaybillBean();
        moved.setRoadId("101");
        moved.setState("7");
        call(callback -> DriverRepository.getInstant().changeWaybill(moved, callback));
        // An OK result makes the detail reload the waybill, and the button text then follows the
        // new state.
        shadowOf(detail).receiveResult(loading.intent, Activity.RESULT_OK, null);
        waitUntil("the start button", () -> "发车".equals(text(detail.findViewById(R.id.btn_one))));
        detail.findViewById(R.id.btn_one).performClick();
        // For state 7 the button confirms in a dialog instead of opening another screen.
        assertNull("no screen opens for a truck not yet started", shadowOf(detail).getNextStartedActivityForResult());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // ------------------------------------------------------------------ loading, departure, unloading

    @Test
    public void upLoadListByDriverAsksForTheInsuredAmountAndSendsState3AndEveryPhotoLeftInTheGrids() throws Exception {
        // As a driver, the loading list also asks for the insured amount once insurance is
        // switched on.
        loginAs(DRIVER, PASSWORD);
        MainActivity main = waybillTab();
        row(waybills(main, 7), "YD2024060101", R.id.tv_up_loading_list).performClick();
        UpLoadListActivity screen = open(UpLoadListActivity.class, nextStarted());
        byHint(screen, "请输入装货净重").setText("31.5");
        byHint(screen, "请输入结算吨数").setText("31.2");
        // The load time picker must be confirmed with its positive button before the form counts
        // it as set.
        screen.findViewById(R.id.tv_load_time).performClick();
        positive();
        // Two picks append to the same grid, giving load1, load2 and load3 in that order.
        pick(screen, R.id.rv_load_pic, "load1.jpg", "load2.jpg");
        pick(screen, R.id.rv_load_pic, "load3.jpg");
        // Uploads run in the background; the ViewModel's URL list grows as each one finishes.
        UpLoadListViewModel vm = new ViewModelProvider(screen).get(UpLoadListViewModel.class);
        waitUntil("the three uploads", () -> vm.loadImgListUrl.size() == 3);
        // Removing position 1 drops load2.jpg, so only load1 and load3 should be sent.
        remove(screen, R.id.rv_load_pic, 1);
        pick(screen, R.id.rv_load_list, "list1.jpg");
        // Choosing the insured option makes the insurer, policy number, amount and policy photos
        // required.
        screen.findViewById(R.id.rb_ok).performClick();
        chooseInsurer(screen, 0);
        byHint(screen, "请输入保单编号").setText("PA-0101");
        // Submitting with no insured amount is refused with a toast, and nothing is sent.
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入保险金额", ShadowToast.getTextOfLatestToast());

        byHint(screen, "请输入保险金额").setText("80000");
        pick(screen, R.id.rv_insurance_pic, "policy1.jpg");
        pick(screen, R.id.rv_insurance_pic, "policy2.jpg");
        screen.findViewById(R.id.btn_submit).performClick();
        waitUntil("the screen to close", screen::isFinishing);
        // The screen closes with RESULT_OK so the screen that opened it can refresh.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        WaybillBean saved = road("101");
        // A driver's loading submission sets state 3; the carrier's submission in the next test
        // sets state 5.
        assertEquals("3", saved.getState());
        assertEquals("31.2", saved.getSettleTons());
        assertEquals("中国平安财产保险股份有限公司", saved.getInsurerName());
        // downloads reads back each comma-separated URL; each picked file holds "picture " plus
        // its name, so the contents show which files were kept.
        assertEquals(Arrays.asList("picture load1.jpg", "picture load3.jpg"), downloads(saved.getLoadAnnex()));
        // The one list photo gives a single URL with no comma.
        assertEquals(1, saved.getLoadDetailedList().split(",").length);
        assertEquals(Arrays.asList("picture policy1.jpg", "picture policy2.jpg"), downloads(saved.getInsuranceImg()));
    }

    @Test
    public void upLoadListByCarrierSendsState5() throws Exception {
        loginAs(CARRIER, PASSWORD);
        MainActivity main = waybillTab();
        RecyclerView list = waybills(main, 10);
        row(list, "YD2024060103", R.id.tv_up_loading_list).performClick();
        // The start for a result is kept so that its intent can be answered once the screen
        // closes.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        UpLoadListActivity screen = open(UpLoadListActivity.class, started.intent);
        // The carrier's copy of the screen shows the truck plate of the waybill.
        assertEquals("苏B67890", text(screen.findViewById(R.id.tv_carrier_truck)));
        // Submitting without photos is refused with the upload-picture toast.
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals(string(R.string.please_up_load_pic), ShadowToast.getTextOfLatestToast());
        pick(screen, R.id.rv_load_pic, "load.jpg");
        pick(screen, R.id.rv_load_list, "list.jpg");
        screen.findViewById(R.id.btn_submit).performClick();
        waitUntil("the screen to close", screen::isFinishing);
        // Feeding RESULT_OK back makes the tab reload, and the row then shows the second-review
        // status.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null);
        waitUntil("the row in second review", () -> "发车复审".equals(text(row(list, "YD2024060103", R.id.tv_status))));
        assertEquals("5", road("103").getState());
    }

    @Test
    public void startTruckSureConfirmsWithInsuranceKeepingEarlierPhotos() throws Exception {
        loginAs(CARRIER, PASSWORD);
        // A photo URL already on the server, saved as waybill 102's only insurance image before
        // the screen opens.
        String kept = server.url() + "files/kept.jpg";
        WaybillBean earlier = new WaybillBean();
        earlier.setRoadId("102");
        earlier.setState("0");
        earlier.setInsuranceImg(kept);
        // Waybill 102 is reset to state 0 with that photo, so the confirm screen starts from a
        // known state.
        call(callback -> DriverRepository.getInstant().changeWaybill(earlier, callback));
        MainActivity main = waybillTab();
        row(waybills(main, 10), "YD2024060102", R.id.tv_start_truck_sure).performClick();
        StartTruckSureActivity screen = open(StartTruckSureActivity.class, nextStarted());
        assertTrue(screenText(screen).contains("YD2024060102"));

        // Insurance is chosen on the confirm screen too, and the missing amount is caught first.
        screen.findViewById(R.id.rb_ok).performClick();
        chooseInsurer(screen, 1);
        byHint(screen, "请输入保单编号").setText("PA-0102");
        screen.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入保险金额", ShadowToast.getTextOfLatestToast());
        byHint(screen, "请输入保险金额").setText("50000");
        pick(screen, R.id.rv_insurance_pic, "policy1.jpg");
        pick(screen, R.id.rv_insurance_pic, "policy2.jpg");
        // The second tap comes after the picks, whose own pause has already covered the double-tap
        // window.
        screen.findViewById(R.id.btn_sure).performClick();
        waitUntil("the screen to close", screen::isFinishing);

        WaybillBean saved = road("102");
        // Confirming the departure moves the waybill to state 5.
        assertEquals("5", saved.getState());
        assertEquals("中国人民财产保险股份有限公司", saved.getInsurerName());
        assertEquals("50000", saved.getAmountInsured());
        // The new photos are appended after the earlier URL, so the earlier URL stays first.
        String[] photos = saved.getInsuranceImg().split(",");
        assertEquals(kept, photos[0]);
        assertEquals(Arrays.asList("picture policy1.jpg", "picture policy2.jpg"),
                downloads(saved.getInsuranceImg().substring(kept.length() + 1)));
    }

    @Test
    public void startTruckSureRejectsWithAReason() {
        loginAs(CARRIER, PASSWORD);
        MainActivity main = waybillTab();
        RecyclerView list = waybills(main, 10);
        row(list, "YD2024060102", R.id.tv_start_truck_sure).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        StartTruckSureActivity screen = open(StartTruckSureActivity.class, started.intent);
        // The reject dialog refuses an empty reason with a toast and stays open.
        screen.findViewById(R.id.btn_reject).performClick();
        Dialog reject = ShadowDialog.getLatestDialog();
        reject.findViewById(R.id.btn_sure).performClick();
        assertEquals(string(R.string.please_input_reject_reason), ShadowToast.getTextOfLatestToast());
        ((EditText) reject.findViewById(R.id.et_reject_reason)).setText("磅单不清晰");
        reject.findViewById(R.id.btn_sure).performClick();
        waitUntil("the screen to close", screen::isFinishing);
        // The dialog closes only once the rejection has been saved.
        assertFalse(reject.isShowing());
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null);
        // After the OK result the row shows 发车申请失败, and the reason is stored on the waybill.
        waitUntil("the refused row", () -> "发车申请失败".equals(text(row(list, "YD2024060102", R.id.tv_status))));
        assertEquals("磅单不清晰", road("102").getReason());
    }

    @Test
    public void unloadListSendsReceiptsThatTheDetailShowsInTheViewer() throws Exception {
        loginAs(DRIVER, PASSWORD);
        MainActivity main = waybillTab();
        RecyclerView list = waybills(main, 7);
        row(list, "YD2024060106", R.id.tv_up_unload_list).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        UnloadListActivity screen = open(UnloadListActivity.class, started.intent);
        RecyclerView orders = screen.findViewById(R.id.recycler_view);
        // The unloading screen lists the shipper orders of the waybill; this waybill has one, from
        // the shipper named below.
        waitUntil("the shipper orders", () -> orders.getAdapter().getItemCount() == 1);
        assertTrue(screenText(screen).contains("江南建材贸易有限公司"));
        byHint(screen, "请输入卸货净重").setText("32.1");
        // The unload time picker is confirmed like the load time, so only the missing receipts
        // block the first submit.
        screen.findViewById(R.id.tv_load_time).performClick();
        positive();
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals(string(R.string.please_up_receipt), ShadowToast.getTextOfLatestToast());

        // Each order row has its own photo grid, so the RecyclerView form of pick is used on the
        // grid nested in row 0.
        pick(screen, orders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_pic), "r1.jpg", "r2.jpg");
        // Two receipts plus the add tile make 3 grid items.
        waitUntil("both receipts", () -> ((RecyclerView) orders.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.rv_pic)).getAdapter().getItemCount() == 3);
        screen.findViewById(R.id.btn_submit).performClick();
        waitUntil("the screen to close", screen::isFinishing);
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null);
        waitUntil("the row under review", () -> "审核中".equals(text(row(list, "YD2024060106", R.id.tv_status))));
        // Submitting the unloading list moves the waybill to state 8, shown as 审核中.
        assertEquals("8", road("106").getState());

        // Waits out the double-tap window before opening the same row again.
        pause();
        row(list, "YD2024060106", R.id.cl_item).performClick();
        WaybillDetailActivity detail = open(WaybillDetailActivity.class, nextStarted());
        waitUntil("the receipts link", () -> detail.findViewById(R.id.tv_receipt).isShown());
        detail.findViewById(R.id.tv_receipt).performClick();
        Intent viewer = nextStarted();
        // The viewer receives the two receipt URLs, which the server serves under files/.
        List<String> urls = viewer.getStringArrayListExtra(LookImgActivity.EXTRA_IMAGE_URLS);
        assertEquals(2, urls.size());
        assertTrue(urls.get(0).startsWith(server.url() + "files/"));
        LookImgActivity images = open(LookImgActivity.class, viewer);
        // The viewer shows its page position as current/total, so 1/2 appears once it has loaded.
        waitUntil("the first page", () -> screenText(images).contains("1/2"));
    }

    @Test
    public void unloadAuditApprovesWithTheReceiptsLeftInTheGrid() throws Exception {
        loginAs(CARRIER, PASSWORD);
        // Only the carrier's list offers the unload audit, here for waybill 107.
        UnloadAuditActivity screen = openUnloadAudit();
        // The audit screen shows the unload net weight that it later saves unchanged.
        assertTrue(screenText(screen).contains("32.3"));
        screen.findViewById(R.id.btn_sure).performClick();
        assertEquals(string(R.string.please_up_receipt), ShadowToast.getTextOfLatestToast());
        // Approving needs at least one receipt; wrong.jpg is uploaded and then removed again.
        pick(screen, R.id.rv_receipt_pic, "receipt.jpg", "wrong.jpg");
        UnloadAuditViewModel vm = new ViewModelProvider(screen).get(UnloadAuditViewModel.class);
        waitUntil("both uploads", () -> vm.receiptImgListUrl.size() == 2);
        remove(screen, R.id.rv_receipt_pic, 1);
        // The removal counts as a tap, so the approve tap waits for the window to pass.
        pause();
        screen.findViewById(R.id.btn_sure).performClick();
        waitUntil("the screen to close", screen::isFinishing);
        WaybillBean saved = road("107");
        // Approval sets state 10 and keeps only the receipt left in the grid.
        assertEquals("10", saved.getState());
        assertEquals("32.3", saved.getUnloadNet());
        assertEquals(Arrays.asList("picture receipt.jpg"), downloads(saved.getUnloadDetailedList()));
    }

    @Test
    public void unloadAuditRejectsWithAReason() {
        loginAs(CARRIER, PASSWORD);
        UnloadAuditActivity screen = openUnloadAudit();
        // Rejecting the audit asks for a reason in a dialog and closes the screen with RESULT_OK.
        screen.findViewById(R.id.btn_reject).performClick();
        Dialog reject = ShadowDialog.getLatestDialog();
        ((EditText) reject.findViewById(R.id.et_reject_reason)).setText("回单不全");
        reject.findViewById(R.id.btn_sure).performClick();
        waitUntil("the screen to close", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        WaybillBean saved = road("107");
        // A rejected audit sets state 9 and stores the reason.
        assertEquals("9", saved.getState());
        assertEquals("回单不全", saved.getReason());
    }

    @Test
    public void uploadInsuranceSavesInsurerNumberAndPhotos() throws Exception {
        loginAs(CARRIER, PASSWORD);
        MainActivity main = waybillTab();
        RecyclerView list = waybills(main, 10);
        row(list, "YD2024060107", R.id.tv_up_insurance).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        UploadInsuranceActivity screen = open(UploadInsuranceActivity.class, started.intent);
        // Submitting before an insurer is chosen is refused with a toast.
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals(string(R.string.please_choose_insurance_company),
                ShadowToast.getTextOfLatestToast());
        chooseInsurer(screen, 0);
        // The chosen insurer's name appears on the screen once the list has loaded.
        waitUntil("the insurer shown", () -> screenText(screen).contains("中国平安财产保险股份有限公司"));
        byHint(screen, "请输入保单编号").setText("PA-0107");
        pick(screen, R.id.rv_insurance_pic, "p1.jpg");
        pick(screen, R.id.rv_insurance_pic, "p2.jpg");
        screen.findViewById(R.id.btn_submit).performClick();
        waitUntil("the screen to close", screen::isFinishing);

        WaybillBean saved = road("107");
        assertEquals("PA-0107", saved.getInsuranceNo());
        // The first insurer in the list is saved with id 2, which shows the id comes from the list
        // entry, not from its position.
        assertEquals(Integer.valueOf(2), saved.getInsurerId());
        assertEquals(Arrays.asList("picture p1.jpg", "picture p2.jpg"), downloads(saved.getInsuranceImg()));
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null);
        // Once insurance is saved, the row no longer offers the insurance button.
        waitUntil("the insurance button to go", () -> !row(list, "YD2024060107", R.id.tv_up_insurance).isShown());
    }

    @Test
    public void insurerTappedWhileTheBackendIsOutAsksToWait() {
        loginAs(CARRIER, PASSWORD);
        MainActivity main = waybillTab();
        row(waybills(main, 10), "YD2024060107", R.id.tv_up_insurance).performClick();
        // With the server stopped before the screen opens, the insurer list can't load.
        server.stop();
        UploadInsuranceActivity screen = open(UploadInsuranceActivity.class, shadowOf(main).getNextStartedActivityForResult().intent);
        // Lets the failing request finish, so the tap below meets the not-loaded state and not a
        // request still pending.
        pause();
        screen.findViewById(R.id.tv_choose_insurance).performClick();
        // With no insurer list, tapping the chooser only asks the user to wait.
        assertEquals(string(R.string.please_wait_data_loading), ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ sign-in and the trajectory

    @Test
    public void signInSendsTheFixTheChosenWaybillAndTheTime() {
        loginAs(DRIVER, PASSWORD);
        MainActivity main = waybillTab();
        waybills(main, 7);
        // Location permissions and a last-known GPS fix are set first, so sign-in reads 31.3,
        // 120.6 from the location manager.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.3);
        fix.setLongitude(120.6);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        // Several fragments can hold a tv_right view, so only the one on screen is tapped to open
        // sign-in.
        views(main.getWindow().getDecorView(), TextView.class).stream()
                .filter(v -> v.getId() == R.id.tv_right && v.isShown()).findFirst().get().performClick();
        SignInActivity signIn = open(SignInActivity.class, nextStarted());
        String time = text(signIn.findViewById(R.id.tv_sign_in_time));
        // The sign-in time is prefilled to the second in the form yyyy-MM-dd HH:mm:ss.
        assertTrue(time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        signIn.findViewById(R.id.btn_sign_in).performClick();
        // With no waybill chosen yet, sign-in is refused with this toast.
        assertEquals(string(R.string.please_choose_sign_in_time), ShadowToast.getTextOfLatestToast());

        ((View) byHint(signIn, "请选择运单").getParent()).performClick();
        ShadowActivity.IntentForResult choose = shadowOf(signIn).getNextStartedActivityForResult();
        // The chooser gets "7" as its data extra and lists only the two waybills in that state.
        assertEquals("7", choose.intent.getStringExtra("data"));
        ChooseWaybillActivity chooser = open(ChooseWaybillActivity.class, choose.intent);
        RecyclerView rows = chooser.findViewById(R.id.rv_waybill);
        waitUntil("the waybills in transport", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("YD2024060106", "YD2024060105"), roadNos(rows));
        // Tapping a row ends the chooser at once, with the chosen waybill as its result.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_item).performClick();
        assertTrue(chooser.isFinishing());
        // The chooser's own result code and intent are handed back to sign-in, as the system
        // would.
        shadowOf(signIn).receiveResult(choose.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        waitUntil("the chosen waybill", () -> screenText(signIn).contains("YD2024060106"));

        pause();
        signIn.findViewById(R.id.btn_sign_in).performClick();
        waitUntil("the screen to close", signIn::isFinishing);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        // The sign-in is stored as the latest GPS log of the chosen waybill.
        List<GpsLogsBean> track = call(callback -> DriverRepository.getInstant().getGpsLogs("YD2024060106", callback));
        GpsLogsBean signed = track.get(track.size() - 1);
        assertEquals(time, signed.getReportTime());
        // The stored point keeps latitude in Y and longitude in X.
        assertEquals(31.3, signed.getLoc().getY(), 1e-9);
        assertEquals(120.6, signed.getLoc().getX(), 1e-9);
    }

    @Test
    public void trajectoryDrawsStationsAndTrackAndTheMapOpens() {
        loginAs(DRIVER, PASSWORD);
        RecyclerView list = waybills(waybillTab(), 7);
        row(list, "YD2024060106", R.id.tv_look_detail).performClick();
        WaybillDetailActivity detail = open(WaybillDetailActivity.class, nextStarted());
        // The detail is loaded once the loading station's name appears.
        waitUntil("the detail", () -> screenText(detail).contains("南京港龙潭码头"));
        detail.findViewById(R.id.tv_look_trajectory).performClick();
        LookTrajectoryActivity trajectory = open(LookTrajectoryActivity.class, nextStarted());
        MapView map = trajectory.findViewById(R.id.mapview);
        // The track polyline is drawn after the GPS logs load, so the test waits for it before
        // reading the map.
        waitUntil("the track", () -> map.getMap().getPolylines().size() == 1);
        assertTrue(screenText(trajectory).contains("查看轨迹"));
        // One marker for each station, the loading station first.
        assertEquals(2, map.getMap().getMarkers().size());
        LatLng load = map.getMap().getMarkers().get(0).getPosition();
        assertEquals(32.1702, load.latitude, 1e-9);
        assertEquals(118.9623, load.longitude, 1e-9);
        List<LatLng> points = map.getMap().getPolylines().get(0).getPoints();
        // The polyline has three points, and the last one is checked against the backend log.
        assertEquals(3, points.size());
        assertEquals(31.4912, points.get(2).latitude, 1e-9);
        assertEquals(120.3119, points.get(2).longitude, 1e-9);
        // The camera is fitted to bounds around the stations and the track.
        LatLngBounds camera = map.getMap().getCameraUpdate().getBounds();
        assertEquals(31.3166, camera.southwest.latitude, 1e-9);
        assertEquals(120.7205, camera.northeast.longitude, 1e-9);

        // MapActivity also opens with no extras, showing its title and map view.
        MapActivity bare = Robolectric.buildActivity(MapActivity.class).setup().get();
        assertTrue(screenText(bare).contains("地图查看"));
        assertNotNull(bare.findViewById(R.id.map_view));
    }

    // ------------------------------------------------------------------ helpers

    /** MainActivity (the logged-in user's) on its 运单 tab. */
    private static MainActivity waybillTab() {
        // Opens the MainActivity that the login started and selects the bottom item titled 运单.
        MainActivity main = openNext(MainActivity.class);
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        for (int i = 0; i < nav.getMenu().size(); i++) {
            MenuItem item = nav.getMenu().getItem(i);
            // contentEquals compares the CharSequence title without turning it into a String; if
            // titles repeat, the last match is chosen.
            if ("运单".contentEquals(item.getTitle())) {
                nav.setSelectedItemId(item.getItemId());
            }
        }
        return main;
    }

    /** The waybill list once it holds count rows. */
    private static RecyclerView waybills(Activity activity, int count) {
        // A one-slot array lets the lambda hand the found list back to the method.
        RecyclerView[] found = new RecyclerView[1];
        waitUntil(count + " waybills", () -> {
            for (RecyclerView list : views(activity.getWindow().getDecorView(), RecyclerView.class)) {
                // Lists in other fragments share the recycler_view id, so only the one on screen
                // counts, and only when it holds exactly count rows: waiting for 10 won't match a
                // list of 15.
                if (list.isShown() && list.getId() == R.id.recycler_view && list.getAdapter().getItemCount() == count) {
                    found[0] = list;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits until the waybill list shows these waybills, in this order. */
    private static void shows(Activity activity, String... roadNos) {
        // Retries until a list of that length holds the numbers in that exact order; earlier
        // states of the list simply fail the check.
        waitUntil(Arrays.toString(roadNos), () -> roadNos(waybills(activity, roadNos.length)).equals(Arrays.asList(roadNos)));
    }

    private static List<String> roadNos(RecyclerView list) {
        List<String> roadNos = new ArrayList<>();
        // Reads the adapter data, not the views, so rows scrolled off screen are included.
        for (Object bean : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            roadNos.add(((WaybillBean) bean).getRoadNo());
        }
        return roadNos;
    }

    /** The view id of the row showing waybill roadNo, scrolled into view. */
    private static View row(RecyclerView list, String roadNo, int id) {
        // An absent roadNo gives -1, and no view holder is then found for it.
        int position = roadNos(list).indexOf(roadNo);
        // Scrolling alone doesn't bind the row in a test; the measure and layout at the current
        // size bind it right away, so its holder exists.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static void chooseStatus(MainActivity main, String title) {
        // Opens the status popup and taps the entry whose text equals the title; an unknown title
        // fails the test.
        main.findViewById(R.id.view_waybill_status).performClick();
        ListView choices = popup().getContentView().findViewById(R.id.lv_choice);
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            if (title.equals(choices.getAdapter().getItem(i))) {
                choices.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no status " + title);
    }

    private UnloadAuditActivity openUnloadAudit() {
        MainActivity main = waybillTab();
        // The audit button exists on the carrier's row for waybill 107 among the 10 seeded rows.
        row(waybills(main, 10), "YD2024060107", R.id.tv_unload_list_audit).performClick();
        return open(UnloadAuditActivity.class, nextStarted());
    }

    /** Picks an insurer (by position, as the stand-in lists them) once the list has loaded. */
    private static void chooseInsurer(Activity screen, int position) {
        // The insurer list loads asynchronously and the screens ignore quick second taps, so the
        // tap waits first.
        pause();
        screen.findViewById(R.id.tv_choose_insurance).performClick();
        chooseOption(position);
    }

    private static String text(View view) {
        // Casts the view to TextView; passing any other view throws ClassCastException.
        return ((TextView) view).getText().toString();
    }

    private static void pick(Activity screen, int gridId, String... names) throws Exception {
        pick(screen, (RecyclerView) screen.findViewById(gridId), names);
    }

    /** Taps the grid's add tile and answers the picture chooser with new files of these names. */
    private static void pick(Activity screen, RecyclerView grid, String... names) throws Exception {
        // The add tile is the last item in the grid, after any pictures already picked.
        RecyclerView.ViewHolder add = grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1);
        add.itemView.findViewById(R.id.iv_pic).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        // The grid must ask for content with ACTION_GET_CONTENT; the result is then delivered as
        // if from the system picker.
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getAction());
        ClipData clip = null;
        for (String name : names) {
            File file = new File(screen.getCacheDir(), name);
            // Each file's contents name the file, which lets downloads later show which pictures
            // were kept.
            Files.write(file.toPath(), ("picture " + name).getBytes(StandardCharsets.UTF_8));
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (clip == null) {
                clip = new ClipData(name, new String[]{"image/*"}, item);
            } else {
                clip.addItem(item);
            }
        }
        Intent data = new Intent();
        data.setClipData(clip);
        // RESULT_OK with the clip is delivered to the screen's result handler, which starts the
        // uploads.
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, data);
        // Lets the uploads answer and the double-tap window pass before the next step.
        pause();
    }

    /** Taps the remove mark on the grid's picture at this position. */
    private static void remove(Activity screen, int gridId, int position) {
        RecyclerView grid = screen.findViewById(gridId);
        // Position counts from the first picture, so 1 removes the second one picked.
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_remove).performClick();
    }

    /** Lets half a second pass (the screens ignore a second tap within it) and the answers in flight arrive. */
    private static void pause() {
        // 550 ms clears the half-second window with 50 ms to spare.
        long until = System.currentTimeMillis() + 550;
        waitUntil("half a second", () -> System.currentTimeMillis() >= until);
    }

    /** The waybill as the stand-in keeps it. */
    private static WaybillBean road(String roadId) {
        // Reads the waybill through the repository, so assertions see what the backend stored, not
        // what a screen shows.
        return call(callback -> DriverRepository.getInstant().getWaybillDetail(roadId, callback));
    }

    /** Creates count waybills from plan 1 for driver 1, as the carrier's assignment does. */
    private static void assignRoads(int count) {
        List<AssignDriverBean> rows = new ArrayList<>();
        // Each assignment puts driver 1 with vehicle 1 on plan 1 for 10 predicted tons; every
        // assigned row becomes a new waybill in the carrier's list.
        for (int i = 0; i < count; i++) {
            AssignDriverBean row = new AssignDriverBean();
            row.setPlanId("1");
            row.setDriverId("1");
            row.setVehicleId(1L);
            row.setvName("苏A12345");
            row.setPredictTons("10");
            rows.add(row);
        }
        call(callback -> DriverRepository.getInstant().assignDriver("1", rows, callback));
    }
}
