/*
 * Ties a CountDownTimer to one TextView. Each tick disables the view and shows the remaining
 * seconds, and the finish re-enables it with the resend text.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.belrezo.driver.R;

/**
 * Counts down on the "send code" view, which stays disabled until the count ends.
 */
public class SmsCountDownTimer extends CountDownTimer {
    private final TextView textView;

    public SmsCountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        // Whole seconds round down, so 59,400 ms left shows 59.
        textView.setText(textView.getContext().getString(R.string.infra_sms_count_down, millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText(R.string.infra_sms_resend);
    }
}
