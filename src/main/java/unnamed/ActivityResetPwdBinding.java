/*
 * Gives typed access to the views of the activity_reset_pwd layout: two password inputs, each with
 * an image toggle, a confirm button, hint and title texts, and an included toolbar binding, plus a
 * slot for a ResetPwdViewModel. All static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The shorter
 * overloads fill in DataBindingUtil's default component. Subclasses must supply setViewModel,
 * while getViewModel reads the protected field here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.R;
import com.belrezo.driver.ui.forgetPwd.ResetPwdViewModel;

public abstract class ActivityResetPwdBinding extends ViewDataBinding
{
    public final AppCompatButton confirmButton;
    public final EditText confirmPasswordInput;
    public final ImageView confirmToggle;
    public final TextView hintText;
    public final EditText passwordInput;
    public final ImageView passwordToggle;
    public final ToolbarBinding toolbarBinding;
    public final TextView titleText;
    /**
     * getViewModel returns this field as is, so it is null until a subclass assigns it, since
     * setViewModel is abstract here.
     */
    protected ResetPwdViewModel viewModel;

    /**
     * Views arrive grouped by widget type, not in field order: the button, both edit texts, both
     * image views, the toolbar, then the two texts. A subclass must pass them in exactly this
     * parameter order; the first three arguments go unchanged to ViewDataBinding.
     */
    protected ActivityResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatButton confirmButton, EditText confirmPasswordInput, EditText passwordInput,
                                      ImageView confirmToggle, ImageView passwordToggle,
                                      ToolbarBinding toolbarBinding, TextView hintText, TextView titleText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.confirmPasswordInput = confirmPasswordInput;
        this.confirmToggle = confirmToggle;
        this.hintText = hintText;
        this.passwordInput = passwordInput;
        this.passwordToggle = passwordToggle;
        this.toolbarBinding = toolbarBinding;
        this.titleText = titleText;
    }


    public abstract void setViewModel(ResetPwdViewModel viewModel);

    public ResetPwdViewModel getViewModel()
    {
        return viewModel;
    }

    /**
     * Forwards to the four-argument overload with the default component; with attachToRoot true
     * the inflated tree is added to root.
     */
    public static ActivityResetPwdBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResetPwdBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResetPwdBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResetPwdBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot, Object component)
    {
        return (ActivityResetPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_pwd, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityResetPwdBinding inflate(LayoutInflater inflater, Object component)
    {
        return (ActivityResetPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_pwd, null, false, component);
    }

    @Deprecated
    public static ActivityResetPwdBinding bind(View view, Object component)
    {
        // The view must already hold the activity_reset_pwd layout for this cast to succeed.
        return (ActivityResetPwdBinding) ViewDataBinding.bind(component, view, R.layout.activity_reset_pwd);
    }
}
