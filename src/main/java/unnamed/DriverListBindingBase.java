/*
 * Abstract binding base holding the search field, search text button, list, toolbar binding,
 * search background view and the DriverListViewModel. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and stores the five references;
 * subclasses implement setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.ui.driverList.DriverListViewModel;

/**
 * Base binding for activity_driver_list: the views its screen and binding use.
 */
public abstract class DriverListBindingBase extends ViewDataBinding {
    public final EditText etSearch;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;
    public final TextView tvSearch;
    public final View viewSearchBg;

    /**
     * Unlike the sibling bases, this field is named viewModel, with no m prefix.
     */
    @Bindable
    protected DriverListViewModel viewModel;

    protected DriverListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch,
            RecyclerView recyclerView, ToolbarBinding toolbar, TextView tvSearch, View viewSearchBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvSearch = tvSearch;
        this.viewSearchBg = viewSearchBg;
    }

    public abstract void setViewModel(DriverListViewModel viewModel);
}
