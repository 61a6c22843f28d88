/*
 * Holds the sign-in layout's waybill LinearLayout and a bindable SignInViewModel slot; a concrete
 * subclass passes the views in through the constructor and implements setViewModel to push the
 * model's values into them.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.ui.signIn.SignInViewModel;

/**
 * Base binding for activity_sign_in: the views its screen and binding use.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
    public final LinearLayout waybillLayout;

    @Bindable
    protected SignInViewModel mViewModel;

    protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout waybillLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.waybillLayout = waybillLayout;
    }

    public abstract void setViewModel(SignInViewModel viewModel);
}
