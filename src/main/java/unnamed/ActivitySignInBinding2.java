/*
 * Keeps the sign-in screen's views in step with a SignInViewModel. Setting the model, or a change
 * in one of its three observed LiveData values (road number, sign-in date, sign-in address), sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * rewrites only the views whose bits are set. The click listener and toolbar model are refreshed
 * only when the model is replaced or everything is invalidated, and the included toolbar binding
 * is invalidated, given the lifecycle owner and executed along with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.ui.signIn.SignInViewModel;

/**
 * Binds SignInViewModel to activity_sign_in: the chosen waybill, the sign-in time and address and the sign-in button.
 */
public class ActivitySignInBinding2 extends ActivitySignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: indices 0 to 5 are this layout's views, and index 6 is the included
        // toolbar layout, placed inside the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        // No views are looked up by id alone; every view kept here has a binding index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final AppCompatButton mboundView5;
    @Nullable
    private final ToolbarBinding toolbar;
    // listeners
    private ClickListenerImpl mViewModelClickListener;

    public ActivitySignInBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a seven-element array, by index, with the
        // tagged views and the toolbar binding; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots are reserved, one for each observed LiveData (0 road number, 1
        // sign-in date, 2 sign-in address), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[1]
            );
        // Each view's tag held the marker that mapBindings used to find it, and it is cleared once
        // the view is captured.
        this.waybillLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[6];
        // Registering the toolbar as a contained binding lets it run its pending work together
        // with this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single full-refresh bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full refresh, because every mask in executeBindings
                // contains it (0x18, 0x19, 0x1a, 0x1c).
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is left here or if the toolbar has pending work of its
            // own.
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
        // Only variable id 2 is handled, the same id setViewModel passes to notifyPropertyChanged;
        // any other id returns false so the caller knows it was not applied.
        if (2 == variableId) {
            setViewModel((SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SignInViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read everything from the new model: the listener and
            // toolbar model (0x18) and all three LiveData fields (0x19, 0x1a, 0x1c), which also
            // moves the observers to the new model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the toolbar's LiveData observers follow the same lifecycle as
        // this binding's.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings;
        // returning true marks the binding dirty and schedules a rebind, while false ignores the
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoadNo((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSignInDate((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSignInAddress((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoadNo(MutableLiveData<String> ViewModelRoadNo, int fieldId) {
        // Only a whole-value change (field id 0) counts; it sets bit 0x1, so the next pass
        // rewrites just mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignInDate(MutableLiveData<String> ViewModelSignInDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignInAddress(MutableLiveData<String> ViewModelSignInAddress, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being written sets a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignInViewModel viewModel = mViewModel;
        ClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        MutableLiveData<String> viewModelRoadNo = null;
        String viewModelRoadNoGet = null;
        MutableLiveData<String> viewModelSignInDate = null;
        String viewModelSignInDateGet = null;
        MutableLiveData<String> viewModelSignInAddress = null;
        String viewModelSignInAddressGet = null;

        // 0x1f covers every bit; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // One listener instance is reused across passes, and setValue points it at the current
            // model.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::click
                        viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickListener == null) ? (mViewModelClickListener = new ClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            // Worked case: after only roadNo changes, dirtyFlags is 0x1, so 0x1 & 0x19 is non-zero
            // while 0x18, 0x1a and 0x1c give zero, and only the road number is read and shown.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roadNo
                        viewModelRoadNo = viewModel.roadNo;
                    }
                    // Called even when the model is null: a null LiveData drops the observer on
                    // the previous one, so the binding stops reacting to a replaced model.
                    updateLiveDataRegistration(0, viewModelRoadNo);


                    if (viewModelRoadNo != null) {
                        // read viewModel.roadNo.getValue()
                        viewModelRoadNoGet = viewModelRoadNo.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signInDate
                        viewModelSignInDate = viewModel.signInDate;
                    }
                    updateLiveDataRegistration(1, viewModelSignInDate);


                    if (viewModelSignInDate != null) {
                        // read viewModel.signInDate.getValue()
                        viewModelSignInDateGet = viewModelSignInDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signInAddress
                        viewModelSignInAddress = viewModel.signInAddress;
                    }
                    updateLiveDataRegistration(2, viewModelSignInAddress);


                    if (viewModelSignInAddress != null) {
                        // read viewModel.signInAddress.getValue()
                        viewModelSignInAddressGet = viewModelSignInAddress.getValue();
                    }
            }
        }
        // The date text and the button share one listener, and click receives the tapped view;
        // with a null model both listeners and the toolbar model become null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView3.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model or LiveData value leaves viewModelRoadNoGet null, and that null is what
            // gets written.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelRoadNoGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelSignInDateGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelSignInAddressGet);
        }
        // Runs the toolbar's pending bindings after its model was assigned above, so the toolbar
        // reflects the new model in the same pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements View.OnClickListener{
        /**
         * setValue returns null for a null model, so views then get no listener at all.
         */
        private SignInViewModel value;
        public ClickListenerImpl setValue(SignInViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards each click, with the tapped view, to the model's click.
            this.value.click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.roadNo
        flag 1 (0x2L): viewModel.signInDate
        flag 2 (0x4L): viewModel.signInAddress
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
