/*
 * Data-binding base for the short driver registration screen. It holds the bindable
 * RegisterShortDriverModel, which the concrete binding's setViewModel implementation receives.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.ui.driverManage.RegisterShortDriverModel;

/**
 * Base binding for activity_short_register_driver: the view model variable of its binding.
 */
public abstract class RegisterShortDriverBinding extends ViewDataBinding {

    @Bindable
    protected RegisterShortDriverModel mViewModel;

    protected RegisterShortDriverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(RegisterShortDriverModel viewModel);
}
