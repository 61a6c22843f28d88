/*
 * Runs end-to-end Robolectric tests that drive the real activities through splash, login,
 * registration, passwords, settings, the Mine tab and session expiry, against the test server that
 * server.url() addresses. Helpers click views, type into EditTexts by their order on screen, and
 * then wait. Some waits last until the toast count rises, and some are fixed pauses, because the
 * app's requests answer asynchronously. Each test checks what a user would see (toasts, tab
 * titles, menu rows, started intents) and what the app stored in ObjectCacheUtils. Some tests also
 * query the server over HTTP.
 */
package com.belrezo.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.ui.changePwd.ChangePwdActivity;
import com.belrezo.driver.ui.forgetPwd.ForgetPwdActivity;
import com.belrezo.driver.ui.forgetPwd.ResetPwdActivity;
import com.belrezo.driver.ui.login.LoginActivity;
import com.belrezo.driver.ui.main.activity.MainActivity;
import com.belrezo.driver.ui.register.RegisterActivity;
import com.belrezo.driver.ui.set.SetActivity;
import com.belrezo.driver.ui.splash.SplashActivity;
import com.belrezo.driver.ui.webView.WebViewActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import server.BackendServer;
import unnamed.ObjectCacheUtils;
import unnamed.WaybillAdapter;

/**
 * Start, main screen, account and settings, run as a user would from the start against the backend stand-in.
 */
public class AccountJobsTest extends AppTestBase {

    // ---------------------------------------------------------------- helpers

    /** Logs in through LoginActivity and opens the MainActivity it asks for, once its requests have answered. */
    private static MainActivity settledMainAs(String account) {
        // Pauses after mainAs so the screen's start-up requests have answered before callers read
        // tabs, badges or menus.
        MainActivity main = mainAs(account);
        settle();
        return main;
    }

    /** Lets requests that are on their way answer. */
    private static void settle() {
        // This is a fixed 400 ms pause, not a condition: waitUntil returns once the clock passes
        // end, whatever is still pending.
        long end = System.currentTimeMillis() + 400;
        waitUntil("requests to answer", () -> System.currentTimeMillis() > end);
    }

    private static String toast() {
        // Returns the most recent toast Robolectric recorded, which can be one raised by an
        // earlier action if none has shown since.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks and waits for the next toast. */
    private static String clickForToast(View view) {
        // The count is taken before the click, so only a toast raised after it ends the wait.
        // Reading the latest text alone could return an older toast.
        int toasts = ShadowToast.shownToastCount();
        view.performClick();
        waitUntil("a toast", () -> ShadowToast.shownToastCount() > toasts);
        return toast();
    }

    /** Clicks after the half second within which a screen drops a second click. */
    private static String clickAgainForToast(View view) throws InterruptedException {
        // Sleeping first puts the click outside that window. Otherwise the click would be dropped,
        // no toast would come, and the wait would not end.
        Thread.sleep(500);
        return clickForToast(view);
    }

    private static void type(Activity activity, String... texts) {
        // texts[i] goes to the i-th EditText in the order views() returns them. Fewer texts leave
        // the later fields unchanged, and more texts than fields throw IndexOutOfBoundsException.
        List<EditText> fields = views(activity.getWindow().getDecorView(), EditText.class);
        for (int i = 0; i < texts.length; i++) {
            fields.get(i).setText(texts[i]);
        }
    }

    /** Taps "get code" and returns the code the SMS gateway stand-in sent to the phone. */
    private static String smsCode(Activity activity, String phone) {
        // Waits for the toast from the code button, checks it is the code-sent message, and only
        // then asks the server which code it recorded for this phone.
        clickForToast(activity.findViewById(R.id.tv_verification_code));
        assertEquals("验证码已发送", toast());
        return BackendServer.lastSmsCode(phone);
    }

    private static void tab(MainActivity main, String title) {
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        Menu menu = nav.getMenu();
        // Selects every item whose title matches. If no title matches, nothing changes, but settle
        // still runs.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(title)) {
                nav.setSelectedItemId(menu.getItem(i).getItemId());
            }
        }
        settle();
    }

    private static List<String> tabs(MainActivity main) {
        // Collects titles in menu order; tests compare their List.toString form, such as "[A, B]".
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        return titles;
    }

    /** The Mine menu: "title" or "title count" per row. */
    private static List<String> mineMenu(MainActivity main) {
        // Reads only the child views the RecyclerView currently has attached.
        RecyclerView list = main.findViewById(R.id.rv_mine_item);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Trimming and turning newlines into spaces joins a row's title and the count below it
            // into one "title count" string.
            rows.add(screenText(list.getChildAt(i)).trim().replace('\n', ' '));
        }
        return rows;
    }

    private static void clickMineItem(MainActivity main, String title) {
        RecyclerView list = main.findViewById(R.id.rv_mine_item);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The title must match tv_title exactly. The click goes to the row's cl_item view, and
            // a missing title fails the test.
            if (((TextView) row.findViewById(R.id.tv_title)).getText().toString().equals(title)) {
                row.findViewById(R.id.cl_item).performClick();
                return;
            }
        }
        throw new AssertionError("no menu row " + title);
    }

    private static SetActivity settingsAs(String account) {
        // Logs in, opens the Mine tab and taps its settings row, then returns the SetActivity that
        // the tap started.
        MainActivity main = settledMainAs(account);
        tab(main, "我的");
        clickMineItem(main, "设置");
        return openNext(SetActivity.class);
    }

    /**
     * Sends a GET, adding the token as the Authorization header only when it is non-null. The \A
     * delimiter makes Scanner return the whole body as one token; an empty body makes next() throw
     * NoSuchElementException.
     */
    private static String get(String url, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

    // ---------------------------------------------------------------- 1. Splash

    @Test
    public void splashSkipOpensMainAtOnceAndDecliningCloses() throws InterruptedException {
        // On first launch, declining the agreement dialog must finish the splash, start nothing
        // and leave the agreement flag false.
        SplashActivity declined = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        waitUntil("the splash to close", declined::isFinishing);
        assertNull("declining opens nothing", nextStarted());
        assertFalse(ObjectCacheUtils.getBoolean("isAgreeUserAgreementPrivate", false));

        // Because nothing was stored, a second launch shows the dialog again. Agreeing starts the
        // countdown, whose label begins with the skip text once it runs.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue("asked again", agreement != null && agreement.isShowing());
        agreement.findViewById(R.id.tv_ok).performClick();
        TextView skip = splash.findViewById(R.id.tv_time);
        waitUntil("the countdown", () -> skip.getText().toString().startsWith("跳过"));
        skip.performClick();
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Waits 3 s and settles, so a countdown left running over that span would have started
        // Main a second time.
        Thread.sleep(3000);
        settle();
        assertNull("skipping stops the countdown, so Main opens once", nextStarted());
    }

    // ---------------------------------------------------------------- 2. MainActivity

    @Test
    public void mainTabsAndBadgeByRole() {
        // Logged out, the default three tabs are shown.
        MainActivity loggedOut = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("[首页, 运单, 我的]", tabs(loggedOut).toString());
        // Each row gives the account, the expected tab titles, and the badge text, or null when no
        // badge is visible.
        String[][] roles = {{DRIVER, "[首页, 运单, 我的]", "7"}, {CARRIER, "[首页, 已接单, 运单, 我的]", "16"},
                {EX_CARRIER, "[首页, 我的]", null}};
        for (String[] role : roles) {
            MainActivity main = settledMainAs(role[0]);
            assertEquals(role[1], tabs(main).toString());
            TextView badge = main.findViewById(R.id.tv_badge_num);
            assertEquals(role[2], badge == null || badge.getVisibility() != View.VISIBLE ? null : badge.getText().toString());
            // Selecting every tab in turn checks that each one opens for that role without an
            // exception.
            for (String title : tabs(main)) {
                tab(main, title);
            }
        }
    }

    /**
     * Publishes a 200 000-byte release as 1.1. The prompt must offer it and download it while
     * tv_percent climbs to 100%. The file must be saved as 1.1.apk in the files directory with
     * exactly that size, and an ACTION_VIEW intent with the APK MIME type must be started.
     */
    @Test
    public void updatePromptDownloadsTheNewVersion() {
        byte[] apk = new byte[200_000];
        server.publishVersion("1.1", false, apk);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("the update prompt", () -> ShadowDialog.getLatestDialog() != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(screenText(prompt).contains("新版本 1.1"));
        prompt.findViewById(R.id.tv_update).performClick();
        TextView percent = prompt.findViewById(R.id.tv_percent);
        waitUntil("the download", () -> "100%".equals(percent.getText().toString()));
        Intent install = awaitStarted("the installer");
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.length, new File(main.getFilesDir(), "1.1.apk").length());
    }

    @Test
    public void updatePromptRules() {
        // 1.0.0 (the app) is not offered; closing a newer one stores it, so it is not offered again; a forced one can't be closed.
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        assertNull("the app's own version", ShadowDialog.getLatestDialog());
        // A non-forced version newer than the app's 1.0.0 must prompt; its close button is then
        // used to store it as declined.
        server.publishVersion("1.0.10", false, new byte[10]);
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil("the update prompt", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Clearing Robolectric's dialog record makes getLatestDialog null again, so the next check
        // sees only what the new launch shows.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        assertNull("a closed version is not offered again", ShadowDialog.getLatestDialog());
        // A forced 2.0 differs from the closed 1.0.10, so it is offered, and iv_close must be
        // hidden.
        server.publishVersion("2.0", true, new byte[10]);
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil("the update prompt", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).getVisibility());
    }

    /**
     * The first back press only toasts, and the second must call System.exit(0). A SecurityManager
     * that throws from checkExit turns the exit into a catchable exception carrying the status,
     * and permits every other check. The previous manager is restored in finally, so later tests
     * run under the usual JVM settings.
     */
    @Test
    public void backTwiceExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            // Reached only if the second press returned without trying to exit.
            throw new AssertionError("the second back did not exit");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(main.isFinishing());
    }

    // ---------------------------------------------------------------- 3. Log in

    @Test
    public void logsInWithPasswordAndWithSmsCode() {
        // A password login as the carrier must store the user type, the push alias "carrier_1" and
        // the login flag.
        loginAs(CARRIER, PASSWORD);
        assertEquals("登录成功", toast());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("carrier", ObjectCacheUtils.getString("userType"));
        assertEquals("carrier_1", ObjectCacheUtils.getString("jpushAlias"));
        assertTrue(ObjectCacheUtils.getBoolean("isLogin"));

        // The SMS login as the driver switches mode, types the phone, fetches the code, then types
        // phone and code and ticks the privacy box before logging in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.ctv_sms_code_login).performClick();
        type(login, DRIVER);
        String code = smsCode(login, DRIVER);
        assertFalse("the get-code button counts down", login.findViewById(R.id.tv_verification_code).isEnabled());
        type(login, DRIVER, code);
        login.findViewById(R.id.cb_private).performClick();
        assertEquals("登录成功", clickForToast(login.findViewById(R.id.btn_login)));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("driver", ObjectCacheUtils.getString("userType"));
        assertEquals("driver_1", ObjectCacheUtils.getString("jpushAlias"));
    }

    @Test
    public void loginRejects() throws IOException {
        // A wrong password shows the server's message, starts nothing and keeps the login flag
        // false.
        LoginActivity login = loginAs(DRIVER, "Wrong123");
        assertEquals("the backend's message", "用户名或密码错误", toast());
        assertNull(nextStarted());
        assertFalse(ObjectCacheUtils.getBoolean("isLogin"));
        type(login, DRIVER, "short");
        // The length check refuses a short password first. With a valid password, clicking
        // cb_private must leave it unticked, because the login is then refused for the agreement.
        assertEquals("请输入6-18位字母和数字组合的密码", clickForToast(login.findViewById(R.id.btn_login)));
        type(login, DRIVER, PASSWORD);
        login.findViewById(R.id.cb_private).performClick();
        assertEquals("请先阅读并同意用户协议和隐私政策", clickForToast(login.findViewById(R.id.btn_login)));

        // The shipper account authenticates but has the wrong role, so the login is refused. The
        // token the app still holds must then be invalid on the server, so getInfo answers with
        // code 401.
        loginAs("13800000004", PASSWORD);
        assertEquals("a shipper is refused", "角色不符，无法登录", toast());
        assertNull(nextStarted());
        assertFalse(ObjectCacheUtils.getBoolean("isLogin"));
        settle();
        assertTrue("and logged out on the server",
                get(server.url() + "system/user/getInfo", ObjectCacheUtils.getString("token")).contains("\"code\":401"));
    }

    @Test
    public void loginLeavesOnlyOnBack() {
        // Only KEYCODE_BACK finishes the login screen; a key such as volume up leaves it open.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(login.isFinishing());
        login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(login.isFinishing());
    }

    // ---------------------------------------------------------------- 4. Register

    @Test
    public void registersWithSmsCode() throws InterruptedException {
        // Registration is reached from the logged-out Mine tab: tapping the name opens login, and
        // login opens register.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        tab(main, "我的");
        main.findViewById(R.id.tv_name).performClick();
        LoginActivity login = openNext(LoginActivity.class);
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity register = openNext(RegisterActivity.class);
        String phone = "13900000009";
        type(register, phone);
        String code = smsCode(register, phone);
        // A wrong code, then mismatched passwords, then correct input. The last two clicks use
        // clickAgainForToast because they come right after a click on the same button.
        type(register, phone, "000000", "Abc12345", "Abc12345");
        assertEquals("验证码错误", clickForToast(register.findViewById(R.id.btn_register)));
        type(register, phone, code, "Abc12345", "Abc54321");
        assertEquals("两次输入的密码不一致", clickAgainForToast(register.findViewById(R.id.btn_register)));
        type(register, phone, code, "Abc12345", "Abc12345");
        assertEquals("注册成功", clickAgainForToast(register.findViewById(R.id.btn_register)));
        // Success must finish both register and login, leaving Main on top.
        waitUntil("the screens to close", () -> register.isFinishing() && login.isFinishing());
        assertTrue(ObjectCacheUtils.getBoolean("isLogin"));
        assertEquals("driver", ObjectCacheUtils.getString("userType"));

        // Main hears of the login: the home list becomes the driver's, and Mine shows the new, not yet audited driver.
        assertTrue(((RecyclerView) main.findViewById(R.id.rv_list)).getAdapter() instanceof WaybillAdapter);
        // Pausing and resuming Main is what makes its name row show the new phone.
        controller.pause().resume();
        settle();
        assertEquals(phone, ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        // A newly registered driver is not yet audited, so the carrier row refuses with a toast.
        clickMineItem(main, "归属承运商");
        assertEquals("个人信息未审核通过", toast());
    }

    // ---------------------------------------------------------------- 5. Passwords

    @Test
    public void forgottenPasswordIsResetBySms() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        login.get().findViewById(R.id.tv_forget_pwd).performClick();
        ForgetPwdActivity forget = openNext(ForgetPwdActivity.class);
        // Recreating login while forgot-password is open must not start another screen.
        login.recreate();
        assertNull("a turned screen asks for no screen again", nextStarted());
        type(forget, DRIVER);
        String code = smsCode(forget, DRIVER);
        type(forget, DRIVER, "000000");
        assertEquals("验证码错误", clickForToast(forget.findViewById(R.id.btn_change)));
        type(forget, DRIVER, code);
        // With the correct code, the check finishes this screen and opens the reset screen.
        forget.findViewById(R.id.btn_change).performClick();
        waitUntil("the check", forget::isFinishing);
        ResetPwdActivity reset = openNext(ResetPwdActivity.class);
        type(reset, "New12345", "New12345");
        // Removing the token makes the reset fail with the session-expired message. Putting it
        // back lets the same click succeed.
        String token = ObjectCacheUtils.getString("token");
        ObjectCacheUtils.remove("token");
        assertEquals("a failed reset tells why", "登录状态已过期，请重新登录", clickForToast(reset.findViewById(R.id.btn_submit)));
        ObjectCacheUtils.put("token", token);
        assertEquals("修改成功", clickForToast(reset.findViewById(R.id.btn_submit)));
        assertTrue(reset.isFinishing());

        // Afterwards the old password fails and the new one logs in.
        loginAs(DRIVER, PASSWORD);
        assertEquals("用户名或密码错误", toast());
        loginAs(DRIVER, "New12345");
        assertEquals("登录成功", toast());
    }

    @Test
    public void changesPasswordWhileLoggedIn() {
        // A change needs both new-password fields to be equal. Success must finish both the change
        // and settings screens, and the new password must then log in.
        SetActivity set = settingsAs(CARRIER);
        set.findViewById(R.id.tv_change_pwd).performClick();
        ChangePwdActivity change = openNext(ChangePwdActivity.class);
        type(change, "New12345", "New54321");
        assertEquals("两次输入的密码不一致", clickForToast(change.findViewById(R.id.btn_submit)));
        type(change, "New12345", "New12345");
        assertEquals("修改成功", clickForToast(change.findViewById(R.id.btn_submit)));
        assertTrue("the app exits", change.isFinishing() && set.isFinishing());
        loginAs(CARRIER, "New12345");
        assertEquals("登录成功", toast());
    }

    // ---------------------------------------------------------------- 6. Settings

    @Test
    public void settingsCacheAndPages() throws IOException {
        // Writes 3 MiB into the cache directory so the size beside the clear-cache row reads in
        // MB. Clearing after confirming must delete the file and show 0.00KB.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (OutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        SetActivity set = settingsAs(DRIVER);
        // Finds the size label as the second child of the clear-cache row's parent, so this lookup
        // depends on that layout order.
        TextView size = (TextView) ((ViewGroup) set.findViewById(R.id.tv_clear_cache).getParent()).getChildAt(1);
        assertTrue(size.getText().toString(), size.getText().toString().endsWith("MB"));
        set.findViewById(R.id.tv_clear_cache).performClick();
        positive();
        settle();
        assertEquals("清除缓存成功", toast());
        assertEquals("0.00KB", size.getText().toString());
        assertFalse(junk.exists());

        // Each settings page must open WebViewActivity with its title on screen and an https URL;
        // only the help page also has its file name checked.
        int[] pages = {R.id.tv_privacy_policy, R.id.tv_user_agreement, R.id.tv_about_our, R.id.tv_help};
        String[] titles = {"隐私政策", "用户协议", "关于我们", "使用手册"};
        for (int i = 0; i < pages.length; i++) {
            set.findViewById(pages[i]).performClick();
            WebViewActivity page = openNext(WebViewActivity.class);
            assertTrue(screenText(page).contains(titles[i]));
            String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
            assertTrue(url, url.startsWith("https://"));
            if (pages[i] == R.id.tv_help) {
                assertTrue("the driver's help", url.endsWith("driverHelp.html"));
            }
        }
    }

    @Test
    public void logsOutAndDeletesTheAccount() {
        // Logging out must exit, clear the login flag and set the token to "". Deleting the
        // carrier account must also exit, after which its password no longer logs in.
        SetActivity set = settingsAs(DRIVER);
        set.findViewById(R.id.tv_exit_login).performClick();
        positive();
        waitUntil("the app to exit", set::isFinishing);
        assertEquals("退出成功", toast());
        assertFalse("the login is forgotten", ObjectCacheUtils.getBoolean("isLogin"));
        assertEquals("", ObjectCacheUtils.getString("token"));

        set = settingsAs(CARRIER);
        set.findViewById(R.id.tv_logout).performClick();
        positive();
        waitUntil("the app to exit", set::isFinishing);
        assertEquals("账号已注销", toast());
        assertFalse(ObjectCacheUtils.getBoolean("isLogin"));
        loginAs(CARRIER, PASSWORD);
        assertEquals("the account is gone", "用户名或密码错误", toast());
    }

    // ---------------------------------------------------------------- 7. Mine

    @Test
    public void mineByRole() {
        // Logged out, the Mine tab shows the login prompt, and tapping a menu row such as messages
        // opens LoginActivity.
        MainActivity loggedOut = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(loggedOut, "我的");
        assertEquals("登录/注册", ((TextView) loggedOut.findViewById(R.id.tv_name)).getText().toString());
        clickMineItem(loggedOut, "消息");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Each row gives the account, the name shown, the enterprise text or null when it is
        // hidden, and the menu rows in order as "title" or "title count".
        String[][] roles = {
                {DRIVER, "张建国", null, "[待办事项 5, 归属承运商, 车辆管理, 评价管理, 咨询投诉, 消息, 司机运输排名, 异常记录, 设置]"},
                {CARRIER, "李运达", "华运物流有限公司", "[待办事项 10, 归属承运商, 资金明细, 司机管理 3, 车辆管理 3, 开票管理, 结算管理, 评价管理, "
                        + "咨询投诉, 消息, 司机运输排名, 异常记录, 设置]"},
                {EX_CARRIER, "速达快运有限公司", "王快运", "[待办事项, 归属承运商, 资金明细, 开票管理, 结算管理, 消息, 司机运输排名, 异常记录, 设置]"}};
        for (String[] role : roles) {
            MainActivity main = settledMainAs(role[0]);
            tab(main, "我的");
            assertEquals(role[1], ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
            TextView enterprise = main.findViewById(R.id.tv_enterprise_name);
            assertEquals(role[2], enterprise.getVisibility() == View.VISIBLE ? enterprise.getText().toString() : null);
            assertEquals("the status shows for a driver", role[0].equals(DRIVER),
                    main.findViewById(R.id.iv_status).getVisibility() == View.VISIBLE);
            assertEquals(role[3], mineMenu(main).toString());
        }
    }

    @Test
    public void customerServiceCallGoesToTheDialler() {
        // CALL_PHONE is granted first. chooseOption(1) must then start ACTION_CALL to the expected
        // tel: URI and close the number dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, "我的");
        main.findViewById(R.id.iv_customer_service).performClick();
        Dialog numbers = ShadowDialog.getLatestDialog();
        assertTrue(numbers.isShowing());
        chooseOption(1);
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:020000000002", call.getDataString());
        assertFalse(numbers.isShowing());
    }

    // ---------------------------------------------------------------- 8. Expired session

    @Test
    public void expiredSessionOpensOfflineLogin() {
        // Logs in, finishes Main and takes its pending start intent, then stores an invalid token.
        // The next Main start must open login with offline set and clear isLogin. Pressing back on
        // that login must finish Main as well.
        settledMainAs(DRIVER).finish();
        nextStarted();
        ObjectCacheUtils.put("token", "Bearer expired");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent offline = awaitStarted("the login screen");
        assertEquals(LoginActivity.class.getName(), offline.getComponent().getClassName());
        assertTrue(offline.getBooleanExtra("offline", false));
        assertFalse("the session is forgotten", ObjectCacheUtils.getBoolean("isLogin"));
        LoginActivity login = open(LoginActivity.class, offline);
        login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue("leaving it exits the app", login.isFinishing() && main.isFinishing());
    }
}
