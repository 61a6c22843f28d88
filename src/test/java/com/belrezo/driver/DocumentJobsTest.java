/*
 * Tests log in, open the personal-centre tab and drive UserInfoActivity with its four document
 * editors, along with the carrier screens. The test also calls the backend directly over OkHttp to
 * set up what another party would do, such as a carrier refusing an audit or a new driver
 * registering. The StartIfNeeded shadow records each intent and request code that UserInfo passes
 * to the system. editor() opens the editor from that recorded intent, and handBack() returns the
 * editor's result to UserInfo under the same request code. Each scenario therefore runs mine(),
 * then userInfo(), then editor(), then the form actions, then handBack(), in that order.
 */
package com.belrezo.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.IActivityTaskManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.model.DriverInfoBean;
import com.belrezo.driver.ui.bankInfo.BankInfoActivity;
import com.belrezo.driver.ui.belongsCarrier.BelongsCarrierActivity;
import com.belrezo.driver.ui.belongsCarrier.SearchCarrierActivity;
import com.belrezo.driver.ui.carrierInfo.CarrierInfoActivity;
import com.belrezo.driver.ui.driverLicense.DriverLicenseActivity;
import com.belrezo.driver.ui.exCarrierInfo.ExCarrierInfoActivity;
import com.belrezo.driver.ui.idInfo.IdInfoActivity;
import com.belrezo.driver.ui.lookImg.LookImgActivity;
import com.belrezo.driver.ui.main.activity.MainActivity;
import com.belrezo.driver.ui.qualificationCertificate.QualificationCertificateActivity;
import com.belrezo.driver.ui.userInfo.UserInfoActivity;
import com.belrezo.driver.ui.userInfo.UserInfoViewModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.BackendServer;
import unnamed.Md5Utils;
import unnamed.ObjectCacheUtils;

/**
 * The driver's documents (UserInfo and its four editors) and the carrier screens, run from the personal centre against
 * the backend stand-in.
 */
@Config(shadows = DocumentJobsTest.StartIfNeeded.class)
public class DocumentJobsTest extends AppTestBase {

    /** Robolectric records no Activity.startActivityIfNeeded (UserInfo's way to open an editor): keep what reaches the system. */
    @Implements(className = "android.app.ActivityTaskManager", isInAndroidSdk = false)
    public static class StartIfNeeded {
        /**
         * Holds the last intent passed to startActivity. editor() clears it before each tap, so a
         * tap that starts nothing fails on a null intent instead of reopening the previous editor.
         */
        static Intent intent;
        /**
         * Holds the request code UserInfo used. handBack() reuses it so UserInfo can tell which
         * document came back; the four rows use 1 to 4 in row order.
         */
        static int requestCode;

        @Implementation
        protected static IActivityTaskManager getService() {
            // The deep proxy answers every call with a harmless default, so the start path keeps
            // going after the call is recorded.
            IActivityTaskManager system = ReflectionHelpers.createDeepProxy(IActivityTaskManager.class);
            return (IActivityTaskManager) Proxy.newProxyInstance(StartIfNeeded.class.getClassLoader(),
                    new Class<?>[]{IActivityTaskManager.class}, (proxy, method, args) -> {
                        // Only startActivity is recorded. The intent is read from argument 3 and
                        // the request code from argument 7; if the signature were different, the
                        // casts would throw here.
                        if (method.getName().equals("startActivity")) {
                            intent = (Intent) args[3];
                            requestCode = (Integer) args[7];
                        }
                        // Every call, recorded or not, is passed on to the deep proxy, and its
                        // answer is what the caller receives.
                        return method.invoke(system, args);
                    });
        }
    }

    /**
     * This is the recognition answer for the front of the ID card. Its ID number, name and address
     * must appear on the form after pick().
     */
    private static final String ID_CARD = "{\"name\":\"赵六\",\"sex\":\"1\",\"idNumber\":\"320102199001010033\",\"birthDate\":\"1990-01-01\","
            + "\"address\":\"北京路2号\",\"validFrom\":\"2016-02-02\",\"validTo\":\"2036-02-02\"}";

    // ------------------------------------------------------------------ the jobs

    @Test
    public void userInfoOpensTheDocumentsWithTheDriversDataAndSubmitsTheCertification() throws Exception {
        // Before the driver logs in, the carrier refuses the seeded driver's audit (state 2) with
        // a reason. UserInfo then shows that reason and the submit button.
        backend(CARRIER, "PATCH", "logistics/driver/audit", "{\"driverId\":\"1\",\"state\":2,\"reason\":\"照片不清晰\"}");
        MainActivity main = mine(DRIVER);
        UserInfoActivity info = userInfo(main);
        assertTrue(screenText(info).contains("拒绝原因：照片不清晰"));
        assertTrue(screenText(info).contains("提交审核"));
        // A refused certification opens every editor for editing, filled with the driver's data.
        String[][] shown = {{"张建国", "华运物流有限公司"}, {"A2", "2028-01-01"}, {"QC320100001"}, {"中国工商银行", "6222020000000000011"}};
        // These arrays line up with shown by index: row i opens editors[i], must show shown[i],
        // and must use request code i + 1.
        int[] items = {R.id.item_id_info, R.id.item_driver_license, R.id.item_qualification_certificate, R.id.item_bank_info};
        Class<?>[] editors = {IdInfoActivity.class, DriverLicenseActivity.class, QualificationCertificateActivity.class, BankInfoActivity.class};
        for (int i = 0; i < 4; i++) {
            Activity editor = editor(info, items[i], editors[i].asSubclass(Activity.class));
            assertEquals(i + 1, StartIfNeeded.requestCode);
            for (String text : shown[i]) {
                assertTrue(text, screenText(editor).contains(text));
            }
            assertTrue(screenText(editor).contains("保存"));
        }

        // Only the certificate is changed. Submitting then sends all four documents, and UserInfo
        // finishing means the submission was accepted.
        QualificationCertificateActivity certificate = editor(info, R.id.item_qualification_certificate, QualificationCertificateActivity.class);
        pick(certificate, R.id.iv_certificate_front, "certificate");
        fields(certificate).get(0).setText("QC320100002");
        certificate.findViewById(R.id.tv_start_time).performClick();
        // The date choices read back one-based, so choose(2020, 6, 7) in the certificate test
        // saves as 2020-06-07.
        choose(2021, 1, 1);
        certificate.findViewById(R.id.tv_end_time).performClick();
        choose(2027, 1, 1);
        certificate.findViewById(R.id.btn_back_save_data).performClick();
        handBack(info, certificate);
        info.findViewById(R.id.btn_submit).performClick();
        waitUntil("the submission", info::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());

        // Now awaiting review: read-only, and the photo opens in the image viewer.
        info = userInfo(main);
        assertFalse(screenText(info).contains("提交审核"));
        assertFalse(screenText(info).contains("拒绝原因"));
        certificate = editor(info, R.id.item_qualification_certificate, QualificationCertificateActivity.class);
        assertTrue(screenText(certificate).contains("QC320100002"));
        assertFalse(screenText(certificate).contains("保存"));
        certificate.findViewById(R.id.iv_certificate_front).performClick();
        Intent look = nextStarted();
        // The uploaded photo is kept as a URL under the server's files/ path, and that URL is what
        // the image viewer receives.
        assertTrue(look.getStringArrayListExtra(LookImgActivity.EXTRA_IMAGE_URLS).get(0).startsWith(server.url() + "files/"));
        LookImgActivity viewer = open(LookImgActivity.class, look);
        assertTrue(screenText(viewer).contains("1/1"));
        viewer.findViewById(R.id.tv_close).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void idInfoRecognisesThePhotoTakesTheRestAndHandsTheFormBack() throws Exception {
        // The new driver has no documents, so submitting is refused with the identity prompt, the
        // first document in row order.
        UserInfoActivity info = userInfo(mine(newDriver()));
        info.findViewById(R.id.btn_submit).performClick();
        assertEquals("请完善身份证信息", ShadowToast.getTextOfLatestToast());

        IdInfoActivity form = editor(info, R.id.item_id_info, IdInfoActivity.class);
        pick(form, R.id.iv_id_front, ID_CARD);
        assertTrue(screenText(form).contains("320102199001010033"));
        // The trailing newline makes the name match only where it ends a piece of screen text.
        assertTrue(screenText(form).contains("赵六\n"));
        assertTrue(screenText(form).contains("北京路2号"));
        pick(form, R.id.iv_id_reverse, "emblem");
        fields(form).get(0).setText("13900000009");
        form.findViewById(R.id.tv_sex_value).performClick();
        // Picking 1 in the sex picker is what the bean later reads back as sex 0.
        choose(1);
        form.findViewById(R.id.tv_area).performClick();
        // The area picker has three levels, which is why the saved area code splits into three
        // comma-separated parts.
        choose(0, 0, 1);
        form.findViewById(R.id.tv_dateBirth_value).performClick();
        choose(1991, 3, 4);
        assertTrue(screenText(form).contains("1991-03-04\n"));

        form.findViewById(R.id.tv_carrier_value).performClick();
        // The carrier search is opened with a plain result start that Robolectric records, unlike
        // UserInfo's start-if-needed.
        Intent search = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals("choose", search.getStringExtra("from"));
        SearchCarrierActivity carriers = open(SearchCarrierActivity.class, search);
        View row = searchCarrier(carriers, "恒通");
        row.findViewById(R.id.cl_item).performClick();
        assertTrue(carriers.isFinishing());
        // Robolectric does not pass results between activities, so the search screen's result code
        // and intent are delivered to the form by hand.
        shadowOf(form).receiveResult(search, shadowOf(carriers).getResultCode(), shadowOf(carriers).getResultIntent());
        waitUntil("the carrier", () -> screenText(form).contains("恒通运输有限公司"));

        form.findViewById(R.id.btn_back_save_data).performClick();
        DriverInfoBean bean = handBack(info, form);
        assertTrue(bean.isFillInIdentity());
        assertEquals("赵六", bean.getDriverName());
        assertEquals(Integer.valueOf(0), bean.getSex());
        assertEquals("1991-03-04", bean.getBirthday());
        assertEquals(3, bean.getAreaCode().split(",").length);
        assertEquals("3", bean.getCarrierId());
        assertTrue(bean.getIdentityCardPhotoBack().startsWith(server.url()));
        // The form opens again with what was saved, the carrier's name included.
        IdInfoActivity again = editor(info, R.id.item_id_info, IdInfoActivity.class);
        assertTrue(screenText(again).contains("恒通运输有限公司"));
        assertTrue(screenText(again).contains(bean.getProvince() + bean.getCity() + bean.getRegion()));
        info.findViewById(R.id.btn_submit).performClick();
        // With identity done, the submit check moves on to the licence, which shows that the
        // prompts follow row order.
        assertEquals("请完善驾驶证信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void driverLicenseRecognisesThePhotoAndHandsTheLicenceBack() throws Exception {
        UserInfoActivity info = userInfo(mine(newDriver()));
        DriverLicenseActivity form = editor(info, R.id.item_driver_license, DriverLicenseActivity.class);
        pick(form, R.id.iv_driver_front, "{\"licenseNumber\":\"320102199001010033\",\"approvedType\":\"B2\",\"validFrom\":\"2019-03-03\","
                + "\"validTo\":\"2025-03-03\",\"issueAuthority\":\"南京市公安局交通管理局\"}");
        assertTrue(screenText(form).contains("南京市公安局交通管理局"));
        pick(form, R.id.iv_driver_reverse, "back");
        form.findViewById(R.id.tv_car_type).performClick();
        // The car-type pick replaces the recognised B2, so the bean holds B1.
        choose(3);
        form.findViewById(R.id.tv_start_time).performClick();
        choose(2019, 4, 5);
        // Ticking the permanent box makes the end date 2999-12-31, replacing the recognised end
        // date.
        form.findViewById(R.id.cb_permanently).performClick();
        form.findViewById(R.id.btn_back_save_data).performClick();
        DriverInfoBean bean = handBack(info, form);
        assertTrue(bean.isFillInCertification());
        assertEquals("320102199001010033", bean.getDriverLicenseNum());
        assertEquals("B1", bean.getAllowCarType());
        assertEquals("2019-04-05", bean.getDriverLicenseDateStart());
        assertEquals("2999-12-31", bean.getDriverLicenseDateEnd());
        assertTrue(bean.getDriverLicensePhotoSubordinate().startsWith(server.url()));
    }

    @Test
    public void qualificationCertificateTakesPhotoNumberAndDates() throws Exception {
        UserInfoActivity info = userInfo(mine(newDriver()));
        QualificationCertificateActivity form = editor(info, R.id.item_qualification_certificate, QualificationCertificateActivity.class);
        // With nothing filled in, the photo is checked before the number; after the photo is
        // given, the number prompt comes next.
        form.findViewById(R.id.btn_back_save_data).performClick();
        assertEquals(string(R.string.please_up_certificate), ShadowToast.getTextOfLatestToast());
        pick(form, R.id.iv_certificate_front, "certificate");
        form.findViewById(R.id.btn_back_save_data).performClick();
        assertEquals(string(R.string.please_input_certification_no), ShadowToast.getTextOfLatestToast());
        fields(form).get(0).setText("QC999");
        form.findViewById(R.id.tv_start_time).performClick();
        choose(2020, 6, 7);
        form.findViewById(R.id.tv_end_time).performClick();
        choose(2026, 6, 7);
        form.findViewById(R.id.btn_back_save_data).performClick();
        DriverInfoBean bean = handBack(info, form);
        assertTrue(bean.isFillInQualificationCertificate());
        assertEquals("QC999", bean.getQualificationCertificateNum());
        assertEquals("2020-06-07", bean.getQualificationCertificateDateStart());
        assertEquals("2026-06-07", bean.getQualificationCertificateDateEnd());
        assertTrue(bean.getQualificationCertificatePhoto().startsWith(server.url()));
    }

    @Test
    public void bankInfoTakesTheBankFromTheDictionaryOrTheCardPhoto() throws Exception {
        UserInfoActivity info = userInfo(mine(newDriver()));
        BankInfoActivity form = editor(info, R.id.item_bank_info, BankInfoActivity.class);
        // tap() clears the click guard, because these views ignore a second tap that comes within
        // half a second.
        tap(form.findViewById(R.id.tv_bank_type));
        choose(3);
        assertTrue(screenText(form).contains("中国建设银行"));
        fields(form).get(0).setText("招商银行南京分行");
        tap(form.findViewById(R.id.btn_back_save_data));
        assertEquals(string(R.string.please_up_bank_card_pic), ShadowToast.getTextOfLatestToast());
        // A card of a bank the list doesn't hold takes back the bank chosen before, so it must be
        // chosen again.
        pick(form, R.id.iv_bank_card, "{\"bankName\":\"江南农村商业银行\",\"cardNumber\":\"6230000000000001\"}");
        tap(form.findViewById(R.id.btn_back_save_data));
        assertEquals(string(R.string.please_choose_open_bank), ShadowToast.getTextOfLatestToast());
        // This bank is in the list, so it becomes the chosen bank. The bean stores its dictionary
        // code (6), and the name is looked up again when the form reopens.
        pick(form, R.id.iv_bank_card, "{\"bankName\":\"招商银行\",\"cardNumber\":\"6225880000000001\"}");
        assertTrue(screenText(form).contains("6225880000000001"));
        tap(form.findViewById(R.id.btn_back_save_data));
        DriverInfoBean bean = handBack(info, form);
        assertTrue(bean.isFillInBank());
        assertEquals("6", bean.getOpeningBank());
        assertEquals("招商银行南京分行", bean.getBankOfDeposit());
        assertEquals("6225880000000001", bean.getBankAccount());
        // The form opens again with the saved bank's name.
        BankInfoActivity again = editor(info, R.id.item_bank_info, BankInfoActivity.class);
        assertTrue(screenText(again).contains("招商银行\n"));
    }

    @Test
    public void belongsCarrierShowsTheCarrierAndSearchCarrierBindsAnother() throws Exception {
        MainActivity main = mine(DRIVER);
        RecyclerView menu = main.findViewById(R.id.rv_mine_item);
        // Menu rows are matched by leading text, and every matching row is clicked.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (screenText(menu.getChildAt(i)).startsWith("归属承运商")) {
                menu.getChildAt(i).findViewById(R.id.cl_item).performClick();
            }
        }
        // The controller is kept so that pause and resume can be driven later.
        ActivityController<BelongsCarrierActivity> screen = Robolectric.buildActivity(BelongsCarrierActivity.class, nextStarted()).setup();
        waitUntil("the carrier", () -> screenText(screen.get()).contains("华运物流有限公司"));
        tap(screen.get().findViewById(R.id.tv_replace));
        Intent search = nextStarted();
        assertEquals("addOrReplaceCarrier", search.getStringExtra("from"));
        SearchCarrierActivity carriers = open(SearchCarrierActivity.class, search);
        tap(searchCarrier(carriers, "恒通").findViewById(R.id.cl_item));
        // Binding asks for confirmation first; positive() confirms it, and only then does the
        // search screen finish.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(screenText(confirm).contains("确定绑定该承运商吗？"));
        positive();
        waitUntil("the binding", carriers::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The carrier screen reloads on resume, so cycling pause and resume shows the newly bound
        // carrier.
        screen.pause().resume();
        waitUntil("the new carrier", () -> screenText(screen.get()).contains("恒通运输有限公司"));
    }

    @Test
    public void carrierInfoAndExCarrierInfoShowTheCertificationReadOnly() throws Exception {
        MainActivity main = mine(CARRIER);
        // The carrier-type label comes from the cached CARRIER_TYPE dictionary, so the test waits
        // until the main screen has loaded it.
        waitUntil("the dictionaries", () -> !ObjectCacheUtils.getString("CARRIER_TYPE").isEmpty());
        main.findViewById(R.id.iv_head).performClick();
        CarrierInfoActivity carrier = open(CarrierInfoActivity.class, nextStarted());
        String shown = screenText(carrier);
        assertTrue(shown, shown.contains("企业承运人"));
        assertTrue(shown.contains("华运物流有限公司") && shown.contains("工商银行南京仙林支行"));
        carrier.findViewById(R.id.iv_business_license).performClick();
        Intent look = nextStarted();
        assertEquals(LookImgActivity.class.getName(), look.getComponent().getClassName());
        // The business licence is the only image passed, so the viewer gets a list of one URL and
        // index 0.
        assertEquals(0, look.getIntExtra(LookImgActivity.EXTRA_IMAGE_INDEX, -1));
        assertEquals(1, look.getStringArrayListExtra(LookImgActivity.EXTRA_IMAGE_URLS).size());

        // A second login for another account opens a new main screen.
        main = mine(EX_CARRIER);
        main.findViewById(R.id.iv_head).performClick();
        ExCarrierInfoActivity exCarrier = open(ExCarrierInfoActivity.class, nextStarted());
        assertTrue(screenText(exCarrier).contains("速达快运有限公司"));
        assertTrue(screenText(exCarrier).contains("星湖街20号"));
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void aFailedRecognitionKeepsThePhotoAndFillsNothing() throws Exception {
        UserInfoActivity info = userInfo(mine(newDriver()));
        DriverLicenseActivity form = editor(info, R.id.item_driver_license, DriverLicenseActivity.class);
        // Text that is not JSON fails recognition. The photo stays, so saving then asks for the
        // reverse side, and the number field still shows its hint.
        pick(form, R.id.iv_driver_front, "not a licence");
        assertEquals("识别失败，请上传清晰的照片", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.btn_back_save_data).performClick();
        assertEquals(string(R.string.please_up_driver_license_reverse), ShadowToast.getTextOfLatestToast());
        assertTrue(screenText(form).contains("请输入驾驶证号"));
    }

    @Test
    public void onlyTheBackKeyLeavesAndAnEditedFormAsksFirst() throws Exception {
        UserInfoActivity info = userInfo(mine(newDriver()));
        IdInfoActivity form = editor(info, R.id.item_id_info, IdInfoActivity.class);
        // Keys other than back must be ignored by the editor.
        form.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(form.isFinishing());
        // The latest dialog is remembered here to prove that back opens a new one rather than
        // reusing an old one.
        Dialog before = ShadowDialog.getLatestDialog();
        form.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask != before && screenText(ask).contains(string(R.string.infra_sure_back_tips)));
        assertFalse(form.isFinishing());
        positive();
        assertTrue(form.isFinishing());

        // Read-only (the seeded driver is certified): back leaves at once, other keys do not.
        info = userInfo(mine(DRIVER));
        QualificationCertificateActivity certificate = editor(info, R.id.item_qualification_certificate, QualificationCertificateActivity.class);
        certificate.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(certificate.isFinishing());
        certificate.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(certificate.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in, and opens the personal centre (the last tab) of the main screen that the login asks for, once it has the user. */
    private static MainActivity mine(String account) {
        MainActivity main = mainAs(account);
        mineTab(main);
        // The header stops showing the login prompt once the user has loaded.
        waitUntil("the user", () -> !screenText(main).contains("登录/注册"));
        // Draining the queued starts means the next nextStarted() returns the screen opened by the
        // test's own tap.
        while (nextStarted() != null) {
            // screens the start asked for
        }
        return main;
    }

    /** The driver's document hub, through the personal centre's header, once the driver's data has come. */
    private static UserInfoActivity userInfo(MainActivity main) {
        main.findViewById(R.id.iv_head).performClick();
        UserInfoActivity info = open(UserInfoActivity.class, nextStarted());
        // viewModel is private and is read by reflection. isShowOptionBtn becomes non-null only
        // once the driver's data has arrived.
        UserInfoViewModel model = ReflectionHelpers.getField(info, "viewModel");
        waitUntil("the driver's data", () -> model.isShowOptionBtn.getValue() != null);
        return info;
    }

    /** Taps a document row of UserInfo and opens the editor with the intent UserInfo hands to the system. */
    private static <T extends Activity> T editor(UserInfoActivity info, int item, Class<T> cls) {
        StartIfNeeded.intent = null;
        info.findViewById(item).performClick();
        // The started class must be the expected editor, and a null intent fails here if the tap
        // started nothing.
        assertEquals(cls.getName(), StartIfNeeded.intent.getComponent().getClassName());
        T editor = open(cls, StartIfNeeded.intent);
        // Editors that load data show a progress dialog, so the test waits for it to close.
        waitUntil("the editor", () -> !busy());
        return editor;
    }

    /** Gives the editor's result to UserInfo as the system would, and returns the driver data handed back. */
    private static DriverInfoBean handBack(UserInfoActivity info, Activity editor) {
        // Saving must finish the editor with RESULT_OK before the result is passed on.
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        Intent result = shadowOf(editor).getResultIntent();
        // The result is delivered under the request code UserInfo used when it started the editor.
        shadowOf(info).callOnActivityResult(StartIfNeeded.requestCode, Activity.RESULT_OK, result);
        // The intent's "data" extra holds the driver bean the editor built.
        return (DriverInfoBean) result.getSerializableExtra("data");
    }

    /** Whether a screen's progress dialog shows (a request is under way). */
    private static boolean busy() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is checked, so an older progress dialog still showing would go
        // unnoticed.
        return dialog instanceof ProgressDialog && dialog.isShowing();
    }

    /** Taps the view and answers the picture picker it opens with a file of this text (the OCR stand-in reads JSON). */
    private static void pick(Activity activity, int view, String content) {
        tap(activity.findViewById(view));
        answerPicture(activity, content);
        // After the picture is answered, the upload and recognition run behind a progress dialog,
        // so the test waits for it to close.
        waitUntil("the upload", () -> !busy());
    }

    /** Types the words into SearchCarrier, searches, and returns the first row found. */
    private static View searchCarrier(SearchCarrierActivity screen, String words) {
        fields(screen).get(0).setText(words);
        tap(screen.findViewById(R.id.tv_search));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Results arrive asynchronously, so the test waits for at least one row, then checks that
        // the list mentions the search words.
        waitUntil("the carriers found", () -> list.getChildCount() > 0);
        assertTrue(screenText(list).contains(words));
        return list.getChildAt(0);
    }

    /** A tap a while after the last one: ClickUtils drops taps that follow within half a second. */
    private static void tap(View view) {
        clearTapGuard();
        view.performClick();
    }

    private static List<EditText> fields(Activity activity) {
        // Fields are collected from the whole window, so index 0 is the first EditText found in
        // the view tree.
        return views(activity.getWindow().getDecorView(), EditText.class);
    }

    /** Registers a new driver account (no documents yet) on the backend, with its SMS code. */
    private String newDriver() throws Exception {
        // The fixed number serves as both the username and the phone number.
        String phone = "13900000009";
        // Requesting a code first gives lastSmsCode one to return for the registration.
        backend(null, "GET", "resource/sms/code?phonenumber=" + phone, null);
        backend(null, "POST", "auth/register", "{\"username\":\"" + phone + "\",\"phonenumber\":\"" + phone + "\",\"password\":\""
                + Md5Utils.md5Encoder32(PASSWORD) + "\",\"smsCode\":\"" + BackendServer.lastSmsCode(phone) + "\"}");
        return phone;
    }

    /** A request to the backend by another party (logged in as account when given), e.g. a carrier's review; returns its data. */
    private JsonObject backend(String account, String method, String path, String body) throws Exception {
        // A null body suits GET; other methods send the given JSON.
        Request.Builder request = new Request.Builder().url(server.url() + path)
                .method(method, body == null ? null : RequestBody.create(MediaType.parse("application/json"), body));
        // When an account is given, the helper first logs in through itself without an account and
        // sends the token as a Bearer header.
        if (account != null) {
            JsonObject login = backend(null, "POST", "auth/appLogin", "{\"username\":\"" + account + "\",\"password\":\""
                    + Md5Utils.md5Encoder32(PASSWORD) + "\"}");
            request.header("Authorization", "Bearer " + login.getAsJsonObject("data").get("access_token").getAsString());
        }
        // Try-with-resources closes the response after its body is read.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            JsonObject answer = new JsonParser().parse(response.body().string()).getAsJsonObject();
            // The check uses the code inside the JSON body, not the HTTP status, and includes the
            // whole answer in the failure message.
            assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
            return answer;
        }
    }
}
