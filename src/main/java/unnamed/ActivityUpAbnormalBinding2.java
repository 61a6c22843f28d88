/*
 * Keeps three String LiveData fields of UpAbnormalViewModel and its click handler in step with a
 * text view, two edit texts, a button and an included toolbar binding, and the two edit texts also
 * work in the other direction. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots those bits and refreshes just the views whose
 * bits are set. Typed text flows back through the two InverseBindingListener fields into the
 * LiveData, which then marks itself dirty like any other change. The toolbar binding is
 * invalidated, polled, given the lifecycle owner and executed together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.ui.upAbnormal.UpAbnormalViewModel;

/**
 * Binds UpAbnormalViewModel to activity_up_abnormal: the abnormal type picker, the description, the phone and the
 * report button; UpAbnormalActivity fills the picture grid.
 */
public class ActivityUpAbnormalBinding2 extends ActivityUpAbnormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 5 inside the root (slot 0) is the layout_toolbar include, so mapBindings puts that
        // include's binding there instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The recycler view carries no binding expression, so it is found by its id and placed at
        // slot 6 of the 7-slot bindings array.
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * These four views are private and are written only by executeBindings here; slots 1 to 4 of
     * the bindings array fill them.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final AppCompatButton mboundView4;
    /**
     * Binding of the included toolbar, fed viewModel.toolbarViewModel and run at the end of each
     * executeBindings pass.
     */
    @Nullable
    private final ToolbarBinding toolbar;
    // listeners
    private ClickListenerImpl mViewModelClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.describe: the text typed into mboundView2 goes back into it
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // The current mViewModel is read on each text change, so after setViewModel the typed
            // text reaches the new model; with a null model or a null LiveData the text is
            // dropped.
            UpAbnormalViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelDescribe = null;
            if (viewModel != null) {
                viewModelDescribe = viewModel.describe;
                if (viewModelDescribe != null) {
                    // setValue notifies this binding's own observer, which sets 0x2 and rebinds;
                    // TextViewBindingAdapter.setText then sees the same text and does not write it
                    // again, so typing does not loop.
                    viewModelDescribe.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView3AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone: the text typed into mboundView3 goes back into it
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // Same path as the description listener, except that the phone LiveData's change sets
            // bit 0x4.
            UpAbnormalViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelPhone = null;
            if (viewModel != null) {
                viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityUpAbnormalBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 7-element array indexed by slot,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUpAbnormalBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots, ids 0 to 2, that updateLiveDataRegistration and
        // onFieldChange share; the recycler view from slot 6 goes up to the base class field.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each setTag(null) removes the marker the layout used so that mapBindings could find that
        // view.
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[5];
        // Makes the toolbar a child of this binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; invalidateAll replaces that
        // with 0x10, which every mask in executeBindings contains, so the first pass binds
        // everything and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit: every mask in executeBindings includes it, and it
                // is the only bit that attaches the text watchers.
                mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated too, because its pass runs from executeBindings here.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change not yet applied; the toolbar is asked as well because its
            // pending work is flushed by this binding's pass.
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
        // 2 is the id that setViewModel passes to notifyPropertyChanged; any other id returns
        // false so the caller knows the variable was not taken, and a value of the wrong type
        // throws ClassCastException.
        if (2 == variableId) {
            setViewModel((UpAbnormalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpAbnormalViewModel viewModel) {
        // The field is written before the dirty bit is set and the rebind requested, so the next
        // pass reads the new model; bit 0x8 makes every block in executeBindings re-read and
        // re-register the LiveData fields.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the toolbar's LiveData observers follow the same lifecycle
        // as this binding's.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is abnormalType, 1 is
        // describe and 2 is phone; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAbnormalType((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescribe((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAbnormalType(MutableLiveData<String> ViewModelAbnormalType, int fieldId) {
        // Only fieldId 0 marks the view dirty; returning true makes the base class request a
        // rebind, and false leaves the change ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescribe(MutableLiveData<String> ViewModelDescribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpAbnormalViewModel viewModel = mViewModel;
        ClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        MutableLiveData<String> viewModelAbnormalType = null;
        String viewModelAbnormalTypeGet = null;
        MutableLiveData<String> viewModelDescribe = null;
        String viewModelDescribeGet = null;
        MutableLiveData<String> viewModelPhone = null;
        String viewModelPhoneGet = null;

        // Each block tests its own bit plus 0x8 (model replaced) and 0x10 (full refresh). For
        // example, a description edit sets only 0x2: 0x2 & 0x1a is non-zero while 0x18, 0x19 and
        // 0x1c give zero, so only mboundView2's text is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null model the listener and toolbarViewModel stay null, so the views
                    // below lose their click handlers; otherwise the single ClickListenerImpl is
                    // reused, pointed at the new model.
                    if (viewModel != null) {
                        // read viewModel::click
                        viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickListener == null) ? (mViewModelClickListener = new ClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.abnormalType
                        viewModelAbnormalType = viewModel.abnormalType;
                    }
                    // Re-registering slot 0 moves the observer from any earlier LiveData to this
                    // one; with a null LiveData the slot is left unobserved and the text below
                    // becomes null.
                    updateLiveDataRegistration(0, viewModelAbnormalType);


                    if (viewModelAbnormalType != null) {
                        // read viewModel.abnormalType.getValue()
                        viewModelAbnormalTypeGet = viewModelAbnormalType.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.describe
                        viewModelDescribe = viewModel.describe;
                    }
                    // Slot 1 tracks describe the same way, so a new model's LiveData replaces the
                    // old one's observer here.
                    updateLiveDataRegistration(1, viewModelDescribe);


                    if (viewModelDescribe != null) {
                        // read viewModel.describe.getValue()
                        viewModelDescribeGet = viewModelDescribe.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateLiveDataRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGet = viewModelPhone.getValue();
                    }
            }
        }
        // One listener serves both mboundView1 and the mboundView4 button; viewModel.click tells
        // them apart only through the View argument it receives.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelAbnormalTypeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelDescribeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelPhoneGet);
        }
        // Watchers are attached only on a full refresh: setTextWatcher swaps out the previously
        // tracked watcher, and the listener fields never change, so reattaching on other passes
        // would do nothing new.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2AttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3AttrChanged);
        }
        // Runs the toolbar's pending work after its view model was set above, so it updates within
        // this same pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements View.OnClickListener{
        private UpAbnormalViewModel value;
        /**
         * Returns null for a null model, so setOnClickListener receives null and the view keeps no
         * handler with nothing to call.
         */
        public ClickListenerImpl setValue(UpAbnormalViewModel value) {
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
        flag 0 (0x1L): viewModel.abnormalType
        flag 1 (0x2L): viewModel.describe
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
