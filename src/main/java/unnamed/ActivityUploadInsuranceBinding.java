/*
 * Keeps three String LiveData fields of UploadInsuranceViewModel and its click handler in step
 * with a text view, two edit texts and an included toolbar binding, and the two edit texts also
 * write back. This class extends ViewDataBinding directly, so it holds its own mViewModel and
 * exposes the unbound recycler view and submit button as public fields. Changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots the bits and updates the
 * affected views, and the InverseBindingListener fields send typed text back into the LiveData.
 * The toolbar binding is invalidated, polled, given the lifecycle owner and executed with this
 * one.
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
import com.belrezo.driver.ui.uploadInsurance.UploadInsuranceViewModel;

/**
 * Binds UploadInsuranceViewModel to activity_upload_insurance: the insurer picker, the policy number and the remark;
 * UploadInsuranceActivity fills the picture grid and handles the submit button.
 */
public class ActivityUploadInsuranceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) contains the layout_toolbar include at slot 5, so mapBindings stores
        // that include's binding there.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Neither view has a binding expression, so each is found by id: the recycler view at slot
        // 5 and the submit button at slot 6.
        sViewsWithIds.put(R.id.rv_insurance_pic, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
    }
    // views
    @NonNull
    public final RecyclerView rvInsurancePic;
    /**
     * Public because no expression binds it here; executeBindings never touches btnSubmit, so its
     * behavior comes from whoever uses the field.
     */
    @NonNull
    public final AppCompatButton btnSubmit;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The three private views with binding expressions; only executeBindings writes them, from
     * bindings slots 1 to 3.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    /**
     * Binding of the included toolbar, given viewModel.toolbarViewModel and flushed at the end of
     * every executeBindings pass.
     */
    @Nullable
    private final ToolbarBinding toolbar;
    // variables
    @Nullable
    private UploadInsuranceViewModel mViewModel;
    // listeners
    private ClickListenerImpl mViewModelClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.insuranceNo: the text typed into mboundView2 goes back into it
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // mViewModel is read at each text change, so text typed after setViewModel lands in
            // the new model; a null model or LiveData drops it.
            UploadInsuranceViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelInsuranceNo = null;
            if (viewModel != null) {
                viewModelInsuranceNo = viewModel.insuranceNo;
                if (viewModelInsuranceNo != null) {
                    // The LiveData's observer in this binding sets 0x2 and rebinds, and setText
                    // then finds the text already equal and does not rewrite it, so input does not
                    // echo back in a loop.
                    viewModelInsuranceNo.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView3AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remark: the text typed into mboundView3 goes back into it
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // Same path as the policy-number listener; the remark LiveData's change sets bit 0x4.
            UploadInsuranceViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelRemark = null;
            if (viewModel != null) {
                viewModelRemark = viewModel.remark;
                if (viewModelRemark != null) {
                    viewModelRemark.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityUploadInsuranceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array indexed by slot in one walk of the inflated tree;
        // the private constructor takes the views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUploadInsuranceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves LiveData slots 0 to 2 for insurerName, insuranceNo and remark; no views are
        // passed up because this class keeps them itself.
        super(bindingComponent, root, 3);
        this.rvInsurancePic = (RecyclerView) bindings[5];
        this.btnSubmit = (AppCompatButton) bindings[6];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // setTag(null) removes the marker the layout used so that mapBindings could find each
        // bound view; the two views found by id keep their tags.
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[4];
        // Makes the toolbar a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // This replaces the all-ones field initializer with 0x10, which every mask in
        // executeBindings includes, so the first pass binds all views and attaches both text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that attaches the text watchers and is part of every other
                // mask, so it forces a complete pass.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit is an unapplied change; the toolbar is polled as well because this
            // binding's pass also runs the toolbar's pending work.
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
        // Only id 2, the id setViewModel notifies, is accepted; other ids return false, and a
        // wrong-typed value throws ClassCastException.
        if (2 == variableId) {
            setViewModel((UploadInsuranceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UploadInsuranceViewModel viewModel) {
        // Stored before 0x8 is set and a rebind requested, so the next pass sees the new model;
        // 0x8 matches every mask except 0x10, re-reading all three LiveData fields and the click
        // handler.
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
        // The toolbar gets the same owner so that its LiveData observers start and stop with this
        // binding's.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 is insurerName, 1 is
        // insuranceNo and 2 is remark; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInsurerName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelInsuranceNo((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelRemark((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInsurerName(MutableLiveData<String> ViewModelInsurerName, int fieldId) {
        // Only fieldId 0 sets the bit; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInsuranceNo(MutableLiveData<String> ViewModelInsuranceNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(MutableLiveData<String> ViewModelRemark, int fieldId) {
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
            // Snapshot and clear under the lock, so changes made while views are written set new
            // bits and are applied in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UploadInsuranceViewModel viewModel = mViewModel;
        ClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        MutableLiveData<String> viewModelInsurerName = null;
        String viewModelInsurerNameGet = null;
        MutableLiveData<String> viewModelInsuranceNo = null;
        String viewModelInsuranceNoGet = null;
        MutableLiveData<String> viewModelRemark = null;
        String viewModelRemarkGet = null;

        // 0x1f is the union of all five bits. For example, after setViewModel only 0x8 is set: it
        // matches 0x18, 0x19, 0x1a and 0x1c, so every LiveData is re-read and every view
        // rewritten, but 0x8 & 0x10 is zero, so the watchers are not reattached.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                    // A null model leaves the listener and toolbarViewModel null; otherwise the
                    // one cached ClickListenerImpl is pointed at the current model and reused.
                    if (viewModel != null) {
                        // read viewModel::click
                        viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickListener == null) ? (mViewModelClickListener = new ClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.insurerName
                        viewModelInsurerName = viewModel.insurerName;
                    }
                    // Moves the slot-0 observer to the current insurerName LiveData; a null
                    // LiveData leaves the slot unobserved and mboundView1 gets null text.
                    updateLiveDataRegistration(0, viewModelInsurerName);


                    if (viewModelInsurerName != null) {
                        // read viewModel.insurerName.getValue()
                        viewModelInsurerNameGet = viewModelInsurerName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.insuranceNo
                        viewModelInsuranceNo = viewModel.insuranceNo;
                    }
                    // Slot 1 follows insuranceNo the same way, dropping the observer on any
                    // earlier model's LiveData.
                    updateLiveDataRegistration(1, viewModelInsuranceNo);


                    if (viewModelInsuranceNo != null) {
                        // read viewModel.insuranceNo.getValue()
                        viewModelInsuranceNoGet = viewModelInsuranceNo.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.remark;
                    }
                    updateLiveDataRegistration(2, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.getValue()
                        viewModelRemarkGet = viewModelRemark.getValue();
                    }
            }
        }
        // Here the click handler goes only to mboundView1, the insurer picker; btnSubmit is not
        // bound to viewModel.click by this class.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelInsurerNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelInsuranceNoGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelRemarkGet);
        }
        // Watchers are attached only on full refresh; setTextWatcher swaps out the previously
        // tracked one, and the listener fields never change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2AttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3AttrChanged);
        }
        // Runs the toolbar's pending bindings after its view model was assigned above, within the
        // same pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements View.OnClickListener{
        private UploadInsuranceViewModel value;
        public ClickListenerImpl setValue(UploadInsuranceViewModel value) {
            this.value = value;
            // A null model yields null, so setOnClickListener clears the handler instead of
            // installing one with nothing to call.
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
        flag 0 (0x1L): viewModel.insurerName
        flag 1 (0x2L): viewModel.insuranceNo
        flag 2 (0x4L): viewModel.remark
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
