/*
 * Shows a full-width, focusable popup for picking a date range. Tapping either date field opens a
 * DatePickerDialog that starts on today and writes the picked day into that field as yyyy-MM-dd.
 * The two TextViews hold the only state. Confirm reads them, turning blank into null, while reset
 * blanks them. Both buttons notify the listener before closing the popup, so a listener can
 * receive one bound without the other.
 */
package unnamed;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belrezo.driver.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * A drop-down with a start and an end date (yyyy-MM-dd, picked with DatePickerDialog). Sure hands
 * both (null when not picked) to the listener, reset clears them; both close the popup.
 */
public class TimeChoicePopup extends PopupWindow {

    /**
     * Each of these is called from a button click that then dismisses the popup.
     */
    public interface TimeChoiceListener {
        void onChooseTime(String startTime, String endTime);

        void onReset();
    }

    /**
     * Kept because every DatePickerDialog opened by chooseDate needs it as its context.
     */
    private final Activity activity;
    private final TextView tvStartTime;
    private final TextView tvEndTime;

    public TimeChoicePopup(Activity activity, TimeChoiceListener listener) {
        // The final true makes the popup focusable; with the white background and
        // setOutsideTouchable below, a touch outside the popup closes it.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_time_choice, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        tvStartTime = getContentView().findViewById(R.id.tv_start_time);
        tvEndTime = getContentView().findViewById(R.id.tv_end_time);
        tvStartTime.setOnClickListener(v -> chooseDate(tvStartTime));
        tvEndTime.setOnClickListener(v -> chooseDate(tvEndTime));
        // The fields are blanked before onReset, so reopening this same popup instance shows no
        // leftover range.
        getContentView().findViewById(R.id.tv_reset).setOnClickListener(v -> {
            tvStartTime.setText("");
            tvEndTime.setText("");
            listener.onReset();
            dismiss();
        });
        getContentView().findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // The fields are read at click time, so the dates picked last are sent; an untouched
            // field arrives as null.
            listener.onChooseTime(textOrNull(tvStartTime), textOrNull(tvEndTime));
            dismiss();
        });
    }

    /**
     * Maps blank text to null so the listener can tell "no bound chosen" apart from a date string.
     */
    private static String textOrNull(TextView textView) {
        String text = textView.getText().toString();
        return text.isEmpty() ? null : text;
    }

    /**
     * The picker's month is zero-based, hence month + 1, and %02d pads single digits: month index
     * 0 with day 7 is written as "-01-07". Locale.ROOT keeps ASCII digits whatever the device
     * locale.
     */
    private void chooseDate(TextView target) {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(activity, (view, year, month, day) ->
                target.setText(String.format(Locale.ROOT, "%d-%02d-%02d", year, month + 1, day)),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
