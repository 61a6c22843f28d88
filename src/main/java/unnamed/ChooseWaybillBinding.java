/*
 * Binds the waybill-choosing screen's view model to its views. Those views are a root
 * LinearLayout, a refresh layout and a recycler view handed to the base class, plus an included
 * toolbar binding. Setting the view model sets dirty bit 1 and requests a rebind. executeBindings
 * then passes the model's refresh/load-more listener to the refresh layout, gives the model's
 * toolbar view model to the toolbar binding, and runs the toolbar's own pending work. The toolbar
 * binding is invalidated, checked for pending work and given the lifecycle owner together with
 * this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.ui.chooseWaybill.ChooseWaybillViewModel;
import com.belrezo.driver.ui.widget.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseWaybillBinding extends ChooseWaybillBindingBase {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private final LinearLayout rootLayout;
    // Dirty bits: 1 = view model, 2 = invalidate all
    private long dirtyFlags;
    private final ToolbarBinding toolbarBinding;

    static {
        // layout_toolbar is included inside the root view (slot 0), and its binding is stored at
        // slot 2 of the mapped array.
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0,
            new String[]{"layout_toolbar"},
            new int[]{2},
            new int[]{com.belrezo.driver.R.layout.layout_toolbar});

        SparseIntArray viewIdMap = new SparseIntArray();
        VIEW_IDS = viewIdMap;
        // The recycler view has no binding expression, so mapBindings finds it by id and puts it
        // at slot 3.
        viewIdMap.put(com.belrezo.driver.R.id.rv_waybill, 3);
    }

    public ChooseWaybillBinding(DataBindingComponent component, View root) {
        // mapBindings walks the view tree and fills a 4-slot array: 0 root layout, 1 refresh
        // layout, 2 toolbar binding, 3 recycler view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, INCLUDES, VIEW_IDS));
    }

    private ChooseWaybillBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 tells the base class that no local fields are observed, which is why onFieldChange
        // returns false.
        super(component, root, 0,
            (EmptyRecyclerView) bindings[3],
            (SmartRefreshLayout) bindings[1]);
        dirtyFlags = -1L;
        toolbarBinding = (ToolbarBinding) bindings[2];
        setContainedBinding(toolbarBinding);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener listener = null;
        long flags;
        // The bits are read and cleared under the lock, so a setViewModel arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        ChooseWaybillViewModel viewModel = mViewModel;
        ToolbarViewModel toolbarViewModel = null;

        // Mask 3 is bit 1 (view model set) or bit 2 (invalidate all). With a null view model, both
        // the listener and the toolbar model are pushed as null.
        if ((flags & 3L) != 0L && viewModel != null) {
            listener = viewModel.onRefreshLoadMoreListener;
            toolbarViewModel = viewModel.toolbarViewModel;
        }

        if ((flags & 3L) != 0L) {
            toolbarBinding.setToolbarViewModel(toolbarViewModel);
            SmartRefreshBindingAdapter.onRefreshAndLoadMoreCommand(refreshLayout, listener);
        }

        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing; bit 2 alone is enough because every check in
            // executeBindings uses mask 3.
            dirtyFlags = 2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean bound = true;
        // Only variable id 2 is accepted; any other id returns false so the caller knows nothing
        // was bound.
        if (2 == variableId) {
            setViewModel((ChooseWaybillViewModel) value);
        } else {
            bound = false;
        }
        return bound;
    }

    @Override
    public void setViewModel(ChooseWaybillViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
