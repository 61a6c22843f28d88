package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belrezo.driver.R;

/**
 * Offers a new version with its change log. tv_update and iv_close go to the listener together with
 * the progress bar and percent text the download reports to. A forced update hides iv_close and
 * cannot be cancelled.
 */
public class UpdateDialog extends BaseDialog {

    public interface OnCenterItemClickListener {
        void onCenterItemClick(UpdateDialog dialog, View view, ProgressBar progressBar, TextView percent);
    }

    private final String content;
    private final boolean isForce;
    private OnCenterItemClickListener listener;

    public UpdateDialog(Activity activity, String content, boolean isForce) {
        super(activity);
        this.content = content;
        this.isForce = isForce;
        setCancelable(!isForce);
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        ProgressBar progressBar = findViewById(R.id.progress_bar);
        TextView tvPercent = findViewById(R.id.tv_percent);
        View ivClose = findViewById(R.id.iv_close);
        ivClose.setVisibility(isForce ? View.GONE : View.VISIBLE);
        View.OnClickListener click = v -> {
            if (listener != null) {
                listener.onCenterItemClick(this, v, progressBar, tvPercent);
            }
        };
        findViewById(R.id.tv_update).setOnClickListener(click);
        ivClose.setOnClickListener(click);
    }
}
