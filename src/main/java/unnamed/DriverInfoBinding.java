/*
 * Binds a driver profile form to a DriverInfoViewModel through the Android data binding library.
 * The binding observes 32 LiveData fields and an included toolbar binding, which make 33 observed
 * slots, and copies their values into EditTexts, TextViews, CheckBoxes, ImageViews and buttons. An
 * observed change arrives in onFieldChange, which sets one bit per slot in mDirtyFlags, while
 * setViewModel and invalidateAll set two higher bits that force a full refresh. executeBindings
 * takes and clears those bits under the lock, reads and re-registers only the LiveData whose bits
 * are set, then writes only the views tied to them. Edits flow back through InverseBindingListener
 * watchers, and clicks and check changes are forwarded to the view model by two small listener
 * classes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.ui.driverInfo.DriverInfoViewModel;

/**
 * The typed view fields used throughout (btnAdd, etName, toolbar and the rest) and mViewModel are
 * inherited from DriverInfoBindingBase. This class fills those view fields from the bindings array
 * in its constructor and then keeps only the root LinearLayout, the dirty bits, two reusable
 * listeners and the inverse watchers as its own state.
 */
public class DriverInfoBinding extends DriverInfoBindingBase {

    /**
     * Describes the one include in this layout: the root view in slot 0 holds layout_toolbar,
     * whose binding is stored in slot 37 of the 86-slot bindings array. mapBindings reads this to
     * build the ToolbarBinding instead of a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 38 through 85 for views that have an id but no binding
     * expression. mapBindings uses it to place those views in the array so the base class receives
     * them, even though this class never sets values on them.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Cached click listener, created on the first bind that has a view model and then reused. Each
     * later bind only changes its target through setValue, so the views keep receiving the same
     * listener object rather than a new one per rebind.
     */
    private OnClickListenerImpl mOldClickListener;
    /**
     * Cached checked-change listener shared by both long-term CheckBoxes. Like mOldClickListener,
     * it is created once and retargeted through setValue whenever the view model is replaced or
     * the bindings are invalidated.
     */
    private OnCheckedChangeListenerImpl mOldCheckedListener;
    // Two-way binding: each watcher pushes the edited text back into the view model
    private InverseBindingListener bankAccountWatcher = new InverseBindingListener() {
        // Called by the text watcher that TextViewBindingAdapter.setTextWatcher installs on
        // etBankAccount, after every change to that view's text, whether it comes from typing or
        // from setText.
        @Override
        public void onChange() {
            // The current text of etBankAccount is taken as a String and stored unchanged, so
            // clearing the field stores an empty string rather than null.
            String bankAccountStr = TextViewBindingAdapter.getTextString(etBankAccount);
            DriverInfoViewModel viewModelWrap = mViewModel;
            // An edit made while no view model is set is dropped here rather than throwing. The
            // inner check does the same for a view model whose bankAccount LiveData is null.
            if ((viewModelWrap != null) ? true : false) {
                MutableLiveData<String> bankAccount = viewModelWrap.bankAccount;
                if ((bankAccount != null) ? true : false) {
                    // MutableLiveData.setValue must run on the main thread, which holds because
                    // text watchers fire there. The new value then reaches
                    // onChangeViewModelBankAccount through the slot 18 registration, so the next
                    // executeBindings writes the same text back into etBankAccount.
                    bankAccount.setValue(bankAccountStr);
                }
            }
        }
    };
    /**
     * Follows the same flow as the bank account watcher, but here etCertificateNo feeds
     * qualificationCertificateNum, the LiveData registered in slot 10. Because the view name and
     * the field name differ, trace this pair by slot number, not by name.
     */
    private InverseBindingListener qualificationCertificateNumWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String qualificationNumStr = TextViewBindingAdapter.getTextString(etCertificateNo);
            DriverInfoViewModel viewModelWrap = mViewModel;
            if ((viewModelWrap != null) ? true : false) {
                MutableLiveData<String> qualificationCertificateNumWrap = viewModelWrap.qualificationCertificateNum;
                if ((qualificationCertificateNumWrap != null) ? true : false) {
                    qualificationCertificateNumWrap.setValue(qualificationNumStr);
                }
            }
        }
    };
    /**
     * Copies etAddress into address, which is registered in slot 2. A null view model or a null
     * LiveData drops the edit, as in the other watchers.
     */
    private InverseBindingListener addressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String addressStr = TextViewBindingAdapter.getTextString(etAddress);
            DriverInfoViewModel viewModelWrap = mViewModel;
            if ((viewModelWrap != null) ? true : false) {
                MutableLiveData<String> addressWrap = viewModelWrap.address;
                if ((addressWrap != null) ? true : false) {
                    addressWrap.setValue(addressStr);
                }
            }
        }
    };
    /**
     * Copies etDriverLicenseNo into driverLicenseNum, which is registered in slot 6. The rebind
     * that the LiveData change triggers writes the text back only under mask 0x600000040.
     */
    private InverseBindingListener driverLicenseNumWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String driverLicenseNumStr = TextViewBindingAdapter.getTextString(etDriverLicenseNo);
            DriverInfoViewModel viewModelWrap = mViewModel;
            if ((viewModelWrap != null) ? true : false) {
                MutableLiveData<String> driverLicenseNumWrap = viewModelWrap.driverLicenseNum;
                if ((driverLicenseNumWrap != null) ? true : false) {
                    driverLicenseNumWrap.setValue(driverLicenseNumStr);
                }
            }
        }
    };
    /**
     * Copies etIdCardNo into identityCardNum, which is registered in slot 8. The view name and the
     * field name differ, so use the slot number when tracing this pair.
     */
    private InverseBindingListener identityCardNumWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String identityCardNumStr = TextViewBindingAdapter.getTextString(etIdCardNo);
            DriverInfoViewModel viewModelWrap = mViewModel;
            if ((viewModelWrap != null) ? true : false) {
                MutableLiveData<String> identityCardNumWrap = viewModelWrap.identityCardNum;
                if ((identityCardNumWrap != null) ? true : false) {
                    identityCardNumWrap.setValue(identityCardNumStr);
                }
            }
        }
    };
    /**
     * Copies etCertificationAuthority into certificationAuthority, which is registered in slot 7.
     * Its write-back is guarded by mask 0x600000080.
     */
    private InverseBindingListener certificationAuthorityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String certificationAuthorityStr = TextViewBindingAdapter.getTextString(etCertificationAuthority);
            DriverInfoViewModel viewModelWrap = mViewModel;
            if ((viewModelWrap != null) ? true : false) {
                MutableLiveData<String> certificationAuthorityWrap = viewModelWrap.certificationAuthority;
                if ((certificationAuthorityWrap != null) ? true : false) {
                    certificationAuthorityWrap.setValue(certificationAuthorityStr);
                }
            }
        }
    };
    /**
     * Copies etName into driverName, which is registered in slot 31. Its bit is 0x80000000, so
     * both the read and the write-back use mask 0x680000000.
     */
    private InverseBindingListener driverNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String driverNameStr = TextViewBindingAdapter.getTextString(etName);
            DriverInfoViewModel viewModelWrap = mViewModel;
            if ((viewModelWrap != null) ? true : false) {
                MutableLiveData<String> driverNameWrap = viewModelWrap.driverName;
                if ((driverNameWrap != null) ? true : false) {
                    driverNameWrap.setValue(driverNameStr);
                }
            }
        }
    };
    /**
     * Copies etBankOfDeposit into bankOfDeposit, which is registered in slot 24 with bit
     * 0x1000000.
     */
    private InverseBindingListener bankOfDepositWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String bankOfDepositStr = TextViewBindingAdapter.getTextString(etBankOfDeposit);
            DriverInfoViewModel viewModelWrap = mViewModel;
            if ((viewModelWrap != null) ? true : false) {
                MutableLiveData<String> bankOfDepositWrap = viewModelWrap.bankOfDeposit;
                if ((bankOfDepositWrap != null) ? true : false) {
                    bankOfDepositWrap.setValue(bankOfDepositStr);
                }
            }
        }
    };
    /**
     * Copies etPhone into phone, which is registered in slot 20. For example, typing a digit sets
     * bit 0x100000, and the next executeBindings reads phone and writes etPhone back under mask
     * 0x600100000.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneStr = TextViewBindingAdapter.getTextString(etPhone);
            DriverInfoViewModel viewModelWrap = mViewModel;
            if ((viewModelWrap != null) ? true : false) {
                MutableLiveData<String> phoneWrap = viewModelWrap.phone;
                if ((phoneWrap != null) ? true : false) {
                    phoneWrap.setValue(phoneStr);
                }
            }
        }
    };
    /**
     * tvCertificationEndTime is a TextView, so this watcher fires on any text change, including
     * the one this binding makes when it writes certificationEndTime back. That write sends the
     * same string into slot 28, and on the following rebind the adapter's setText finds the text
     * unchanged and leaves the view alone, which ends the round trip.
     */
    private InverseBindingListener certificationEndTimeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String certificationEndTimeStr = TextViewBindingAdapter.getTextString(tvCertificationEndTime);
            DriverInfoViewModel viewModelWrap = mViewModel;
            if ((viewModelWrap != null) ? true : false) {
                MutableLiveData<String> certificationEndTimeWrap = viewModelWrap.certificationEndTime;
                if ((certificationEndTimeWrap != null) ? true : false) {
                    certificationEndTimeWrap.setValue(certificationEndTimeStr);
                }
            }
        }
    };
    /**
     * Mirrors tvCertificationStartTime into certificationStartTime in slot 23. As with the other
     * TextView watchers, a setText from this binding is echoed back once with the same value.
     */
    private InverseBindingListener certificationStartTimeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String certificationStartTimeStr = TextViewBindingAdapter.getTextString(tvCertificationStartTime);
            DriverInfoViewModel viewModelWrap = mViewModel;
            if ((viewModelWrap != null) ? true : false) {
                MutableLiveData<String> certificationStartTimeWrap = viewModelWrap.certificationStartTime;
                if ((certificationStartTimeWrap != null) ? true : false) {
                    certificationStartTimeWrap.setValue(certificationStartTimeStr);
                }
            }
        }
    };
    /**
     * Mirrors tvDriverEndTime into driverEndTime in slot 29, whose read and write use mask
     * 0x620000000.
     */
    private InverseBindingListener driverEndTimeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String driverEndTimeStr = TextViewBindingAdapter.getTextString(tvDriverEndTime);
            DriverInfoViewModel viewModelWrap = mViewModel;
            if ((viewModelWrap != null) ? true : false) {
                MutableLiveData<String> driverEndTimeWrap = viewModelWrap.driverEndTime;
                if ((driverEndTimeWrap != null) ? true : false) {
                    driverEndTimeWrap.setValue(driverEndTimeStr);
                }
            }
        }
    };
    /**
     * Mirrors tvDriverStartTime into driverStartTime in slot 26, whose read and write use mask
     * 0x604000000.
     */
    private InverseBindingListener driverStartTimeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String driverStartTimeStr = TextViewBindingAdapter.getTextString(tvDriverStartTime);
            DriverInfoViewModel viewModelWrap = mViewModel;
            if ((viewModelWrap != null) ? true : false) {
                MutableLiveData<String> driverStartTimeWrap = viewModelWrap.driverStartTime;
                if ((driverStartTimeWrap != null) ? true : false) {
                    driverStartTimeWrap.setValue(driverStartTimeStr);
                }
            }
        }
    };
    /**
     * Bits 0 to 32 match the slot ids in onFieldChange, so slot n uses bit 1L << n, and bit 15
     * belongs to the toolbar. Bit 33 (0x200000000) marks a new view model, bit 34 (0x400000000)
     * marks invalidateAll, and bits 35 to 40 are set only on the local copy inside executeBindings
     * to carry the results of the add, edit and audit checks. Starting at -1L sets every bit until
     * the constructor's invalidateAll replaces the value. All access to this field is guarded by
     * synchronized (this).
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;

    static {
        // The 86 matches the size of the bindings array that mapBindings fills, slots 0 through
        // 85.
        ViewDataBinding.IncludedLayouts include = new ViewDataBinding.IncludedLayouts(86);
        // The arguments are read in parallel: include index 0 (the root) holds one layout_toolbar
        // whose binding goes into slot 37 and is inflated from R.layout.layout_toolbar.
        include.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{37}, new int[]{R.layout.layout_toolbar});
        sIncludes = include;
        // Each put pairs a view id with its slot. The slots run from 38 upward, without gaps,
        // until 85.
        SparseIntArray view = new SparseIntArray();
        view.put(R.id.tv_id_title, 38);
        view.put(R.id.tv_hint_id, 39);
        view.put(R.id.tv_phone_number, 40);
        view.put(R.id.view_line_phone, 41);
        view.put(R.id.tv_name, 42);
        view.put(R.id.view_line_name, 43);
        view.put(R.id.tv_sex, 44);
        view.put(R.id.view_line_sex, 45);
        view.put(R.id.tv_id_no, 46);
        view.put(R.id.view_line_id_no, 47);
        view.put(R.id.tv_dateBirth, 48);
        view.put(R.id.view_line_dateBirth, 49);
        view.put(R.id.tv_area_tile, 50);
        view.put(R.id.view_line_area, 51);
        view.put(R.id.tv_detail_address, 52);
        view.put(R.id.view_line_id_start_date, 53);
        view.put(R.id.tv_id_start_date, 54);
        view.put(R.id.view_line_id_end_date, 55);
        view.put(R.id.tv_id_end_date, 56);
        view.put(R.id.view_line_carrier, 57);
        view.put(R.id.tv_permanently, 58);
        view.put(R.id.view_line_permanently, 59);
        view.put(R.id.tv_title_driver, 60);
        view.put(R.id.tv_hint_driver, 61);
        view.put(R.id.tv_driver_number, 62);
        view.put(R.id.view_line_driver_number, 63);
        view.put(R.id.tv_car_type_title, 64);
        view.put(R.id.view_line_car_type, 65);
        view.put(R.id.tv_driver_start_time_title, 66);
        view.put(R.id.view_line_start_driver, 67);
        view.put(R.id.view_line_end, 68);
        view.put(R.id.tv_permanently2, 69);
        view.put(R.id.view_line_permanently2, 70);
        view.put(R.id.tv_issuing_authority, 71);
        view.put(R.id.cl_certificate, 72);
        view.put(R.id.tv_title_certificate, 73);
        view.put(R.id.tv_hint_certificate, 74);
        view.put(R.id.tv_certificate_no, 75);
        view.put(R.id.view_line_certificate_no, 76);
        view.put(R.id.view_line_start, 77);
        view.put(R.id.cl_bank_pic, 78);
        view.put(R.id.tv_title_bank, 79);
        view.put(R.id.tv_hint_bank, 80);
        view.put(R.id.tv_bank_type_title, 81);
        view.put(R.id.view_line_type, 82);
        view.put(R.id.tv_open_bank, 83);
        view.put(R.id.view_line_open_bank, 84);
        view.put(R.id.tv_bank_no, 85);
        // After this assignment, both static tables are fixed for every instance, and each
        // constructor passes them to mapBindings unchanged.
        sViewsWithIds = view;
    }

    /**
     * This public entry point asks mapBindings to walk the root view and collect the 86 slot
     * objects, then delegates to the private constructor, which casts them.
     */
    public DriverInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the filled slot array and passes the typed views up to the base class. It then clears
     * the views' tags, attaches the toolbar binding and schedules the first full bind.
     */
    private DriverInfoBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 33 is the number of observed slots, ids 0 through 32, which matches the cases in
        // onFieldChange. Each cast must match the view type in the layout at that slot; for
        // example, slot 37 must be the ToolbarBinding that the static include table places there.
        super(
                bindingComponent,
                root,
                33,
                (AppCompatButton) bindings[33],
                (AppCompatButton) bindings[34],
                (AppCompatButton) bindings[36],
                (AppCompatButton) bindings[35],
                (CheckBox) bindings[13],
                (CheckBox) bindings[22],
                (ConstraintLayout) bindings[78],
                (ConstraintLayout) bindings[72],
                (EditText) bindings[31],
                (EditText) bindings[25],
                (EditText) bindings[10],
                (EditText) bindings[18],
                (EditText) bindings[7],
                (EditText) bindings[23],
                (EditText) bindings[5],
                (EditText) bindings[30],
                (EditText) bindings[3],
                (ImageView) bindings[28],
                (ImageView) bindings[24],
                (ImageView) bindings[16],
                (ImageView) bindings[17],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (LinearLayout) bindings[32],
                (ToolbarBinding) bindings[37],
                (TextView) bindings[9],
                (TextView) bindings[50],
                (TextView) bindings[85],
                (TextView) bindings[29],
                (TextView) bindings[81],
                (TextView) bindings[19],
                (TextView) bindings[64],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[27],
                (TextView) bindings[75],
                (TextView) bindings[26],
                (TextView) bindings[4],
                (TextView) bindings[48],
                (TextView) bindings[8],
                (TextView) bindings[52],
                (TextView) bindings[21],
                (TextView) bindings[62],
                (TextView) bindings[20],
                (TextView) bindings[66],
                (TextView) bindings[80],
                (TextView) bindings[74],
                (TextView) bindings[61],
                (TextView) bindings[39],
                (TextView) bindings[56],
                (TextView) bindings[12],
                (TextView) bindings[46],
                (TextView) bindings[54],
                (TextView) bindings[11],
                (TextView) bindings[38],
                (TextView) bindings[71],
                (TextView) bindings[42],
                (TextView) bindings[83],
                (TextView) bindings[58],
                (TextView) bindings[69],
                (TextView) bindings[40],
                (TextView) bindings[44],
                (TextView) bindings[6],
                (TextView) bindings[79],
                (TextView) bindings[73],
                (TextView) bindings[60],
                (View) bindings[51],
                (View) bindings[65],
                (View) bindings[57],
                (View) bindings[76],
                (View) bindings[49],
                (View) bindings[63],
                (View) bindings[68],
                (View) bindings[55],
                (View) bindings[47],
                (View) bindings[53],
                (View) bindings[43],
                (View) bindings[84],
                (View) bindings[59],
                (View) bindings[70],
                (View) bindings[41],
                (View) bindings[45],
                (View) bindings[77],
                (View) bindings[67],
                (View) bindings[82]
        );
        // mapBindings finds bound views through tags set on them in the layout. Once the views are
        // held in fields, the tags are cleared so they do not stay on the views.
        btnAdd.setTag(null);
        btnEdit.setTag(null);
        btnAuditConfirm.setTag(null);
        btnAuditReject.setTag(null);
        cbIdLongTerm.setTag(null);
        cbDriverLongTerm.setTag(null);

        etBankAccount.setTag(null);
        etCertificateNo.setTag(null);
        etAddress.setTag(null);
        etDriverLicenseNo.setTag(null);
        etIdCardNo.setTag(null);
        etCertificationAuthority.setTag(null);
        etName.setTag(null);
        etBankOfDeposit.setTag(null);
        etPhone.setTag(null);
        ivBankPic.setTag(null);
        ivCertificationPic.setTag(null);
        ivDriverFrontPic.setTag(null);
        ivDriverReversePic.setTag(null);
        ivIdFacePic.setTag(null);
        ivIdEmblemPic.setTag(null);

        llButtons.setTag(null);
        // Slot 0 is the root LinearLayout, the view that the include table lists as holding the
        // toolbar. It has no binding expression of its own, but its tag is cleared like the
        // others.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        //includeBinding/关联附着
        setContainedBinding(toolbar);

        tvArea.setTag(null);
        tvOpeningBank.setTag(null);
        tvCarType.setTag(null);
        tvEditHint.setTag(null);
        tvCarrierName.setTag(null);
        tvCertificationEndTime.setTag(null);
        tvCertificationStartTime.setTag(null);
        tvEditAction.setTag(null);
        tvDateBirth.setTag(null);
        tvDriverEndTime.setTag(null);
        tvDriverStartTime.setTag(null);
        tvIdEndDate.setTag(null);
        tvIdStartDate.setTag(null);
        tvSex.setTag(null);

        // setRootTag links the root view to this binding. invalidateAll then sets bit 34 and
        // requests a rebind, so the first executeBindings reads every field and installs the text
        // watchers; it must come last because it touches toolbar and the view fields assigned
        // above.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Pending work exists if any dirty bit is set here or if the included toolbar binding has its
     * own. Only the local flag read is synchronized, because the toolbar keeps its own lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Plain assignment, not OR, drops any single-field bits, because bit 34 alone makes every
     * guarded block in executeBindings run. The toolbar is invalidated too, so both bindings
     * refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400000000L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Called when an observed LiveData in a registered slot changes, or when the contained toolbar
     * binding reports one. The slot id picks the handler, which uses the same number as the
     * updateLiveDataRegistration calls in executeBindings; for example, slot 20 goes to
     * onChangeViewModelPhone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIdStartDate(
                        (MutableLiveData<String>) object, i);
            case 1:
                return onChangeViewModelIsCanAddValue(
                        (MutableLiveData<Boolean>) object, i);
            case 2:
                return onChangeViewModelAddress((MutableLiveData<String>) object, i);
            case 3:
                return onChangeViewModelIdEndDate(
                        (MutableLiveData<String>) object, i);
            case 4:
                return onChangeViewModelArea((MutableLiveData<String>) object, i);
            case 5:
                return onChangeViewModelOpeningBank((MutableLiveData<String>) object, i);
            case 6:
                return onChangeViewModelDriverLicenseNum(
                        (MutableLiveData<String>) object, i);
            case 7:
                return onChangeViewModelCertificationAuthority(
                        (MutableLiveData<String>) object, i);
            case 8:
                return onChangeViewModelIdentityCardNum(
                        (MutableLiveData<String>) object, i);
            case 9:
                return onChangeViewModelCarrierName((MutableLiveData<String>) object, i);
            case 10:
                return onChangeViewModelQualificationCertificateNum(
                        (MutableLiveData<String>) object, i);
            case 11:
                return onChangeViewModelDriverFrontPic(
                        (MutableLiveData<String>) object, i);
            case 12:
                return onChangeViewModelCarType((MutableLiveData<String>) object, i);
            case 13:
                return onChangeViewModelCertificationPic(
                        (MutableLiveData<String>) object, i);
            case 14:
                return onChangeViewModelIdEndDateLong(
                        (MutableLiveData<Boolean>) object, i);
            case 15:
                // A toolbar change sets bit 15 so that a rebind is requested. The value reads in
                // executeBindings skip that bit, and the toolbar does its own work in
                // executeBindingsOn.
                return onChangeToolbar((ToolbarBinding) object, i);
            case 16:
                return onChangeViewModelIdHumanFacePic((MutableLiveData<String>) object, i);
            case 17:
                return onChangeViewModelBankPic((MutableLiveData<String>) object, i);
            case 18:
                return onChangeViewModelBankAccount((MutableLiveData<String>) object, i);
            case 19:
                return onChangeViewModelDriverEndTimeLong(
                        (MutableLiveData<Boolean>) object, i);
            case 20:
                return onChangeViewModelPhone((MutableLiveData<String>) object, i);
            case 21:
                return onChangeViewModelDriverReversePic(
                        (MutableLiveData<String>) object, i);
            case 22:
                return onChangeViewModelIsCanEditValue(
                        (MutableLiveData<Boolean>) object, i);
            case 23:
                return onChangeViewModelCertificationStartTime(
                        (MutableLiveData<String>) object, i);
            case 24:
                return onChangeViewModelBankOfDeposit((MutableLiveData<String>) object, i);
            case 25:
                return onChangeViewModelDateBirth((MutableLiveData<String>) object, i);
            case 26:
                return onChangeViewModelDriverStartTime(
                        (MutableLiveData<String>) object, i);
            case 27:
                return onChangeViewModelIsCanAudit(
                        (MutableLiveData<Boolean>) object, i);
            case 28:
                return onChangeViewModelCertificationEndTime(
                        (MutableLiveData<String>) object, i);
            case 29:
                return onChangeViewModelDriverEndTime(
                        (MutableLiveData<String>) object, i);
            case 30:
                return onChangeViewModelIdNationalEmblemPic(
                        (MutableLiveData<String>) object, i);
            case 31:
                return onChangeViewModelDriverName((MutableLiveData<String>) object, i);
            case 32:
                return onChangeViewModelSexStr((MutableLiveData<String>) object, i);
        }
        // An id outside 0 to 32 marks nothing and returns false, so no rebind is requested.
        return false;
    }

    /**
     * Every onChangeViewModel handler below follows this pattern: only a change reported with id 0
     * sets the slot's bit under the lock and returns true, which asks the framework to schedule a
     * rebind, and any other id is ignored. Here slot 0 sets bit 0x1, so the next executeBindings
     * rereads idStartDate and updates only tvIdStartDate.
     */
    private boolean onChangeViewModelIdStartDate(MutableLiveData<String> ViewModelIdStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 sets bit 0x2. Because 0x2 is part of masks 0x608400002 and 0x600400002, a change here
     * also rereads isCanEditValue and recomputes the enabled state, the combined add-or-edit
     * visibility and the llButtons visibility.
     */
    private boolean onChangeViewModelIsCanAddValue(MutableLiveData<Boolean> ViewModelIsCanAddValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddress(MutableLiveData<String> ViewModelAddress,
                                             int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIdEndDate(MutableLiveData<String> ViewModelIdEndDate,
                                               int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelArea(MutableLiveData<String> ViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOpeningBank(MutableLiveData<String> ViewModelOpeningBank,
                                                 int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDriverLicenseNum(MutableLiveData<String> ViewModelDriverLicenseNum,
                                                      int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCertificationAuthority(MutableLiveData<String> ViewModelCertificationAuthority,
                                                            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIdentityCardNum(MutableLiveData<String> ViewModelIdentityCardNum,
                                                     int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarrierName(MutableLiveData<String> ViewModelCarrierName,
                                                 int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQualificationCertificateNum(
            MutableLiveData<String> ViewModelQualificationCertificateNum,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDriverFrontPic(MutableLiveData<String> ViewModelDriverFrontPic,
                                                    int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarType(MutableLiveData<String> ViewModelCarType,
                                             int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCertificationPic(MutableLiveData<String> ViewModelCertificationPic,
                                                      int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIdEndDateLong(MutableLiveData<Boolean> ViewModelIdEndDateLong,
                                                   int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 15 (0x8000) for the contained toolbar binding. This bit only causes a rebind to be
     * scheduled, because mask 0x7ffff7fff in executeBindings leaves it out.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIdHumanFacePic(MutableLiveData<String> ViewModelIdHumanFacePic,
                                                    int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBankPic(MutableLiveData<String> ViewModelBankPic,
                                             int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBankAccount(MutableLiveData<String> ViewModelBankAccount,
                                                 int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDriverEndTimeLong(MutableLiveData<Boolean> ViewModelDriverEndTimeLong,
                                                       int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone,
                                           int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDriverReversePic(MutableLiveData<String> ViewModelDriverReversePic,
                                                      int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22 sets bit 0x400000, which appears in the edit visibility mask 0x600400000 and in the
     * enabled mask 0x600400002. A change here can therefore show or hide btnEdit and also enable
     * or disable every input.
     */
    private boolean onChangeViewModelIsCanEditValue(MutableLiveData<Boolean> ViewModelIsCanEditValue,
                                                    int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCertificationStartTime(MutableLiveData<String> ViewModelCertificationStartTime,
                                                            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBankOfDeposit(MutableLiveData<String> ViewModelBankOfDeposit,
                                                   int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDateBirth(MutableLiveData<String> ViewModelDateBirth,
                                               int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDriverStartTime(MutableLiveData<String> ViewModelDriverStartTime,
                                                     int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 27 sets bit 0x8000000, which appears in masks 0x608000000 and 0x608400002. It therefore
     * changes the audit buttons and llButtons, and it rereads isCanAddValue, but it leaves the
     * enabled state alone.
     */
    private boolean onChangeViewModelIsCanAudit(MutableLiveData<Boolean> ViewModelIsCanAudit,
                                                int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCertificationEndTime(MutableLiveData<String> ViewModelCertificationEndTime,
                                                          int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDriverEndTime(MutableLiveData<String> ViewModelDriverEndTime,
                                                   int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIdNationalEmblemPic(MutableLiveData<String> ViewModelIdNationalEmblemPic,
                                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDriverName(MutableLiveData<String> ViewModelDriverName,
                                                int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 32 is the first slot above bit 31. It needs the long literal 0x100000000 (1L << 32),
     * and an int shift would not reach it. Its reads and writes use mask 0x700000000, which is
     * this bit plus bits 33 and 34.
     */
    private boolean onChangeViewModelSexStr(MutableLiveData<String> ViewModelSex,
                                            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwarding the owner keeps the toolbar's LiveData observation on the same lifecycle as this
     * binding's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Variable id 2 is the view model, the same id that setViewModel reports through
     * notifyPropertyChanged. Any other id returns false to tell the caller the variable was not
     * taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.belrezo.driver.ui.driverInfo.DriverInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is stored before bit 33 is set, so the next executeBindings sees the new instance
     * along with the bit that makes every block reread. The write to the field itself happens
     * outside the lock.
     */
    @Override
    public void setViewModel(com.belrezo.driver.ui.driverInfo.DriverInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200000000L;
        }
        // Reports the change under variable id 2 before scheduling the rebind, so listeners on
        // this binding see the new view model first.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Runs each scheduled rebind. It reads only the LiveData whose bits are set, re-registers each
     * under its slot, sets extra branch bits in the local copy for the add, edit and audit logic,
     * writes only the matching views, and then binds the toolbar.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every block in this pass uses the same instance.
        DriverInfoViewModel viewModel = this.mViewModel;
        String viewModelDriverFrontPicGet;
        String viewModelCertificationPicGet;
        boolean viewModelIsCanEditValueGet;
        Boolean viewModelIsCanEditValueValue;
        boolean viewModelIsCanAuditGet;
        Boolean viewModelIsCanAuditValue;
        boolean viewModelIdEndDateLongGet;
        boolean viewModelDriverEndTimeLongGet;
        boolean viewModelIsCanAddValueGet;
        String viewModelIdStartDateGet;
        String viewModelOpeningBankGet;
        String viewModelIdEndDateGet;
        String viewModelAreaGet;
        String viewModelCarTypeGet;
        String viewModelIdHumanFacePicGet;
        String viewModelBankPicGet;
        String viewModelPhoneGet;
        String viewModelDriverReversePicGet;
        String viewModelCarrierNameGet;
        String viewModelCertificationStartTimeGet;
        String viewModelBankOfDepositGet;
        String viewModelDateBirthGet;
        String viewModelDriverStartTimeGet;
        String viewModelCertificationEndTimeGet;
        String viewModelDriverEndTimeGet;
        String viewModelIdNationalEmblemPicGet;
        String viewModelCertificationAuthorityGet;
        String viewModelIdentityCardNumGet;
        String viewModelSexGet;
        String viewModelDriverNameGet;
        String viewModelDriverLicenseNumGet;
        String viewModelAddressGet;
        String viewModelQualificationCertificateNumGet;
        String viewModelBankAccountGet;
        int viewModelIsCanEditValueVisibility;
        int viewModelIsCanAddValueVisibility;
        int viewModelIsCanAuditVisibility;
        OnCheckedChangeListenerImpl viewModelCheckedListener;
        OnClickListenerImpl viewModelClickListener;
        ToolbarViewModel viewModelToolbarViewModel;
        LiveData viewModelIsCanEditValue;
        LiveData viewModelIsCanAudit;

        // Mask 0x7ffff7fff covers bits 0 to 34 except bit 15. A pass caused only by the toolbar
        // therefore skips every read, takes the else branch below, and binds only the toolbar.
        if ((dirtyFlags & 0x7ffff7fffL) != 0) {
            // Each field block uses the same mask shape: bit 33 or 34, or the field's own bit. For
            // example, a phone change sets only 0x100000, so only the phone block and the etPhone
            // write run, and other fields keep their displayed text.
            if ((dirtyFlags & 0x600000001L) != 0) {
                LiveData viewModelIdStartDate = viewModel != null ? viewModel.idStartDate : null;
                // Registering slot 0 replaces whatever LiveData was observed there before, so
                // after a view model swap the old LiveData no longer triggers rebinds. A null view
                // model leaves the slot with nothing to observe.
                updateLiveDataRegistration(0, viewModelIdStartDate);
                viewModelIdStartDateGet = viewModelIdStartDate != null ? (String) viewModelIdStartDate.getValue() : null;
            } else {
                viewModelIdStartDateGet = null;
            }

            // Mask 0x608400002 combines the view model and invalidate bits with bits 1, 22 and 27,
            // so isCanAddValue is read when adding, editing or auditing changes. The combined
            // add-or-edit result and the llButtons visibility both depend on it.
            long canAddDirtyFlags = dirtyFlags & 0x608400002L;
            if (canAddDirtyFlags != 0) {
                LiveData viewModelIsCanAddValue = viewModel != null ? viewModel.isCanAddValue : null;
                updateLiveDataRegistration(1, viewModelIsCanAddValue);
                // safeUnbox turns a missing or null Boolean into false, so a view model without
                // this LiveData counts as cannot add.
                viewModelIsCanAddValueGet = safeUnbox(viewModelIsCanAddValue != null ? (Boolean) viewModelIsCanAddValue.getValue() : null);
                if (canAddDirtyFlags != 0) {
                    // These bits are set only in the local copy. Bit 0x2000000000 (add false)
                    // makes the later block read isCanEditValue. Bit 0x4000000000 (add true) is
                    // set, but the code shown here never tests it.
                    if (viewModelIsCanAddValueGet) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                // btnAdd's visibility is computed only when bit 1, 33 or 34 is set, which is the
                // same mask that guards the write to btnAdd. A change that touches only auditing
                // or editing leaves btnAdd as it is.
                if ((dirtyFlags & 0x600000002L) != 0) {
                    viewModelIsCanAddValueVisibility = VisibilityUtils.isVisibility(viewModelIsCanAddValueGet);
                } else {
                    // This 0 is never applied to a view, because btnAdd is updated only under mask
                    // 0x600000002, the case where the value above is computed. The same holds for
                    // the other visibility defaults.
                    viewModelIsCanAddValueVisibility = 0;
                }
            } else {
                viewModelIsCanAddValueVisibility = 0;
                viewModelIsCanAddValueGet = false;
            }

            if ((dirtyFlags & 0x600000004L) != 0) {
                LiveData viewModelAddress = viewModel != null ? viewModel.address : null;
                updateLiveDataRegistration(2, viewModelAddress);
                viewModelAddressGet = viewModelAddress != null ? (String) viewModelAddress.getValue() : null;
            } else {
                viewModelAddressGet = null;
            }

            if ((dirtyFlags & 0x600000008L) != 0) {
                LiveData viewModelIdEndDate = viewModel != null ? viewModel.idEndDate : null;
                updateLiveDataRegistration(3, viewModelIdEndDate);
                viewModelIdEndDateGet = viewModelIdEndDate != null ? (String) viewModelIdEndDate.getValue() : null;
            } else {
                viewModelIdEndDateGet = null;
            }

            if ((dirtyFlags & 0x600000010L) != 0) {
                LiveData viewModelArea = viewModel != null ? viewModel.area : null;
                updateLiveDataRegistration(4, viewModelArea);
                viewModelAreaGet = viewModelArea != null ? (String) viewModelArea.getValue() : null;
            } else {
                viewModelAreaGet = null;
            }

            if ((dirtyFlags & 0x600000020L) != 0) {
                LiveData viewModelOpeningBank = viewModel != null ? viewModel.openingBank : null;
                updateLiveDataRegistration(5, viewModelOpeningBank);
                viewModelOpeningBankGet = viewModelOpeningBank != null ? (String) viewModelOpeningBank.getValue() : null;
            } else {
                viewModelOpeningBankGet = null;
            }

            if ((dirtyFlags & 0x600000040L) != 0) {
                LiveData viewModelDriverLicenseNum = viewModel != null ? viewModel.driverLicenseNum : null;
                updateLiveDataRegistration(6, viewModelDriverLicenseNum);
                viewModelDriverLicenseNumGet = viewModelDriverLicenseNum != null ? (String) viewModelDriverLicenseNum.getValue() : null;
            } else {
                viewModelDriverLicenseNumGet = null;
            }

            if ((dirtyFlags & 0x600000080L) != 0) {
                LiveData viewModelCertificationAuthority = viewModel != null ? viewModel.certificationAuthority : null;
                updateLiveDataRegistration(7, viewModelCertificationAuthority);
                viewModelCertificationAuthorityGet = viewModelCertificationAuthority != null ? (String) viewModelCertificationAuthority.getValue() : null;
            } else {
                viewModelCertificationAuthorityGet = null;
            }

            if ((dirtyFlags & 0x600000100L) != 0) {
                LiveData viewModelIdentityCardNum = viewModel != null ? viewModel.identityCardNum : null;
                updateLiveDataRegistration(8, viewModelIdentityCardNum);
                viewModelIdentityCardNumGet = viewModelIdentityCardNum != null ? (String) viewModelIdentityCardNum.getValue() : null;
            } else {
                viewModelIdentityCardNumGet = null;
            }

            if ((dirtyFlags & 0x600000200L) != 0) {
                LiveData viewModelCarrierName = viewModel != null ? viewModel.carrierName : null;
                updateLiveDataRegistration(9, viewModelCarrierName);
                viewModelCarrierNameGet = viewModelCarrierName != null ? (String) viewModelCarrierName.getValue() : null;
            } else {
                viewModelCarrierNameGet = null;
            }

            if ((dirtyFlags & 0x600000400L) != 0) {
                LiveData viewModelQualificationCertificateNum = viewModel != null ? viewModel.qualificationCertificateNum : null;
                updateLiveDataRegistration(10, viewModelQualificationCertificateNum);
                viewModelQualificationCertificateNumGet = viewModelQualificationCertificateNum != null ? (String) viewModelQualificationCertificateNum.getValue() : null;
            } else {
                viewModelQualificationCertificateNumGet = null;
            }

            if ((dirtyFlags & 0x600000800L) != 0) {
                LiveData viewModelDriverFrontPic = viewModel != null ? viewModel.driverFrontPic : null;
                updateLiveDataRegistration(11, viewModelDriverFrontPic);
                viewModelDriverFrontPicGet = viewModelDriverFrontPic != null ? (String) viewModelDriverFrontPic.getValue() : null;
            } else {
                viewModelDriverFrontPicGet = null;
            }

            if ((dirtyFlags & 0x600001000L) != 0) {
                LiveData viewModelCarType = viewModel != null ? viewModel.carType : null;
                updateLiveDataRegistration(12, viewModelCarType);
                viewModelCarTypeGet = viewModelCarType != null ? (String) viewModelCarType.getValue() : null;
            } else {
                viewModelCarTypeGet = null;
            }

            if ((dirtyFlags & 0x600002000L) != 0) {
                LiveData viewModelCertificationPic = viewModel != null ? viewModel.certificationPic : null;
                updateLiveDataRegistration(13, viewModelCertificationPic);
                viewModelCertificationPicGet = viewModelCertificationPic != null ? (String) viewModelCertificationPic.getValue() : null;
            } else {
                viewModelCertificationPicGet = null;
            }

            // A null value unboxes to false, so a missing idEndDateLong unchecks cbIdLongTerm when
            // the write under mask 0x600004000 runs.
            if ((dirtyFlags & 0x600004000L) != 0) {
                LiveData viewModelIdEndDateLong = viewModel != null ? viewModel.idEndDateLong : null;
                updateLiveDataRegistration(14, viewModelIdEndDateLong);
                viewModelIdEndDateLongGet = safeUnbox(viewModelIdEndDateLong != null ? (Boolean) viewModelIdEndDateLong.getValue() : null);
            } else {
                viewModelIdEndDateLongGet = false;
            }

            if ((dirtyFlags & 0x600010000L) != 0) {
                LiveData viewModelIdHumanFacePic = viewModel != null ? viewModel.idHumanFacePic : null;
                updateLiveDataRegistration(16, viewModelIdHumanFacePic);
                viewModelIdHumanFacePicGet = viewModelIdHumanFacePic != null ? (String) viewModelIdHumanFacePic.getValue() : null;
            } else {
                viewModelIdHumanFacePicGet = null;
            }

            if ((dirtyFlags & 0x600020000L) != 0) {
                LiveData viewModelBankPic = viewModel != null ? viewModel.bankPic : null;
                updateLiveDataRegistration(17, viewModelBankPic);
                viewModelBankPicGet = viewModelBankPic != null ? (String) viewModelBankPic.getValue() : null;
            } else {
                viewModelBankPicGet = null;
            }

            if ((dirtyFlags & 0x600040000L) != 0) {
                LiveData viewModelBankAccount = viewModel != null ? viewModel.bankAccount : null;
                updateLiveDataRegistration(18, viewModelBankAccount);
                viewModelBankAccountGet = viewModelBankAccount != null ? (String) viewModelBankAccount.getValue() : null;
            } else {
                viewModelBankAccountGet = null;
            }

            if ((dirtyFlags & 0x600080000L) != 0) {
                LiveData viewModelDriverEndTimeLong = viewModel != null ? viewModel.driverEndTimeLong : null;
                updateLiveDataRegistration(19, viewModelDriverEndTimeLong);
                viewModelDriverEndTimeLongGet = safeUnbox(viewModelDriverEndTimeLong != null ? (Boolean) viewModelDriverEndTimeLong.getValue() : null);
            } else {
                viewModelDriverEndTimeLongGet = false;
            }

            if ((dirtyFlags & 0x600100000L) != 0) {
                LiveData viewModelPhone = viewModel != null ? viewModel.phone : null;
                updateLiveDataRegistration(20, viewModelPhone);
                viewModelPhoneGet = viewModelPhone != null ? (String) viewModelPhone.getValue() : null;
            } else {
                viewModelPhoneGet = null;
            }

            if ((dirtyFlags & 0x600200000L) != 0) {
                LiveData viewModelDriverReversePic = viewModel != null ? viewModel.driverReversePic : null;
                updateLiveDataRegistration(21, viewModelDriverReversePic);
                viewModelDriverReversePicGet = viewModelDriverReversePic != null ? (String) viewModelDriverReversePic.getValue() : null;
            } else {
                viewModelDriverReversePicGet = null;
            }

            // Mask 0x600400002 includes bit 1, so changing isCanAddValue also rereads
            // isCanEditValue, because the enabled state is edit OR add. An audit-only change (bit
            // 27) does not enter this block.
            long canEditDirtyFlags = dirtyFlags & 0x600400002L;
            if (canEditDirtyFlags != 0) {
                // The LiveData and its raw Boolean stay in outer locals, because the block that
                // runs when adding is not allowed reuses them as the fallback.
                viewModelIsCanEditValue = viewModel != null ? viewModel.isCanEditValue : null;
                updateLiveDataRegistration(22, viewModelIsCanEditValue);
                viewModelIsCanEditValueValue = viewModelIsCanEditValue != null ? (Boolean) viewModelIsCanEditValue.getValue() : null;
                viewModelIsCanEditValueGet = safeUnbox(viewModelIsCanEditValueValue);
                if (canEditDirtyFlags != 0) {
                    if (viewModelIsCanEditValueGet) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                // The edit visibility is computed only when the edit bit or a full-refresh bit is
                // set, which matches the guard on the writes to btnEdit, tvEditHint and
                // tvCarrierName.
                if ((dirtyFlags & 0x600400000L) != 0) {
                    viewModelIsCanEditValueVisibility = VisibilityUtils.isVisibility(viewModelIsCanEditValueGet);
                } else {
                    viewModelIsCanEditValueVisibility = 0;
                }
            } else {
                viewModelIsCanEditValue = null;
                viewModelIsCanEditValueValue = null;
                viewModelIsCanEditValueVisibility = 0;
                viewModelIsCanEditValueGet = false;
            }

            if ((dirtyFlags & 0x600800000L) != 0) {
                LiveData viewModelCertificationStartTime = viewModel != null ? viewModel.certificationStartTime : null;
                updateLiveDataRegistration(23, viewModelCertificationStartTime);
                viewModelCertificationStartTimeGet = viewModelCertificationStartTime != null ? (String) viewModelCertificationStartTime.getValue() : null;
            } else {
                viewModelCertificationStartTimeGet = null;
            }

            if ((dirtyFlags & 0x601000000L) != 0) {
                LiveData viewModelBankOfDeposit = viewModel != null ? viewModel.bankOfDeposit : null;
                updateLiveDataRegistration(24, viewModelBankOfDeposit);
                viewModelBankOfDepositGet = viewModelBankOfDeposit != null ? (String) viewModelBankOfDeposit.getValue() : null;
            } else {
                viewModelBankOfDepositGet = null;
            }

            if ((dirtyFlags & 0x602000000L) != 0) {
                LiveData viewModelDateBirth = viewModel != null ? viewModel.dateBirth : null;
                updateLiveDataRegistration(25, viewModelDateBirth);
                viewModelDateBirthGet = viewModelDateBirth != null ? (String) viewModelDateBirth.getValue() : null;
            } else {
                viewModelDateBirthGet = null;
            }

            // The listeners and the toolbar view model are rebuilt only when the view model itself
            // was replaced or everything was invalidated. With no view model they become null,
            // which detaches the listeners from every view when they are written below.
            if ((dirtyFlags & 0x600000000L) != 0 && viewModel != null) {
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                // Reuses the cached listener and retargets it to this view model. setValue returns
                // the same instance for a non-null view model, so the views keep the same listener
                // object from one rebind to the next.
                viewModelClickListener = (mOldClickListener == null ? (mOldClickListener = new OnClickListenerImpl()) : mOldClickListener).setValue(viewModel);
                viewModelCheckedListener = (mOldCheckedListener == null ? (mOldCheckedListener = new OnCheckedChangeListenerImpl()) : mOldCheckedListener).setValue(viewModel);
            } else {
                viewModelCheckedListener = null;
                viewModelToolbarViewModel = null;
                viewModelClickListener = null;
            }

            if ((dirtyFlags & 0x604000000L) != 0) {
                LiveData viewModelDriverStartTime = viewModel != null ? viewModel.driverStartTime : null;
                updateLiveDataRegistration(26, viewModelDriverStartTime);
                viewModelDriverStartTimeGet = viewModelDriverStartTime != null ? (String) viewModelDriverStartTime.getValue() : null;
            } else {
                viewModelDriverStartTimeGet = null;
            }

            // Read whenever auditing or a full-refresh bit changes. The block that runs when
            // neither adding nor editing is allowed may read it again for the combined llButtons
            // result.
            if ((dirtyFlags & 0x608000000L) != 0) {
                viewModelIsCanAudit = viewModel != null ? viewModel.isCanAudit : null;
                updateLiveDataRegistration(27, viewModelIsCanAudit);
                viewModelIsCanAuditValue = viewModelIsCanAudit != null ? (Boolean) viewModelIsCanAudit.getValue() : null;
                viewModelIsCanAuditGet = safeUnbox(viewModelIsCanAuditValue);
                // The audit visibility is computed under the same mask 0x608000000 that guards the
                // writes to btnAuditConfirm and btnAuditReject.
                viewModelIsCanAuditVisibility = VisibilityUtils.isVisibility(viewModelIsCanAuditGet);
            } else {
                viewModelIsCanAuditValue = null;
                viewModelIsCanAudit = null;
                viewModelIsCanAuditGet = false;
                viewModelIsCanAuditVisibility = 0;
            }

            if ((dirtyFlags & 0x610000000L) != 0) {
                LiveData viewModelCertificationEndTime = viewModel != null ? viewModel.certificationEndTime : null;
                updateLiveDataRegistration(28, viewModelCertificationEndTime);
                viewModelCertificationEndTimeGet = viewModelCertificationEndTime != null ? (String) viewModelCertificationEndTime.getValue() : null;
            } else {
                viewModelCertificationEndTimeGet = null;
            }

            if ((dirtyFlags & 0x620000000L) != 0) {
                LiveData viewModelDriverEndTime = viewModel != null ? viewModel.driverEndTime : null;
                updateLiveDataRegistration(29, viewModelDriverEndTime);
                viewModelDriverEndTimeGet = viewModelDriverEndTime != null ? (String) viewModelDriverEndTime.getValue() : null;
            } else {
                viewModelDriverEndTimeGet = null;
            }

            if ((dirtyFlags & 0x640000000L) != 0) {
                LiveData viewModelIdNationalEmblemPic = viewModel != null ? viewModel.idNationalEmblemPic : null;
                updateLiveDataRegistration(30, viewModelIdNationalEmblemPic);
                viewModelIdNationalEmblemPicGet = viewModelIdNationalEmblemPic != null ? (String) viewModelIdNationalEmblemPic.getValue() : null;
            } else {
                viewModelIdNationalEmblemPicGet = null;
            }

            if ((dirtyFlags & 0x680000000L) != 0) {
                LiveData viewModelDriverName = viewModel != null ? viewModel.driverName : null;
                updateLiveDataRegistration(31, viewModelDriverName);
                viewModelDriverNameGet = viewModelDriverName != null ? (String) viewModelDriverName.getValue() : null;
            } else {
                viewModelDriverNameGet = null;
            }

            // Slot 32 holds sexStr, read under mask 0x700000000, which is bit 32 plus bits 33 and
            // 34.
            if ((dirtyFlags & 0x700000000L) != 0) {
                LiveData viewModelSex = viewModel != null ? viewModel.sexStr : null;
                updateLiveDataRegistration(32, viewModelSex);
                viewModelSexGet = viewModelSex != null ? (String) viewModelSex.getValue() : null;
            } else {
                viewModelSexGet = null;
            }
        } else {
            // This branch is reached when only bit 15 is set, or when no bit in the mask is set.
            // Every write below is guarded by a mask that is zero in that case, so these defaults
            // never reach a view.
            viewModelToolbarViewModel = null;
            viewModelIdEndDateLongGet = false;
            viewModelDriverEndTimeLongGet = false;
            viewModelBankAccountGet = null;
            viewModelQualificationCertificateNumGet = null;
            viewModelIsCanAuditVisibility = 0;
            viewModelCheckedListener = null;
            viewModelIsCanEditValueVisibility = 0;
            viewModelClickListener = null;
            viewModelDriverLicenseNumGet = null;
            viewModelAddressGet = null;
            viewModelIsCanAddValueVisibility = 0;
            viewModelSexGet = null;
            viewModelDriverReversePicGet = null;
            viewModelDriverFrontPicGet = null;
            viewModelIsCanAddValueGet = false;
            viewModelCertificationPicGet = null;
            viewModelBankPicGet = null;
            viewModelPhoneGet = null;
            viewModelBankOfDepositGet = null;
            viewModelDriverNameGet = null;
            viewModelCertificationAuthorityGet = null;
            viewModelIdentityCardNumGet = null;
            viewModelIsCanEditValueGet = false;
            viewModelIsCanEditValue = null;
            viewModelIsCanEditValueValue = null;
            viewModelIsCanAuditGet = false;
            viewModelIsCanAuditValue = null;
            viewModelIsCanAudit = null;
            viewModelIdHumanFacePicGet = null;
            viewModelIdNationalEmblemPicGet = null;
            viewModelCarTypeGet = null;
            viewModelCertificationEndTimeGet = null;
            viewModelCertificationStartTimeGet = null;
            viewModelDateBirthGet = null;
            viewModelDriverEndTimeGet = null;
            viewModelDriverStartTimeGet = null;
            viewModelCarrierNameGet = null;
            viewModelIdStartDateGet = null;
            viewModelOpeningBankGet = null;
            viewModelIdEndDateGet = null;
            viewModelAreaGet = null;
        }
        // isCanEditValue is only read here when isCanAddValue is false
        if ((dirtyFlags & 0x2000000000L) != 0) {
            // This is needed when the edit block above was skipped. For example, with an
            // audit-only change the edit LiveData local is still null, so it is fetched again and
            // slot 22 is re-registered before its value is read.
            if (viewModel != null) {
                viewModelIsCanEditValue = viewModel.isCanEditValue;
            }
            updateLiveDataRegistration(22, viewModelIsCanEditValue);
            // If the LiveData is missing, the raw Boolean kept from the edit block is used
            // instead, and safeUnbox turns a null result into false.
            viewModelIsCanEditValueGet = safeUnbox(viewModelIsCanEditValue != null ? (Boolean) viewModelIsCanEditValue.getValue() : viewModelIsCanEditValueValue);
            // The edit branch bits are recorded only when an edit-related bit is set, as in the
            // edit block above. An audit-only pass reads the value without recording them.
            if ((dirtyFlags & 0x600400002L) != 0) {
                if (viewModelIsCanEditValueGet) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        }
        // Combines the two permissions: the result is true if adding is allowed, and otherwise it
        // follows isCanEditValue. For example, add false and edit true gives true.
        long canAddOrEditDirtyFlags = dirtyFlags & 0x608400002L;
        boolean viewModelIsCanAddValueOrIsCanEditValue;
        int viewModelIsCanAddValueOrIsCanEditValueVisibility;
        if (canAddOrEditDirtyFlags != 0) {
            if (viewModelIsCanAddValueGet) {
                viewModelIsCanAddValueOrIsCanEditValue = true;
            } else {
                viewModelIsCanAddValueOrIsCanEditValue = viewModelIsCanEditValueGet;
            }
            if (canAddOrEditDirtyFlags != 0) {
                // Bit 0x800000000 (neither add nor edit) makes the block that follows read
                // isCanAudit. Bit 0x1000000000 is set for the other case, but the code shown here
                // never tests it.
                if (viewModelIsCanAddValueOrIsCanEditValue) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            // The combined visibility is computed only under mask 0x600400002, the same mask as
            // enabledDirtyFlags, which guards the write to tvEditAction. An audit-only change
            // therefore never recomputes it.
            if ((dirtyFlags & 0x600400002L) != 0) {
                viewModelIsCanAddValueOrIsCanEditValueVisibility = VisibilityUtils.isVisibility(viewModelIsCanAddValueOrIsCanEditValue);
            } else {
                viewModelIsCanAddValueOrIsCanEditValueVisibility = 0;
            }
        } else {
            viewModelIsCanAddValueOrIsCanEditValue = false;
            viewModelIsCanAddValueOrIsCanEditValueVisibility = 0;
        }
        // This is the same mask as the combined visibility and the edit read, so the enabled state
        // and tvEditAction are refreshed in the same passes.
        long enabledDirtyFlags = dirtyFlags & 0x600400002L;
        boolean viewsEnabled;
        if (enabledDirtyFlags != 0) {
            // The inputs are enabled when either editing or adding is allowed. For example, edit
            // false and add true gives enabled, and both false gives disabled.
            viewsEnabled = viewModelIsCanEditValueGet ? true : viewModelIsCanAddValueGet;
        } else {
            viewsEnabled = false;
        }
        // isCanAudit is only read here when neither adding nor editing is allowed
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (viewModel != null) {
                viewModelIsCanAudit = viewModel.isCanAudit;
            }
            // Slot 27 is re-registered here so that a later audit change still reaches
            // onChangeViewModelIsCanAudit. If the LiveData is missing, the raw Boolean kept from
            // the audit block is used instead.
            updateLiveDataRegistration(27, viewModelIsCanAudit);
            viewModelIsCanAuditGet = safeUnbox(viewModelIsCanAudit != null ? (Boolean) viewModelIsCanAudit.getValue() : viewModelIsCanAuditValue);
        }
        // Example: only isCanAudit changes to true while adding and editing are both false. Then
        // add is read as false, edit is read through the 0x2000000000 block, the combined result
        // is false, which sets 0x800000000, audit is read as true, and llButtons is shown.
        long buttonsDirtyFlags = dirtyFlags & 0x608400002L;
        int buttonsVisibility;
        if (buttonsDirtyFlags != 0) {
            // llButtons is visible when adding, editing or auditing is allowed. The visibility
            // comes from VisibilityUtils.isVisibility applied to that OR, so auditing is consulted
            // only when the combined result is false.
            buttonsVisibility = VisibilityUtils.isVisibility(viewModelIsCanAddValueOrIsCanEditValue ? true : viewModelIsCanAuditGet);
        } else {
            buttonsVisibility = 0;
        }
        // All click targets share one listener, which hands the clicked View to the view model.
        // The toolbar receives its view model here, before executeBindingsOn binds it at the end
        // of this method.
        if ((dirtyFlags & 0x600000000L) != 0) {
            btnAdd.setOnClickListener(viewModelClickListener);
            btnEdit.setOnClickListener(viewModelClickListener);
            btnAuditConfirm.setOnClickListener(viewModelClickListener);
            btnAuditReject.setOnClickListener(viewModelClickListener);
            // Passing null as the second listener installs only the checked-change callback and no
            // inverse listener. The checked state still flows one way only, from idEndDateLong and
            // driverEndTimeLong to the CheckBoxes.
            CompoundButtonBindingAdapter.setListeners(cbIdLongTerm, viewModelCheckedListener, null);
            CompoundButtonBindingAdapter.setListeners(cbDriverLongTerm, viewModelCheckedListener, null);
            ivBankPic.setOnClickListener(viewModelClickListener);
            ivCertificationPic.setOnClickListener(viewModelClickListener);
            ivDriverFrontPic.setOnClickListener(viewModelClickListener);
            ivDriverReversePic.setOnClickListener(viewModelClickListener);
            ivIdFacePic.setOnClickListener(viewModelClickListener);
            ivIdEmblemPic.setOnClickListener(viewModelClickListener);
            toolbar.setToolbarViewModel(viewModelToolbarViewModel);
            tvArea.setOnClickListener(viewModelClickListener);
            tvOpeningBank.setOnClickListener(viewModelClickListener);
            tvCarType.setOnClickListener(viewModelClickListener);
            tvCarrierName.setOnClickListener(viewModelClickListener);
            tvCertificationEndTime.setOnClickListener(viewModelClickListener);
            tvCertificationStartTime.setOnClickListener(viewModelClickListener);
            tvEditAction.setOnClickListener(viewModelClickListener);
            tvDateBirth.setOnClickListener(viewModelClickListener);
            tvDriverEndTime.setOnClickListener(viewModelClickListener);
            tvDriverStartTime.setOnClickListener(viewModelClickListener);
            tvIdEndDate.setOnClickListener(viewModelClickListener);
            tvIdStartDate.setOnClickListener(viewModelClickListener);
            tvSex.setOnClickListener(viewModelClickListener);
        }
        // btnAdd follows isCanAddValue alone. The combined add-or-edit result is used only for
        // tvEditAction and llButtons.
        if ((dirtyFlags & 0x600000002L) != 0) {
            btnAdd.setVisibility(viewModelIsCanAddValueVisibility);
        }
        // btnEdit, tvEditHint and tvCarrierName all share the visibility taken from
        // isCanEditValue.
        if ((dirtyFlags & 0x600400000L) != 0) {
            btnEdit.setVisibility(viewModelIsCanEditValueVisibility);
            tvEditHint.setVisibility(viewModelIsCanEditValueVisibility);
            // tvCarrierName also receives an enabled state and a text in the enabled block and the
            // text block below, so a change to this visibility does not affect those.
            tvCarrierName.setVisibility(viewModelIsCanEditValueVisibility);
        }
        // Both audit buttons follow isCanAudit together.
        if ((dirtyFlags & 0x608000000L) != 0) {
            btnAuditConfirm.setVisibility(viewModelIsCanAuditVisibility);
            btnAuditReject.setVisibility(viewModelIsCanAuditVisibility);
        }
        // Every input and picker TextView gets the same enabled state. tvEditAction is the only
        // view in this block that changes visibility instead, using the combined add-or-edit
        // result.
        if (enabledDirtyFlags != 0) {
            cbIdLongTerm.setEnabled(viewsEnabled);
            cbDriverLongTerm.setEnabled(viewsEnabled);
            etBankAccount.setEnabled(viewsEnabled);
            etCertificateNo.setEnabled(viewsEnabled);
            etAddress.setEnabled(viewsEnabled);
            etDriverLicenseNo.setEnabled(viewsEnabled);
            etIdCardNo.setEnabled(viewsEnabled);
            etCertificationAuthority.setEnabled(viewsEnabled);
            etName.setEnabled(viewsEnabled);
            etBankOfDeposit.setEnabled(viewsEnabled);
            etPhone.setEnabled(viewsEnabled);
            tvArea.setEnabled(viewsEnabled);
            tvOpeningBank.setEnabled(viewsEnabled);
            tvCarType.setEnabled(viewsEnabled);
            tvCarrierName.setEnabled(viewsEnabled);
            tvCertificationEndTime.setEnabled(viewsEnabled);
            tvCertificationStartTime.setEnabled(viewsEnabled);
            tvEditAction.setVisibility(viewModelIsCanAddValueOrIsCanEditValueVisibility);
            tvDateBirth.setEnabled(viewsEnabled);
            tvDriverEndTime.setEnabled(viewsEnabled);
            tvDriverStartTime.setEnabled(viewsEnabled);
            tvIdEndDate.setEnabled(viewsEnabled);
            tvIdStartDate.setEnabled(viewsEnabled);
            tvSex.setEnabled(viewsEnabled);
        }
        // setChecked goes through CompoundButtonBindingAdapter, so an unchanged state does not
        // fire the checked-change listener again.
        if ((dirtyFlags & 0x600004000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(cbIdLongTerm, viewModelIdEndDateLongGet);
        }
        if ((dirtyFlags & 0x600080000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(cbDriverLongTerm, viewModelDriverEndTimeLongGet);
        }
        // Writes through TextViewBindingAdapter.setText, which leaves the view alone when the text
        // already matches. This keeps a watcher's echo from resetting the view in a loop.
        if ((dirtyFlags & 0x600040000L) != 0) {
            TextViewBindingAdapter.setText(etBankAccount, viewModelBankAccountGet);
        }
        // The watchers are installed only when bit 34 is set, on the first bind and after
        // invalidateAll, and not on setViewModel. That works because each watcher looks up
        // mViewModel at the time of every edit rather than holding a reference to it.
        if ((dirtyFlags & 0x400000000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(etBankAccount, null, null, null, bankAccountWatcher);
            TextViewBindingAdapter.setTextWatcher(etCertificateNo, null, null, null, qualificationCertificateNumWatcher);
            TextViewBindingAdapter.setTextWatcher(etAddress, null, null, null, addressWatcher);
            TextViewBindingAdapter.setTextWatcher(etDriverLicenseNo, null, null, null, driverLicenseNumWatcher);
            TextViewBindingAdapter.setTextWatcher(etIdCardNo, null, null, null, identityCardNumWatcher);
            TextViewBindingAdapter.setTextWatcher(etCertificationAuthority, null, null, null, certificationAuthorityWatcher);
            TextViewBindingAdapter.setTextWatcher(etName, null, null, null, driverNameWatcher);
            TextViewBindingAdapter.setTextWatcher(etBankOfDeposit, null, null, null, bankOfDepositWatcher);
            TextViewBindingAdapter.setTextWatcher(etPhone, null, null, null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(tvCertificationEndTime, null, null, null, certificationEndTimeWatcher);
            TextViewBindingAdapter.setTextWatcher(tvCertificationStartTime, null, null, null, certificationStartTimeWatcher);
            TextViewBindingAdapter.setTextWatcher(tvDriverEndTime, null, null, null, driverEndTimeWatcher);
            TextViewBindingAdapter.setTextWatcher(tvDriverStartTime, null, null, null, driverStartTimeWatcher);
        }
        // etCertificateNo shows qualificationCertificateNum (slot 10, bit 0x400), the same pairing
        // its watcher writes back.
        if ((dirtyFlags & 0x600000400L) != 0) {
            TextViewBindingAdapter.setText(etCertificateNo, viewModelQualificationCertificateNumGet);
        }
        if ((dirtyFlags & 0x600000004L) != 0) {
            TextViewBindingAdapter.setText(etAddress, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x600000040L) != 0) {
            TextViewBindingAdapter.setText(etDriverLicenseNo, viewModelDriverLicenseNumGet);
        }
        if ((dirtyFlags & 0x600000100L) != 0) {
            TextViewBindingAdapter.setText(etIdCardNo, viewModelIdentityCardNumGet);
        }
        if ((dirtyFlags & 0x600000080L) != 0) {
            TextViewBindingAdapter.setText(etCertificationAuthority, viewModelCertificationAuthorityGet);
        }
        // etName is written under mask 0x680000000 because driverName occupies slot 31, bit
        // 0x80000000.
        if ((dirtyFlags & 0x680000000L) != 0) {
            TextViewBindingAdapter.setText(etName, viewModelDriverNameGet);
        }
        if ((dirtyFlags & 0x601000000L) != 0) {
            TextViewBindingAdapter.setText(etBankOfDeposit, viewModelBankOfDepositGet);
        }
        if ((dirtyFlags & 0x600100000L) != 0) {
            TextViewBindingAdapter.setText(etPhone, viewModelPhoneGet);
        }
        // Each image receives its URL string through ImageBindingAdapter.setImageUrl. When the
        // view model or the LiveData is missing, the string passed is null.
        if ((dirtyFlags & 0x600020000L) != 0) {
            ImageBindingAdapter.setImageUrl(ivBankPic, viewModelBankPicGet);
        }
        if ((dirtyFlags & 0x600002000L) != 0) {
            ImageBindingAdapter.setImageUrl(ivCertificationPic, viewModelCertificationPicGet);
        }
        if ((dirtyFlags & 0x600000800L) != 0) {
            ImageBindingAdapter.setImageUrl(ivDriverFrontPic, viewModelDriverFrontPicGet);
        }
        if ((dirtyFlags & 0x600200000L) != 0) {
            ImageBindingAdapter.setImageUrl(ivDriverReversePic, viewModelDriverReversePicGet);
        }
        if ((dirtyFlags & 0x600010000L) != 0) {
            ImageBindingAdapter.setImageUrl(ivIdFacePic, viewModelIdHumanFacePicGet);
        }
        if ((dirtyFlags & 0x640000000L) != 0) {
            ImageBindingAdapter.setImageUrl(ivIdEmblemPic, viewModelIdNationalEmblemPicGet);
        }
        // llButtons uses the same mask as the combined add, edit and audit reads, so it updates
        // whenever any of the three permissions changes.
        if (buttonsDirtyFlags != 0) {
            llButtons.setVisibility(buttonsVisibility);
        }
        if ((dirtyFlags & 0x600000010L) != 0) {
            TextViewBindingAdapter.setText(tvArea, viewModelAreaGet);
        }
        if ((dirtyFlags & 0x600000020L) != 0) {
            TextViewBindingAdapter.setText(tvOpeningBank, viewModelOpeningBankGet);
        }
        if ((dirtyFlags & 0x600001000L) != 0) {
            TextViewBindingAdapter.setText(tvCarType, viewModelCarTypeGet);
        }
        if ((dirtyFlags & 0x600000200L) != 0) {
            TextViewBindingAdapter.setText(tvCarrierName, viewModelCarrierNameGet);
        }
        if ((dirtyFlags & 0x610000000L) != 0) {
            TextViewBindingAdapter.setText(tvCertificationEndTime, viewModelCertificationEndTimeGet);
        }
        if ((dirtyFlags & 0x600800000L) != 0) {
            TextViewBindingAdapter.setText(tvCertificationStartTime, viewModelCertificationStartTimeGet);
        }
        if ((dirtyFlags & 0x602000000L) != 0) {
            TextViewBindingAdapter.setText(tvDateBirth, viewModelDateBirthGet);
        }
        if ((dirtyFlags & 0x620000000L) != 0) {
            TextViewBindingAdapter.setText(tvDriverEndTime, viewModelDriverEndTimeGet);
        }
        if ((dirtyFlags & 0x604000000L) != 0) {
            TextViewBindingAdapter.setText(tvDriverStartTime, viewModelDriverStartTimeGet);
        }
        if ((dirtyFlags & 0x600000008L) != 0) {
            TextViewBindingAdapter.setText(tvIdEndDate, viewModelIdEndDateGet);
        }
        if ((dirtyFlags & 0x600000001L) != 0) {
            TextViewBindingAdapter.setText(tvIdStartDate, viewModelIdStartDateGet);
        }
        // tvSex is written from sexStr under mask 0x700000000, which is the only write that
        // depends on bit 32.
        if ((dirtyFlags & 0x700000000L) != 0) {
            TextViewBindingAdapter.setText(tvSex, viewModelSexGet);
        }
        // Runs the contained toolbar's own pending bindings after the toolbar view model was
        // passed to it above, so the toolbar binds with the current value in the same pass.
        executeBindingsOn(toolbar);
    }

    /**
     * One instance serves every clickable view in this layout. It forwards the clicked View
     * itself, so the view model's click method receives the exact view that was pressed.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private DriverInfoViewModel value;

        @Override
        public void onClick(View view) {
            // Views receive this instance only from setValue with a non-null view model; otherwise
            // the listener block passes null to them. So when an attached instance is clicked,
            // value is set.
            value.click(view);
        }

        public OnClickListenerImpl setValue(DriverInfoViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener, which removes any earlier listener from the views.
            return value == null ? null : this;
        }
    }

    /**
     * Shared by cbIdLongTerm and cbDriverLongTerm. The view model gets the CompoundButton that
     * changed, along with its new state.
     */
    public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener {
        private DriverInfoViewModel value;

        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Forwards both the button and its new state, so one handler in the view model can
            // tell the two CheckBoxes apart.
            value.onCheckedChanged(button, isChecked);
        }

        /**
         * Works like OnClickListenerImpl.setValue: it stores the target and returns null for a
         * null view model, so CompoundButtonBindingAdapter.setListeners clears the callback on
         * both CheckBoxes.
         */
        public OnCheckedChangeListenerImpl setValue(DriverInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
