/*
 * Abstract data-binding base for the choose-waybill screen: a list and its refresh container as
 * fields, plus a bindable view model.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.ui.chooseWaybill.ChooseWaybillViewModel;
import com.belrezo.driver.ui.widget.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for activity_choose_waybill: the views its screen and binding use.
 */
public abstract class ChooseWaybillBindingBase extends ViewDataBinding {
    public final EmptyRecyclerView recyclerView;
    /**
     * SmartRefreshLayout container around the list, giving it pull-to-refresh.
     */
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected ChooseWaybillViewModel mViewModel;

    protected ChooseWaybillBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            EmptyRecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        // The field count goes to ViewDataBinding; both views are kept as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(ChooseWaybillViewModel viewModel);
}
