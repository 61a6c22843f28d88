/*
 * Holds the truck-management layout's buttons, search field, list, refresh layout and status text,
 * plus a bindable TruckManageViewModel slot that a subclass fills through setViewModel. Every view
 * comes in once through the constructor and is kept in a final field.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.ui.truckManage.TruckManageViewModel;
import com.belrezo.driver.ui.widget.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for activity_truck_manage: the views its screen and binding use.
 */
public abstract class ActivityTruckManageBinding extends ViewDataBinding {
    public final ConstraintLayout addShortTruckButton;
    public final ConstraintLayout addTruckButton;
    public final EditText searchEditText;
    public final EmptyRecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView confirmView;
    public final TextView greenTextView;
    public final View viewAddShortTruck;
    public final View viewAddTruck;
    public final View viewSearchBg;
    // the same views under the names its screen uses
    public final EditText etSearch;
    public final TextView tvStatus;

    /**
     * Named viewModel here, unlike mViewModel in the other base bindings, so a subclass has to
     * assign this very field.
     */
    @Bindable
    protected TruckManageViewModel viewModel;

    protected ActivityTruckManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout addShortTruckButton, ConstraintLayout addTruckButton, EditText searchEditText,
            EmptyRecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView confirmView,
            TextView greenTextView, View viewAddShortTruck, View viewAddTruck, View viewSearchBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addShortTruckButton = addShortTruckButton;
        this.addTruckButton = addTruckButton;
        this.searchEditText = searchEditText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.confirmView = confirmView;
        this.greenTextView = greenTextView;
        this.viewAddShortTruck = viewAddShortTruck;
        this.viewAddTruck = viewAddTruck;
        this.viewSearchBg = viewSearchBg;
        // etSearch and tvStatus point at the same objects as searchEditText and greenTextView, so
        // a change made through either name acts on one view.
        this.etSearch = searchEditText;
        this.tvStatus = greenTextView;
    }

    public abstract void setViewModel(TruckManageViewModel viewModel);
}
