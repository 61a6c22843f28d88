/*
 * Abstract binding base for the evaluation list. It keeps only the list and its refresh layout
 * plus the EvalViewModel, forwards the binding component, root and local field count to
 * ViewDataBinding, and leaves setViewModel to the subclass.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.ui.eval.EvalViewModel;
import com.belrezo.driver.ui.widget.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for activity_eval: the views its screen and binding use.
 */
public abstract class EvalDataBinding extends ViewDataBinding {
    public final EmptyRecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Protected and unset in this class, so only a subclass stores or reads it.
     */
    @Bindable
    protected EvalViewModel mViewModel;

    protected EvalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmptyRecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(EvalViewModel viewModel);
}
