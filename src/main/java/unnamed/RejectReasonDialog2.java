/*
 * Dialog that asks for a rejection reason. Cancel dismisses it. Confirm with empty text shows a
 * toast and keeps the dialog open; otherwise the text goes to the listener.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.belrezo.driver.R;

public class RejectReasonDialog2 extends BaseDialog implements View.OnClickListener {

    private EditText reasonInput;
    private AppCompatButton confirmButton;
    private AppCompatButton cancelButton;
    public OnItemClickListener listener;

    public RejectReasonDialog2(Context context, OnItemClickListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Needs the content view set first; onCreate calls it right after setContentView.
     */
    private void initView() {
        reasonInput = findViewById(R.id.et_reject_reason);
        confirmButton = findViewById(R.id.btn_sure);
        cancelButton = findViewById(R.id.btn_cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // Opens the soft keyboard with the dialog, and clearing FLAG_ALT_FOCUSABLE_IM lets the
        // EditText take input-method focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_sure) {
            // TextUtils.isEmpty rejects only empty text; whitespace-only input is accepted.
            if (TextUtils.isEmpty(reasonInput.getText().toString())){
                ToastUtils.show(R.string.please_input_reject_reason);
                return;
            }
            if (listener != null){
                // Position is always 0 and the reason is the third argument; the dialog is not
                // dismissed here.
                listener.onItemClick(view, 0, reasonInput.getText().toString());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reject_start_truck);
        initView();
    }
}
