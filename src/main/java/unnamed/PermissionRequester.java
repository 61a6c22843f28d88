package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: when all are granted already, allAllow runs at once; otherwise they are
 * asked for, and allAllow runs when the user grants them all. On a refusal the reason is shown.
 */
public class PermissionRequester {
    private final Activity activity;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    /**
     * Location, for the map and sign-in; reason says why it is needed.
     */
    public void mapNeedPermission(String reason, PermissionCallback callback) {
        request(reason, callback, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Writing to storage, for downloads. From Android 10 on the app writes to its own folders,
     * which needs no permission.
     */
    public void writePermission(PermissionCallback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            callback.allAllow();
            return;
        }
        request(null, callback, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    void request(String reason, PermissionCallback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.allAllow();
            return;
        }
        ResultFragment fragment = new ResultFragment();
        fragment.reason = reason;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        fragment.requestPermissions(missing.toArray(new String[0]), 1);
    }

    /**
     * Receives the answer to the request in place of the activity.
     */
    public static class ResultFragment extends Fragment {
        private String reason;
        private PermissionCallback callback;

        public ResultFragment() {
            setRetainInstance(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                allGranted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (allGranted) {
                callback.allAllow();
            } else if (!TextUtils.isEmpty(reason)) {
                ToastUtils.show(reason);
            }
        }
    }
}
