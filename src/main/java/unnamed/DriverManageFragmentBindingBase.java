/*
 * Abstract binding base for the driver management list: two add-truck containers, name and phone
 * search fields, a status text, a refreshable list and the view model. The constructor stores each
 * view once. It then points etName, etPhone and tvDriverState at the same objects as etNameSearch,
 * etPhoneSearch and tvDriverStatus, so either name reaches one view.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.ui.driverManage.DriverManageViewModel;
import com.belrezo.driver.ui.widget.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for activity_driver_manage: the views its screen and binding use.
 */
public abstract class DriverManageFragmentBindingBase extends ViewDataBinding {
    public final ConstraintLayout layoutAddTruck;
    public final ConstraintLayout layoutAddShortTruck;
    public final EditText etNameSearch;
    public final EditText etPhoneSearch;
    public final EmptyRecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvDriverStatus;
    public final TextView tvSearch;
    public final View viewAddShortTruck;
    public final View viewAddTruck;
    public final View viewSearchBg;
    // the same views under the names its screen uses
    public final EditText etName;
    /**
     * Filled only from the search views, never from a constructor argument of its own.
     */
    public final EditText etPhone;
    public final TextView tvDriverState;

    @Bindable
    protected DriverManageViewModel mViewModel;

    /**
     * No parameters exist for the three alias fields; they are set at the end from the search
     * views.
     */
    protected DriverManageFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layoutAddTruck, ConstraintLayout layoutAddShortTruck, EditText etNameSearch,
            EditText etPhoneSearch, EmptyRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            TextView tvDriverStatus, TextView tvSearch, View viewAddShortTruck, View viewAddTruck, View viewSearchBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAddTruck = layoutAddTruck;
        this.layoutAddShortTruck = layoutAddShortTruck;
        this.etNameSearch = etNameSearch;
        this.etPhoneSearch = etPhoneSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvDriverStatus = tvDriverStatus;
        this.tvSearch = tvSearch;
        this.viewAddShortTruck = viewAddShortTruck;
        this.viewAddTruck = viewAddTruck;
        this.viewSearchBg = viewSearchBg;
        // These are aliases, not copies: setting text through etName changes etNameSearch, since
        // both fields hold one EditText. Reassigning the search fields first is what lets the
        // aliases see a non-null view.
        this.etName = etNameSearch;
        this.etPhone = etPhoneSearch;
        this.tvDriverState = tvDriverStatus;
    }

    public abstract void setViewModel(DriverManageViewModel viewModel);
}
