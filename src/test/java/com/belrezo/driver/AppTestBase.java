package com.belrezo.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.ui.login.LoginActivity;
import com.belrezo.driver.ui.main.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import server.BackendServer;
import unnamed.ClickUtils;
import unnamed.HttpCallback;
import unnamed.HttpCallbackWrapper;

/**
 * Runs the app under Robolectric against a fresh backend stand-in on this machine, and looks at its screens as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected BackendServer server;

    @Before
    public void startBackend() throws IOException {
        server = BackendServer.start();
        System.setProperty("belrezo.baseUrl", server.url());
    }

    @After
    public void stopBackend() throws ReflectiveOperationException {
        server.stop();
        // Screens of this test that stay open must not hear the next test's events.
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Seeded logins of the backend stand-in (password for all: PASSWORD). */
    protected static final String DRIVER = "13800000001";
    protected static final String CARRIER = "13800000002";
    protected static final String EX_CARRIER = "13800000003";
    protected static final String PASSWORD = "Abc12345";

    /** Logs in with account and password on LoginActivity, as a user would; returns the login screen. */
    protected static LoginActivity loginAs(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        List<EditText> fields = views(login.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText(account);
        fields.get(1).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_private)).setChecked(true);
        int toasts = ShadowToast.shownToastCount();
        login.findViewById(R.id.btn_login).performClick();
        waitUntil("the login answer", () -> ShadowToast.shownToastCount() > toasts);
        return login;
    }

    /** Logs in with the account and opens the MainActivity the login asks for. */
    protected static MainActivity mainAs(String account) {
        loginAs(account, PASSWORD);
        return openNext(MainActivity.class);
    }

    /** Selects the Mine tab (the last one) of the main screen. */
    protected static void mineTab(MainActivity main) {
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(nav.getMenu().getItem(nav.getMenu().size() - 1).getItemId());
    }

    /** The views of a type under root, in layout order. */
    protected static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** Lets the main looper run until the condition holds: requests answer from io threads. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The screen the app asked to open last, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next screen the app asks for. */
    protected static Intent awaitStarted(String what) {
        Intent[] next = new Intent[1];
        waitUntil(what, () -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** Waits for the screen the app asks for, which must be of this class, and opens it. */
    protected static <T extends Activity> T openNext(Class<T> cls) {
        Intent next = awaitStarted(cls.getSimpleName());
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    /** Opens the screen that the app asked for, as the system would. */
    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        assertNotNull("no screen was asked for", intent);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The field that shows this hint. */
    protected static TextView byHint(Activity a, String hint) {
        for (TextView tv : views(a.getWindow().getDecorView(), TextView.class)) {
            if (tv.getHint() != null && hint.contentEquals(tv.getHint())) {
                return tv;
            }
        }
        throw new AssertionError("no field " + hint);
    }

    /** Answers the picture request the screen made last with a file of this text (JSON is what the OCR stand-in reads). */
    protected static void answerPicture(Activity a, String content) {
        IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        try {
            File file = File.createTempFile("photo", ".jpg");
            Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
            shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits, as a user would, while the loading dialog of an upload shows. */
    protected static void waitForUpload() {
        waitUntil("the upload", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Clicks the positive button of the latest dialog (a confirmation or a picker). */
    protected static void positive() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button button = dialog instanceof AlertDialog
                ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the wheels of the picker that shows to these values, as a user's fling would, and confirms. */
    protected static void choose(int... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = views(dialog.getWindow().getDecorView(), NumberPicker.class);
        for (int i = 0; i < values.length; i++) {
            ReflectionHelpers.callInstanceMethod(wheels.get(i), "setValueInternal", ClassParameter.from(int.class, values[i]),
                    ClassParameter.from(boolean.class, true));
        }
        positive();
    }

    /** Taps a row of the option list dialog that shows. */
    protected static void chooseOption(int position) {
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_option)).performItemClick(position);
    }

    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Lets the next tap through the app's half-second double-tap guard (ClickUtils reads the wall clock). */
    protected static void clearTapGuard() {
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", 0L);
    }

    /** Taps a row of the choice popup (a status filter) that is open. */
    protected static void choosePopupRow(int position) {
        shadowOf((ListView) popup().getContentView().findViewById(R.id.lv_choice)).performItemClick(position);
    }

    /** Sends a request through the app's repository and returns the data of its answer (which must be code 200). */
    @SuppressWarnings("unchecked")
    protected static <T> T call(Consumer<HttpCallbackWrapper<HttpResultBean<T>>> request) {
        Object[] answer = new Object[1];
        boolean[] done = new boolean[1];
        request.accept(new HttpCallbackWrapper<>(new HttpCallback<HttpResultBean<T>>() {
            @Override
            public void onSuccess(int code, HttpResultBean<T> result) {
                answer[0] = result.getData();
                done[0] = true;
            }

            @Override
            public void onFailure(int code, String msg) {
                answer[0] = new AssertionError(code + " " + msg);
                done[0] = true;
            }
        }));
        waitUntil("the stand-in", () -> done[0]);
        if (answer[0] instanceof AssertionError) {
            throw (AssertionError) answer[0];
        }
        return (T) answer[0];
    }

    /** The content of a file the backend serves. */
    protected static String fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** What the stand-in keeps at each of the comma-joined addresses of uploaded files, sorted. */
    protected static List<String> downloads(String urls) throws IOException {
        List<String> contents = new ArrayList<>();
        for (String url : urls.split(",")) {
            if (url.isEmpty()) {
                contents.add(url);
                continue;
            }
            contents.add(fetch(url));
        }
        Collections.sort(contents);
        return contents;
    }

    /** The texts a user sees on the view tree, one line each. */
    protected static String screenText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) {
                out.append(text.toString().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    protected static String screenText(Activity activity) {
        return screenText(activity.getWindow().getDecorView());
    }

    protected static String screenText(Dialog dialog) {
        return screenText(dialog.getWindow().getDecorView());
    }

    /** Prints what the screen shows and saves a picture of it under target/screens. */
    protected static void show(String name, View root) {
        System.out.println("=== " + name + " ===\n" + screenText(root));
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
