/*
 * Follows the first launch from SplashActivity through the agreement dialog to MainActivity,
 * prints and saves a picture of each screen with show, and checks how many tabs a logged-out user
 * gets.
 */
package com.belrezo.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;

import com.belrezo.driver.ui.main.activity.MainActivity;
import com.belrezo.driver.ui.splash.SplashActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: SplashActivity, the agreement dialog, the countdown, then MainActivity and its tabs. Each screen is printed
 * and saved under target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTestBase {

    @Test
    public void startsThroughSplashToMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The latest dialog after setup is the one the splash screen shows at creation, so this
        // test relies on no other dialog opening first.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue("the agreement dialog is shown", agreement != null && agreement.isShowing());
        show("1-splash", splash.getWindow().getDecorView());
        show("2-agreement", agreement.getWindow().getDecorView());

        agreement.findViewById(R.id.tv_ok).performClick();
        // Tapping OK does not open MainActivity directly; awaitStarted keeps idling the main
        // looper until the splash screen has queued its intent, which also covers a countdown run
        // on the looper.
        Intent main = awaitStarted("MainActivity to be asked for");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity activity = open(MainActivity.class, main);
        BottomNavigationView nav = activity.findViewById(R.id.bottom_navigation);
        Menu menu = nav.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            nav.setSelectedItemId(menu.getItem(i).getItemId());
            // A condition that is already true makes waitUntil idle the main looper exactly once,
            // so the selected tab's content is laid out before its picture is drawn.
            waitUntil("the tab to settle", () -> true);
            show("3-main-tab" + i + "-" + menu.getItem(i).getTitle(), activity.getWindow().getDecorView());
        }
        assertEquals("logged out: home, waybill and mine", 3, menu.size());
    }
}
