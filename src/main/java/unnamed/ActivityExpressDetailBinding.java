/*
 * Holds the views of activity_express_detail that screen code reaches by name, together with an
 * ExpressDetailViewModel slot. A concrete subclass implements setViewModel and applies the model
 * to these views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.ui.expressDetail.ExpressDetailViewModel;

/**
 * Base binding for activity_express_detail: the views its screen and binding use.
 */
public abstract class ActivityExpressDetailBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;
    public final TextView shipmentText;
    public final TextView rejectReasonText;
    public final TextView priceUnitText;
    public final TextView tvSettlementTitle;
    public final TextView tvTitleOne;
    public final TextView extraInfoLabel;

    @Bindable
    protected ExpressDetailViewModel mViewModel;

    /**
     * Each view argument is stored once in a final field. _localFieldCount goes to ViewDataBinding
     * and sets how many observable slots the subclass may register.
     */
    protected ActivityExpressDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton actionButton, RecyclerView recyclerView, ToolbarBinding toolbar, TextView shipmentText,
            TextView rejectReasonText, TextView priceUnitText, TextView tvSettlementTitle, TextView tvTitleOne,
            TextView extraInfoLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.shipmentText = shipmentText;
        this.rejectReasonText = rejectReasonText;
        this.priceUnitText = priceUnitText;
        this.tvSettlementTitle = tvSettlementTitle;
        this.tvTitleOne = tvTitleOne;
        this.extraInfoLabel = extraInfoLabel;
    }

    public abstract void setViewModel(ExpressDetailViewModel viewModel);
}
