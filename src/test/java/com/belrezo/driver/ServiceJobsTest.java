/*
 * Robolectric tests for the express order, invoice, settlement, cash flow, evaluation,
 * consultation and complaint, abnormal report and ranking screens, each reached from a login or
 * the Mine tab. Screens are built with start, which checks that the app asked for that class and
 * records the controller. dropFinished and returnResult then play the system's part: they destroy
 * finished screens and hand results back, so the screen below resumes and reloads. closeScreens
 * tears down any screen still alive after each test. Lists are checked through the adapter's data
 * as typed beans, and stored state through the app's repository and by fetching uploaded files.
 */
package com.belrezo.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.model.AbnormalBean;
import com.belrezo.driver.model.ConsultationComplaintsBean;
import com.belrezo.driver.model.ExpressBean;
import com.belrezo.driver.model.InvoiceBean;
import com.belrezo.driver.model.SettlementBean;
import com.belrezo.driver.model.TransportRankBean;
import com.belrezo.driver.model.WaybillBean;
import com.belrezo.driver.ui.abnormalReport.AbnormalReportActivity;
import com.belrezo.driver.ui.abnormalReport.AbnormalReportViewModel;
import com.belrezo.driver.ui.accountDetail.AccountDetailActivity;
import com.belrezo.driver.ui.applyInvoice.ApplyInvoiceActivity;
import com.belrezo.driver.ui.chooseWaybill.ChooseWaybillActivity;
import com.belrezo.driver.ui.consultationComplaints.AddConsultComplainActivity;
import com.belrezo.driver.ui.consultationComplaints.ConsultationComplaintsActivity;
import com.belrezo.driver.ui.consultationComplaints.ConsultationComplaintsViewModel;
import com.belrezo.driver.ui.driverTransportRank.DriverTransportRankActivity;
import com.belrezo.driver.ui.eval.EvalActivity;
import com.belrezo.driver.ui.expressDetail.ExpressDetailActivity;
import com.belrezo.driver.ui.invoiceDetail.InvoiceDetailActivity;
import com.belrezo.driver.ui.invoiceManage.InvoiceManageActivity;
import com.belrezo.driver.ui.lookImg.LookImgActivity;
import com.belrezo.driver.ui.main.activity.MainActivity;
import com.belrezo.driver.ui.settlementManage.SettlementManageActivity;
import com.belrezo.driver.ui.upAbnormal.UpAbnormalActivity;
import com.belrezo.driver.ui.upAbnormal.UpAbnormalViewModel;
import com.belrezo.driver.ui.upExpress.UpExpressInfoActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import unnamed.DriverRepository;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Express orders, finance and service screens, run from the start against the backend stand-in.
 */
public class ServiceJobsTest extends AppTestBase {
    /**
     * Holds the controller of every screen built by start, in order, so teardown and dropFinished
     * can reach them.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            // Screens already destroyed by dropFinished are skipped, so no screen is destroyed
            // twice.
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
    }

    // ------------------------------------------------------------------ helpers

    /** Opens a screen the app asked for and keeps it, so that screens the app finishes can be destroyed. */
    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // When no screen was asked for, this turns a missing intent into a clear failure before
        // the class check reads it.
        assertTrue("no screen was asked for", intent != null);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup runs the screen until it is resumed and visible, as if the app had started it.
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Destroys the screens that finished, as the system would, so the app's current screen is the one below. */
    private void dropFinished() {
        for (ActivityController<?> screen : screens) {
            // Only screens that are finishing and not yet destroyed are torn down.
            if (screen.get().isFinishing() && !screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
    }

    /** Hands the result of a finished screen back to the screen that asked for it. */
    private void returnResult(Activity caller, IntentForResult request, Activity callee) {
        // The callee must have finished. Destroying it first leaves the caller as the current
        // screen when the result arrives.
        assertTrue(callee.isFinishing());
        dropFinished();
        shadowOf(caller).receiveResult(request.intent, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** Logs in and taps the Mine menu row with this title; returns the screen the app asks for. */
    private static Intent fromMine(String account, String title) {
        MainActivity main = mainAs(account);
        mineTab(main);
        // The Mine menu loads after login, so the test waits for its list before looking for the
        // row.
        waitUntil("the menu", () -> !views(main.getWindow().getDecorView(), RecyclerView.class).isEmpty());
        row(main.getWindow().getDecorView(), title).findViewById(R.id.cl_item).performClick();
        return nextStarted();
    }

    /** The list row that shows text. */
    private static View row(View root, String text) {
        // Matches a TextView whose whole text equals text, then climbs to the view whose parent is
        // the RecyclerView, which is the list row itself.
        for (TextView tv : views(root, TextView.class)) {
            if (tv.getText().toString().equals(text)) {
                View v = tv;
                while (!(v.getParent() instanceof RecyclerView)) {
                    v = (View) v.getParent();
                }
                return v;
            }
        }
        throw new AssertionError("no row shows " + text + " in\n" + screenText(root));
    }

    private static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    /** The data of the (first) list on the screen, once it holds count rows. */
    private static <T> List<T> rows(Activity activity, int count) {
        // The wait needs an adapter holding exactly count items, counted in the adapter rather
        // than in laid-out children.
        RecyclerView list = views(activity.getWindow().getDecorView(), RecyclerView.class).get(0);
        waitUntil(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // The data is returned as the caller's element type without a check, so a wrong type fails
        // only where an element is used.
        return data(list);
    }

    /**
     * Waits for a list's first page (the view model's event): until it is in, the list is
     * refreshing, and a refresh asked for on a screen's return is not run.
     */
    private static void firstPage(LiveData<?> page) {
        waitUntil("the first page", () -> page.getValue() != null);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> data(RecyclerView list) {
        return (List<T>) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The express order as the backend has it now, read through the app's repository. */
    private static ExpressBean express(int id) {
        return call(callback -> DriverRepository.getInstant().getExpDetail(id, callback));
    }

    /**
     * Any substring of the screen text counts. Texts holding newlines, such as a label, a 0 and a
     * line end, pin a value to its label.
     */
    private static void waitForText(Activity activity, String... texts) {
        waitUntil(String.join(", ", texts), () -> {
            String shown = screenText(activity);
            for (String t : texts) {
                if (!shown.contains(t)) {
                    return false;
                }
            }
            return true;
        });
    }

    /** The grid cell at position, once laid out. */
    private static View tile(RecyclerView grid, int position) {
        // Waits until the grid has more than position laid-out children. In the photo grids each
        // picked photo adds a cell, so two photos give three cells.
        waitUntil("cell " + position, () -> grid.getChildCount() > position);
        return grid.getChildAt(position);
    }

    /** Picks a start date in the open time popup and confirms it. */
    private static void chooseStartDate(int year, int month, int day) {
        PopupWindow popup = popup();
        popup.getContentView().findViewById(R.id.tv_start_time).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog takes a zero-based month, so chooseStartDate(year, 6, 1) passes 5 and
        // selects the sixth month.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView start = popup.getContentView().findViewById(R.id.tv_start_time);
        // Confirm is tapped only after the start field shows the chosen date, so the filter sees
        // it.
        waitUntil("the start date", () -> start.getText().length() > 0);
        popup.getContentView().findViewById(R.id.tv_sure).performClick();
    }

    private static void confirmLatestDialog(String message) {
        // The dialog must show message before it is accepted.
        assertTrue(screenText(ShadowDialog.getLatestDialog()).contains(message));
        positive();
    }

    // ------------------------------------------------------------------ 1. express orders

    @Test
    public void expressDetailReloadsWithTheSettlementPhotosSentFromUpExpressInfo() throws IOException {
        // The express carrier's home list holds the rejected order. Its detail shows the rejection
        // reason and the current tracking number.
        MainActivity main = mainAs(EX_CARRIER);
        waitUntil("the express list", () -> screenText(main).contains("KD2024060003"));
        row(main, "KD2024060003").performClick();
        ExpressDetailActivity detail = start(ExpressDetailActivity.class, nextStarted());
        waitUntil("the detail", () -> screenText(detail).contains("拒绝理由：结算单与实际数量不符"));
        assertTrue(screenText(detail).contains("SF1000000002"));

        // Resending from the detail prefills the first field with the current tracking number.
        detail.findViewById(R.id.btn_send_plan).performClick();
        UpExpressInfoActivity up = start(UpExpressInfoActivity.class, nextStarted());
        List<EditText> fields = views(up.getWindow().getDecorView(), EditText.class);
        assertEquals("SF1000000002", fields.get(0).getText().toString());
        // Fields 0, 1 and 3 are set; the detail later shows 49 and 147.
        fields.get(0).setText("SF2000000009");
        fields.get(1).setText("49");
        fields.get(3).setText("147");
        // Two picks, one picture each: both are uploaded.
        up.findViewById(R.id.iv_pic).performClick();
        answerPicture(up, "settle1.jpg");
        // After the first photo, the add cell is at position 1, which takes the second pick.
        tile(up.findViewById(R.id.rv_settlement_pic), 1).findViewById(R.id.iv_pic).performClick();
        answerPicture(up, "settle2.jpg");
        up.findViewById(R.id.btn_submit).performClick();
        waitUntil("the upload to finish the screen", up::isFinishing);
        assertTrue(ShadowToast.showedToast("提交成功"));
        // Destroying the finished upload screen lets the detail resume and reload the order.
        dropFinished();

        waitUntil("the reload", () -> screenText(detail).contains("SF2000000009"));
        assertFalse("the order is no longer rejected", screenText(detail).contains("拒绝理由"));
        assertTrue(screenText(detail).contains("49") && screenText(detail).contains("147"));
        // The detail's photo list holds the two uploaded URLs. Tapping the second opens the viewer
        // with the whole list and index 1.
        List<String> photos = rows(detail, 2);
        tile(detail.findViewById(R.id.rv_settlement_pic), 1).performClick();
        Intent viewer = nextStarted();
        assertEquals(LookImgActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(photos, viewer.getStringArrayListExtra(LookImgActivity.EXTRA_IMAGE_URLS));
        assertEquals(1, viewer.getIntExtra(LookImgActivity.EXTRA_IMAGE_INDEX, -1));
    }

    @Test
    public void upExpressInfoSendsThePhotosStillShownWithoutATrailingComma() throws IOException {
        MainActivity main = mainAs(EX_CARRIER);
        waitUntil("the express list", () -> screenText(main).contains("KD2024060003"));
        row(main, "KD2024060003").findViewById(R.id.tv_up).performClick();
        UpExpressInfoActivity up = start(UpExpressInfoActivity.class, nextStarted());
        // Submitting with no photo is refused with a toast.
        up.findViewById(R.id.btn_submit).performClick();
        assertEquals("请上传结算单", ShadowToast.getTextOfLatestToast());
        RecyclerView grid = up.findViewById(R.id.rv_settlement_pic);
        tile(grid, 0).findViewById(R.id.iv_pic).performClick();
        answerPicture(up, "kept.jpg");
        tile(grid, 1).findViewById(R.id.iv_pic).performClick();
        answerPicture(up, "removed.jpg");
        // Two photos plus the add cell make three cells, and removing cell 1 drops the second
        // photo before the submit.
        waitUntil("three cells", () -> grid.getChildCount() == 3);
        tile(grid, 1).findViewById(R.id.iv_remove).performClick();
        up.findViewById(R.id.btn_submit).performClick();
        waitUntil("the submit", up::isFinishing);
        dropFinished();
        // The stored order now carries one URL, whose file holds the kept photo's content.
        String url = express(3).getDownSettleImg();
        assertEquals("kept.jpg", fetch(url));

        // Sent again with the kept photo only: the same single URL.
        waitUntil("the list reload", () -> url.equals(((ExpressBean) data(main.findViewById(R.id.rv_list)).get(1)).getDownSettleImg()));
        // The upload screen reopens with the kept photo and the add cell, two cells in all.
        row(main, "KD2024060003").findViewById(R.id.tv_up).performClick();
        UpExpressInfoActivity again = start(UpExpressInfoActivity.class, nextStarted());
        waitUntil("the kept photo", () -> ((RecyclerView) again.findViewById(R.id.rv_settlement_pic)).getChildCount() == 2);
        again.findViewById(R.id.btn_submit).performClick();
        waitUntil("the submit", again::isFinishing);
        assertEquals(url, express(3).getDownSettleImg());
    }

    // ------------------------------------------------------------------ 2. invoices

    @Test
    public void invoiceManageFiltersByStatusAndDateAndOpensTheDetail() {
        // The carrier's invoice list starts with two invoices.
        InvoiceManageActivity invoices = start(InvoiceManageActivity.class, fromMine(CARRIER, "开票管理"));
        rows(invoices, 2);
        // Status row 2 keeps the one finished invoice, and row 0 shows both again.
        invoices.findViewById(R.id.view_invoic_status).performClick();
        choosePopupRow(2);
        List<InvoiceBean> finished = rows(invoices, 1);
        assertEquals("KP2024050001", finished.get(0).getInvoicingNo());
        invoices.findViewById(R.id.view_invoic_status).performClick();
        choosePopupRow(0);
        rows(invoices, 2);
        // The chosen start date keeps only the later invoice; reset in the same popup restores
        // both.
        invoices.findViewById(R.id.view_apply_time).performClick();
        chooseStartDate(2024, 6, 1);
        List<InvoiceBean> june = rows(invoices, 1);
        assertEquals("KP2024060001", june.get(0).getInvoicingNo());

        invoices.findViewById(R.id.view_apply_time).performClick();
        popup().getContentView().findViewById(R.id.tv_reset).performClick();
        rows(invoices, 2);
        // The row is found by its full number line. It opens the detail, which shows the finished
        // status label.
        row(invoices, "开票单号：KP2024050001").findViewById(R.id.cl_item).performClick();
        InvoiceDetailActivity detail = start(InvoiceDetailActivity.class, nextStarted());
        waitUntil("the detail", () -> screenText(detail).contains("00000001"));
        assertTrue(screenText(detail).contains(string(R.string.invoice_finish)));
    }

    @Test
    public void applyInvoiceSumsTheSelectedRowsAndApplies() {
        InvoiceManageActivity invoices = start(InvoiceManageActivity.class, fromMine(CARRIER, "开票管理"));
        invoices.findViewById(R.id.tv_right).performClick();
        ApplyInvoiceActivity apply = start(ApplyInvoiceActivity.class, nextStarted());
        rows(apply, 2);
        // Applying with nothing selected is refused.
        apply.findViewById(R.id.btn_apply).performClick();
        assertEquals(string(R.string.please_choose_apply_waybill), ShadowToast.getTextOfLatestToast());
        // Selecting one waybill totals 2754. Select-all totals 5389 and switches the button to its
        // cancel label, so the other waybill is 5389 − 2754 = 2635.
        row(apply, "运单号：YD2024060108").performClick();
        waitForText(apply, "2754");
        apply.findViewById(R.id.tv_right).performClick();
        waitForText(apply, "5389", "取消全选");
        // Tapping the second waybill again deselects it. The application covers only the first,
        // and the list then holds just the second.
        row(apply, "运单号：YD2024060109").performClick();
        apply.findViewById(R.id.btn_apply).performClick();
        waitForToast("申请成功");
        List<WaybillBean> left = rows(apply, 1);
        assertEquals("YD2024060109", left.get(0).getRoadNo());
    }

    @Test
    public void selectAllFollowsRowsSelectedByHand() {
        InvoiceManageActivity invoices = start(InvoiceManageActivity.class, fromMine(CARRIER, "开票管理"));
        invoices.findViewById(R.id.tv_right).performClick();
        ApplyInvoiceActivity apply = start(ApplyInvoiceActivity.class, nextStarted());
        rows(apply, 2);
        // Both rows picked by hand give the select-all total, together with the cancel label.
        row(apply, "运单号：YD2024060108").performClick();
        row(apply, "运单号：YD2024060109").performClick();
        waitForText(apply, "5389", "取消全选");
        // Every row picked by hand: one tap on 取消全选 clears them all.
        apply.findViewById(R.id.tv_right).performClick();
        waitForText(apply, "开票金额：\n0\n", "全选");
        apply.findViewById(R.id.tv_right).performClick();
        waitForText(apply, "5389", "取消全选");
        // One row dropped by hand: one tap on 全选 picks every row again.
        row(apply, "运单号：YD2024060109").performClick();
        // Dropping the second row brings the total back to 2754 and the label back to select all.
        waitForText(apply, "2754", "全选");
        apply.findViewById(R.id.tv_right).performClick();
        waitForText(apply, "5389", "取消全选");
    }

    @Test
    public void exCarrierAppliesForExpressOrders() {
        InvoiceManageActivity invoices = start(InvoiceManageActivity.class, fromMine(EX_CARRIER, "开票管理"));
        invoices.findViewById(R.id.tv_right).performClick();
        ApplyInvoiceActivity apply = start(ApplyInvoiceActivity.class, nextStarted());
        rows(apply, 1);
        // The express carrier has one order to apply for, and selecting it totals 100.
        row(apply, "运单号：KD2024050010").performClick();
        waitForText(apply, "100");
        // After applying, the total returns to 0 and the applied order leaves the list.
        apply.findViewById(R.id.btn_apply).performClick();
        waitForText(apply, "开票金额：\n0\n");
        rows(apply, 0);
        assertTrue(ShadowToast.showedToast("申请成功"));
    }

    // ------------------------------------------------------------------ 3. settlements and cash flow

    @Test
    public void settlementManageFiltersByStatusAndDate() {
        SettlementManageActivity settlements = start(SettlementManageActivity.class, fromMine(CARRIER, "结算管理"));
        rows(settlements, 2);
        settlements.findViewById(R.id.view_settlement_status).performClick();
        // Status row 1 keeps the paid settlement with its paid label, and row 2 keeps the one
        // still being paid.
        choosePopupRow(1);
        List<SettlementBean> paid = rows(settlements, 1);
        assertEquals("JS2024050001", paid.get(0).getSettleNo());
        waitForText(settlements, string(R.string.already_payment));
        settlements.findViewById(R.id.view_settlement_status).performClick();
        choosePopupRow(2);
        // Both filters give one row, so rows alone could accept the row left from the last filter.
        // The outer wait polls until that row is the other settlement.
        waitUntil("the paying one", () -> "JS2024060001".equals(((SettlementBean) rows(settlements, 1).get(0)).getSettleNo()));
        settlements.findViewById(R.id.view_settlement_status).performClick();
        choosePopupRow(0);
        rows(settlements, 2);
        // With the status reset, the chosen start date keeps only the later settlement.
        settlements.findViewById(R.id.view_apply_time).performClick();
        chooseStartDate(2024, 6, 1);
        waitUntil("the June one", () -> "JS2024060001".equals(((SettlementBean) rows(settlements, 1).get(0)).getSettleNo()));
    }

    @Test
    public void accountDetailShowsTheCashFlowAndOpensTheVoucher() {
        AccountDetailActivity account = start(AccountDetailActivity.class, fromMine(CARRIER, "资金明细"));
        rows(account, 1);
        waitForText(account, "结算单号：JS2024050001", "2600", "江南建材贸易有限公司");
        // The voucher link opens the image viewer with a list of just that settlement's voucher
        // URL. The viewer is then built to see that it opens.
        row(account, "结算单号：JS2024050001").findViewById(R.id.tv_look_voucher).performClick();
        Intent viewer = nextStarted();
        assertEquals(LookImgActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("[https://app-server.example/files/voucher-JS2024050001.jpg]",
                String.valueOf(viewer.getStringArrayListExtra(LookImgActivity.EXTRA_IMAGE_URLS)));
        start(LookImgActivity.class, viewer);
    }

    // ------------------------------------------------------------------ 4. evaluations, consultations and complaints

    @Test
    public void evalListsAndDeletesTheDriversEvaluation() {
        EvalActivity eval = start(EvalActivity.class, fromMine(DRIVER, "评价管理"));
        rows(eval, 1);
        waitForText(eval, "YD2024060109", "准时到达，服务很好");
        // Deleting the driver's only evaluation needs the delete prompt confirmed and then empties
        // the list.
        row(eval, "准时到达，服务很好").findViewById(R.id.tv_delete).performClick();
        confirmLatestDialog(string(R.string.sure_delete_eval));
        waitForToast("删除成功");
        rows(eval, 0);
    }

    @Test
    public void addsAComplaintAboutAChosenWaybillThenListsAndDeletesIt() throws IOException {
        ConsultationComplaintsActivity list = start(ConsultationComplaintsActivity.class, fromMine(DRIVER, "咨询投诉"));
        // Waiting for the first page makes the empty list a loaded result rather than one not yet
        // filled.
        firstPage(new ViewModelProvider(list).get(ConsultationComplaintsViewModel.class).consultationComplaintsEvent);
        rows(list, 0);
        // Adding is started for a result, as is choosing a waybill inside it. Each result is
        // handed back with returnResult.
        list.findViewById(R.id.tv_right).performClick();
        IntentForResult addRequest = shadowOf(list).getNextStartedActivityForResult();
        AddConsultComplainActivity add = start(AddConsultComplainActivity.class, addRequest.intent);
        add.findViewById(R.id.tv_type).performClick();
        // Type option 1 is a complaint; it is stored as type 2.
        chooseOption(1);
        add.findViewById(R.id.tv_complain_waybill).performClick();
        IntentForResult chooseRequest = shadowOf(add).getNextStartedActivityForResult();
        ChooseWaybillActivity choose = start(ChooseWaybillActivity.class, chooseRequest.intent);
        rows(choose, 2);
        // Tapping a row finishes the chooser with that waybill.
        row(choose, "运单号：YD2024060108").performClick();
        returnResult(add, chooseRequest, choose);
        add.findViewById(R.id.tv_complain_object).performClick();
        // Object option 3 shows the driver label and is stored as category "4".
        chooseOption(3);
        views(add.getWindow().getDecorView(), EditText.class).get(0).setText("到场晚了两小时");
        // The photo is uploaded, and its file content is later read back through the stored annex.
        add.findViewById(R.id.iv_pic).performClick();
        answerPicture(add, "complaint.jpg");
        waitForUpload();
        waitForText(add, "投诉", "YD2024060108", "司机");
        add.findViewById(R.id.btn_submit).performClick();
        waitUntil("the submit", add::isFinishing);
        returnResult(list, addRequest, add);

        // The reloaded list holds the new complaint, shown as pending.
        List<ConsultationComplaintsBean> complaints = rows(list, 1);
        ConsultationComplaintsBean sent = complaints.get(0);
        assertEquals(2, sent.getType());
        assertEquals("YD2024060108", sent.getOrderNum());
        assertEquals("4", sent.getComplaintObjectCategories());
        assertEquals("complaint.jpg", fetch(sent.getAnnex()));
        waitForText(list, "投诉", "待处理", "到场晚了两小时");
        // Deleting needs the delete prompt confirmed and leaves the list empty.
        row(list, "到场晚了两小时").findViewById(R.id.tv_delete).performClick();
        confirmLatestDialog(string(R.string.sure_delete_complaints));
        rows(list, 0);
    }

    @Test
    public void aComplaintNeedsAWaybillAndAnObjectAConsultationOnlyContent() {
        ConsultationComplaintsActivity list = start(ConsultationComplaintsActivity.class, fromMine(DRIVER, "咨询投诉"));
        firstPage(new ViewModelProvider(list).get(ConsultationComplaintsViewModel.class).consultationComplaintsEvent);
        rows(list, 0);
        list.findViewById(R.id.tv_right).performClick();
        IntentForResult addRequest = shadowOf(list).getNextStartedActivityForResult();
        AddConsultComplainActivity add = start(AddConsultComplainActivity.class, addRequest.intent);
        EditText content = views(add.getWindow().getDecorView(), EditText.class).get(0);
        // Checks come in order: content first, then, for a complaint, the waybill.
        add.findViewById(R.id.btn_submit).performClick();
        assertEquals(string(R.string.please_input_complain_content), ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.tv_type).performClick();
        chooseOption(1);
        content.setText("运费何时结算");
        add.findViewById(R.id.btn_submit).performClick();
        assertEquals(string(R.string.please_choose_complain_waybill), ShadowToast.getTextOfLatestToast());
        // Switching to consultation (option 0) drops the waybill requirement, and the submit goes
        // through with type 1.
        add.findViewById(R.id.tv_type).performClick();
        chooseOption(0);
        add.findViewById(R.id.btn_submit).performClick();
        waitUntil("the submit", add::isFinishing);
        returnResult(list, addRequest, add);
        ConsultationComplaintsBean sent = (ConsultationComplaintsBean) rows(list, 1).get(0);
        assertEquals(1, sent.getType());
        waitForText(list, "咨询", "运费何时结算");
    }

    // ------------------------------------------------------------------ 5. abnormal reports

    @Test
    public void reportsAnAbnormalWithTypePhonePhotosAndLocation() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        // Location permissions and a last known GPS fix are set before the screen opens, so the
        // report can carry a position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(32.06);
        fix.setLongitude(118.79);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        AbnormalReportActivity reports = start(AbnormalReportActivity.class, fromMine(DRIVER, "异常记录"));
        firstPage(new ViewModelProvider(reports).get(AbnormalReportViewModel.class).abnormalListEvent);
        rows(reports, 0);
        reports.findViewById(R.id.tv_right).performClick();
        IntentForResult upRequest = shadowOf(reports).getNextStartedActivityForResult();
        UpAbnormalActivity up = start(UpAbnormalActivity.class, upRequest.intent);
        // Reporting without a type is refused.
        up.findViewById(R.id.btn_report).performClick();
        assertEquals("请选择异常类型", ShadowToast.getTextOfLatestToast());
        // The type list fills from a dictionary, and the test waits for all five entries before
        // opening the type picker.
        List<String> types = new ViewModelProvider(up).get(UpAbnormalViewModel.class).optionList;
        waitUntil("the logistics_abnormal_type dictionary", () -> types.size() == 5);
        up.findViewById(R.id.tv_abnormal_type).performClick();
        // Entry 2 shows its label and is stored as type "3".
        choose(2);
        waitForText(up, "货物损坏");
        List<EditText> fields = views(up.getWindow().getDecorView(), EditText.class);
        // Field 0 is the description and field 1 the phone; the list shows both afterwards.
        fields.get(0).setText("外包装破损");
        fields.get(1).setText("13800000001");
        RecyclerView grid = up.findViewById(R.id.recycler_view);
        // Two photos are uploaded and the second is removed, so the annex holds only the first.
        tile(grid, 0).findViewById(R.id.iv_pic).performClick();
        answerPicture(up, "damage.jpg");
        waitForUpload();
        tile(grid, 1).findViewById(R.id.iv_pic).performClick();
        answerPicture(up, "wrong.jpg");
        waitForUpload();
        waitUntil("three cells", () -> grid.getChildCount() == 3);
        tile(grid, 1).findViewById(R.id.iv_remove).performClick();
        up.findViewById(R.id.btn_report).performClick();
        waitUntil("the report", up::isFinishing);
        returnResult(reports, upRequest, up);

        AbnormalBean sent = (AbnormalBean) rows(reports, 1).get(0);
        assertEquals("3", sent.getType());
        assertEquals("damage.jpg", fetch(sent.getAnnex()));
        // The fix is sent as a JSON object holding latitude and longitude as strings.
        assertEquals("{\"lat\":\"32.06\",\"lng\":\"118.79\"}", sent.getPosition());
        assertEquals("司机/安卓端", sent.getRoleType());
        waitForText(reports, "外包装破损", "13800000001");
    }

    // ------------------------------------------------------------------ 6. transport ranking

    @Test
    public void rankingListsDriversAndADriverSeesTheirOwnRank() {
        DriverTransportRankActivity rank = start(DriverTransportRankActivity.class, fromMine(DRIVER, "司机运输排名"));
        // A driver sees three ranked drivers, with own rank 1 and a transport count of 2.
        List<TransportRankBean> drivers = rows(rank, 3);
        assertEquals("张建国", drivers.get(0).getDriverName());
        // The own rank loads apart from the list, so it is polled rather than read once.
        waitUntil("the own rank", () -> "1".contentEquals(((TextView) rank.findViewById(R.id.tv_mine_rank)).getText()));
        assertEquals("2", ((TextView) rank.findViewById(R.id.tv_transport_count)).getText().toString());
        assertTrue(screenText(rank).contains("我的排名"));
    }

    @Test
    public void onlyADriverSeesTheOwnRank() {
        // A carrier sees the same three rows but no own-rank section.
        DriverTransportRankActivity rank = start(DriverTransportRankActivity.class, fromMine(CARRIER, "司机运输排名"));
        rows(rank, 3);
        assertFalse(screenText(rank).contains("我的排名"));
    }
}
