/*
 * Declares the views and the view-model slot of the settlement-management screen's binding. A
 * subclass passes in the views it has found and implements setViewModel to store the model and
 * schedule a rebind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.ui.settlementManage.SettlementManageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for activity_settlement_manage: the views its screen and binding use.
 */
public abstract class ActivitySettlementManageBinding extends ViewDataBinding {
    public final TextView tvSettlementStatus;
    public final TextView tvApplyTime;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvSettlement;

    @Bindable
    protected SettlementManageViewModel mViewModel;

    /**
     * _localFieldCount sizes the parent's table of observed fields; the subclass passes 2, one
     * slot for each LiveData it registers.
     */
    protected ActivitySettlementManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvSettlementStatus, TextView tvApplyTime, SmartRefreshLayout refreshLayout,
            RecyclerView rvSettlement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSettlementStatus = tvSettlementStatus;
        this.tvApplyTime = tvApplyTime;
        this.refreshLayout = refreshLayout;
        this.rvSettlement = rvSettlement;
    }

    public abstract void setViewModel(SettlementManageViewModel viewModel);
}
