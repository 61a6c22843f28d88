/*
 * Holds the toolbar binding and two text views of activity_invoice_detail, with an
 * InvoiceDetailViewModel slot. The constructor only stores them, and setViewModel is left to a
 * concrete subclass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.ui.invoiceDetail.InvoiceDetailViewModel;

/**
 * Base binding for activity_invoice_detail: the views its screen and binding use.
 */
public abstract class ActivityInvoiceDetailBinding extends ViewDataBinding {
    public final ToolbarBinding toolbar;
    public final TextView tvStatus;
    public final TextView tvTitleTwo;

    @Bindable
    protected InvoiceDetailViewModel viewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which sizes the observable slots a
     * subclass registers.
     */
    protected ActivityInvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarBinding toolbar, TextView tvStatus, TextView tvTitleTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvStatus = tvStatus;
        this.tvTitleTwo = tvTitleTwo;
    }

    public abstract void setViewModel(InvoiceDetailViewModel viewModel);
}
