/*
 * Connects a ReceivedOrderViewModel to a screen with a search field, two click targets, a refresh
 * layout and an included toolbar binding. A new view model, a change of its searchContent
 * LiveData, or a full invalidation each sets a dirty bit. executeBindings later pushes only the
 * affected values to the views. Typed text travels back through mboundView1AttrChanged into
 * searchContent, whose change then rebinds the same text. The toolbar is a child binding that
 * receives invalidation, pending checks, the lifecycle owner and execution from this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.ui.receivedOrder.ReceivedOrderViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Binds ReceivedOrderViewModel to fragment_received_order: the toolbar, the search text with its search and reset
 * buttons and the refresh layout, whose listener loads the list.
 */
public class FragmentReceivedOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has seven slots. The root (slot 0) includes layout_toolbar, whose binding
        // mapBindings places in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // recycler_view is found by id rather than by a binding tag and lands in slot 6. Slots 1
        // to 4 hold the tagged views that the constructor untags.
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final ToolbarBinding toolbar;
    // variables
    @Nullable
    private ReceivedOrderViewModel mViewModel;
    // listeners
    private ClickListenerImpl mViewModelClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchContent: the text typed into mboundView1 goes back into it
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // mViewModel is read when the text changes, so the watcher installed once follows
            // later setViewModel calls. If the view model or its searchContent is null, the typed
            // text is dropped.
            ReceivedOrderViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelSearchContent = null;
            if (viewModel != null) {
                viewModelSearchContent = viewModel.searchContent;
                if (viewModelSearchContent != null) {
                    viewModelSearchContent.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentReceivedOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReceivedOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which searchContent uses through updateLiveDataRegistration(0,
        // ...).
        super(bindingComponent, root, 1);
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        this.recyclerView = (RecyclerView) bindings[6];
        this.refreshLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[5];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 falls inside every mask in executeBindings (0x4 & 0x6 and 0x4 & 0x7 are
                // both non-zero), so a full invalidation rereads every value. It is also the only
                // flag that installs the text watcher.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id setViewModel reports through notifyPropertyChanged. Any other id
        // returns false, so callers know it was not taken.
        if (2 == variableId) {
            setViewModel((ReceivedOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ReceivedOrderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 0x2 falls inside masks 0x6 and 0x7. A new view model therefore refreshes the
            // click listener, the refresh listener, the toolbar view model and the searchContent
            // registration, but does not reinstall the text watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchContent((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchContent(MutableLiveData<String> ViewModelSearchContent, int fieldId) {
        // Field id 0 means the observed object as a whole changed, which is how a LiveData
        // emission is reported. Returning true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change flagged while the views are
            // being updated stays set for the next pass.
            mDirtyFlags = 0;
        }
        ReceivedOrderViewModel viewModel = mViewModel;
        ClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        OnRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        MutableLiveData<String> viewModelSearchContent = null;
        String viewModelSearchContentGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::click
                        viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickListener == null) ? (mViewModelClickListener = new ClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.onRefreshLoadMoreListener
                        viewModelOnRefreshLoadMoreListener = viewModel.onRefreshLoadMoreListener;
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    // searchContent is reread for any of the three flags, because a new view model
                    // may hold a different LiveData.
                    if (viewModel != null) {
                        // read viewModel.searchContent
                        viewModelSearchContent = viewModel.searchContent;
                    }
                    // Swaps the LiveData observed in slot 0. With no view model, null is passed
                    // and the previous LiveData stops being observed.
                    updateLiveDataRegistration(0, viewModelSearchContent);


                    if (viewModelSearchContent != null) {
                        // read viewModel.searchContent.getValue()
                        viewModelSearchContentGet = viewModelSearchContent.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both click targets share one listener, and click receives the tapped view. Without a
            // view model, both targets get a null listener.
            this.mboundView2.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            SmartRefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshLoadMoreListener);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the field already shows, so
            // echoing typed text back does not reset the cursor. For example, typing "ab" sets
            // searchContent to "ab", its change sets 0x1, and the rebind finds "ab" already shown.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSearchContentGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on flag 0x4, which comes from invalidateAll or the all-ones start. A
            // view model swap does not need it, because the listener reads mViewModel itself.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1AttrChanged);
        }
        // Runs the toolbar's pending bindings after its view model was set above.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements View.OnClickListener{
        /**
         * Target that onClick forwards to. setValue returns null for a null target, so a view is
         * never given a listener without one.
         */
        private ReceivedOrderViewModel value;
        public ClickListenerImpl setValue(ReceivedOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchContent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
