/*
 * Robolectric tests that drive the carrier's and drivers' fleet screens end to end. Most tests log
 * in and open their screen from the Mine tab through fromMine; one reaches the driver chooser from
 * the plan tab instead. Each test acts on views found by id or hint, then polls with
 * waitUntil-based helpers until the screen shows the expected text, because loading, uploads and
 * readings finish asynchronously. A screen started for a result is built by hand, and its result
 * is passed back with receiveResult so the list reloads; the other screens are opened with
 * openNext, and the list is checked after they finish. The row helpers search only the laid-out
 * children of a screen's first RecyclerView, which is why the class runs on a 2000dp-tall screen.
 */
package com.belrezo.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.ui.assignDriver.AssignDriverActivity;
import com.belrezo.driver.ui.driverInfo.DriverInfoActivity;
import com.belrezo.driver.ui.driverList.DriverListActivity;
import com.belrezo.driver.ui.driverManage.DriverManageActivity;
import com.belrezo.driver.ui.driverManage.RegisterShortDriverActivity;
import com.belrezo.driver.ui.main.activity.MainActivity;
import com.belrezo.driver.ui.truckManage.BindTruckActivity;
import com.belrezo.driver.ui.truckManage.RegisterShortTruckActivity;
import com.belrezo.driver.ui.truckManage.RegisterTruckActivity;
import com.belrezo.driver.ui.truckManage.TruckManageActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The carrier's drivers (DriverManage, DriverInfo, RegisterShortDriver, DriverList) and the trucks (TruckManage,
 * RegisterTruck, BindTruck, RegisterShortTruck), run from Main's Mine tab against the backend stand-in.
 * A tall screen keeps every list row laid out.
 */
@Config(qualifiers = "h2000dp")
public class FleetJobsTest extends AppTestBase {

    /**
     * Text that a photo pick answers with, read as the face of an identity card. The add-driver
     * test expects its name, number, birth date, address and end of validity to fill the form.
     */
    private static final String ID_FACE = "{\"name\":\"孙新\",\"sex\":\"1\",\"idNumber\":\"320102199001010033\","
            + "\"birthDate\":\"1990-01-01\",\"address\":\"南京市鼓楼区1号\",\"validFrom\":\"2020-01-01\",\"validTo\":\"2040-01-01\"}";
    /**
     * Licence reading whose class, end date and issuing authority the tests look for on the form
     * after the licence front is picked.
     */
    private static final String LICENCE = "{\"licenseNumber\":\"320102199001010033\",\"approvedType\":\"B2\","
            + "\"validFrom\":\"2020-02-02\",\"validTo\":\"2030-02-02\",\"issueAuthority\":\"南京市公安局交通管理局\"}";

    // ---------------------------------------------------------------- drivers

    @Test
    public void driverManageFiltersSearchesAndShowsADriver() {
        // The carrier's list starts with three drivers. The state filter, the name search and the
        // detail view are each checked against that count.
        DriverManageActivity manage = fromMine(CARRIER, "司机管理", DriverManageActivity.class);
        waitFor(manage, "赵大勇", "刘小明", "张建国");

        // Row 3 of the state popup keeps exactly one row, the refused driver; row 0 then restores
        // all three.
        manage.findViewById(R.id.tv_driver_state).performClick();
        choosePopupRow(3);
        waitUntil("only refused drivers", () -> rows(manage).getAdapter().getItemCount() == 1 && shows(manage, "赵大勇"));
        manage.findViewById(R.id.tv_driver_state).performClick();
        choosePopupRow(0);
        waitUntil("all drivers again", () -> rows(manage).getAdapter().getItemCount() == 3);

        // A one-character name fragment matches one of the three drivers once search is tapped.
        byHint(manage, "姓名").setText("刘");
        manage.findViewById(R.id.tv_search).performClick();
        waitUntil("the search", () -> rows(manage).getAdapter().getItemCount() == 1 && shows(manage, "刘小明"));
        // Emptying the name field is enough to reload the full list, with no search tap.
        byHint(manage, "姓名").setText("");
        waitUntil("clearing the name reloads all", () -> rows(manage).getAdapter().getItemCount() == 3);

        // The detail link starts DriverInfoActivity for a result, and the test builds that screen
        // from the recorded intent.
        row(manage, "张建国").findViewById(R.id.tv_look_detail).performClick();
        DriverInfoActivity detail = open(DriverInfoActivity.class, shadowOf(manage).getNextStartedActivityForResult().intent);
        waitFor(detail, "司机详情信息", "13800000001", "张建国", "320102198005010011", "江苏省南京市玄武区", "A2");
        // In view-only mode neither the edit button nor the approve button is shown.
        assertFalse(detail.findViewById(R.id.btn_change_driver_info).isShown());
        assertFalse(detail.findViewById(R.id.btn_pass).isShown());
    }

    @Test
    public void auditRejectsADriverWithAReason() {
        DriverManageActivity manage = fromMine(CARRIER, "司机管理", DriverManageActivity.class);
        waitFor(manage, "刘小明");
        // The audit link of a pending driver opens DriverInfoActivity in audit mode, titled for
        // auditing.
        row(manage, "刘小明").findViewById(R.id.tv_audit).performClick();
        IntentForResult asked = shadowOf(manage).getNextStartedActivityForResult();
        DriverInfoActivity audit = open(DriverInfoActivity.class, asked.intent);
        waitFor(audit, "审核司机信息", "13800000011");

        // Refusing asks for a reason in a dialog. Confirming it sends the audit and finishes the
        // screen with RESULT_OK.
        audit.findViewById(R.id.btn_refuse).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.et_reject_reason)).setText("身份证照片不清晰");
        reason.findViewById(R.id.btn_sure).performClick();
        waitUntil("the audit answer", audit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(audit).getResultCode());

        // Nothing delivers the result in this test, so it is handed to the list by hand; the list
        // reload then shows the driver as refused.
        shadowOf(manage).receiveResult(asked.intent, shadowOf(audit).getResultCode(), shadowOf(audit).getResultIntent());
        waitUntil("the row refused", () -> rowText(manage, "刘小明").contains("审核拒绝"));
    }

    @Test
    public void editingADriverSendsTheFormAndReloadsTheList() {
        DriverManageActivity manage = fromMine(CARRIER, "司机管理", DriverManageActivity.class);
        waitFor(manage, "张建国");
        // The change link opens the same DriverInfoActivity in edit mode, filled with the stored
        // driver and company.
        row(manage, "张建国").findViewById(R.id.tv_change).performClick();
        IntentForResult asked = shadowOf(manage).getNextStartedActivityForResult();
        DriverInfoActivity edit = open(DriverInfoActivity.class, asked.intent);
        waitFor(edit, "修改司机信息", "张建国", "华运物流有限公司");
        // Only back leaves the form, and in edit mode only after a confirmation.
        Dialog before = ShadowDialog.getLatestDialog();
        // A volume key is ignored: the screen stays open and the latest dialog is still the one
        // recorded before.
        edit.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertTrue(!edit.isFinishing() && ShadowDialog.getLatestDialog() == before);
        // Back does not finish the edit screen but shows a confirmation dialog, which is dismissed
        // so editing can go on.
        edit.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(!edit.isFinishing() && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // Submitting at once fails on the first missing photo, the identity card face.
        edit.findViewById(R.id.btn_change_driver_info).performClick();
        waitForToast("请上传身份证人像面");
        // A photo whose text cannot be read is rejected with a toast and fills nothing.
        pick(edit, R.id.iv_id_front, "not a picture of text");
        waitForToast("识别失败，请上传清晰的照片");
        // A reading that has no sex fills the rest and leaves the sex as it was.
        pick(edit, R.id.iv_id_front, "{\"name\":\"张建国\",\"idNumber\":\"320102198005010022\",\"birthDate\":\"1980-05-01\","
                + "\"address\":\"中山路1号\",\"validFrom\":\"2015-01-01\",\"validTo\":\"2035-01-01\"}");
        waitFor(edit, "320102198005010022", "男");
        // Sides that need no reading take any content; the later submit succeeds with them.
        pick(edit, R.id.iv_id_reverse, "emblem");
        // The licence reading sets the driving class, which is awaited before going on.
        pick(edit, R.id.iv_driver_front, LICENCE);
        waitFor(edit, "B2");
        pick(edit, R.id.iv_driver_reverse, "back");
        pick(edit, R.id.iv_certificate_front, "certificate");
        // Both certificate dates take the picker's value as it opens, confirmed unchanged.
        okPicker(edit, R.id.tv_certificate_start_time);
        okPicker(edit, R.id.tv_certificate_end_time);
        // The changed name is what the list must show once the edit result is handed back.
        byHint(edit, "请输入姓名").setText("张建军");
        edit.findViewById(R.id.btn_change_driver_info).performClick();
        waitUntil("the change answer", edit::isFinishing);

        // Passing the result back makes the list reload and show the edited name.
        shadowOf(manage).receiveResult(asked.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor(manage, "张建军");
    }

    @Test
    public void addsADriverAfterThePhoneCheckWithDocumentsRecognised() {
        DriverManageActivity manage = fromMine(CARRIER, "司机管理", DriverManageActivity.class);
        waitFor(manage, "张建国");
        // The add tile opens DriverInfoActivity without a result request; the long-distance title
        // confirms add mode.
        manage.findViewById(R.id.cl_add_driver).performClick();
        DriverInfoActivity add = openNext(DriverInfoActivity.class);
        waitFor(add, "长途司机");

        // An empty form stops at the first missing photo, the same check as in edit mode.
        add.findViewById(R.id.btn_add_driver_info).performClick();
        waitForToast("请上传身份证人像面");
        // The phone check runs on its own button: a number already held by a driver is refused,
        // and a new number is reported free.
        byHint(add, "请输入手机号").setText("13800000011");
        add.findViewById(R.id.tv_check_phone).performClick();
        waitForToast("该手机号已存在司机");
        byHint(add, "请输入手机号").setText("13900000009");
        add.findViewById(R.id.tv_check_phone).performClick();
        waitForToast("手机号可用");

        // A single identity reading fills name, sex, number, birth date, address and end of
        // validity together.
        pick(add, R.id.iv_id_front, ID_FACE);
        waitFor(add, "孙新", "男", "320102199001010033", "1990-01-01", "南京市鼓楼区1号", "2040-01-01");
        pick(add, R.id.iv_id_reverse, "emblem");
        pick(add, R.id.iv_driver_front, LICENCE);
        waitFor(add, "B2", "2030-02-02", "南京市公安局交通管理局");
        pick(add, R.id.iv_driver_reverse, "back");
        pick(add, R.id.iv_certificate_front, "certificate");
        // The area and both certificate dates take the pickers' values; only the qualification
        // number is typed.
        okPicker(add, R.id.tv_area);
        okPicker(add, R.id.tv_certificate_start_time);
        okPicker(add, R.id.tv_certificate_end_time);
        byHint(add, "请输入从业资格证号").setText("QC999");
        add.findViewById(R.id.btn_add_driver_info).performClick();
        waitUntil("the add answer", add::isFinishing);
        // The success toast is read once the screen is finishing, so it is the latest toast shown.
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        // With no result passed back, the list still shows the new driver as pending, along with
        // the checked phone number.
        waitUntil("the new driver listed", () -> rowText(manage, "孙新").contains("待审核") && shows(manage, "13900000009"));
    }

    @Test
    public void registersAShortDriverWhoCanThenBeApproved() {
        DriverManageActivity manage = fromMine(CARRIER, "司机管理", DriverManageActivity.class);
        waitFor(manage, "张建国");
        manage.findViewById(R.id.cl_add_short_driver).performClick();
        RegisterShortDriverActivity register = openNext(RegisterShortDriverActivity.class);
        waitFor(register, "短途司机");
        // A short-distance driver needs only a name and a phone. Submitting with the name alone
        // asks for the phone.
        byHint(register, "请输入姓名").setText("钱短驳");
        register.findViewById(R.id.btn_register).performClick();
        waitForToast("请输入手机号");
        byHint(register, "请输入手机号").setText("13900000077");
        register.findViewById(R.id.btn_register).performClick();
        // After registering, the list shows the new driver as pending.
        waitUntil("the register answer", register::isFinishing);
        waitUntil("the short driver listed", () -> rowText(manage, "钱短驳").contains("待审核"));

        // The pass button on the audit screen approves. The row turns to approved only after the
        // result reaches the list.
        row(manage, "钱短驳").findViewById(R.id.tv_audit).performClick();
        IntentForResult asked = shadowOf(manage).getNextStartedActivityForResult();
        DriverInfoActivity audit = open(DriverInfoActivity.class, asked.intent);
        waitFor(audit, "钱短驳");
        audit.findViewById(R.id.btn_pass).performClick();
        waitUntil("the audit answer", audit::isFinishing);
        shadowOf(manage).receiveResult(asked.intent, shadowOf(audit).getResultCode(), shadowOf(audit).getResultIntent());
        waitUntil("the driver approved", () -> rowText(manage, "钱短驳").contains("审核通过"));
    }

    @Test
    public void driverListHandsTheChosenDriverBackToAssignDriver() {
        MainActivity main = mainAs(CARRIER);
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        // Tab 1 of the bottom navigation lists plans. The loop taps the first visible assign link
        // on each poll until a started screen is recorded, since the plans load asynchronously.
        nav.setSelectedItemId(nav.getMenu().getItem(1).getItemId());
        // A one-slot array lets the lambda hand the started intent out to the test.
        Intent[] next = new Intent[1];
        waitUntil("a plan to assign", () -> {
            for (View v : views(main.getWindow().getDecorView(), View.class)) {
                if (v.getId() == R.id.tv_assign && v.isShown()) {
                    v.performClick();
                    break;
                }
            }
            return (next[0] = nextStarted()) != null;
        });
        AssignDriverActivity assign = open(AssignDriverActivity.class, next[0]);
        waitFor(assign, "请选择司机");
        // The driver field opens DriverListActivity for a result.
        assign.findViewById(R.id.tv_driver).performClick();
        IntentForResult asked = shadowOf(assign).getNextStartedActivityForResult();
        DriverListActivity list = open(DriverListActivity.class, asked.intent);
        waitFor(list, "选择司机", "张建国");
        // The chooser lists approved drivers only, so the pending driver from the manage list is
        // absent.
        assertFalse("only approved drivers", shows(list, "刘小明"));

        // A search that matches nobody empties the list.
        byHint(list, "请输入司机姓名或手机号").setText("none such");
        list.findViewById(R.id.tv_search).performClick();
        waitUntil("an empty search", () -> rows(list).getAdapter().getItemCount() == 0);
        // A phone fragment also matches: 0001 finds the driver whose detail was shown in the first
        // test.
        byHint(list, "请输入司机姓名或手机号").setText("0001");
        list.findViewById(R.id.tv_search).performClick();
        waitFor(list, "张建国");
        // Tapping a row finishes the chooser at once, with the driver in the result that the
        // assign screen then shows.
        row(list, "张建国").performClick();
        assertTrue(list.isFinishing());
        shadowOf(assign).receiveResult(asked.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        waitFor(assign, "张建国");
    }

    // ---------------------------------------------------------------- trucks

    @Test
    public void truckManageListsByRoleFiltersAndUnbinds() {
        // The carrier sees three trucks. Row 1 of the state popup keeps only the one waiting for
        // audit.
        TruckManageActivity fleet = fromMine(CARRIER, "车辆管理", TruckManageActivity.class);
        waitFor(fleet, "苏A12345", "苏B67890", "苏C24680");
        clearTapGuard();
        fleet.findViewById(R.id.tv_state).performClick();
        choosePopupRow(1);
        waitUntil("only trucks waiting", () -> rows(fleet).getAdapter().getItemCount() == 1 && shows(fleet, "苏C24680"));
        clearTapGuard();
        fleet.findViewById(R.id.tv_state).performClick();
        choosePopupRow(0);
        // Row 0 resets the state before a search by a fragment of the plate, which leaves one
        // truck.
        byHint(fleet, "请输入车牌号").setText("B678");
        fleet.findViewById(R.id.tv_search).performClick();
        waitUntil("the plate search", () -> rows(fleet).getAdapter().getItemCount() == 1 && shows(fleet, "苏B67890"));
        // The carrier's screen is finished before the test logs in again as a driver.
        fleet.finish();

        // The driver's screen lists only the one truck bound to that driver.
        TruckManageActivity mine = fromMine(DRIVER, "车辆管理", TruckManageActivity.class);
        waitUntil("the driver's own truck", () -> rows(mine).getAdapter().getItemCount() == 1 && shows(mine, "苏A12345"));
        // Unbinding asks for confirmation. After it, the list is empty and a success toast shows.
        row(mine, "苏A12345").findViewById(R.id.tv_unbind).performClick();
        positive();
        waitUntil("the truck unbound", () -> rows(mine).getAdapter().getItemCount() == 0);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registersATruckWithFourPhotosTheLicenceRecognisedPickersAndDates() {
        TruckManageActivity fleet = fromMine(DRIVER, "车辆管理", TruckManageActivity.class);
        waitFor(fleet, "苏A12345");
        // The add tile offers a choice: option 0 registers a new truck, and option 1, used in the
        // bind test, binds an existing one.
        fleet.findViewById(R.id.cl_add_truck).performClick();
        chooseOption(0);
        RegisterTruckActivity register = openNext(RegisterTruckActivity.class);
        waitFor(register, "注册车辆", "提交");
        // Focus leaving the plate field runs the duplicate check, and a plate already registered
        // gives a toast.
        TextView plate = byHint(register, "请输入车牌号");
        plate.setText("苏A12345");
        plate.requestFocus();
        plate.clearFocus();
        waitForToast("该车牌号已注册");

        // As for drivers, a photo with no readable text is rejected with a toast.
        pick(register, R.id.iv_driver_license_front, "not a picture of text");
        waitForToast("识别失败，请上传清晰的照片");
        // A reading of the licence front fills plate, VIN and vehicle type.
        pick(register, R.id.iv_driver_license_front,
                "{\"licensePlateNumber\":\"苏E11111\",\"vinCode\":\"LVIN0000000000009\",\"vehicleType\":\"重型普通货车\"}");
        waitFor(register, "苏E11111", "LVIN0000000000009", "重型普通货车");
        // The licence back gives the overall size in millimetres as length×width×height. The form
        // shows each in metres with two decimals, so 9600×2450×3900mm becomes 9.60, 2.45 and 3.90.
        pick(register, R.id.iv_driver_license_reverse, "{\"overallDimension\":\"9600×2450×3900mm\"}");
        waitFor(register, "9.60", "2.45", "3.90");
        pick(register, R.id.iv_road_transport, "road transport");
        pick(register, R.id.iv_driver_license_test, "inspection");
        // Dictionary entries are picked by position: item 1 for plate colour, 0 for energy type
        // and 2 for axle count. The later wait checks the labels these give.
        chooseItem(register, R.id.tv_truck_plate_color, 1);
        chooseItem(register, R.id.tv_energy_type, 0);
        chooseItem(register, R.id.tv_axle_num, 2);
        byHint(register, "请输入核定载质量").setText("18");
        byHint(register, "请输入总质量").setText("25000");
        // Even with the weights filled in, the submit stops on the missing road transport number.
        register.findViewById(R.id.btn_register).performClick();
        waitForToast("请输入道路运输证号");
        byHint(register, "请输入道路运输证号").setText("RT320100");
        // Start, end and validity dates and the jurisdiction all take the pickers' values; the
        // jurisdiction comes out as a province, city and district path.
        okPicker(register, R.id.tv_start_time);
        okPicker(register, R.id.tv_end_time);
        okPicker(register, R.id.tv_validity_date);
        okPicker(register, R.id.tv_jurisdiction);
        waitFor(register, "黄色", "汽油", "四轴", "北京市北京市东城区");
        register.findViewById(R.id.btn_register).performClick();
        waitUntil("the register answer", register::isFinishing);
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        // The list the driver came from shows the new plate as pending, with no result passed
        // back.
        waitUntil("the new truck listed", () -> rowText(fleet, "苏E11111").contains("待审核"));
    }

    @Test
    public void changesATruckOfFourPointTwoMetresWithoutARoadTransportCertificate() {
        TruckManageActivity fleet = fromMine(CARRIER, "车辆管理", TruckManageActivity.class);
        waitFor(fleet, "苏A12345");
        // The change link opens RegisterTruckActivity in change mode, filled from the stored
        // truck.
        row(fleet, "苏A12345").findViewById(R.id.tv_change).performClick();
        RegisterTruckActivity change = openNext(RegisterTruckActivity.class);
        // The labels of the stored dictionary values show.
        waitFor(change, "车辆变更", "黄色", "大型汽车号牌", "柴油", "营运", "六轴", "重型半挂牵引车", "16.5", "华运物流有限公司");

        // A new licence reading replaces the stored plate.
        pick(change, R.id.iv_driver_license_front,
                "{\"licensePlateNumber\":\"苏A12346\",\"vinCode\":\"LZZ1CLVB0JA000001\",\"vehicleType\":\"重型半挂牵引车\"}");
        waitFor(change, "苏A12346");
        pick(change, R.id.iv_driver_license_reverse, "{\"overallDimension\":\"16500×2500×4000mm\"}");
        // Without the road transport certificate photo, the submit is refused.
        change.findViewById(R.id.btn_register).performClick();
        waitForToast("请上传道路运输证");
        ((CheckBox) change.findViewById(R.id.cb_4_2m)).setChecked(true);
        // With the 4.2 m box checked, the same submit goes through without that certificate.
        change.findViewById(R.id.btn_register).performClick();
        waitUntil("the change answer", change::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The list shows the changed plate after the change screen finishes.
        waitFor(fleet, "苏A12346");
    }

    @Test
    public void reviewRejectsATruckAndTheDetailShowsTheReason() {
        TruckManageActivity fleet = fromMine(CARRIER, "车辆管理", TruckManageActivity.class);
        waitFor(fleet, "苏C24680");
        // The review link opens RegisterTruckActivity in review mode. The refuse and approve
        // buttons show there, and the submit button does not.
        row(fleet, "苏C24680").findViewById(R.id.tv_review).performClick();
        RegisterTruckActivity review = openNext(RegisterTruckActivity.class);
        waitFor(review, "车辆复审", "苏C24680", "审核拒绝", "审核通过");
        assertFalse(review.findViewById(R.id.btn_register).isShown());

        // btn_second refuses; like the driver audit, it asks for a reason in a dialog.
        review.findViewById(R.id.btn_second).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.et_reject_reason)).setText("行驶证不清晰");
        reason.findViewById(R.id.btn_sure).performClick();
        waitUntil("the review answer", review::isFinishing);
        // The list updates without a result being passed back.
        waitUntil("the row refused", () -> rowText(fleet, "苏C24680").contains("审核拒绝"));

        // Tapping the row itself opens detail mode, which shows the refusal reason and hides the
        // approve button.
        row(fleet, "苏C24680").performClick();
        RegisterTruckActivity detail = openNext(RegisterTruckActivity.class);
        waitFor(detail, "车辆详情", "拒绝原因：行驶证不清晰");
        assertFalse(detail.findViewById(R.id.btn_one).isShown());
    }

    @Test
    public void bindsATruckByCityPlateAndVin() {
        TruckManageActivity fleet = fromMine(DRIVER, "车辆管理", TruckManageActivity.class);
        waitFor(fleet, "苏A12345");
        fleet.findViewById(R.id.cl_add_truck).performClick();
        chooseOption(1);
        BindTruckActivity bind = openNext(BindTruckActivity.class);
        // The plate's province prefix starts at 京.
        waitFor(bind, "绑定车辆", "京");

        // The province grid loads in a dialog, and picking an item closes it. The bound truck is
        // later listed as 苏D13579, so item 13 gave 苏.
        bind.findViewById(R.id.tv_city).performClick();
        Dialog cities = ShadowDialog.getLatestDialog();
        waitUntil("the city grid", () -> ((GridView) cities.findViewById(R.id.gv_city)).getAdapter() != null);
        shadowOf((GridView) cities.findViewById(R.id.gv_city)).performItemClick(13);
        assertFalse(cities.isShowing());
        byHint(bind, "请输入车牌号").setText("D13579");
        // Submitting without a VIN asks for one.
        bind.findViewById(R.id.btn_bind).performClick();
        waitForToast("请输入车架号");
        byHint(bind, "请输入车架号").setText("LZZ1CLVB0JA000009");
        // A VIN that does not match the plate is refused. The matching VIN binds the truck and
        // returns to the list.
        bind.findViewById(R.id.btn_bind).performClick();
        waitForToast("未找到车牌号与车架号相符的车辆");
        byHint(bind, "请输入车架号").setText("LZZ1CLVB0JA000004");
        bind.findViewById(R.id.btn_bind).performClick();
        waitUntil("the bind answer", bind::isFinishing);
        waitFor(fleet, "苏D13579");
    }

    @Test
    public void registersAShortTruckAfterThePlateCheckThenApprovesIt() {
        TruckManageActivity fleet = fromMine(CARRIER, "车辆管理", TruckManageActivity.class);
        waitFor(fleet, "苏A12345");
        fleet.findViewById(R.id.cl_add_short_truck).performClick();
        RegisterShortTruckActivity register = openNext(RegisterShortTruckActivity.class);
        waitFor(register, "短途车辆");

        // The plate check runs on its own button: an empty plate, a registered plate and a free
        // plate each give their own toast.
        register.findViewById(R.id.tv_check_vehicle_number).performClick();
        waitForToast("请输入车牌号");
        byHint(register, "请输入车牌号").setText("苏A12345");
        register.findViewById(R.id.tv_check_vehicle_number).performClick();
        waitForToast("该车牌号已注册");
        byHint(register, "请输入车牌号").setText("苏F22222");
        register.findViewById(R.id.tv_check_vehicle_number).performClick();
        waitForToast("车牌号可用");
        // Once the plate is free, registering needs nothing more and returns to the list with the
        // truck pending.
        register.findViewById(R.id.btn_register).performClick();
        waitUntil("the register answer", register::isFinishing);
        waitUntil("the short truck listed", () -> rowText(fleet, "苏F22222").contains("待审核"));

        // A short truck is reviewed in the same RegisterTruckActivity, where btn_one approves it.
        row(fleet, "苏F22222").findViewById(R.id.tv_review).performClick();
        RegisterTruckActivity review = openNext(RegisterTruckActivity.class);
        waitFor(review, "苏F22222");
        review.findViewById(R.id.btn_one).performClick();
        waitUntil("the review answer", review::isFinishing);
        waitUntil("the truck approved", () -> rowText(fleet, "苏F22222").contains("审核通过"));
    }

    // ---------------------------------------------------------------- helpers

    /** Logs in, taps the Mine tab's row with this title and opens the screen the app asked for. */
    private static <T extends Activity> T fromMine(String account, String title, Class<T> screen) {
        MainActivity main = mainAs(account);
        mineTab(main);
        // One-slot arrays keep the started intent and the last tap time across polls of the
        // lambda.
        Intent[] next = new Intent[1];
        long[] lastTap = {0};
        // Taps until the account's audit state has loaded; the menu drops taps less than 500 ms apart.
        waitUntil(title, () -> {
            // Only a title view whose text equals the requested title counts. Its parent row takes
            // the tap, and a further tap waits at least 600 ms after the last.
            for (TextView tv : views(main.getWindow().getDecorView(), TextView.class)) {
                if (tv.getId() == R.id.tv_title && title.contentEquals(tv.getText())
                        && System.currentTimeMillis() - lastTap[0] > 600) {
                    lastTap[0] = System.currentTimeMillis();
                    ((View) tv.getParent()).performClick();
                    break;
                }
            }
            // The condition holds once any screen start is recorded; the class check below fails
            // the test if a different screen was opened.
            return (next[0] = nextStarted()) != null;
        });
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return open(screen, next[0]);
    }

    /**
     * The text must be followed by a newline in screenText's output, so it matches the end of a
     * line rather than any substring: "A2" matches a line "A2" but not "A2x".
     */
    private static boolean shows(Activity a, String text) {
        return screenText(a).contains(text + "\n");
    }

    /**
     * Polls until every text shows at the same time. The label joins the texts, so a timeout names
     * what was awaited.
     */
    private static void waitFor(Activity a, String... texts) {
        waitUntil(String.join(", ", texts), () -> {
            for (String text : texts) {
                if (!shows(a, text)) {
                    return false;
                }
            }
            return true;
        });
    }

    /**
     * Returns the first RecyclerView found under the decor view. On a screen with no list, get(0)
     * throws.
     */
    private static RecyclerView rows(Activity a) {
        return views(a.getWindow().getDecorView(), RecyclerView.class).get(0);
    }

    /** The list row that shows this text. */
    private static View row(Activity a, String text) {
        RecyclerView list = rows(a);
        // Only laid-out children are searched, so a row outside the screen is not found. The row
        // is chosen by a text that ends one of its lines.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (screenText(list.getChildAt(i)).contains(text + "\n")) {
                return list.getChildAt(i);
            }
        }
        // The error carries the whole screen's text, showing what was there instead.
        throw new AssertionError("no row " + text + " in\n" + screenText(a));
    }

    private static String rowText(Activity a, String text) {
        RecyclerView list = rows(a);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (screenText(list.getChildAt(i)).contains(text + "\n")) {
                return screenText(list.getChildAt(i));
            }
        }
        // Returning an empty string instead of failing lets waitUntil keep polling while the row
        // is still missing.
        return "";
    }

    /** Taps the photo and answers the picture request with a file of this text. */
    private static void pick(Activity a, int photo, String content) {
        // The picture request is answered with a file holding content. waitForUpload then lets the
        // upload finish before the next step.
        a.findViewById(photo).performClick();
        answerPicture(a, content);
        waitForUpload();
    }

    /** Taps a date or area field and confirms the picker as it opens. */
    private static void okPicker(Activity a, int field) {
        // The picker is confirmed without changing anything, so the field takes the value the
        // picker opened with.
        a.findViewById(field).performClick();
        positive();
    }

    /** Taps a dictionary field and picks an entry of the list that the stand-in's dictionary fills. */
    private static void chooseItem(Activity a, int field, int item) {
        // The latest dialog from before the tap is kept so the wait can tell the dictionary's
        // dialog from an older one.
        Dialog before = ShadowDialog.getLatestDialog();
        a.findViewById(field).performClick();
        waitUntil("the dictionary", () -> ShadowDialog.getLatestDialog() != before);
        Dialog options = ShadowDialog.getLatestDialog();
        // The entry is clicked in the first ListView of the new dialog.
        shadowOf(views(options.getWindow().getDecorView(), ListView.class).get(0)).performItemClick(item);
        // Idling the main looper runs what the pick posted, so the chosen label is set before the
        // caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
