/*
 * Abstract data-binding base for the waybill detail screen. Its buttons, station lists, texts and
 * divider are public final fields, so the screen reaches them directly without findViewById, and
 * the view model sits in a bindable field whose setter a subclass provides.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.ui.waybillDetail.WaybillDetailViewModel;

/**
 * Base binding for activity_waybill_detail: the views its screen and binding use.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    public final AppCompatButton oneButton;
    public final AppCompatButton actionButton;
    public final RecyclerView rvEndStation;
    public final RecyclerView rvStartStation;
    /**
     * Holds the included toolbar layout's own binding, so toolbar views are reached through it.
     */
    public final ToolbarBinding toolbarBinding;
    public final TextView phoneText;
    public final TextView expandText;
    public final TextView routeText;
    public final TextView rejectReasonText;
    public final TextView orderActionText;
    public final TextView waybillNoText;
    public final View divider;

    @Bindable
    protected WaybillDetailViewModel viewModel;

    protected BaseDataBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton oneButton,
            AppCompatButton actionButton, RecyclerView rvEndStation, RecyclerView rvStartStation,
            ToolbarBinding toolbarBinding, TextView phoneText, TextView expandText, TextView routeText,
            TextView rejectReasonText, TextView orderActionText, TextView waybillNoText, View divider) {
        // The local field count is the number of observable fields ViewDataBinding watches for
        // this layout.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment keeps the view the caller passes; no lookup or null check happens here.
        this.oneButton = oneButton;
        this.actionButton = actionButton;
        this.rvEndStation = rvEndStation;
        this.rvStartStation = rvStartStation;
        this.toolbarBinding = toolbarBinding;
        this.phoneText = phoneText;
        this.expandText = expandText;
        this.routeText = routeText;
        this.rejectReasonText = rejectReasonText;
        this.orderActionText = orderActionText;
        this.waybillNoText = waybillNoText;
        this.divider = divider;
    }

    /**
     * Abstract, so the concrete binding decides how the model is stored and bound.
     */
    public abstract void setViewModel(WaybillDetailViewModel viewModel);
}
