/*
 * Connects UserInfoViewModel to the user-info layout: the reason LiveData fills one TextView,
 * isShowOptionBtn sets the button's visibility, and the view model's click handler and its
 * toolbarViewModel go to the button and the included toolbar binding. setViewModel, invalidateAll
 * and LiveData changes only set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock, then updates only the views whose bits are set. It ends by
 * running the toolbar's own bindings in the same pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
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
import com.belrezo.driver.ui.userInfo.UserInfoViewModel;

/**
 * Binds UserInfoViewModel to activity_user_info: the reject reason and the submit button; UserInfoActivity opens the
 * four certificate rows.
 */
public class ActivityUserInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. Slot 0 is the root, and it includes layout_toolbar into slot 3.
        // This count must match the 8 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are fetched by id into slots 4 to 7, which the
        // constructor reads back as the four certificate rows.
        sViewsWithIds.put(R.id.item_id_info, 4);
        sViewsWithIds.put(R.id.item_driver_license, 5);
        sViewsWithIds.put(R.id.item_qualification_certificate, 6);
        sViewsWithIds.put(R.id.item_bank_info, 7);
    }
    // views
    @NonNull
    public final TextView itemIdInfo;
    @NonNull
    public final TextView itemDriverLicense;
    @NonNull
    public final TextView itemQualificationCertificate;
    @NonNull
    public final TextView itemBankInfo;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final AppCompatButton mboundView2;
    @Nullable
    private final ToolbarBinding toolbar;
    // variables
    @Nullable
    private UserInfoViewModel mViewModel;
    // listeners
    private ClickListenerImpl mViewModelClickListener;

    public ActivityUserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 in this order: 0 root, 1 reason text, 2 button, 3
        // toolbar binding, 4 to 7 certificate rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: reason (id 0) and isShowOptionBtn (id 1),
        // as used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2);
        this.itemIdInfo = (TextView) bindings[4];
        this.itemDriverLicense = (TextView) bindings[5];
        this.itemQualificationCertificate = (TextView) bindings[6];
        this.itemBankInfo = (TextView) bindings[7];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find each bound view.
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[3];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Forces the first full bind, so every view is set before any LiveData changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the bind-everything bit. Each mask in executeBindings (0xc, 0xd,
                // 0xe) contains 0x8, so this one bit reruns every group.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while either this binding or the toolbar binding still has
            // dirty bits.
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
        // Variable id 2 is viewModel, the same id notified in setViewModel. Any other id returns
        // false, meaning this binding has no such variable.
        if (2 == variableId) {
            setViewModel((UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UserInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 appears in masks 0xc, 0xd and 0xe, so a new view model re-reads the click
            // listener, the toolbar model, the reason and the visibility.
            mDirtyFlags |= 0x4L;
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
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is reason and 1 is
        // isShowOptionBtn. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReason((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowOptionBtn((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReason(MutableLiveData<String> ViewModelReason, int fieldId) {
        // LiveData reports its changes with fieldId 0. Bit 0x1 is matched only by mask 0xd, so
        // only the reason text is redrawn. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowOptionBtn(MutableLiveData<Boolean> ViewModelIsShowOptionBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is matched only by mask 0xe, so only the button's visibility is
                    // recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoViewModel viewModel = mViewModel;
        ClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        MutableLiveData<String> viewModelReason = null;
        String viewModelReasonGet = null;
        MutableLiveData<Boolean> viewModelIsShowOptionBtn = null;
        Boolean viewModelIsShowOptionBtnGet = null;
        int mboundView2VisIsShowOptionBtn = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xc is the viewModel bit plus the bind-everything bit. The listener and the
            // toolbar model depend on nothing else.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null view model, the listener and the toolbar model stay null, and
                    // the button and toolbar receive null.
                    if (viewModel != null) {
                        // read viewModel::click
                        viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickListener == null) ? (mViewModelClickListener = new ClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reason
                        viewModelReason = viewModel.reason;
                    }
                    // Moves the slot-0 observer to the current reason LiveData. Passing null only
                    // drops the old observer.
                    updateLiveDataRegistration(0, viewModelReason);


                    if (viewModelReason != null) {
                        // read viewModel.reason.getValue()
                        viewModelReasonGet = viewModelReason.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowOptionBtn
                        viewModelIsShowOptionBtn = viewModel.isShowOptionBtn;
                    }
                    updateLiveDataRegistration(1, viewModelIsShowOptionBtn);


                    if (viewModelIsShowOptionBtn != null) {
                        // read viewModel.isShowOptionBtn.getValue()
                        viewModelIsShowOptionBtnGet = viewModelIsShowOptionBtn.getValue();
                    }
                    // read VisibilityUtils.isVisibility(viewModel.isShowOptionBtn.getValue())
                    mboundView2VisIsShowOptionBtn = VisibilityUtils.isVisibility(safeUnbox(viewModelIsShowOptionBtnGet));
            }
        }
        // All reads above finish before any view is written, and the writes use the same masks as
        // the reads.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelReasonGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(mboundView2VisIsShowOptionBtn);
        }
        // Lets the included toolbar apply its own pending bindings in this same pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements View.OnClickListener{
        /**
         * The view model the button forwards its clicks to. It is replaced on each rebind through
         * setValue.
         */
        private UserInfoViewModel value;
        public ClickListenerImpl setValue(UserInfoViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the button gets no listener and onClick never
            // runs on a null value.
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
        flag 0 (0x1L): viewModel.reason
        flag 1 (0x2L): viewModel.isShowOptionBtn
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
