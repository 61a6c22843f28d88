package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.belrezo.driver.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's activity stack. register(Application) adds every activity when it is created and
 * drops it when it is destroyed, so currentActivity() is the newest one still alive.
 */
public class AppManager {
    private static final AppManager APP_MANAGER = new AppManager();
    /** Cache keys that belong to a login session; offlineNotification clears them. */
    private static final String[] LOGIN_KEYS = {"isLogin", "token", "userType", "userInfo", "userId",
            "jpushAlias", "driverInfo", "carrierInfo"};

    private final List<Activity> activityStack = new ArrayList<>();
    private Application application;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return APP_MANAGER;
    }

    /**
     * Called by the Application; a second call for the same Application does nothing. Activities of
     * an earlier Application are forgotten.
     */
    public void register(Application application) {
        if (this.application == application) {
            return;
        }
        this.application = application;
        activityStack.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityStack.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityStack.remove(activity);
            }
        });
    }

    public Application getApplication() {
        return application;
    }

    /**
     * The newest activity not yet destroyed, or null when there is none.
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    /**
     * Finishes every activity, which closes the app.
     */
    public void AppExit() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
    }

    /**
     * Forgets the login session: its cache keys are cleared.
     */
    public void clearLogin() {
        for (String key : LOGIN_KEYS) {
            ObjectCacheUtils.remove(key);
        }
    }

    /**
     * The login is no longer valid: the session's cache keys are cleared and the login screen opens
     * with "offline" = true, where leaving exits the app.
     */
    public void offlineNotification() {
        clearLogin();
        Intent intent = new Intent(application, LoginActivity.class);
        intent.putExtra("offline", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }
}
