/*
 * Shows one CarrierInfoBean read-only. Four image views get photo URL strings through
 * ImageBindingAdapter.setImageUrl, and twelve text views get its string fields. The binding
 * observes the model's carrierInfo LiveData in slot 0. A new value sets dirty bit 0x1 and a new
 * model sets 0x2, and executeBindings then reads every getter again and rewrites all sixteen views
 * in one pass. The toolbar model is refreshed only for bits 0x2 or 0x4. The included toolbar
 * binding is invalidated, given the lifecycle owner and rebound together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.CarrierInfoBean;
import com.belrezo.driver.ui.exCarrierInfo.ExCarrierInfoViewModel;

/**
 * Binds ExCarrierInfoViewModel to activity_ex_carrier_info: the carrier's certificates and details, read only.
 */
public class ActivityExCarrierInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root, 1 to 4 the images, 5 to 16 the texts and 17 the toolbar
        // include hosted in the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {17},
            new int[] {R.layout.layout_toolbar});
        // No view is found by id alone; every slot comes from a tagged view or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * In order, slots 1 to 4 show the identity card front, the identity card back, the road
     * transport permit and the business license photos.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Slots 5 to 16 show, in order: carrier number, name, uscc, address, contact, contact phone,
     * permit number, legal person, identity card number, opening bank, bank of deposit and bank
     * account.
     */
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    /**
     * The toolbar include's binding, given the model's toolbar model and rebound after this
     * binding's views.
     */
    @Nullable
    private final ToolbarBinding toolbar;
    // variables
    @Nullable
    private ExCarrierInfoViewModel mViewModel;

    public ActivityExCarrierInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 18-slot array in the index order the private constructor casts
        // from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityExCarrierInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: carrierInfo, in slot 0.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[17];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Starts with bit 0x4, so the first pass reads and binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks tested below (0x6 and 0x7), so the toolbar and all
                // sixteen views are refreshed.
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
        // Only variable id 2 sets the model; other ids return false.
        if (2 == variableId) {
            setViewModel((ExCarrierInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ExCarrierInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is in both 0x6 and 0x7, so a new model refreshes the toolbar and moves the
            // carrierInfo observer to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its LiveData observers follow this screen's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarrierInfo((MutableLiveData<CarrierInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCarrierInfo(MutableLiveData<CarrierInfoBean> ViewModelCarrierInfo, int fieldId) {
        // Only fieldId 0 marks carrierInfo dirty; other ids return false.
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
            // The bits are copied and cleared under the lock, so a change during binding sets new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExCarrierInfoViewModel viewModel = mViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;
        MutableLiveData<CarrierInfoBean> viewModelCarrierInfo = null;
        CarrierInfoBean viewModelCarrierInfoGet = null;
        String mboundView1BeanimageCarrierInfo = null;
        String mboundView2BeanimageCarrierInfo = null;
        String mboundView3BeanimageCarrierInfo = null;
        String mboundView4BeanimageCarrierInfo = null;
        String mboundView5BeantextCarrierInfo = null;
        String mboundView6BeantextCarrierInfo = null;
        String mboundView7BeantextCarrierInfo = null;
        String mboundView8BeantextCarrierInfo = null;
        String mboundView9BeantextCarrierInfo = null;
        String mboundView10BeantextCarrierInfo = null;
        String mboundView11BeantextCarrierInfo = null;
        String mboundView12BeantextCarrierInfo = null;
        String mboundView13BeantextCarrierInfo = null;
        String mboundView14BeantextCarrierInfo = null;
        String mboundView15BeantextCarrierInfo = null;
        String mboundView16BeantextCarrierInfo = null;

        // Example: dirtyFlags 0x1 (new carrier value) skips the 0x6 toolbar read but runs the 0x7
        // branch, which rewrites every view.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null model, the toolbar is handed a null toolbar model below.
                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carrierInfo
                        viewModelCarrierInfo = viewModel.carrierInfo;
                    }
                    // Registration runs even for null, which drops the observer on any previous
                    // model's LiveData.
                    updateLiveDataRegistration(0, viewModelCarrierInfo);


                    if (viewModelCarrierInfo != null) {
                        // read viewModel.carrierInfo.getValue()
                        viewModelCarrierInfoGet = viewModelCarrierInfo.getValue();
                    }
                    // Each getter is guarded on its own. If getValue() is null, all sixteen
                    // strings stay null and each view is handed null rather than keeping its old
                    // content.
                    if (viewModelCarrierInfoGet != null) {
                        // read viewModel.carrierInfo.getValue().getIdentityCardPhotoFront()
                        mboundView1BeanimageCarrierInfo = viewModelCarrierInfoGet.getIdentityCardPhotoFront();
                    }
                    if (viewModelCarrierInfoGet != null) {
                        // read viewModel.carrierInfo.getValue().getIdentityCardPhotoBack()
                        mboundView2BeanimageCarrierInfo = viewModelCarrierInfoGet.getIdentityCardPhotoBack();
                    }
                    if (viewModelCarrierInfoGet != null) {
                        // read viewModel.carrierInfo.getValue().getRoadTransportPermitPhoto()
                        mboundView3BeanimageCarrierInfo = viewModelCarrierInfoGet.getRoadTransportPermitPhoto();
                    }
                    if (viewModelCarrierInfoGet != null) {
                        // read viewModel.carrierInfo.getValue().getBusinessLicensePhoto()
                        mboundView4BeanimageCarrierInfo = viewModelCarrierInfoGet.getBusinessLicensePhoto();
                    }
                    if (viewModelCarrierInfoGet != null) {
                        // read viewModel.carrierInfo.getValue().getCarrierNo()
                        mboundView5BeantextCarrierInfo = viewModelCarrierInfoGet.getCarrierNo();
                    }
                    if (viewModelCarrierInfoGet != null) {
                        // read viewModel.carrierInfo.getValue().getCarrierName()
                        mboundView6BeantextCarrierInfo = viewModelCarrierInfoGet.getCarrierName();
                    }
                    if (viewModelCarrierInfoGet != null) {
                        // read viewModel.carrierInfo.getValue().getUscc()
                        mboundView7BeantextCarrierInfo = viewModelCarrierInfoGet.getUscc();
                    }
                    if (viewModelCarrierInfoGet != null) {
                        // read viewModel.carrierInfo.getValue().getAddress()
                        mboundView8BeantextCarrierInfo = viewModelCarrierInfoGet.getAddress();
                    }
                    if (viewModelCarrierInfoGet != null) {
                        // read viewModel.carrierInfo.getValue().getContacts()
                        mboundView9BeantextCarrierInfo = viewModelCarrierInfoGet.getContacts();
                    }
                    if (viewModelCarrierInfoGet != null) {
                        // read viewModel.carrierInfo.getValue().getContactsPhone()
                        mboundView10BeantextCarrierInfo = viewModelCarrierInfoGet.getContactsPhone();
                    }
                    if (viewModelCarrierInfoGet != null) {
                        // read viewModel.carrierInfo.getValue().getRoadTransportPermitNum()
                        mboundView11BeantextCarrierInfo = viewModelCarrierInfoGet.getRoadTransportPermitNum();
                    }
                    if (viewModelCarrierInfoGet != null) {
                        // read viewModel.carrierInfo.getValue().getLegalPersonName()
                        mboundView12BeantextCarrierInfo = viewModelCarrierInfoGet.getLegalPersonName();
                    }
                    if (viewModelCarrierInfoGet != null) {
                        // read viewModel.carrierInfo.getValue().getIdentityCardNum()
                        mboundView13BeantextCarrierInfo = viewModelCarrierInfoGet.getIdentityCardNum();
                    }
                    if (viewModelCarrierInfoGet != null) {
                        // read viewModel.carrierInfo.getValue().getOpeningBankStr()
                        mboundView14BeantextCarrierInfo = viewModelCarrierInfoGet.getOpeningBankStr();
                    }
                    if (viewModelCarrierInfoGet != null) {
                        // read viewModel.carrierInfo.getValue().getBankOfDeposit()
                        mboundView15BeantextCarrierInfo = viewModelCarrierInfoGet.getBankOfDeposit();
                    }
                    if (viewModelCarrierInfoGet != null) {
                        // read viewModel.carrierInfo.getValue().getBankAccount()
                        mboundView16BeantextCarrierInfo = viewModelCarrierInfoGet.getBankAccount();
                    }
            }
        }
        // The toolbar is set only for a new model or a full refresh, not for carrier value changes
        // (0x1).
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // All sixteen views are rewritten whenever carrierInfo changes, even if only one field of
        // the bean differs.
        if ((dirtyFlags & 0x7L) != 0) {

            // The photo strings are passed as they are, and may be null.
            ImageBindingAdapter.setImageUrl(this.mboundView1, mboundView1BeanimageCarrierInfo);
            ImageBindingAdapter.setImageUrl(this.mboundView2, mboundView2BeanimageCarrierInfo);
            ImageBindingAdapter.setImageUrl(this.mboundView3, mboundView3BeanimageCarrierInfo);
            ImageBindingAdapter.setImageUrl(this.mboundView4, mboundView4BeanimageCarrierInfo);
            // A null string gives an empty TextView, so a missing bean field shows blank.
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5BeantextCarrierInfo);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6BeantextCarrierInfo);
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7BeantextCarrierInfo);
            TextViewBindingAdapter.setText(this.mboundView8, mboundView8BeantextCarrierInfo);
            TextViewBindingAdapter.setText(this.mboundView9, mboundView9BeantextCarrierInfo);
            TextViewBindingAdapter.setText(this.mboundView10, mboundView10BeantextCarrierInfo);
            TextViewBindingAdapter.setText(this.mboundView11, mboundView11BeantextCarrierInfo);
            TextViewBindingAdapter.setText(this.mboundView12, mboundView12BeantextCarrierInfo);
            TextViewBindingAdapter.setText(this.mboundView13, mboundView13BeantextCarrierInfo);
            TextViewBindingAdapter.setText(this.mboundView14, mboundView14BeantextCarrierInfo);
            TextViewBindingAdapter.setText(this.mboundView15, mboundView15BeantextCarrierInfo);
            TextViewBindingAdapter.setText(this.mboundView16, mboundView16BeantextCarrierInfo);
        }
        // The toolbar's pending bindings run after this binding's views are updated.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.carrierInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
