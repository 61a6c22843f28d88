/*
 * Binds a truck registration screen's views to a RegisterTruckViewModel and copies user input back
 * into it. Observed LiveData fields of the view model, its TruckInfoBean and the included toolbar
 * binding report changes through onFieldChange, and each handler sets one bit in mDirtyFlags;
 * setViewModel and invalidateAll set two further bits that stand for "everything". executeBindings
 * takes and clears those bits under the lock, reads only the values whose bits are set and
 * re-registers their observers, then applies text, enabled state, hints, visibility, images and
 * listeners to the views. The InverseBindingListener fields work in the opposite direction,
 * copying edited text into the view model, and are attached on the first full rebind.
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

import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.TruckInfoBean;
import com.belrezo.driver.ui.truckManage.RegisterTruckViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds the mapped views, the observer bookkeeping and two dirty-flag words. The public entry
 * points only set flags and schedule a rebind; bound values reach the views only in
 * executeBindings.
 */
public class RegisterTruckBinding extends ActivityDataBindingBase {

    /**
     * Describes the single included layout. Slot 0, the root, includes layout_toolbar, and that
     * binding lands in slot 42 of the mapped array; the static block below fills it in.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 43–58 of the array that mapBindings fills; each of those
     * sixteen slots is handed to the base class constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Reused click listener. executeBindings creates it once and points it at each new view model
     * through setValue, so the views keep the same instance when the view model changes.
     */
    private RegisterTruckClickListener toolbarClickListener;

    /**
     * The same reuse for the agree check box's checked listener, which forwards to
     * viewModel.onCheckedChanged.
     */
    private RegisterTruckCheckedListener checkedChangeListener;

    /**
     * Two-way path for vehicleNumberEdit. setTextWatcher in executeBindings gives this listener to
     * the text adapter, which calls onChange after the text changes. The listener reads mViewModel
     * at call time instead of capturing it, so it keeps working after setViewModel swaps models,
     * even though it is attached only once.
     */
    private InverseBindingListener vehicleNumberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.vehicleNumber follows the edit text
            String text = TextViewBindingAdapter.getTextString(vehicleNumberEdit);
            // If the view model or its vehicleNumber LiveData is null, the edit is dropped without
            // a trace; nothing is queued for later.
            RegisterTruckViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> vehicleNumber = viewModel.vehicleNumber;
                if (vehicleNumber != null) {
                    // Uses setValue, so this must run on the main thread. The LiveData then
                    // notifies this binding through field id 22. The rebind that follows calls
                    // setText with the same text, and the text adapter skips it because the
                    // content is unchanged, which ends the round trip.
                    vehicleNumber.setValue(text);
                }
            }
        }
    };

    /**
     * Feeds lengthEdit into viewModel.length. The LiveData echo comes back through field id 9 (bit
     * 0x200) and arrives as an unchanged setText that is skipped.
     */
    private InverseBindingListener lengthWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.length follows the edit text
            String text = TextViewBindingAdapter.getTextString(lengthEdit);
            RegisterTruckViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> length = viewModel.length;
                if (length != null) {
                    length.setValue(text);
                }
            }
        }
    };

    /**
     * Same path for widthEdit, echoed back through field id 1 (bit 0x2).
     */
    private InverseBindingListener widthWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.width follows the edit text
            String text = TextViewBindingAdapter.getTextString(widthEdit);
            RegisterTruckViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> width = viewModel.width;
                if (width != null) {
                    width.setValue(text);
                }
            }
        }
    };

    /**
     * Same path for heightEdit, echoed back through field id 12 (bit 0x1000).
     */
    private InverseBindingListener heightWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.height follows the edit text
            String text = TextViewBindingAdapter.getTextString(heightEdit);
            RegisterTruckViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> height = viewModel.height;
                if (height != null) {
                    height.setValue(text);
                }
            }
        }
    };

    /**
     * Same path for vinEdit, echoed back through field id 19 (bit 0x80000); vinEdit also gets a
     * hint that follows isCanEditValue.
     */
    private InverseBindingListener vinWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.vin follows the edit text
            String text = TextViewBindingAdapter.getTextString(vinEdit);
            RegisterTruckViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> vin = viewModel.vin;
                if (vin != null) {
                    vin.setValue(text);
                }
            }
        }
    };

    /**
     * Writes into the TruckInfoBean through its setter, not through a LiveData. Whether this
     * causes a rebind depends on the bean's own notifications. onChangeViewModelTruckInfoBean
     * reacts only to fieldId 0, and then it re-reads all eleven bean-backed texts at once.
     */
    private InverseBindingListener vehicleTonnageWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.truckInfoBean.vehicleTonnage follows the edit text
            String text = TextViewBindingAdapter.getTextString(vehicleTonnageEdit);
            RegisterTruckViewModel viewModel = mViewModel;
            if (viewModel != null) {
                TruckInfoBean truckInfoBean = viewModel.truckInfoBean;
                // A view model without a bean, or no view model at all, discards the typed
                // tonnage. vehicleTonnageEdit gets an enabled state from isCanEditValue but no
                // hint.
                if (truckInfoBean != null) {
                    truckInfoBean.setVehicleTonnage(text);
                }
            }
        }
    };

    /**
     * Like the tonnage field, grossMassEdit gets only an enabled state from isCanEditValue and no
     * hint, so a locked form shows its bare value.
     */
    private InverseBindingListener grossMassWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.truckInfoBean.grossMass follows the edit text
            String text = TextViewBindingAdapter.getTextString(grossMassEdit);
            RegisterTruckViewModel viewModel = mViewModel;
            if (viewModel != null) {
                TruckInfoBean truckInfoBean = viewModel.truckInfoBean;
                if (truckInfoBean != null) {
                    truckInfoBean.setGrossMass(text);
                }
            }
        }
    };

    /**
     * trailerNumberEdit receives both the enabled state and the please_input_trailer_number hint,
     * and the hint is cleared to empty while the form is locked.
     */
    private InverseBindingListener trailerNumberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.truckInfoBean.trailerNumber follows the edit text
            String text = TextViewBindingAdapter.getTextString(trailerNumberEdit);
            RegisterTruckViewModel viewModel = mViewModel;
            if (viewModel != null) {
                TruckInfoBean truckInfoBean = viewModel.truckInfoBean;
                if (truckInfoBean != null) {
                    truckInfoBean.setTrailerNumber(text);
                }
            }
        }
    };

    /**
     * drivingLicenseNumberEdit also gets a hint while editable. A null bean drops the text, just
     * as in the other bean watchers.
     */
    private InverseBindingListener drivingLicenseNumberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.truckInfoBean.drivingLicenseNumber follows the edit text
            String text = TextViewBindingAdapter.getTextString(drivingLicenseNumberEdit);
            RegisterTruckViewModel viewModel = mViewModel;
            if (viewModel != null) {
                TruckInfoBean truckInfoBean = viewModel.truckInfoBean;
                if (truckInfoBean != null) {
                    truckInfoBean.setDrivingLicenseNumber(text);
                }
            }
        }
    };

    /**
     * roadTransportCertificateNumberEdit has an enabled state but no hint, the third bean field
     * handled this way besides tonnage and gross mass.
     */
    private InverseBindingListener roadTransportCertificateNumberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.truckInfoBean.roadTransportCertificateNumber follows the edit text
            String text = TextViewBindingAdapter.getTextString(roadTransportCertificateNumberEdit);
            RegisterTruckViewModel viewModel = mViewModel;
            if (viewModel != null) {
                TruckInfoBean truckInfoBean = viewModel.truckInfoBean;
                if (truckInfoBean != null) {
                    truckInfoBean.setRoadTransportCertificateNumber(text);
                }
            }
        }
    };

    /**
     * ownerNameEdit shows please_input_owner_name only while isCanEditValue is true.
     */
    private InverseBindingListener ownerNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.truckInfoBean.ownerName follows the edit text
            String text = TextViewBindingAdapter.getTextString(ownerNameEdit);
            RegisterTruckViewModel viewModel = mViewModel;
            if (viewModel != null) {
                TruckInfoBean truckInfoBean = viewModel.truckInfoBean;
                if (truckInfoBean != null) {
                    truckInfoBean.setOwnerName(text);
                }
            }
        }
    };

    /**
     * usccEdit goes through setUscc. Its hint please_input_uscc follows the same editable rule.
     */
    private InverseBindingListener usccWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.truckInfoBean.uscc follows the edit text
            String text = TextViewBindingAdapter.getTextString(usccEdit);
            RegisterTruckViewModel viewModel = mViewModel;
            if (viewModel != null) {
                TruckInfoBean truckInfoBean = viewModel.truckInfoBean;
                if (truckInfoBean != null) {
                    truckInfoBean.setUscc(text);
                }
            }
        }
    };

    /**
     * licenseCodeEdit gets its hint and enabled state from the same isCanEditValue pass as the
     * other bean fields.
     */
    private InverseBindingListener licenseCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.truckInfoBean.licenseCode follows the edit text
            String text = TextViewBindingAdapter.getTextString(licenseCodeEdit);
            RegisterTruckViewModel viewModel = mViewModel;
            if (viewModel != null) {
                TruckInfoBean truckInfoBean = viewModel.truckInfoBean;
                if (truckInfoBean != null) {
                    truckInfoBean.setLicenseCode(text);
                }
            }
        }
    };

    /**
     * contactsEdit's text reaches the bean unchanged; no trimming or format check happens here.
     */
    private InverseBindingListener contactsWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.truckInfoBean.contacts follows the edit text
            String text = TextViewBindingAdapter.getTextString(contactsEdit);
            RegisterTruckViewModel viewModel = mViewModel;
            if (viewModel != null) {
                TruckInfoBean truckInfoBean = viewModel.truckInfoBean;
                if (truckInfoBean != null) {
                    truckInfoBean.setContacts(text);
                }
            }
        }
    };

    /**
     * contactsPhoneEdit's text also goes to the bean as typed, with no check on the phone format
     * in this binding.
     */
    private InverseBindingListener contactsPhoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.truckInfoBean.contactsPhone follows the edit text
            String text = TextViewBindingAdapter.getTextString(contactsPhoneEdit);
            RegisterTruckViewModel viewModel = mViewModel;
            if (viewModel != null) {
                TruckInfoBean truckInfoBean = viewModel.truckInfoBean;
                if (truckInfoBean != null) {
                    truckInfoBean.setContactsPhone(text);
                }
            }
        }
    };

    /**
     * brandAndModelEdit sits in slot 9, before the size fields in the mapped array, but it is
     * refreshed with the other bean texts under bit 0x4000.
     */
    private InverseBindingListener brandAndModelWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.truckInfoBean.brandAndModel follows the edit text
            String text = TextViewBindingAdapter.getTextString(brandAndModelEdit);
            RegisterTruckViewModel viewModel = mViewModel;
            if (viewModel != null) {
                TruckInfoBean truckInfoBean = viewModel.truckInfoBean;
                if (truckInfoBean != null) {
                    truckInfoBean.setBrandAndModel(text);
                }
            }
        }
    };

    /**
     * endTimeText has no typing path here. executeBindings sets its text from viewModel.endTime,
     * and this listener then writes that same string back. Trace: endTime holds v, setText shows
     * v, onChange calls setValue(v), field 17 marks bit 0x20000, the rebind calls setText(v), the
     * adapter skips it as unchanged, and the loop stops after one extra pass.
     */
    private InverseBindingListener endTimeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.endTime follows the text view
            String text = TextViewBindingAdapter.getTextString(endTimeText);
            RegisterTruckViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> endTime = viewModel.endTime;
                if (endTime != null) {
                    endTime.setValue(text);
                }
            }
        }
    };

    /**
     * startTimeText echoes the same way through field id 4 (bit 0x10).
     */
    private InverseBindingListener startTimeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.startTime follows the text view
            String text = TextViewBindingAdapter.getTextString(startTimeText);
            RegisterTruckViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> startTime = viewModel.startTime;
                if (startTime != null) {
                    startTime.setValue(text);
                }
            }
        }
    };

    /**
     * validityDateText echoes through field id 3 (bit 0x8). Its hint is the only fixed literal in
     * executeBindings; the others come from string resources.
     */
    private InverseBindingListener validityDateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.validityDate follows the text view
            String text = TextViewBindingAdapter.getTextString(validityDateText);
            RegisterTruckViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> validityDate = viewModel.validityDate;
                if (validityDate != null) {
                    validityDate.setValue(text);
                }
            }
        }
    };

    /**
     * Bit n marks local field id n from onFieldChange, so width, id 1, is 0x2. Bit 27 marks a new
     * view model and bit 28 a full invalidate. setViewModel, invalidateAll and each change handler
     * write it under this object's monitor.
     */
    private long mDirtyFlags;

    /**
     * Second flag word. Outside the constructor only invalidateAll writes it, setting it to zero.
     * executeBindings sets branch bits in its local copy, so the stored word stays zero after the
     * first pass.
     */
    private long mDirtyFlags2;

    /**
     * Root ConstraintLayout from slot 0. Only its tag is cleared; no value is bound to it.
     */
    private final ConstraintLayout rootLayout;

    /**
     * The size and VIN edit texts sit in slots 10–13, each two-way bound through its watcher
     * above.
     */
    private final EditText lengthEdit;

    private final EditText widthEdit;

    private final EditText heightEdit;

    private final EditText vinEdit;

    /**
     * Slots 9, 15, 16, 20, 23, 26, 32, 33, 35, 36 and 37 hold the bean-backed edit texts, which
     * executeBindings refills together on bit 0x4000 or a full bit.
     */
    private final EditText vehicleTonnageEdit;

    private final EditText grossMassEdit;

    private final EditText trailerNumberEdit;

    private final EditText drivingLicenseNumberEdit;

    /**
     * Checked exactly when viewModel.is4_2m holds 1. User toggles go to
     * viewModel.onCheckedChanged, not back into is4_2m.
     */
    private final CheckBox agreeCheckBox;

    /**
     * Shares one visibility with both truck review hint views below. All three follow whether
     * is4_2m is 0.
     */
    private final TextView agreeHintView;

    private final EditText roadTransportCertificateNumberEdit;

    private final TextView truckReviewHintView;

    private final TextView truckReviewHintView2;

    private final EditText ownerNameEdit;

    private final EditText usccEdit;

    private final EditText licenseCodeEdit;

    private final EditText contactsEdit;

    private final EditText contactsPhoneEdit;

    private final EditText brandAndModelEdit;

    static {
        // The 59 slots cover indices 0–58 used below. setIncludes takes parallel arrays, so the
        // include name, its slot 42 and its layout resource must stay at matching positions.
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{42},
                new int[]{com.belrezo.driver.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belrezo.driver.R.id.tv_title_one, 43);
        sViewsWithIds.put(com.belrezo.driver.R.id.tv_title_two, 44);
        sViewsWithIds.put(com.belrezo.driver.R.id.tv_truck_number_title, 45);
        sViewsWithIds.put(com.belrezo.driver.R.id.tv_truck_color_title, 46);
        sViewsWithIds.put(com.belrezo.driver.R.id.tv_truck_id_no, 47);
        sViewsWithIds.put(com.belrezo.driver.R.id.tv_truck_type_title, 48);
        sViewsWithIds.put(com.belrezo.driver.R.id.tv_vehicle_nature_title, 49);
        sViewsWithIds.put(com.belrezo.driver.R.id.tv_vehicle_gross_mass_title, 50);
        sViewsWithIds.put(com.belrezo.driver.R.id.tv_plate_type_title, 51);
        sViewsWithIds.put(com.belrezo.driver.R.id.tv_energy_type_title, 52);
        sViewsWithIds.put(com.belrezo.driver.R.id.tv_axle_num_title, 53);
        sViewsWithIds.put(com.belrezo.driver.R.id.tv_validity_date_title, 54);
        sViewsWithIds.put(com.belrezo.driver.R.id.tv_road_transport_id_number_title, 55);
        sViewsWithIds.put(com.belrezo.driver.R.id.tv_start_time_title, 56);
        sViewsWithIds.put(com.belrezo.driver.R.id.view_line_start, 57);
        sViewsWithIds.put(com.belrezo.driver.R.id.tv_end_time_title, 58);
    }

    /**
     * mapBindings walks the root view and fills a 59-slot array using the include and id tables.
     * The private constructor then casts slots to view types, so a layout change that moves a view
     * makes these casts throw ClassCastException.
     */
    public RegisterTruckBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }

    private RegisterTruckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 27 is the number of local observer slots, matching ids 0–26 in onFieldChange. Adding an
        // observed field means raising this count and adding a case, a handler and a bit.
        super(bindingComponent, root, 27
                , (AppCompatButton) bindings[41]
                , (AppCompatButton) bindings[39]
                , (AppCompatButton) bindings[40]
                , (EditText) bindings[6]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[38]
                , (ToolbarBinding) bindings[42]
                , (TextView) bindings[19]
                , (TextView) bindings[53]
                , (TextView) bindings[31]
                , (TextView) bindings[7]
                , (TextView) bindings[30]
                , (TextView) bindings[58]
                , (TextView) bindings[18]
                , (TextView) bindings[52]
                , (TextView) bindings[34]
                , (TextView) bindings[17]
                , (TextView) bindings[51]
                , (TextView) bindings[1]
                , (TextView) bindings[55]
                , (TextView) bindings[28]
                , (TextView) bindings[56]
                , (TextView) bindings[43]
                , (TextView) bindings[44]
                , (TextView) bindings[46]
                , (TextView) bindings[47]
                , (TextView) bindings[45]
                , (TextView) bindings[8]
                , (TextView) bindings[14]
                , (TextView) bindings[48]
                , (TextView) bindings[22]
                , (TextView) bindings[54]
                , (TextView) bindings[50]
                , (TextView) bindings[21]
                , (TextView) bindings[49]
                , (View) bindings[57]
        );
        // Both words are fully set here. invalidateAll at the end of this constructor overwrites
        // them with the full-rebind bit alone and a zero second word.
        this.mDirtyFlags = -1L;
        this.mDirtyFlags2 = -1L;
        // Clears the tags of the bound views once mapBindings has located them, so no layout tag
        // is left on them.
        this.firstReviewButton.setTag(null);
        this.submitButton.setTag(null);
        this.secondReviewButton.setTag(null);
        this.vehicleNumberEdit.setTag(null);
        this.drivingLicenseFrontImage.setTag(null);
        this.drivingLicenseBackImage.setTag(null);
        this.driverLicenseTestImage.setTag(null);
        this.roadTransportCertificateImage.setTag(null);
        this.buttonLayout.setTag(null);
        // The views this class declares itself are cast from their slots here. Each final field is
        // assigned exactly once, before the first rebind.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lengthEdit = (EditText) bindings[10];
        this.lengthEdit.setTag(null);
        this.widthEdit = (EditText) bindings[11];
        this.widthEdit.setTag(null);
        this.heightEdit = (EditText) bindings[12];
        this.heightEdit.setTag(null);
        this.vinEdit = (EditText) bindings[13];
        this.vinEdit.setTag(null);
        this.vehicleTonnageEdit = (EditText) bindings[15];
        this.vehicleTonnageEdit.setTag(null);
        this.grossMassEdit = (EditText) bindings[16];
        this.grossMassEdit.setTag(null);
        this.trailerNumberEdit = (EditText) bindings[20];
        this.trailerNumberEdit.setTag(null);
        this.drivingLicenseNumberEdit = (EditText) bindings[23];
        this.drivingLicenseNumberEdit.setTag(null);
        this.agreeCheckBox = (CheckBox) bindings[24];
        this.agreeCheckBox.setTag(null);
        this.agreeHintView = (TextView) bindings[25];
        this.agreeHintView.setTag(null);
        this.roadTransportCertificateNumberEdit = (EditText) bindings[26];
        this.roadTransportCertificateNumberEdit.setTag(null);
        this.truckReviewHintView = (TextView) bindings[27];
        this.truckReviewHintView.setTag(null);
        this.truckReviewHintView2 = (TextView) bindings[29];
        this.truckReviewHintView2.setTag(null);
        this.ownerNameEdit = (EditText) bindings[32];
        this.ownerNameEdit.setTag(null);
        this.usccEdit = (EditText) bindings[33];
        this.usccEdit.setTag(null);
        this.licenseCodeEdit = (EditText) bindings[35];
        this.licenseCodeEdit.setTag(null);
        this.contactsEdit = (EditText) bindings[36];
        this.contactsEdit.setTag(null);
        this.contactsPhoneEdit = (EditText) bindings[37];
        this.contactsPhoneEdit.setTag(null);
        this.brandAndModelEdit = (EditText) bindings[9];
        this.brandAndModelEdit.setTag(null);
        // Links the included toolbar binding to this one. hasPendingBindings, invalidateAll and
        // executeBindings all forward to it.
        setContainedBinding(toolbar);
        this.axleNumText.setTag(null);
        this.carrierTypeText.setTag(null);
        this.clickableText.setTag(null);
        this.endTimeText.setTag(null);
        this.energyTypeText.setTag(null);
        this.jurisdictionText.setTag(null);
        this.plateTypeText.setTag(null);
        this.reasonText.setTag(null);
        this.startTimeText.setTag(null);
        this.truckPlateColorText.setTag(null);
        this.truckTypeText.setTag(null);
        this.validityDateText.setTag(null);
        this.vehicleNatureText.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first rebind. That pass carries the full-rebind bit and so is the one that
        // attaches the text watchers.
        invalidateAll();
    }

    /**
     * Requests a complete rebind of this binding and the toolbar.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing, so pending field bits are dropped. Nothing is lost,
                // because bit 28 is part of every view-update mask in executeBindings. It is also
                // the only bit that attaches the text watchers.
                this.mDirtyFlags = 0x10000000L;
                this.mDirtyFlags2 = 0L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        // Only schedules the rebind; executeBindings runs later.
        requestRebind();
    }

    /**
     * Any bit in either word counts as pending, and so does a pending toolbar binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only id 2, the same id setViewModel announces. Any other id returns false and
     * changes nothing. The cast throws ClassCastException if the object is not a
     * RegisterTruckViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                setViewModel((RegisterTruckViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Replaces the bound view model and schedules a rebind of everything that depends on it.
     */
    @Override
    public void setViewModel(RegisterTruckViewModel viewModel) {
        // The field is assigned outside the lock; only the flag bit is set under it.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 27 is in every read mask, so a new view model makes every observed field be
            // re-read and re-registered. It is not in the watcher mask, so the watchers are not
            // attached again; they read mViewModel on each change anyway.
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The toolbar binding gets the same owner, because LiveData observation in both bindings needs
     * an owner to deliver updates.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this when an object observed under a local id changes. It dispatches on
     * that id, and a true return makes the base class schedule a rebind. Ids registered in
     * executeBindings match these cases; for example width is registered as 1. Any id outside 0–26
     * returns false.
     */
    @Override
            protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIs42m((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelWidth((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDriverLicenseTest((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelValidityDate((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelStartTime((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelAxleNum((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelPlateType((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelReason((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelEnergyType((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelLength((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 11 :
                return onChangeViewModelCarrierType((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelHeight((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeViewModelVehicleNature((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeViewModelTruckInfoBean((TruckInfoBean) object, fieldId);
            case 15 :
                return onChangeViewModelTruckPlateColor((MutableLiveData<String>) object, fieldId);
            case 16 :
                return onChangeViewModelIsCanEditValue((MutableLiveData<Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelEndTime((MutableLiveData<String>) object, fieldId);
            case 18 :
                return onChangeViewModelIsTruckReview((MutableLiveData<Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelVin((MutableLiveData<String>) object, fieldId);
            case 20 :
                return onChangeViewModelRoadTransportCertificatePhoto((MutableLiveData<String>) object, fieldId);
            case 21 :
                return onChangeViewModelBtnText((MutableLiveData<String>) object, fieldId);
            case 22 :
                return onChangeViewModelVehicleNumber((MutableLiveData<String>) object, fieldId);
            case 23 :
                return onChangeViewModelJurisdiction((MutableLiveData<String>) object, fieldId);
            case 24 :
                return onChangeViewModelDrivingLicensePhotoFront((MutableLiveData<String>) object, fieldId);
            case 25 :
                return onChangeViewModelTruckType((MutableLiveData<String>) object, fieldId);
            case 26 :
                return onChangeViewModelDrivingLicensePhotoBack((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 drives the check box and the three hint views. Like every handler here, it reacts
     * only to fieldId 0, the whole-object change that LiveData reports.
     */
    private boolean onChangeViewModelIs42m(MutableLiveData<Integer> ViewModelIs42m, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 makes executeBindings re-read viewModel.width and reset widthEdit.
     */
    private boolean onChangeViewModelWidth(MutableLiveData<String> ViewModelWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 re-reads driverLicenseTest and passes it to the image adapter for
     * driverLicenseTestImage.
     */
    private boolean onChangeViewModelDriverLicenseTest(MutableLiveData<String> ViewModelDriverLicenseTest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 refreshes validityDateText's text.
     */
    private boolean onChangeViewModelValidityDate(MutableLiveData<String> ViewModelValidityDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 refreshes startTimeText.
     */
    private boolean onChangeViewModelStartTime(MutableLiveData<String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 refreshes axleNumText.
     */
    private boolean onChangeViewModelAxleNum(MutableLiveData<String> ViewModelAxleNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 refreshes plateTypeText.
     */
    private boolean onChangeViewModelPlateType(MutableLiveData<String> ViewModelPlateType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 changes only reasonText's text; its visibility follows the bean's state instead.
     */
    private boolean onChangeViewModelReason(MutableLiveData<String> ViewModelReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 refreshes energyTypeText.
     */
    private boolean onChangeViewModelEnergyType(MutableLiveData<String> ViewModelEnergyType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 refreshes lengthEdit.
     */
    private boolean onChangeViewModelLength(MutableLiveData<String> ViewModelLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 is the one field bit left out of the 0x1ffffbff read mask and all apply masks, so
     * a toolbar-only change reads nothing here. executeBindingsOn at the end of executeBindings
     * lets the toolbar update itself.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 refreshes carrierTypeText.
     */
    private boolean onChangeViewModelCarrierType(MutableLiveData<String> ViewModelCarrierType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 refreshes heightEdit.
     */
    private boolean onChangeViewModelHeight(MutableLiveData<String> ViewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 refreshes vehicleNatureText's text.
     */
    private boolean onChangeViewModelVehicleNature(MutableLiveData<String> ViewModelVehicleNature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 re-reads every bean getter at once and refreshes eleven edit texts plus
     * reasonText's visibility. A notification with a property-specific fieldId returns false and
     * marks nothing.
     */
    private boolean onChangeViewModelTruckInfoBean(TruckInfoBean ViewModelTruckInfoBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 refreshes truckPlateColorText.
     */
    private boolean onChangeViewModelTruckPlateColor(MutableLiveData<String> ViewModelTruckPlateColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 recomputes editability: every enabled state and hint in the form, and, together
     * with 0x40000, the submit button and button layout visibility.
     */
    private boolean onChangeViewModelIsCanEditValue(MutableLiveData<Boolean> ViewModelIsCanEditValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 refreshes endTimeText.
     */
    private boolean onChangeViewModelEndTime(MutableLiveData<String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000 drives both review buttons. It also takes part in the submit and button layout
     * decision, because the 0x18050000 mask includes it.
     */
    private boolean onChangeViewModelIsTruckReview(MutableLiveData<Boolean> ViewModelIsTruckReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000 refreshes vinEdit.
     */
    private boolean onChangeViewModelVin(MutableLiveData<String> ViewModelVin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100000 passes the new photo value to roadTransportCertificateImage.
     */
    private boolean onChangeViewModelRoadTransportCertificatePhoto(MutableLiveData<String> ViewModelRoadTransportCertificatePhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200000 refreshes the submit button's text.
     */
    private boolean onChangeViewModelBtnText(MutableLiveData<String> ViewModelBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400000 refreshes vehicleNumberEdit.
     */
    private boolean onChangeViewModelVehicleNumber(MutableLiveData<String> ViewModelVehicleNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800000 refreshes jurisdictionText.
     */
    private boolean onChangeViewModelJurisdiction(MutableLiveData<String> ViewModelJurisdiction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000000 refreshes drivingLicenseFrontImage.
     */
    private boolean onChangeViewModelDrivingLicensePhotoFront(MutableLiveData<String> ViewModelDrivingLicensePhotoFront, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000000 refreshes truckTypeText.
     */
    private boolean onChangeViewModelTruckType(MutableLiveData<String> ViewModelTruckType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000000 refreshes drivingLicenseBackImage. It is the last field bit, just below bit 27
     * for the view model.
     */
    private boolean onChangeViewModelDrivingLicensePhotoBack(MutableLiveData<String> ViewModelDrivingLicensePhotoBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First every flagged value is read into locals and its observer
     * re-registered. Then the views are written under the same masks, so a view is written only
     * when its value was read in this pass. Every mask also contains bits 27 and 28, so a new view
     * model or a full invalidate refreshes everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags2 = 0;
        // Takes and clears both words in one locked step. Changes that arrive during the pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // Captured once. A setViewModel during this pass takes effect on the next pass, which its
        // bit 27 schedules.
        RegisterTruckViewModel viewModel = this.mViewModel;
        // Locals default to null, false or 0. A null view model or null LiveData leaves them at
        // the default, and the matching views then receive null text or false.
        boolean isTruckReviewChecked = false;
        Boolean isTruckReviewValue = null;
        String truckTypeValue = null;
        boolean is42mChecked = false;
        String validityDateValue = null;
        String startTimeValue = null;
        String axleNumValue = null;
        String vehicleTonnage = null;
        String plateTypeValue = null;
        String energyTypeValue = null;
        String carrierTypeValue = null;
        String vehicleNatureValue = null;
        String drivingLicenseNumber = null;
        String roadTransportCertificateNumber = null;
        String grossMass = null;
        String reasonValue = null;
        String contactsPhone = null;
        String brandAndModel = null;
        String ownerName = null;
        String uscc = null;
        String licenseCode = null;
        String contacts = null;
        String trailerNumber = null;
        String truckPlateColorValue = null;
        String contactsHint = null;
        boolean isCanEdit = false;
        String axleNumHint = null;
        String brandAndModelHint = null;
        String ownerNameHint = null;
        String lengthHint = null;
        String usccHint = null;
        String contactsPhoneHint = null;
        String vehicleNatureHint = null;
        String carrierTypeHint = null;
        String widthHint = null;
        String licenseCodeHint = null;
        String jurisdictionHint = null;
        String validityDateHint = null;
        String roadTransportCertificatePhotoValue = null;
        String vehicleNumberValue = null;
        RegisterTruckClickListener clickListener = null;
        ToolbarViewModel toolbarViewModel = null;
        String jurisdictionValue = null;
        String drivingLicensePhotoFrontValue = null;
        String drivingLicensePhotoBackValue = null;
        String driverLicenseTestValue = null;
        String widthValue = null;
        int reasonVisibility = 0;
        String lengthValue = null;
        String heightValue = null;
        String endTimeValue = null;
        String vinValue = null;
        RegisterTruckCheckedListener checkedListener = null;
        int truckReviewVisibility = 0;
        String btnTextValue = null;
        String drivingLicenseNumberHint = null;
        MutableLiveData<Boolean> isTruckReview = null;
        String trailerNumberHint = null;
        String vinHint = null;
        String heightHint = null;
        int is42mVisibility = 0;

        // Skips all reads when only the toolbar bit, or no bit, is set; 0x1ffffbff is bits 0–28
        // minus bit 10.
        if ((dirtyFlags & 0x1ffffbffL) != 0) {
            if ((dirtyFlags & 0x18000001L) != 0) {
                MutableLiveData<Integer> is42m = null;
                if (viewModel != null) {
                    // read viewModel.is4_2m
                    is42m = viewModel.is4_2m;
                }
                // Registering on each pass moves the observer to whatever LiveData the view model
                // holds now, and a null clears the slot. So replacing a LiveData object inside the
                // view model is noticed only on a pass that reaches this line.
                updateLiveDataRegistration(0, is42m);
                // safeUnbox turns a missing value into 0. Trace: 1 checks the box and passes false
                // to isVisibility; 0 or null unchecks it and passes true; any other number, such
                // as 2, unchecks it and passes false.
                int is42mInt = ViewDataBinding.safeUnbox(is42m != null ? is42m.getValue() : null);
                is42mChecked = is42mInt == 1;
                is42mVisibility = VisibilityUtils.isVisibility(is42mInt == 0);
            }
            if ((dirtyFlags & 0x18000002L) != 0) {
                MutableLiveData<String> width = null;
                if (viewModel != null) {
                    // read viewModel.width
                    width = viewModel.width;
                }
                updateLiveDataRegistration(1, width);
                if (width != null) {
                    widthValue = width.getValue();
                }
            }
            if ((dirtyFlags & 0x18000004L) != 0) {
                MutableLiveData<String> driverLicenseTest = null;
                if (viewModel != null) {
                    // read viewModel.driverLicenseTest
                    driverLicenseTest = viewModel.driverLicenseTest;
                }
                updateLiveDataRegistration(2, driverLicenseTest);
                if (driverLicenseTest != null) {
                    driverLicenseTestValue = driverLicenseTest.getValue();
                }
            }
            if ((dirtyFlags & 0x18000008L) != 0) {
                MutableLiveData<String> validityDate = null;
                if (viewModel != null) {
                    // read viewModel.validityDate
                    validityDate = viewModel.validityDate;
                }
                updateLiveDataRegistration(3, validityDate);
                if (validityDate != null) {
                    validityDateValue = validityDate.getValue();
                }
            }
            if ((dirtyFlags & 0x18000010L) != 0) {
                MutableLiveData<String> startTime = null;
                if (viewModel != null) {
                    // read viewModel.startTime
                    startTime = viewModel.startTime;
                }
                updateLiveDataRegistration(4, startTime);
                if (startTime != null) {
                    startTimeValue = startTime.getValue();
                }
            }
            if ((dirtyFlags & 0x18000020L) != 0) {
                MutableLiveData<String> axleNum = null;
                if (viewModel != null) {
                    // read viewModel.axleNum
                    axleNum = viewModel.axleNum;
                }
                updateLiveDataRegistration(5, axleNum);
                if (axleNum != null) {
                    axleNumValue = axleNum.getValue();
                }
            }
            if ((dirtyFlags & 0x18000040L) != 0) {
                MutableLiveData<String> plateType = null;
                if (viewModel != null) {
                    // read viewModel.plateType
                    plateType = viewModel.plateType;
                }
                updateLiveDataRegistration(6, plateType);
                if (plateType != null) {
                    plateTypeValue = plateType.getValue();
                }
            }
            if ((dirtyFlags & 0x18000080L) != 0) {
                MutableLiveData<String> reason = null;
                if (viewModel != null) {
                    // read viewModel.reason
                    reason = viewModel.reason;
                }
                updateLiveDataRegistration(7, reason);
                if (reason != null) {
                    reasonValue = reason.getValue();
                }
            }
            if ((dirtyFlags & 0x18000100L) != 0) {
                MutableLiveData<String> energyType = null;
                if (viewModel != null) {
                    // read viewModel.energyType
                    energyType = viewModel.energyType;
                }
                updateLiveDataRegistration(8, energyType);
                if (energyType != null) {
                    energyTypeValue = energyType.getValue();
                }
            }
            if ((dirtyFlags & 0x18000200L) != 0) {
                MutableLiveData<String> length = null;
                if (viewModel != null) {
                    // read viewModel.length
                    length = viewModel.length;
                }
                updateLiveDataRegistration(9, length);
                if (length != null) {
                    lengthValue = length.getValue();
                }
            }
            if ((dirtyFlags & 0x18000800L) != 0) {
                MutableLiveData<String> carrierType = null;
                if (viewModel != null) {
                    // read viewModel.carrierType
                    carrierType = viewModel.carrierType;
                }
                updateLiveDataRegistration(11, carrierType);
                if (carrierType != null) {
                    carrierTypeValue = carrierType.getValue();
                }
            }
            if ((dirtyFlags & 0x18001000L) != 0) {
                MutableLiveData<String> height = null;
                if (viewModel != null) {
                    // read viewModel.height
                    height = viewModel.height;
                }
                updateLiveDataRegistration(12, height);
                if (height != null) {
                    heightValue = height.getValue();
                }
            }
            if ((dirtyFlags & 0x18002000L) != 0) {
                MutableLiveData<String> vehicleNature = null;
                if (viewModel != null) {
                    // read viewModel.vehicleNature
                    vehicleNature = viewModel.vehicleNature;
                }
                updateLiveDataRegistration(13, vehicleNature);
                if (vehicleNature != null) {
                    vehicleNatureValue = vehicleNature.getValue();
                }
            }
            if ((dirtyFlags & 0x18004000L) != 0) {
                TruckInfoBean truckInfoBean = null;
                if (viewModel != null) {
                    // read viewModel.truckInfoBean
                    truckInfoBean = viewModel.truckInfoBean;
                }
                // Observes the bean itself under id 14, so bean notifications arrive through
                // onChangeViewModelTruckInfoBean.
                updateRegistration(14, truckInfoBean);
                Integer state = null;
                // A null bean leaves all eleven strings null, and the edit texts then show empty
                // text.
                if (truckInfoBean != null) {
                    trailerNumber = truckInfoBean.getTrailerNumber();
                    drivingLicenseNumber = truckInfoBean.getDrivingLicenseNumber();
                    roadTransportCertificateNumber = truckInfoBean.getRoadTransportCertificateNumber();
                    grossMass = truckInfoBean.getGrossMass();
                    state = truckInfoBean.getState();
                    contactsPhone = truckInfoBean.getContactsPhone();
                    brandAndModel = truckInfoBean.getBrandAndModel();
                    ownerName = truckInfoBean.getOwnerName();
                    uscc = truckInfoBean.getUscc();
                    licenseCode = truckInfoBean.getLicenseCode();
                    contacts = truckInfoBean.getContacts();
                    vehicleTonnage = truckInfoBean.getVehicleTonnage();
                }
                // the reason is shown only for state 2
                reasonVisibility = VisibilityUtils.isVisibility(ViewDataBinding.safeUnbox(state) == 2);
            }
            if ((dirtyFlags & 0x18008000L) != 0) {
                MutableLiveData<String> truckPlateColor = null;
                if (viewModel != null) {
                    // read viewModel.truckPlateColor
                    truckPlateColor = viewModel.truckPlateColor;
                }
                updateLiveDataRegistration(15, truckPlateColor);
                if (truckPlateColor != null) {
                    truckPlateColorValue = truckPlateColor.getValue();
                }
            }
            // Runs on 0x10000 or 0x40000, or on the full bits, because the submit and button
            // layout decision below needs isCanEdit whenever either of its inputs changes.
            if ((dirtyFlags & 0x18050000L) != 0) {
                MutableLiveData<Boolean> isCanEditValue = null;
                if (viewModel != null) {
                    // read viewModel.isCanEditValue
                    isCanEditValue = viewModel.isCanEditValue;
                }
                updateLiveDataRegistration(16, isCanEditValue);
                // A null LiveData or null value counts as not editable.
                isCanEdit = ViewDataBinding.safeUnbox(isCanEditValue != null ? isCanEditValue.getValue() : null);
                // the bits above the field flags record the branch taken for isCanEditValue
                if ((dirtyFlags & 0x18010000L) != 0) {
                    if (isCanEdit) {
                        // An editable value sets the even bits 30 to 62 of the local first word
                        // and bit 2 of the local second word. The else branch sets the odd bits 29
                        // to 61 and bit 1.
                        dirtyFlags = dirtyFlags | 0x40000000L | 0x100000000L | 0x400000000L | 0x1000000000L | 0x4000000000L
                                | 0x40000000000L | 0x100000000000L | 0x400000000000L | 0x1000000000000L
                                | 0x4000000000000L | 0x10000000000000L | 0x40000000000000L | 0x100000000000000L
                                | 0x400000000000000L | 0x1000000000000000L | 0x4000000000000000L;
                        dirtyFlags2 |= 4L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x80000000L | 0x200000000L | 0x800000000L | 0x2000000000L
                                | 0x20000000000L | 0x80000000000L | 0x200000000000L | 0x800000000000L
                                | 0x2000000000000L | 0x8000000000000L | 0x20000000000000L | 0x80000000000000L
                                | 0x200000000000000L | 0x800000000000000L | 0x2000000000000000L;
                        dirtyFlags2 |= 2L;
                    }
                }
                // This test repeats the enclosing mask, so it passes whenever the block runs. The
                // editable case sets bit 40 and bit 0 of the second word; the locked case sets
                // bits 39 and 63. Either way, the isTruckReview re-read after the read phase runs.
                if ((dirtyFlags & 0x18050000L) != 0) {
                    if (isCanEdit) {
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags2 |= 1L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x8000000000L | 0x8000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x18010000L) != 0) {
                    // hints are shown only while the fields can be edited
                    validityDateHint = isCanEdit ? "\u8bf7\u9009\u62e9\u68c0\u9a8c\u6709\u6548\u671f" : "";
                    axleNumHint = isCanEdit ? axleNumText.getResources().getString(com.belrezo.driver.R.string.please_choose_truck_axle_count) : "";
                    heightHint = isCanEdit ? heightEdit.getResources().getString(com.belrezo.driver.R.string.please_input_truck_height) : "";
                    brandAndModelHint = isCanEdit ? brandAndModelEdit.getResources().getString(com.belrezo.driver.R.string.please_input_brand_type) : "";
                    ownerNameHint = isCanEdit ? ownerNameEdit.getResources().getString(com.belrezo.driver.R.string.please_input_owner_name) : "";
                    lengthHint = isCanEdit ? lengthEdit.getResources().getString(com.belrezo.driver.R.string.please_input_truck_length) : "";
                    usccHint = isCanEdit ? usccEdit.getResources().getString(com.belrezo.driver.R.string.please_input_uscc) : "";
                    drivingLicenseNumberHint = isCanEdit ? drivingLicenseNumberEdit.getResources().getString(com.belrezo.driver.R.string.please_input_driving_license_number) : "";
                    contactsPhoneHint = isCanEdit ? contactsPhoneEdit.getResources().getString(com.belrezo.driver.R.string.please_input_contacts_phone) : "";
                    vehicleNatureHint = isCanEdit ? vehicleNatureText.getResources().getString(com.belrezo.driver.R.string.please_choose_vehicle_nature) : "";
                    carrierTypeHint = isCanEdit ? carrierTypeText.getResources().getString(com.belrezo.driver.R.string.please_choose_carrier_type) : "";
                    vinHint = isCanEdit ? vinEdit.getResources().getString(com.belrezo.driver.R.string.please_input_truck_id_no) : "";
                    widthHint = isCanEdit ? widthEdit.getResources().getString(com.belrezo.driver.R.string.please_input_truck_width) : "";
                    licenseCodeHint = isCanEdit ? licenseCodeEdit.getResources().getString(com.belrezo.driver.R.string.please_input_license_code) : "";
                    trailerNumberHint = isCanEdit ? trailerNumberEdit.getResources().getString(com.belrezo.driver.R.string.please_input_trailer_number) : "";
                    jurisdictionHint = isCanEdit ? jurisdictionText.getResources().getString(com.belrezo.driver.R.string.please_choose_jurisdiction) : "";
                    contactsHint = isCanEdit ? contactsEdit.getResources().getString(com.belrezo.driver.R.string.please_input_contacts) : "";
                }
            }
            if ((dirtyFlags & 0x18020000L) != 0) {
                MutableLiveData<String> endTime = null;
                if (viewModel != null) {
                    // read viewModel.endTime
                    endTime = viewModel.endTime;
                }
                updateLiveDataRegistration(17, endTime);
                if (endTime != null) {
                    endTimeValue = endTime.getValue();
                }
            }
            // isTruckReview stays in the outer local because the submit logic after the read phase
            // reads it again.
            if ((dirtyFlags & 0x18040000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isTruckReview
                    isTruckReview = viewModel.isTruckReview;
                }
                updateLiveDataRegistration(18, isTruckReview);
                if (isTruckReview != null) {
                    isTruckReviewValue = isTruckReview.getValue();
                }
                // A null value counts as false, so both review buttons then get
                // isVisibility(false).
                isTruckReviewChecked = ViewDataBinding.safeUnbox(isTruckReviewValue);
                truckReviewVisibility = VisibilityUtils.isVisibility(isTruckReviewChecked);
            }
            if ((dirtyFlags & 0x18080000L) != 0) {
                MutableLiveData<String> vin = null;
                if (viewModel != null) {
                    // read viewModel.vin
                    vin = viewModel.vin;
                }
                updateLiveDataRegistration(19, vin);
                if (vin != null) {
                    vinValue = vin.getValue();
                }
            }
            if ((dirtyFlags & 0x18100000L) != 0) {
                MutableLiveData<String> roadTransportCertificatePhoto = null;
                if (viewModel != null) {
                    // read viewModel.roadTransportCertificatePhoto
                    roadTransportCertificatePhoto = viewModel.roadTransportCertificatePhoto;
                }
                updateLiveDataRegistration(20, roadTransportCertificatePhoto);
                if (roadTransportCertificatePhoto != null) {
                    roadTransportCertificatePhotoValue = roadTransportCertificatePhoto.getValue();
                }
            }
            if ((dirtyFlags & 0x18200000L) != 0) {
                MutableLiveData<String> btnText = null;
                if (viewModel != null) {
                    // read viewModel.btnText
                    btnText = viewModel.btnText;
                }
                updateLiveDataRegistration(21, btnText);
                if (btnText != null) {
                    btnTextValue = btnText.getValue();
                }
            }
            if ((dirtyFlags & 0x18400000L) != 0) {
                MutableLiveData<String> vehicleNumber = null;
                if (viewModel != null) {
                    // read viewModel.vehicleNumber
                    vehicleNumber = viewModel.vehicleNumber;
                }
                updateLiveDataRegistration(22, vehicleNumber);
                if (vehicleNumber != null) {
                    vehicleNumberValue = vehicleNumber.getValue();
                }
            }
            // Runs only on a new view model or a full invalidate, and only when a view model
            // exists. Otherwise clickListener, checkedListener and toolbarViewModel stay null, the
            // views below lose their listeners and the toolbar gets a null model. toolbarViewModel
            // has no observer, so a later replacement inside the view model is picked up only when
            // one of those bits is set.
            if ((dirtyFlags & 0x18000000L) != 0 && viewModel != null) {
                // read viewModel.toolbarViewModel
                toolbarViewModel = viewModel.toolbarViewModel;
                // read viewModel::click
                clickListener = (((toolbarClickListener == null) ? (toolbarClickListener = new RegisterTruckClickListener()) : toolbarClickListener).setValue(viewModel));
                // read viewModel::onCheckedChanged
                checkedListener = (((checkedChangeListener == null) ? (checkedChangeListener = new RegisterTruckCheckedListener()) : checkedChangeListener).setValue(viewModel));
            }
            if ((dirtyFlags & 0x18800000L) != 0) {
                MutableLiveData<String> jurisdiction = null;
                if (viewModel != null) {
                    // read viewModel.jurisdiction
                    jurisdiction = viewModel.jurisdiction;
                }
                updateLiveDataRegistration(23, jurisdiction);
                if (jurisdiction != null) {
                    jurisdictionValue = jurisdiction.getValue();
                }
            }
            if ((dirtyFlags & 0x19000000L) != 0) {
                MutableLiveData<String> drivingLicensePhotoFront = null;
                if (viewModel != null) {
                    // read viewModel.drivingLicensePhotoFront
                    drivingLicensePhotoFront = viewModel.drivingLicensePhotoFront;
                }
                updateLiveDataRegistration(24, drivingLicensePhotoFront);
                if (drivingLicensePhotoFront != null) {
                    drivingLicensePhotoFrontValue = drivingLicensePhotoFront.getValue();
                }
            }
            if ((dirtyFlags & 0x1a000000L) != 0) {
                MutableLiveData<String> truckType = null;
                if (viewModel != null) {
                    // read viewModel.truckType
                    truckType = viewModel.truckType;
                }
                updateLiveDataRegistration(25, truckType);
                if (truckType != null) {
                    truckTypeValue = truckType.getValue();
                }
            }
            if ((dirtyFlags & 0x1c000000L) != 0) {
                MutableLiveData<String> drivingLicensePhotoBack = null;
                if (viewModel != null) {
                    // read viewModel.drivingLicensePhotoBack
                    drivingLicensePhotoBack = viewModel.drivingLicensePhotoBack;
                }
                updateLiveDataRegistration(26, drivingLicensePhotoBack);
                if (drivingLicensePhotoBack != null) {
                    drivingLicensePhotoBackValue = drivingLicensePhotoBack.getValue();
                }
            }
        }
        boolean notTruckReview = false;
        // Reached whenever the editability block ran: bit 39 marks the locked case and bit 0 of
        // the second word the editable one.
        if ((dirtyFlags & 0x8000000000L) != 0 || (dirtyFlags2 & 1L) != 0) {
            // isTruckReview is read again when the submit button depends on it
            if (viewModel != null) {
                // With no view model, the local keeps its earlier value, which is null when the
                // read block above was skipped.
                isTruckReview = viewModel.isTruckReview;
            }
            // Registering the same LiveData under slot 18 again leaves a single observer in place.
            updateLiveDataRegistration(18, isTruckReview);
            isTruckReviewChecked = ViewDataBinding.safeUnbox(isTruckReview != null ? isTruckReview.getValue() : isTruckReviewValue);
            // True only when editable and isTruckReview is false or missing; the locked case
            // forces false.
            notTruckReview = (dirtyFlags2 & 1L) != 0 ? !isTruckReviewChecked : false;
        }
        // Bits 16, 18, 27 and 28: the inputs to the two button-area visibilities.
        long editFlags = dirtyFlags & 0x18050000L;
        int submitVisibility = 0;
        int buttonLayoutVisibility = 0;
        if (editFlags != 0) {
            // Trace, as (showSubmit, layout). Editable and isTruckReview false gives true and
            // true. Editable and isTruckReview true gives false and true. Locked and isTruckReview
            // true gives false and true. Locked and false gives false and false. isVisibility
            // turns each into a visibility.
            boolean showSubmit = !isCanEdit ? false : notTruckReview;
            buttonLayoutVisibility = VisibilityUtils.isVisibility(isCanEdit ? true : isTruckReviewChecked);
            submitVisibility = VisibilityUtils.isVisibility(showSubmit);
        }
        // Every clickable view shares one listener, so viewModel.click has to tell the views apart
        // by the View it receives.
        if ((dirtyFlags & 0x18000000L) != 0) {
            this.firstReviewButton.setOnClickListener(clickListener);
            this.submitButton.setOnClickListener(clickListener);
            this.secondReviewButton.setOnClickListener(clickListener);
            this.drivingLicenseFrontImage.setOnClickListener(clickListener);
            this.drivingLicenseBackImage.setOnClickListener(clickListener);
            this.driverLicenseTestImage.setOnClickListener(clickListener);
            this.roadTransportCertificateImage.setOnClickListener(clickListener);
            // The null inverse listener means the checked state is never written back into is4_2m;
            // toggles only reach viewModel.onCheckedChanged.
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, checkedListener, null);
            // The toolbar's model is set here and bound by executeBindingsOn at the end of this
            // method.
            this.toolbar.setToolbarViewModel(toolbarViewModel);
            this.axleNumText.setOnClickListener(clickListener);
            this.carrierTypeText.setOnClickListener(clickListener);
            this.clickableText.setOnClickListener(clickListener);
            this.endTimeText.setOnClickListener(clickListener);
            this.energyTypeText.setOnClickListener(clickListener);
            this.jurisdictionText.setOnClickListener(clickListener);
            this.plateTypeText.setOnClickListener(clickListener);
            this.startTimeText.setOnClickListener(clickListener);
            this.truckPlateColorText.setOnClickListener(clickListener);
            this.truckTypeText.setOnClickListener(clickListener);
            this.validityDateText.setOnClickListener(clickListener);
            this.vehicleNatureText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {
            // Both review buttons share one visibility, taken from isTruckReview alone.
            this.firstReviewButton.setVisibility(truckReviewVisibility);
            this.secondReviewButton.setVisibility(truckReviewVisibility);
        }
        // The submit button's label comes from viewModel.btnText, independent of its visibility.
        if ((dirtyFlags & 0x18200000L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, btnTextValue);
        }
        if (editFlags != 0) {
            this.submitButton.setVisibility(submitVisibility);
            this.buttonLayout.setVisibility(buttonLayoutVisibility);
        }
        // Locks or unlocks the form from isCanEdit. carrierTypeText and jurisdictionText receive
        // only hints here. vehicleNumberEdit, vehicleTonnageEdit, grossMassEdit,
        // roadTransportCertificateNumberEdit and several picker texts receive only an enabled
        // state. A disabled view does not perform clicks, so the disabled pickers stop reaching
        // viewModel.click while locked.
        if ((dirtyFlags & 0x18010000L) != 0) {
            this.vehicleNumberEdit.setEnabled(isCanEdit);
            this.lengthEdit.setEnabled(isCanEdit);
            this.lengthEdit.setHint(lengthHint);
            this.widthEdit.setEnabled(isCanEdit);
            this.widthEdit.setHint(widthHint);
            this.heightEdit.setEnabled(isCanEdit);
            this.heightEdit.setHint(heightHint);
            this.vinEdit.setEnabled(isCanEdit);
            this.vinEdit.setHint(vinHint);
            this.vehicleTonnageEdit.setEnabled(isCanEdit);
            this.grossMassEdit.setEnabled(isCanEdit);
            this.trailerNumberEdit.setEnabled(isCanEdit);
            this.trailerNumberEdit.setHint(trailerNumberHint);
            this.drivingLicenseNumberEdit.setEnabled(isCanEdit);
            this.drivingLicenseNumberEdit.setHint(drivingLicenseNumberHint);
            this.roadTransportCertificateNumberEdit.setEnabled(isCanEdit);
            this.ownerNameEdit.setEnabled(isCanEdit);
            this.ownerNameEdit.setHint(ownerNameHint);
            this.usccEdit.setEnabled(isCanEdit);
            this.usccEdit.setHint(usccHint);
            this.licenseCodeEdit.setEnabled(isCanEdit);
            this.licenseCodeEdit.setHint(licenseCodeHint);
            this.contactsEdit.setEnabled(isCanEdit);
            this.contactsEdit.setHint(contactsHint);
            this.contactsPhoneEdit.setEnabled(isCanEdit);
            this.contactsPhoneEdit.setHint(contactsPhoneHint);
            this.brandAndModelEdit.setEnabled(isCanEdit);
            this.brandAndModelEdit.setHint(brandAndModelHint);
            this.axleNumText.setEnabled(isCanEdit);
            this.axleNumText.setHint(axleNumHint);
            this.carrierTypeText.setHint(carrierTypeHint);
            this.endTimeText.setEnabled(isCanEdit);
            this.energyTypeText.setEnabled(isCanEdit);
            this.jurisdictionText.setHint(jurisdictionHint);
            this.plateTypeText.setEnabled(isCanEdit);
            this.startTimeText.setEnabled(isCanEdit);
            this.truckTypeText.setEnabled(isCanEdit);
            this.validityDateText.setEnabled(isCanEdit);
            this.validityDateText.setHint(validityDateHint);
            this.vehicleNatureText.setEnabled(isCanEdit);
            this.vehicleNatureText.setHint(vehicleNatureHint);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {
            // vehicleNumberEdit is set before its watcher is attached below, so on the first pass
            // this value is not echoed back; the other edit texts are set after attachment and are
            // echoed.
            TextViewBindingAdapter.setText(this.vehicleNumberEdit, vehicleNumberValue);
        }
            // Only the full-rebind bit attaches the watchers, so this runs on the first pass and
            // after invalidateAll, not on a view model change. setTextWatcher replaces the watcher
            // it set earlier instead of adding a second one.
            if ((dirtyFlags & 0x10000000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vehicleNumberEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vehicleNumberWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lengthEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lengthWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.widthEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, widthWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.heightEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, heightWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vinEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vinWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vehicleTonnageEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vehicleTonnageWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.grossMassEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, grossMassWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.trailerNumberEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, trailerNumberWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.drivingLicenseNumberEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, drivingLicenseNumberWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.roadTransportCertificateNumberEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, roadTransportCertificateNumberWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ownerNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ownerNameWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usccEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usccWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.licenseCodeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, licenseCodeWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactsEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactsWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactsPhoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactsPhoneWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.brandAndModelEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, brandAndModelWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.endTimeText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endTimeWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.startTimeText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startTimeWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.validityDateText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, validityDateWatcher);
            }
        if ((dirtyFlags & 0x19000000L) != 0) {
            // Each image gets its URL string from ImageBindingAdapter.setImageUrl only when its
            // own bit or a full bit is set.
            ImageBindingAdapter.setImageUrl(this.drivingLicenseFrontImage, drivingLicensePhotoFrontValue);
        }
        if ((dirtyFlags & 0x1c000000L) != 0) {
            ImageBindingAdapter.setImageUrl(this.drivingLicenseBackImage, drivingLicensePhotoBackValue);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {
            ImageBindingAdapter.setImageUrl(this.driverLicenseTestImage, driverLicenseTestValue);
        }
        if ((dirtyFlags & 0x18100000L) != 0) {
            ImageBindingAdapter.setImageUrl(this.roadTransportCertificateImage, roadTransportCertificatePhotoValue);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {
            TextViewBindingAdapter.setText(this.lengthEdit, lengthValue);
        }
        if ((dirtyFlags & 0x18000002L) != 0) {
            TextViewBindingAdapter.setText(this.widthEdit, widthValue);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {
            TextViewBindingAdapter.setText(this.heightEdit, heightValue);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {
            TextViewBindingAdapter.setText(this.vinEdit, vinValue);
        }
        // All eleven bean texts and the reason visibility share one mask, so any bean-wide change
        // rewrites them together. setText skips fields whose content is unchanged.
        if ((dirtyFlags & 0x18004000L) != 0) {
            TextViewBindingAdapter.setText(this.vehicleTonnageEdit, vehicleTonnage);
            TextViewBindingAdapter.setText(this.grossMassEdit, grossMass);
            TextViewBindingAdapter.setText(this.trailerNumberEdit, trailerNumber);
            TextViewBindingAdapter.setText(this.drivingLicenseNumberEdit, drivingLicenseNumber);
            TextViewBindingAdapter.setText(this.roadTransportCertificateNumberEdit, roadTransportCertificateNumber);
            TextViewBindingAdapter.setText(this.ownerNameEdit, ownerName);
            TextViewBindingAdapter.setText(this.usccEdit, uscc);
            TextViewBindingAdapter.setText(this.licenseCodeEdit, licenseCode);
            TextViewBindingAdapter.setText(this.contactsEdit, contacts);
            TextViewBindingAdapter.setText(this.contactsPhoneEdit, contactsPhone);
            TextViewBindingAdapter.setText(this.brandAndModelEdit, brandAndModel);
            this.reasonText.setVisibility(reasonVisibility);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
            // The checked listener was attached earlier in this pass, so a state change made here
            // also reaches viewModel.onCheckedChanged. A box already in the target state is left
            // alone.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, is42mChecked);
            this.agreeHintView.setVisibility(is42mVisibility);
            this.truckReviewHintView.setVisibility(is42mVisibility);
            this.truckReviewHintView2.setVisibility(is42mVisibility);
        }
        if ((dirtyFlags & 0x18000020L) != 0) {
            TextViewBindingAdapter.setText(this.axleNumText, axleNumValue);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {
            TextViewBindingAdapter.setText(this.carrierTypeText, carrierTypeValue);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {
            TextViewBindingAdapter.setText(this.endTimeText, endTimeValue);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {
            TextViewBindingAdapter.setText(this.energyTypeText, energyTypeValue);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {
            TextViewBindingAdapter.setText(this.jurisdictionText, jurisdictionValue);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {
            TextViewBindingAdapter.setText(this.plateTypeText, plateTypeValue);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {
            // reasonText's text comes from viewModel.reason, while its visibility comes from the
            // bean's state, so the two update on different bits.
            TextViewBindingAdapter.setText(this.reasonText, reasonValue);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {
            TextViewBindingAdapter.setText(this.startTimeText, startTimeValue);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {
            TextViewBindingAdapter.setText(this.truckPlateColorText, truckPlateColorValue);
        }
        if ((dirtyFlags & 0x1a000000L) != 0) {
            TextViewBindingAdapter.setText(this.truckTypeText, truckTypeValue);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {
            TextViewBindingAdapter.setText(this.validityDateText, validityDateValue);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {
            TextViewBindingAdapter.setText(this.vehicleNatureText, vehicleNatureValue);
        }
        // Runs after setToolbarViewModel above, so the toolbar binds with the model set in this
        // pass. It runs on every pass, including toolbar-only ones.
        executeBindingsOn(this.toolbar);
    }
    // Listener Stub Implementations
    public static class RegisterTruckClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, stored by setValue from executeBindings.
         */
        private com.belrezo.driver.ui.truckManage.RegisterTruckViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // No null check. executeBindings calls setValue only with a non-null view model, so an
            // attached instance holds one.
            this.value.click(arg0);
        }
        public RegisterTruckClickListener setValue(com.belrezo.driver.ui.truckManage.RegisterTruckViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller attach no listener in a single
            // expression.
            return this.value == null ? null : this;
        }
    }
    /**
     * The same pattern for the agree check box. It forwards the button and its new checked state
     * to viewModel.onCheckedChanged.
     */
    public static class RegisterTruckCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.belrezo.driver.ui.truckManage.RegisterTruckViewModel value;
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onCheckedChanged(arg0, arg1);
        }
        public RegisterTruckCheckedListener setValue(com.belrezo.driver.ui.truckManage.RegisterTruckViewModel value) {
            this.value = value;
            // Like the click listener, a null model yields no listener, so the check box is left
            // without one.
            return this.value == null ? null : this;
        }
    }
}
