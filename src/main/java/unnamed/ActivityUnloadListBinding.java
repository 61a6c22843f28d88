/*
 * Exposes the unload-list layout's RecyclerView and submit button to its screen and holds a
 * bindable UnloadListViewModel slot that a concrete subclass fills in setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.ui.unloadList.UnloadListViewModel;

/**
 * Base binding for activity_unload_list: the views its screen and binding use.
 */
public abstract class ActivityUnloadListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AppCompatButton btnSubmit;

    @Bindable
    protected UnloadListViewModel mViewModel;

    protected ActivityUnloadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, AppCompatButton btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.btnSubmit = btnSubmit;
    }

    public abstract void setViewModel(UnloadListViewModel viewModel);
}
