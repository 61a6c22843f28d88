/*
 * Binds a carrier-details view model into one screen: text and image views, click handlers on four
 * images, a reason line whose visibility follows the record's state, and an included toolbar
 * binding. The view model's three LiveData fields (carrierType, reason, carrierInfo) are observed
 * through slots 0–2. Each change to one of them, a new view model, or a full invalidate sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock and rereads only the groups whose bits are set. It writes them to the views and finally
 * runs the toolbar's own pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.CarrierInfoBean;
import com.belrezo.driver.ui.carrierInfo.CarrierInfoViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class CarrierInfoBinding extends CarrierInfoDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes the 24-slot bindings array: slot 0 is the root, which includes layout_toolbar
        // into slot 20, and the three title views are located by ID into slots 21, 23 and 22; the
        // constructors below depend on these exact slot numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {20},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_one, 21);
        sViewsWithIds.put(R.id.tv_title_three, 23);
        sViewsWithIds.put(R.id.tv_title_two, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView regionText;
    @NonNull
    private final android.widget.TextView addressText;
    @NonNull
    private final android.widget.TextView contactsText;
    @NonNull
    private final android.widget.TextView contactsPhoneText;
    @NonNull
    private final android.widget.TextView transportPermitNumText;
    @NonNull
    private final android.widget.TextView legalPersonNameText;
    @NonNull
    private final android.widget.TextView identityCardNumText;
    @NonNull
    private final android.widget.TextView openingBankText;
    @NonNull
    private final android.widget.TextView bankOfDepositText;
    @NonNull
    private final android.widget.TextView bankAccountText;
    /**
     * Child binding for the included toolbar; invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings on this binding each pass through to it.
     */
    @Nullable
    private final ToolbarBinding toolbarBinding;
    // listeners
    private CarrierInfoClickListener clickListener;

    /**
     * Entry point for an inflated view: mapBindings walks root and fills a 24-element array using
     * the include and ID tables above, and the private constructor then picks each view out of it
     * by slot.
     */
    public CarrierInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CarrierInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed-field slots this binding uses, matching onFieldChange
        // cases 0, 1 and 2; the other arguments are views the superclass keeps as fields, taken
        // from fixed slots, including the three title views from slots 21–23.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so none of the
        // bound views keeps it.
        this.businessLicenseImage.setTag(null);
        this.identityCardFrontImage.setTag(null);
        this.identityCardBackImage.setTag(null);
        this.roadTransportPermitImage.setTag(null);
        this.toolbarBinding = (ToolbarBinding) bindings[20];
        // Registers the included toolbar binding as contained in this one.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.regionText = (android.widget.TextView) bindings[10];
        this.regionText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[11];
        this.addressText.setTag(null);
        this.contactsText = (android.widget.TextView) bindings[12];
        this.contactsText.setTag(null);
        this.contactsPhoneText = (android.widget.TextView) bindings[13];
        this.contactsPhoneText.setTag(null);
        this.transportPermitNumText = (android.widget.TextView) bindings[14];
        this.transportPermitNumText.setTag(null);
        this.legalPersonNameText = (android.widget.TextView) bindings[15];
        this.legalPersonNameText.setTag(null);
        this.identityCardNumText = (android.widget.TextView) bindings[16];
        this.identityCardNumText.setTag(null);
        this.openingBankText = (android.widget.TextView) bindings[17];
        this.openingBankText.setTag(null);
        this.bankOfDepositText = (android.widget.TextView) bindings[18];
        this.bankOfDepositText.setTag(null);
        this.bankAccountText = (android.widget.TextView) bindings[19];
        this.bankAccountText.setTag(null);
        this.carrierNameText.setTag(null);
        this.carrierTypeText.setTag(null);
        this.carrierNoText.setTag(null);
        this.reasonText.setTag(null);
        this.usccText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even before
        // a view model is set; with no view model every text, image URL and listener is set to
        // null.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which belongs to no field but is part of every mask tested in
     * executeBindings (0x1f, 0x19, 0x18, 0x1a, 0x1c), so all groups rerun; it replaces the flags
     * rather than ORing, since the full rebind covers any bits it drops.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding is still set or the toolbar binding has its
     * own; both matter because executeBindings drives the two together.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 2, the view model, belongs to this layout; it is applied through
     * setViewModel and reported true, and any other id returns false. A value of the wrong class
     * at id 2 throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.belrezo.driver.ui.carrierInfo.CarrierInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which is in the masks 0x19, 0x18, 0x1a and 0x1c, so every group rereads from
     * the new model and re-registers its LiveData observers; notifyPropertyChanged(2) then tells
     * listeners of this binding that variable 2 changed. With a null model, texts, image URLs,
     * click listeners and the toolbar model all become null.
     */
    @Override
    public void setViewModel(@Nullable com.belrezo.driver.ui.carrierInfo.CarrierInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Passes the same owner on to the toolbar binding so its LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
     * carrierType, 1 reason, 2 carrierInfo. A true result means a dirty bit was set and a rebind
     * is wanted; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarrierType((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReason((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCarrierInfo((MutableLiveData<com.belrezo.driver.model.CarrierInfoBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks carrierType's bit 0x1; any other field id returns false and no rebind
     * follows.
     */
    private boolean onChangeViewModelCarrierType(MutableLiveData<java.lang.String> ViewModelCarrierType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for carrierType, setting bit 0x2, which selects mask 0x1a and rewrites only the
     * reason text.
     */
    private boolean onChangeViewModelReason(MutableLiveData<java.lang.String> ViewModelReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x4; mask 0x1c then refreshes every view fed from the
     * CarrierInfoBean, including the four images and the reason line's visibility.
     */
    private boolean onChangeViewModelCarrierInfo(MutableLiveData<com.belrezo.driver.model.CarrierInfoBean> ViewModelCarrierInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so a change that arrives while the views are
     * being written sets a fresh bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0, so a missing view model, LiveData or bean leads to null
        // text, null image URLs and state 0.
        LiveData<java.lang.String> viewModelCarrierType = null;
        java.lang.String viewModelCarrierTypeValue = null;
        LiveData<java.lang.String> viewModelReason = null;
        java.lang.String viewModelReasonValue = null;
        LiveData<CarrierInfoBean> viewModelCarrierInfo = null;
        CarrierInfoBean carrierInfo = null;
        CarrierInfoClickListener viewModelClickListener = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        int carrierInfoStateVisibility = 0;
        int carrierInfoState = 0;
        java.lang.String regionTextAndCarrierInfoProvinceCarrierInfoCityCarrierInfoCarrierInfoRegion = null;
        java.lang.String carrierInfoProvince = null;
        java.lang.String carrierInfoCity = null;
        java.lang.String carrierInfoRegion = null;
        java.lang.String carrierInfoBankAccount = null;
        java.lang.String carrierInfoIdentityCardNum = null;
        java.lang.String carrierInfoIdentityCardPhotoFront = null;
        java.lang.String carrierInfoIdentityCardPhotoBack = null;
        java.lang.String carrierInfoAddress = null;
        java.lang.String carrierInfoCarrierNo = null;
        java.lang.String carrierInfoCarrierName = null;
        java.lang.String carrierInfoContactsPhone = null;
        java.lang.String carrierInfoRoadTransportPermitPhoto = null;
        java.lang.String carrierInfoLegalPersonName = null;
        java.lang.String carrierInfoUscc = null;
        java.lang.String carrierInfoBusinessLicensePhoto = null;
        java.lang.String carrierInfoRoadTransportPermitNum = null;
        java.lang.String carrierInfoOpeningBankStr = null;
        java.lang.String carrierInfoBankOfDeposit = null;
        java.lang.String carrierInfoContacts = null;
        CarrierInfoViewModel viewModel = mViewModel;

        // 0x1f covers all five bits; when none is set the reads are skipped and only the toolbar's
        // pending bindings run.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs for a carrierType change (0x1), a new view model (0x8) or a full invalidate
            // (0x10). updateLiveDataRegistration points slot 0 at the current LiveData, or clears
            // it when null, so later value changes reach onFieldChange case 0.
            if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.carrierType
                            viewModelCarrierType = viewModel.carrierType;
                        }
                        updateLiveDataRegistration(0, viewModelCarrierType);


                        if (viewModelCarrierType != null) {
                            // read viewModel.carrierType.getValue()
                            viewModelCarrierTypeValue = viewModelCarrierType.getValue();
                        }
            }
            // Runs only for a new view model or a full invalidate. One listener instance is kept
            // and re-pointed at the current model; when the model is null these reads are skipped,
            // viewModelClickListener stays null and the image click listeners are cleared.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                            // read viewModel::click
                            if (clickListener == null) {
                                clickListener = new CarrierInfoClickListener();
                            }
                            viewModelClickListener = clickListener.setValue(viewModel);
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
            // Same pattern for reason through slot 1, selected by 0x2, 0x8 or 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.reason
                            viewModelReason = viewModel.reason;
                        }
                        updateLiveDataRegistration(1, viewModelReason);


                        if (viewModelReason != null) {
                            // read viewModel.reason.getValue()
                            viewModelReasonValue = viewModelReason.getValue();
                        }
            }
            // Same pattern for carrierInfo through slot 2. After the bean is read, the region text
            // joins province, city and region with null parts taken as empty: province "P", null
            // city and region "R" give "PR". The reason line is made visible through
            // VisibilityUtils only when the state equals 2.
            if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.carrierInfo
                            viewModelCarrierInfo = viewModel.carrierInfo;
                        }
                        updateLiveDataRegistration(2, viewModelCarrierInfo);


                        if (viewModelCarrierInfo != null) {
                            // read viewModel.carrierInfo.getValue()
                            carrierInfo = viewModelCarrierInfo.getValue();
                        }

                            // With a null bean every field stays null and the state stays 0, so
                            // the reason line takes the not-visible branch.
                            if (carrierInfo != null) {
                                carrierInfoBankAccount = carrierInfo.getBankAccount();
                                carrierInfoCity = carrierInfo.getCity();
                                carrierInfoIdentityCardNum = carrierInfo.getIdentityCardNum();
                                carrierInfoIdentityCardPhotoFront = carrierInfo.getIdentityCardPhotoFront();
                                carrierInfoAddress = carrierInfo.getAddress();
                                carrierInfoCarrierNo = carrierInfo.getCarrierNo();
                                carrierInfoCarrierName = carrierInfo.getCarrierName();
                                carrierInfoIdentityCardPhotoBack = carrierInfo.getIdentityCardPhotoBack();
                                carrierInfoContactsPhone = carrierInfo.getContactsPhone();
                                carrierInfoRoadTransportPermitPhoto = carrierInfo.getRoadTransportPermitPhoto();
                                carrierInfoState = carrierInfo.getState();
                                carrierInfoLegalPersonName = carrierInfo.getLegalPersonName();
                                carrierInfoRegion = carrierInfo.getRegion();
                                carrierInfoUscc = carrierInfo.getUscc();
                                carrierInfoBusinessLicensePhoto = carrierInfo.getBusinessLicensePhoto();
                                carrierInfoRoadTransportPermitNum = carrierInfo.getRoadTransportPermitNum();
                                carrierInfoProvince = carrierInfo.getProvince();
                                carrierInfoOpeningBankStr = carrierInfo.getOpeningBankStr();
                                carrierInfoBankOfDeposit = carrierInfo.getBankOfDeposit();
                                carrierInfoContacts = carrierInfo.getContacts();
                            }

                        // read province + city + region
                        regionTextAndCarrierInfoProvinceCarrierInfoCityCarrierInfoCarrierInfoRegion = (((carrierInfoProvince == null ? "" : carrierInfoProvince) + (carrierInfoCity == null ? "" : carrierInfoCity)) + (carrierInfoRegion == null ? "" : carrierInfoRegion));
                        // reason is visible for state 2 only
                        carrierInfoStateVisibility = VisibilityUtils.isVisibility(carrierInfoState == 2);
            }
        }
        // All bean-derived views are written together under the same mask used to read them, so
        // each pass fills them from a single bean.
        if ((dirtyFlags & 0x1cL) != 0) {

            ImageBindingAdapter.setImageUrl(this.businessLicenseImage, carrierInfoBusinessLicensePhoto);
            ImageBindingAdapter.setImageUrl(this.identityCardFrontImage, carrierInfoIdentityCardPhotoFront);
            ImageBindingAdapter.setImageUrl(this.identityCardBackImage, carrierInfoIdentityCardPhotoBack);
            ImageBindingAdapter.setImageUrl(this.roadTransportPermitImage, carrierInfoRoadTransportPermitPhoto);
            TextViewBindingAdapter.setText(this.regionText, regionTextAndCarrierInfoProvinceCarrierInfoCityCarrierInfoCarrierInfoRegion);
            TextViewBindingAdapter.setText(this.addressText, carrierInfoAddress);
            TextViewBindingAdapter.setText(this.contactsText, carrierInfoContacts);
            TextViewBindingAdapter.setText(this.contactsPhoneText, carrierInfoContactsPhone);
            TextViewBindingAdapter.setText(this.transportPermitNumText, carrierInfoRoadTransportPermitNum);
            TextViewBindingAdapter.setText(this.legalPersonNameText, carrierInfoLegalPersonName);
            TextViewBindingAdapter.setText(this.identityCardNumText, carrierInfoIdentityCardNum);
            TextViewBindingAdapter.setText(this.openingBankText, carrierInfoOpeningBankStr);
            TextViewBindingAdapter.setText(this.bankOfDepositText, carrierInfoBankOfDeposit);
            TextViewBindingAdapter.setText(this.bankAccountText, carrierInfoBankAccount);
            TextViewBindingAdapter.setText(this.carrierNameText, carrierInfoCarrierName);
            TextViewBindingAdapter.setText(this.carrierNoText, carrierInfoCarrierNo);
            // The reason line's visibility follows the bean's state here, while its text comes
            // from the separate reason LiveData under 0x1a below, so the two update independently.
            this.reasonText.setVisibility(carrierInfoStateVisibility);
            TextViewBindingAdapter.setText(this.usccText, carrierInfoUscc);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The same listener goes on all four images; its click handler receives the tapped
            // view and passes it on to the view model's click method.
            this.businessLicenseImage.setOnClickListener(viewModelClickListener);
            this.identityCardFrontImage.setOnClickListener(viewModelClickListener);
            this.identityCardBackImage.setOnClickListener(viewModelClickListener);
            this.roadTransportPermitImage.setOnClickListener(viewModelClickListener);
            // The toolbar receives its own view model here; its views are then updated by
            // executeBindingsOn at the end of this method.
            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // carrierTypeText is rewritten only under 0x19, so a reason or bean change leaves it as it
        // is.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.carrierTypeText, viewModelCarrierTypeValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.reasonText, viewModelReasonValue);
        }
        // Runs the toolbar binding's pending work in this same pass, after setToolbarViewModel
        // above may have marked it dirty.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // Listener Stub Implementations
    public static class CarrierInfoClickListener implements android.view.View.OnClickListener{
        private CarrierInfoViewModel value;
        /**
         * Points the shared listener at a model and returns it; a null model returns null so the
         * image views get no click listener.
         */
        public CarrierInfoClickListener setValue(CarrierInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the tapped view to the model set by the latest setValue call.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.click(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.carrierType
        flag 1 (0x2L): viewModel.reason
        flag 2 (0x4L): viewModel.carrierInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
