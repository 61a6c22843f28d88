/*
 * Connects a driver-license form to a DriverLicenseViewModel. It reads the view model's LiveData
 * fields into image, text, checkbox and button views, and writes user edits of four text fields
 * back into those LiveData fields. Each change source sets one bit in dirtyFlags. executeBindings
 * takes a snapshot of the bits, reads only the fields whose bit (or the view-model or full-rebind
 * bit) is set, and then pushes those values into the views. LiveData callbacks arrive through
 * onFieldChange, which routes by slot to per-field methods that set the bits. The included toolbar
 * binding is invalidated, given a lifecycle owner and executed together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.ui.driverLicense.DriverLicenseViewModel;

/**
 * Bound views such as optionButton, checkBox and the text fields live in the base class, as does
 * mViewModel. This class adds the root layout, the dirty-bit bookkeeping, the inverse text
 * listeners and the listener stubs.
 */
public class DriverLicenseBinding extends LicenseBindingBase {

    /**
     * There is one included layout: the root (slot 0) contains layout_toolbar, whose binding lands
     * in slot 10 of the 24-slot array. The 24 must match the count passed to mapBindings in the
     * public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views that have an id but no binding expression are placed by id into slots 11 to 23. The
     * private constructor passes those slots to the base class as plain TextViews and Views.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{10}, new int[]{R.layout.layout_toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_title, 11);
        VIEW_IDS.put(R.id.tv_hint, 12);
        VIEW_IDS.put(R.id.tv_driver_number, 13);
        VIEW_IDS.put(R.id.view_line_driver_number, 14);
        VIEW_IDS.put(R.id.tv_car_type_title, 15);
        VIEW_IDS.put(R.id.view_line_car_type, 16);
        VIEW_IDS.put(R.id.tv_start_time_title, 17);
        VIEW_IDS.put(R.id.view_line_start, 18);
        VIEW_IDS.put(R.id.tv_end_time_title, 19);
        VIEW_IDS.put(R.id.view_line_end, 20);
        VIEW_IDS.put(R.id.tv_permanently, 21);
        VIEW_IDS.put(R.id.view_line_permanently, 22);
        VIEW_IDS.put(R.id.tv_issuing_authority, 23);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener driverLicenseNumWatcher = new InverseBindingListener() {
        // Fires on every text change of etDriverLicenseNum once the full-rebind pass has installed
        // it, and copies the text into viewModel.driverLicenseNum. When the view model or that
        // LiveData is null, the edit is simply dropped.
        @Override
        public void onChange() {
            //
            // Inverse of viewModel.driverLicenseNum.getValue()
            //
            String driverLicenseNum = TextViewBindingAdapter.getTextString(etDriverLicenseNum);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (mViewModel) != (null);
            // viewModel.driverLicenseNum != null
            boolean viewModelDriverLicenseNumJavaLangObjectNull = false;
            // viewModel.driverLicenseNum
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDriverLicenseNum = null;


            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDriverLicenseNum = mViewModel.driverLicenseNum;
                viewModelDriverLicenseNumJavaLangObjectNull = (viewModelDriverLicenseNum) != (null);
                if (viewModelDriverLicenseNumJavaLangObjectNull) {
                    // setValue notifies this binding through slot 7, so bit 0x80 is set and a
                    // rebind pushes the same text back. TextViewBindingAdapter.setText leaves
                    // unchanged text alone, so the watcher does not fire again and the round trip
                    // ends.
                    viewModelDriverLicenseNum.setValue(((String) (driverLicenseNum)));
                }
            }
        }
    };
    private InverseBindingListener certificationAuthorityWatcher = new InverseBindingListener() {
        // Same pattern as the license-number watcher: feeds etCertificationAuthority's text into
        // viewModel.certificationAuthority, which slot 8 observes.
        @Override
        public void onChange() {
            //
            // Inverse of viewModel.certificationAuthority.getValue()
            //
            String certificationAuthority = TextViewBindingAdapter.getTextString(etCertificationAuthority);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (mViewModel) != (null);
            // viewModel.certificationAuthority != null
            boolean viewModelCertificationAuthorityJavaLangObjectNull = false;
            // viewModel.certificationAuthority
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCertificationAuthority = null;


            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCertificationAuthority = mViewModel.certificationAuthority;
                viewModelCertificationAuthorityJavaLangObjectNull = (viewModelCertificationAuthority) != (null);
                if (viewModelCertificationAuthorityJavaLangObjectNull) {
                    viewModelCertificationAuthority.setValue(((String) (certificationAuthority)));
                }
            }
        }
    };
    private InverseBindingListener endTimeWatcher = new InverseBindingListener() {
        // tvEndTime is a plain TextView, so any text set on it, by this binding or by other code,
        // is copied into viewModel.endTime when the view model and LiveData exist.
        @Override
        public void onChange() {
            //
            // Inverse of viewModel.endTime.getValue()
            //
            String endTime = TextViewBindingAdapter.getTextString(tvEndTime);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (mViewModel) != (null);
            // viewModel.endTime != null
            boolean viewModelEndTimeJavaLangObjectNull = false;
            // viewModel.endTime
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndTime = null;


            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEndTime = mViewModel.endTime;
                viewModelEndTimeJavaLangObjectNull = (viewModelEndTime) != (null);
                if (viewModelEndTimeJavaLangObjectNull) {
                    viewModelEndTime.setValue(((String) (endTime)));
                }
            }
        }
    };
    private InverseBindingListener startTimeWatcher = new InverseBindingListener() {
        // Same for tvStartTime and viewModel.startTime, which slot 4 observes.
        @Override
        public void onChange() {
            //
            // Inverse of viewModel.startTime.getValue()
            //
            String startTime = TextViewBindingAdapter.getTextString(tvStartTime);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (mViewModel) != (null);
            // viewModel.startTime != null
            boolean viewModelStartTimeJavaLangObjectNull = false;
            // viewModel.startTime
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartTime = null;


            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStartTime = mViewModel.startTime;
                viewModelStartTimeJavaLangObjectNull = (viewModelStartTime) != (null);
                if (viewModelStartTimeJavaLangObjectNull) {
                    viewModelStartTime.setValue(((String) (startTime)));
                }
            }
        }
    };
    // listeners
    private ViewModelCheckedListener checkedListener;
    /**
     * Listener stubs kept across passes. Each is created the first time a non-null view model is
     * bound and then re-pointed at every new view model, so the views keep the same listener
     * objects.
     */
    private ViewModelClickListener clickListener;
    /**
     * One bit per change source: bit (1 << slot) for each observed slot 0 to 8 (0x20 is the
     * toolbar), 0x200 for a new view model and 0x400 for a full rebind. The initial -1 marks
     * everything pending until the constructor's invalidateAll narrows it to 0x400.
     */
    private long dirtyFlags = -1L;

    public DriverLicenseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 24-slot array using INCLUDES and VIEW_IDS;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, INCLUDES, VIEW_IDS));
    }

    private DriverLicenseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots (0 to 8) that onFieldChange dispatches; slot 10
        // holds the toolbar binding.
        super(bindingComponent, root, 9
                , (androidx.appcompat.widget.AppCompatButton) bindings[9]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (ToolbarBinding) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[18]
        );
        // Clears the tags by which mapBindings located these bound views, leaving them with no
        // tag.
        this.optionButton.setTag(null);
        this.checkBox.setTag(null);
        this.etDriverLicenseNum.setTag(null);
        this.etCertificationAuthority.setTag(null);
        this.ivDriverFrontPic.setTag(null);
        this.ivDriverReversePic.setTag(null);
        // Slot 0 is the root LinearLayout itself, held here rather than in the base class.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the toolbar binding a child, so rebind requests it raises go through this binding,
        // whose executeBindings runs it at the end.
        this.setContainedBinding(toolbar);
        this.tvCarType.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        this.setRootTag(root);
        // Queues the first full pass, which loads every field and installs the four text watchers.
        this.invalidateAll();
    }

    /**
     * Each onChange method sets its slot's bit only for fieldId 0, a change of the whole value,
     * and returns true so the framework schedules a rebind; any other fieldId returns false and
     * marks nothing. Here the toolbar's change sets 0x20, which no field mask tests, so only the
     * toolbar's own pass at the end of executeBindings reacts.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCarType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCertificationAuthority(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCertificationAuthority, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDriverFrontPic(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDriverFrontPic, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDriverLicenseNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDriverLicenseNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDriverReversePic(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDriverReversePic, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 drives both the option button's visibility and whether six input views are enabled.
     */
    private boolean onChangeViewModelIsShowOptionBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowOptionBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x400 instead of OR-ing it. Nothing is lost, because every mask in executeBindings
     * contains 0x400, so all fields are reread and the text watchers are reinstalled. The toolbar
     * binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the included toolbar binding has its own
     * pending changes.
     */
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

    /**
     * Only variable id 2, the same id setViewModel announces, is accepted; any other id returns
     * false and leaves the binding untouched. The value is cast, so any other object type passed
     * with id 2 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((DriverLicenseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted. The next pass then reads every field as null, so all texts and image URLs
     * are set to null and the click and checked listeners are removed; since safeUnbox(null) is
     * false, the inputs are disabled. Because 0x200 is in every field mask, each LiveData
     * registration moves to the new view model's objects.
     */
    @Override
    public void setViewModel(@Nullable DriverLicenseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0 front
     * picture, 1 car type, 2 option-button flag, 3 reverse picture, 4 start time, 6 end time, 7
     * license number, 8 authority), or 5 for the toolbar. The bit set is 1 << slot; for example,
     * slot 6 sets 0x40. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDriverFrontPic((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelCarType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelIsShowOptionBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelDriverReversePic((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 6:
                return onChangeViewModelEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelDriverLicenseNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelCertificationAuthority((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * The owner is passed on to the toolbar as well. LiveData fields are only observed while a
     * lifecycle owner is set, so without this call their changes never reach onFieldChange.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reads only the view-model fields whose bits are set, then pushes them into the views in a
     * second set of checks on the same masks, so views whose values did not change are not
     * touched. The toolbar binding always runs last.
     */
    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a change reported while this pass runs sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listener Stubs
        ViewModelClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        ViewModelCheckedListener viewModelOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        int viewModelIsShowOptionBtnGetValueViewGONEViewVISIBLE = 0;
        // The view model is read once into a local; a setViewModel call during the pass only sets
        // 0x200 for the next pass.
        DriverLicenseViewModel viewModel = mViewModel;
        // viewModel.carType.getValue()
        String viewModelCarTypeGetValue = null;
        // viewModel.endTime
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndTime = null;
        // viewModel.endTime.getValue()
        String viewModelEndTimeGetValue = null;
        // viewModel.startTime.getValue()
        String viewModelStartTimeGetValue = null;
        // viewModel.driverFrontPic
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDriverFrontPic = null;
        // viewModel.driverFrontPic.getValue()
        String viewModelDriverFrontPicGetValue = null;
        // viewModel.driverReversePic
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDriverReversePic = null;
        // viewModel.driverReversePic.getValue()
        String viewModelDriverReversePicGetValue = null;
        // viewModel.driverLicenseNum
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDriverLicenseNum = null;
        // viewModel.carType
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCarType = null;
        // viewModel.startTime
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartTime = null;
        // viewModel.driverLicenseNum.getValue()
        String viewModelDriverLicenseNumGetValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.certificationAuthority.getValue()
        String viewModelCertificationAuthorityGetValue = null;
        // viewModel.isShowOptionBtn
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowOptionBtn = null;
        // viewModel.isShowOptionBtn.getValue()
        java.lang.Boolean viewModelIsShowOptionBtnGetValue = null;
        // viewModel.certificationAuthority
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCertificationAuthority = null;
        // safeUnbox(viewModel.isShowOptionBtn.getValue())
        boolean viewModelIsShowOptionBtnGetValueWhenJavaLangObjectNull = false;
        ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x7df is every bit except 0x20, so a toolbar-only change skips all reads and the pass
        // only runs the toolbar binding.
        if ((dirtyFlags & 0x7dfL) != 0) {


            // Each mask is 0x600 plus one slot bit: a full rebind or a new view model rereads
            // everything, while a single LiveData change rereads only its own field. For example,
            // with only end time changed the flags are 0x40, so only the 0x640 blocks run.
            if ((dirtyFlags & 0x601L) != 0) {

                    // read viewModel.driverFrontPic
                    viewModelDriverFrontPic = (viewModel != null) ? viewModel.driverFrontPic : null;
                    // Moves the slot-0 observation to this LiveData, or drops it when null. A
                    // LiveData object swapped into the view model later is only picked up at the
                    // next 0x200 or 0x400 pass.
                    updateLiveDataRegistration(0, viewModelDriverFrontPic);


                    if (viewModelDriverFrontPic != null) {
                        // read viewModel.driverFrontPic.getValue()
                        viewModelDriverFrontPicGetValue = viewModelDriverFrontPic.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    // read viewModel.carType
                    viewModelCarType = (viewModel != null) ? viewModel.carType : null;
                    updateLiveDataRegistration(1, viewModelCarType);


                    if (viewModelCarType != null) {
                        // read viewModel.carType.getValue()
                        viewModelCarTypeGetValue = viewModelCarType.getValue();
                    }
            }
            // The listeners and the toolbar view model are recomputed only for a full rebind or a
            // new view model, never for a single field change.
            if ((dirtyFlags & 0x600L) != 0) {

                    // read viewModel
                    viewModel = mViewModel;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);


                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;

                        // The stub is created once and reused; setValue re-points it at the
                        // current view model and returns it for attaching.
                        viewModelOnClickAndroidViewViewOnClickListener = clickListener;
                        if (clickListener == null) {
                            viewModelOnClickAndroidViewViewOnClickListener = new ViewModelClickListener();
                            clickListener = viewModelOnClickAndroidViewViewOnClickListener;
                        }
                        viewModelOnClickAndroidViewViewOnClickListener = viewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                        viewModelOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = checkedListener;
                        if (checkedListener == null) {
                            viewModelOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = new ViewModelCheckedListener();
                            checkedListener = viewModelOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;
                        }
                        viewModelOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = viewModelOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(viewModel);
                    }
            }
            // The flag is unboxed with safeUnbox, so a null view model, null LiveData or null
            // value counts as false. The same boolean feeds VisibilityUtils.isVisibility and the
            // enabled state below.
            if ((dirtyFlags & 0x604L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isShowOptionBtn
                        viewModelIsShowOptionBtn = viewModel.isShowOptionBtn;
                    }
                    updateLiveDataRegistration(2, viewModelIsShowOptionBtn);


                    if (viewModelIsShowOptionBtn != null) {
                        // read viewModel.isShowOptionBtn.getValue()
                        viewModelIsShowOptionBtnGetValue = viewModelIsShowOptionBtn.getValue();
                    }

                    // read safeUnbox(viewModel.isShowOptionBtn.getValue())
                    viewModelIsShowOptionBtnGetValueWhenJavaLangObjectNull = safeUnbox(viewModelIsShowOptionBtnGetValue);
                    // read VisibilityUtils.isVisibility(safeUnbox(viewModel.isShowOptionBtn.getValue()))
                    viewModelIsShowOptionBtnGetValueViewGONEViewVISIBLE = VisibilityUtils.isVisibility(viewModelIsShowOptionBtnGetValueWhenJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    // read viewModel.driverReversePic
                    viewModelDriverReversePic = (viewModel != null) ? viewModel.driverReversePic : null;
                    updateLiveDataRegistration(3, viewModelDriverReversePic);


                    if (viewModelDriverReversePic != null) {
                        // read viewModel.driverReversePic.getValue()
                        viewModelDriverReversePicGetValue = viewModelDriverReversePic.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    // read viewModel.startTime
                    viewModelStartTime = (viewModel != null) ? viewModel.startTime : null;
                    updateLiveDataRegistration(4, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.getValue()
                        viewModelStartTimeGetValue = viewModelStartTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    // read viewModel.endTime
                    viewModelEndTime = (viewModel != null) ? viewModel.endTime : null;
                    updateLiveDataRegistration(6, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.getValue()
                        viewModelEndTimeGetValue = viewModelEndTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    // read viewModel.driverLicenseNum
                    viewModelDriverLicenseNum = (viewModel != null) ? viewModel.driverLicenseNum : null;
                    updateLiveDataRegistration(7, viewModelDriverLicenseNum);


                    if (viewModelDriverLicenseNum != null) {
                        // read viewModel.driverLicenseNum.getValue()
                        viewModelDriverLicenseNumGetValue = viewModelDriverLicenseNum.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    // read viewModel.certificationAuthority
                    viewModelCertificationAuthority = (viewModel != null) ? viewModel.certificationAuthority : null;
                    updateLiveDataRegistration(8, viewModelCertificationAuthority);


                    if (viewModelCertificationAuthority != null) {
                        // read viewModel.certificationAuthority.getValue()
                        viewModelCertificationAuthorityGetValue = viewModelCertificationAuthority.getValue();
                    }
            }
        }
        // One click stub serves six views, and the checked stub goes to the checkbox. With a null
        // view model both are null, which removes the handlers.
        if ((dirtyFlags & 0x600L) != 0) {
            this.optionButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, viewModelOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
            this.ivDriverFrontPic.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivDriverReversePic.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            toolbar.setToolbarViewModel(viewModelToolbarViewModel);
            this.tvCarType.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvEndTime.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvStartTime.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // All six inputs follow the option-button flag, so with false or null they are disabled
        // together.
        if ((dirtyFlags & 0x604L) != 0) {
            this.optionButton.setVisibility(viewModelIsShowOptionBtnGetValueViewGONEViewVISIBLE);
            this.checkBox.setEnabled(viewModelIsShowOptionBtnGetValueWhenJavaLangObjectNull);
            this.etDriverLicenseNum.setEnabled(viewModelIsShowOptionBtnGetValueWhenJavaLangObjectNull);
            this.etCertificationAuthority.setEnabled(viewModelIsShowOptionBtnGetValueWhenJavaLangObjectNull);
            this.tvCarType.setEnabled(viewModelIsShowOptionBtnGetValueWhenJavaLangObjectNull);
            this.tvEndTime.setEnabled(viewModelIsShowOptionBtnGetValueWhenJavaLangObjectNull);
            this.tvStartTime.setEnabled(viewModelIsShowOptionBtnGetValueWhenJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDriverLicenseNum, viewModelDriverLicenseNumGetValue);
        }
        // Only the full-rebind bit installs the four watchers; the constructor's invalidateAll
        // makes sure this happens on the first pass.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDriverLicenseNum, null, null, null, driverLicenseNumWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCertificationAuthority, null, null, null, certificationAuthorityWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEndTime, null, null, null, endTimeWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStartTime, null, null, null, startTimeWatcher);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCertificationAuthority, viewModelCertificationAuthorityGetValue);
        }
        // The image views get the raw string from the LiveData, or null when the view model or
        // LiveData is missing.
        if ((dirtyFlags & 0x601L) != 0) {

            ImageBindingAdapter.setImageUrl(this.ivDriverFrontPic, viewModelDriverFrontPicGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            ImageBindingAdapter.setImageUrl(this.ivDriverReversePic, viewModelDriverReversePicGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarType, viewModelCarTypeGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewModelEndTimeGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelStartTimeGetValue);
        }
        // Runs the included toolbar binding's pending work on every pass, after this binding's own
        // views are updated.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    // Listener Stub Implementations
    public static class ViewModelCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
        /**
         * Assigned only through setValue, which executeBindings calls with a non-null view model,
         * so it is set whenever this stub is attached.
         */
        private DriverLicenseViewModel viewModel;

        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.viewModel.onCheckedChanged(arg0, arg1);
        }

        /**
         * Returning null for a null view model lets the caller attach no listener at all;
         * otherwise the method returns this stub.
         */
        public ViewModelCheckedListener setValue(DriverLicenseViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }

    /**
     * One instance is shared by six views, so viewModel.click must tell them apart by the view it
     * receives.
     */
    public static class ViewModelClickListener implements android.view.View.OnClickListener {
        private DriverLicenseViewModel viewModel;

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.click(arg0);
        }

        public ViewModelClickListener setValue(DriverLicenseViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }
}
