/*
 * Abstract base for the short-truck registration binding. It holds no views, only the @Bindable
 * mViewModel, and a subclass implements setViewModel to store a RegisterShortTruckViewModel and
 * rebind.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.ui.truckManage.RegisterShortTruckViewModel;

/**
 * Base binding for activity_short_register_truck: the view model variable of its binding.
 */
public abstract class ActivityRegisterShortTruckBinding extends ViewDataBinding {

    @Bindable
    protected RegisterShortTruckViewModel mViewModel;

    protected ActivityRegisterShortTruckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(RegisterShortTruckViewModel viewModel);
}
