/*
 * Shows a two-button AlertDialog on an Activity and runs the listener only from the positive
 * button, since the negative button gets no handler. The int overload turns each string resource
 * id into text through the activity and hands off to the String version.
 */
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Confirmation dialogs: the negative button only closes, the positive one closes and calls back.
 */
public class DialogUtils {

    public interface OnPositiveListener {
        void onPositiveSuccess();
    }

    public static void showMsgDialog(Activity activity, String title, String msg, String negative, String positive,
                                     OnPositiveListener listener) {
        // The dialog is built and shown in one chain and no reference to it is kept, so the caller
        // cannot dismiss it later.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(negative, null)
                .setPositiveButton(positive, (dialog, which) -> listener.onPositiveSuccess())
                .show();
    }

    public static void showMsgDialog(Activity activity, int title, int msg, int negative, int positive,
                                     OnPositiveListener listener) {
        // Each int must be a string resource id; getString resolves all four before delegating, so
        // both overloads behave the same.
        showMsgDialog(activity, activity.getString(title), activity.getString(msg), activity.getString(negative),
                activity.getString(positive), listener);
    }
}
