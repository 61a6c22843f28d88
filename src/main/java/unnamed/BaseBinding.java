/*
 * Abstract data-binding base for the express-info upload screen. It holds the layout's views as
 * public final fields and a bindable view-model slot, and leaves the setter to a concrete
 * subclass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.ui.upExpress.UpExpressInfoViewModel;

/**
 * Base binding for activity_up_express_info: the views its screen and binding use.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public final AppCompatButton btnSubmit;
    public final RecyclerView settlementPicView;
    /**
     * A nested binding for the included toolbar layout rather than a single view.
     */
    public final ToolbarBinding toolbar;
    public final TextView tvCarrierWeight;
    public final TextView tvExpressNoTitle;
    public final TextView tvFreight;
    public final TextView tvInsuranceHint;
    public final TextView tvInsurancePic;
    public final TextView tvTransportPrice;
    public final View viewBtnBg;

    @Bindable
    protected UpExpressInfoViewModel mViewModel;

    protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnSubmit,
            RecyclerView settlementPicView, ToolbarBinding toolbar, TextView tvCarrierWeight,
            TextView tvExpressNoTitle, TextView tvFreight, TextView tvInsuranceHint, TextView tvInsurancePic,
            TextView tvTransportPrice, View viewBtnBg) {
        // _localFieldCount tells ViewDataBinding how many observable fields it tracks for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        // Views are stored exactly as given and nothing is looked up here, so the caller must pass
        // the views of this layout.
        this.btnSubmit = btnSubmit;
        this.settlementPicView = settlementPicView;
        this.toolbar = toolbar;
        this.tvCarrierWeight = tvCarrierWeight;
        this.tvExpressNoTitle = tvExpressNoTitle;
        this.tvFreight = tvFreight;
        this.tvInsuranceHint = tvInsuranceHint;
        this.tvInsurancePic = tvInsurancePic;
        this.tvTransportPrice = tvTransportPrice;
        this.viewBtnBg = viewBtnBg;
    }

    public abstract void setViewModel(UpExpressInfoViewModel viewModel);
}
