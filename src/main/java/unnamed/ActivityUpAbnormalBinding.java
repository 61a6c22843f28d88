/*
 * Abstract data-binding base for the abnormal-report layout. It holds the recycler view and a
 * bindable view-model slot, and it leaves setViewModel to a subclass that stores the model and
 * refreshes the bound views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.ui.upAbnormal.UpAbnormalViewModel;

/**
 * Base binding for activity_up_abnormal: the views its screen and binding use.
 */
public abstract class ActivityUpAbnormalBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * Written by the subclass's setViewModel before it calls notifyPropertyChanged(2) and requests
     * a rebind.
     */
    @Bindable
    protected UpAbnormalViewModel mViewModel;

    protected ActivityUpAbnormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(UpAbnormalViewModel viewModel);
}
