/*
 * Binds a driver-list screen to a DriverListViewModel. The search input shows and feeds
 * viewModel.searchContent, the search text view sends clicks to the view model, and the included
 * toolbar receives the view model's toolbar model. Bit 0x1 marks the search LiveData, 0x2 the
 * toolbar, 0x4 the view model and 0x8 a full invalidate. setViewModel and onFieldChange set bits,
 * and executeBindings clears them and updates only the views those bits select.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.ui.driverList.DriverListViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class DriverListBinding extends DriverListBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Copies the search input text into viewModel.searchContent on each change, skipping while the
     * view model or the LiveData is null.
     */
    private InverseBindingListener searchWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String search = TextViewBindingAdapter.getTextString(etSearch);

            MutableLiveData<String> viewModelSearchContent = null;
            DriverListViewModel baseViewModel = viewModel;
            boolean baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
            if (baseViewModelJavaLangObjectNull) {
                viewModelSearchContent = baseViewModel.searchContent;

                boolean viewModelSearchContentJavaLangObjectNull = (viewModelSearchContent) != (null);
                if (viewModelSearchContentJavaLangObjectNull) {
                    viewModelSearchContent.setValue(search);
                }
            }
        }
    };

    static {
        // Six slots: 0 is the root, 1 and 2 are the search input and text, 3 is the toolbar
        // include, and 4 and 5 are the views in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{3},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_search_bg, 4);
        sViewsWithIds.put(R.id.rv_driver_list, 5);
    }

    private final ConstraintLayout rootLayout;
    private DriverListClickHandler clickHandler;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long dirtyFlags = -1L;

    public DriverListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DriverListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local field ids: 0 for the search LiveData and 1 for the toolbar, as
        // routed in onFieldChange.
        super(bindingComponent, root, 2
                , (EditText) bindings[1]
                , (RecyclerView) bindings[5]
                , (ToolbarBinding) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[4]
        );
        this.etSearch.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvSearch.setTag(null);
        setRootTag(root);

        invalidateAll();
    }


    private boolean onChangeViewModelSearchContent(MutableLiveData<String> ViewModelSearchContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 affects only the search text block (mask 0xd).
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 is in no mask in executeBindings; executeBindingsOn at the end brings
                // the toolbar up to date.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x8 is in every mask below, so the next pass rebinds everything
            // and attaches the watcher.
            dirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSearchContent((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted, the same id passed to notifyPropertyChanged in setViewModel.
        if (2 == variableId) {
            setViewModel((DriverListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DriverListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 rebinds the search text, toolbar model and click listener, but not the
            // watcher, whose mask is 0x8.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take and clear under the lock, so bits set during this pass cause another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String driverListViewModelSearchContentGet = null;
        DriverListViewModel baseViewModel = viewModel;
        ToolbarViewModel driverListViewModelToolbarViewModel = null;
        MutableLiveData<String> driverListViewModelSearchContent = null;
        DriverListClickHandler driverListClickHandler = null;

        // Worked example: flags 0x1 give 0x1 & 0xd non-zero and 0x1 & 0xc zero, so only the search
        // text is reread and written. Flags 0x4 run both blocks.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (baseViewModel != null) {
                    driverListViewModelSearchContent = baseViewModel.searchContent;
                }
                // Points observation slot 0 at the current LiveData so its changes reach
                // onChangeViewModelSearchContent.
                updateLiveDataRegistration(0, driverListViewModelSearchContent);

                if (driverListViewModelSearchContent != null) {
                    driverListViewModelSearchContentGet = driverListViewModelSearchContent.getValue();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                if (baseViewModel != null) {
                    driverListViewModelToolbarViewModel = baseViewModel.toolbarViewModel;
                    driverListClickHandler = clickHandler;
                    if (driverListClickHandler == null) {
                        driverListClickHandler = new DriverListClickHandler();
                        clickHandler = driverListClickHandler;
                    }
                    // Reuses one cached handler per binding, re-pointed at the current view model.
                    driverListClickHandler = driverListClickHandler.setValue(baseViewModel);
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(etSearch, driverListViewModelSearchContentGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached once per full invalidate; the watcher reads viewModel at the moment it
            // fires.
            TextViewBindingAdapter.setTextWatcher(etSearch, null, null, null, searchWatcher);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            toolbar.setToolbarViewModel(driverListViewModelToolbarViewModel);
            tvSearch.setOnClickListener(driverListClickHandler);
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    /**
     * Forwards clicks on the search text view to DriverListViewModel.click. setValue returns null
     * for a null view model so the listener can be cleared.
     */
    public static class DriverListClickHandler implements View.OnClickListener {
        private DriverListViewModel viewModel;

        public DriverListClickHandler setValue(DriverListViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.click(arg0);
        }
    }


}
