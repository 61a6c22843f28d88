/*
 * Declares the views of the forget-password layout as final fields, plus a bindable view-model
 * slot that a subclass fills in through setViewModel. The constructor passes the binding
 * component, root and local field count on to ViewDataBinding. It then stores each view once, so
 * screens reach the views directly through the binding.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.ui.forgetPwd.ForgetPwdViewModel;

/**
 * Base binding for activity_forget_pwd: the views its screen and binding use.
 */
public abstract class AbstractForgetPwdBinding extends ViewDataBinding {
    public final AppCompatButton nextButton;
    public final EditText phoneEdit;
    public final EditText smsCodeEdit;
    public final ToolbarBinding toolbarBinding;
    public final TextView tvHint;
    public final TextView tvTitle;
    public final TextView sendCode;

    @Bindable
    protected ForgetPwdViewModel viewModel;

    protected AbstractForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton nextButton, EditText phoneEdit, EditText smsCodeEdit, ToolbarBinding toolbarBinding,
            TextView tvHint, TextView tvTitle, TextView sendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.phoneEdit = phoneEdit;
        this.smsCodeEdit = smsCodeEdit;
        this.toolbarBinding = toolbarBinding;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
        this.sendCode = sendCode;
    }

    public abstract void setViewModel(ForgetPwdViewModel viewModel);
}
