/*
 * Data-binding base for the carrier search screen. It exposes the screen's RecyclerView and holds
 * the bindable SearchCarrierViewModel, which the concrete binding's setViewModel implementation
 * receives.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.ui.belongsCarrier.SearchCarrierViewModel;

/**
 * Base binding for activity_search_carrier: the views its screen and binding use.
 */
public abstract class SearchCarrierBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    @Bindable
    protected SearchCarrierViewModel mViewModel;

    protected SearchCarrierBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(SearchCarrierViewModel viewModel);
}
