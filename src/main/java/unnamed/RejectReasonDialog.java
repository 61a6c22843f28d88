/*
 * Builds on RejectReasonDialog2 and replaces its listener with one that dismisses the dialog and
 * forwards the entered reason to a callback set through setOnRejectCallback, if there is one.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.belrezo.driver.R;

/**
 * The reject-reason dialog with an optional hint. Sure (with a non-empty reason) closes it and hands
 * the reason to the RejectCallback.
 */
public class RejectReasonDialog extends RejectReasonDialog2 {

    public interface RejectCallback {
        void rejectSuccess(String reason);
    }

    private final String hint;
    private RejectCallback rejectCallback;

    public RejectReasonDialog(Activity activity) {
        this(activity, null);
    }

    public RejectReasonDialog(Activity activity, String hint) {
        super(activity, null);
        this.hint = hint;
        // The parent is given null and the field is set afterwards, because a lambda that reads
        // this instance's rejectCallback cannot be passed to super. The view and position
        // arguments are ignored.
        listener = (view, position, reason) -> {
            dismiss();
            if (rejectCallback != null) {
                rejectCallback.rejectSuccess(reason);
            }
        };
    }

    public void setOnRejectCallback(RejectCallback rejectCallback) {
        this.rejectCallback = rejectCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The hint is applied after super.onCreate, which must already have set up the view
        // holding et_reject_reason. A null hint shows none.
        super.onCreate(savedInstanceState);
        ((EditText) findViewById(R.id.et_reject_reason)).setHint(hint);
    }
}
