package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * The first-start user agreement and privacy policy. Agree (tv_ok) or decline (tv_cancel) closes
 * the dialog and is passed on to the listener; it cannot be dismissed otherwise.
 */
public class UserAgreementDialog extends BaseDialog {

    private final View.OnClickListener listener;

    public UserAgreementDialog(Activity activity, View.OnClickListener listener) {
        super(activity);
        this.listener = listener;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUserAgreementPrivateBinding binding = DialogUserAgreementPrivateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        View.OnClickListener click = v -> {
            dismiss();
            listener.onClick(v);
        };
        binding.tvOk.setOnClickListener(click);
        binding.tvCancel.setOnClickListener(click);
    }
}
