/*
 * Declares the abstract data-binding base for the login screen. It holds five final view
 * references handed in by a concrete subclass, plus a LoginViewModel slot that setViewModel fills.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.ui.login.LoginViewModel;

/**
 * Base binding for activity_login: the views its screen and binding use.
 */
public abstract class LoginBinding extends ViewDataBinding {
    public final CheckedTextView C;
    public final CheckedTextView D;
    public final EditText F;
    public final TextView R;
    public final CheckBox B;

    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * The views are assigned positionally, so a subclass must pass them in exactly this order.
     * _localFieldCount is forwarded to ViewDataBinding unchanged.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckedTextView C,
            CheckedTextView D, EditText F, TextView R, CheckBox B) {
        super(_bindingComponent, _root, _localFieldCount);
        this.C = C;
        this.D = D;
        this.F = F;
        this.R = R;
        this.B = B;
    }

    public abstract void setViewModel(LoginViewModel viewModel);
}
