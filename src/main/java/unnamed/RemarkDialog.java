package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.belrezo.driver.R;

/**
 * Asks for a remark (revoking a waybill). Sure hands the text to the callback, which closes the
 * dialog; cancel closes it.
 */
public class RemarkDialog extends BaseDialog {

    public interface RemarkCallback {
        void onRemark(String remark);
    }

    private final RemarkCallback callback;

    public RemarkDialog(Activity activity, RemarkCallback callback) {
        super(activity);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remark);
        EditText etRemark = findViewById(R.id.et_remark);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_sure).setOnClickListener(v -> callback.onRemark(etRemark.getText().toString().trim()));
    }
}
