/*
 * Abstract data-binding base for the change-password screen: the new-password field, its
 * confirmation field and a bindable view model.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.ui.changePwd.ChangePwdViewModel;

/**
 * Base binding for activity_change_pwd: the views its screen and binding use.
 */
public abstract class ChangePwdDataBinding extends ViewDataBinding {
    public final EditText etPwd;
    public final EditText etSurePwd;

    @Bindable
    protected ChangePwdViewModel mViewModel;

    protected ChangePwdDataBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPwd,
            EditText etSurePwd) {
        // Hands the tracked observable field count to ViewDataBinding; the two fields are stored
        // as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.etPwd = etPwd;
        this.etSurePwd = etSurePwd;
    }

    public abstract void setViewModel(ChangePwdViewModel viewModel);
}
