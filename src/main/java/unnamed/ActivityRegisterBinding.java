/*
 * Abstract base for the registration screen's binding. A subclass maps the layout, passes each
 * view to the constructor and implements setViewModel. The @Bindable mViewModel holds the
 * RegisterViewModel being bound. All view fields are final, so the references are fixed once the
 * binding is built, and toolbar is the binding of an included layout rather than a plain view.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.ui.register.RegisterViewModel;

/**
 * Base binding for activity_register: the views its screen and binding use.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    public final AppCompatButton registerButton;
    public final EditText phoneEdit;
    public final EditText pwdEdit;
    public final EditText surePwdEdit;
    public final EditText smsCodeEdit;
    public final ImageView eyeOpenView;
    public final ImageView eyeOpenSureView;
    public final ToolbarBinding toolbar;
    public final TextView tvSmsCode;
    // the same views under the names its screen uses
    public final EditText etPwd;
    public final EditText etSurePwd;

    @Bindable
    protected RegisterViewModel mViewModel;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The count is
     * the number of observable fields the subclass watches.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton registerButton, EditText phoneEdit, EditText pwdEdit, EditText surePwdEdit,
            EditText smsCodeEdit, ImageView eyeOpenView, ImageView eyeOpenSureView, ToolbarBinding toolbar,
            TextView tvSmsCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.registerButton = registerButton;
        this.phoneEdit = phoneEdit;
        this.pwdEdit = pwdEdit;
        this.surePwdEdit = surePwdEdit;
        this.smsCodeEdit = smsCodeEdit;
        this.eyeOpenView = eyeOpenView;
        this.eyeOpenSureView = eyeOpenSureView;
        this.toolbar = toolbar;
        this.tvSmsCode = tvSmsCode;
        // etPwd and etSurePwd get the very same objects as pwdEdit and surePwdEdit, so text or
        // listeners set through one name are seen through the other.
        this.etPwd = pwdEdit;
        this.etSurePwd = surePwdEdit;
    }

    public abstract void setViewModel(RegisterViewModel viewModel);
}
