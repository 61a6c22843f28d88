/*
 * Abstract data-binding base for the belongs-carrier screen. It exposes the add button,
 * empty-state image, carrier texts and toolbar binding as fields, with the view model kept in a
 * bindable field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.ui.belongsCarrier.BelongsCarrierViewModel;

/**
 * Base binding for activity_belongs_carrier: the views its screen and binding use.
 */
public abstract class BelongsCarrierFragmentBindingBase extends ViewDataBinding {
    public final AppCompatButton btnAddCarrier;
    public final ImageView ivNoCarrier;
    /**
     * Binding of the included toolbar layout.
     */
    public final ToolbarBinding toolbar;
    public final TextView tvCarrierName;
    public final TextView tvCarrierNo;
    public final TextView tvCarrierAction;

    @Bindable
    protected BelongsCarrierViewModel mViewModel;

    protected BelongsCarrierFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnAddCarrier, ImageView ivNoCarrier, ToolbarBinding toolbar, TextView tvCarrierName,
            TextView tvCarrierNo, TextView tvCarrierAction) {
        // Passes on how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // The views are kept as given, so they must come from this layout.
        this.btnAddCarrier = btnAddCarrier;
        this.ivNoCarrier = ivNoCarrier;
        this.toolbar = toolbar;
        this.tvCarrierName = tvCarrierName;
        this.tvCarrierNo = tvCarrierNo;
        this.tvCarrierAction = tvCarrierAction;
    }

    public abstract void setViewModel(BelongsCarrierViewModel viewModel);
}
