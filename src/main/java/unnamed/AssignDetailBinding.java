/*
 * Binds an assignment-detail screen's views to a view model and keeps them current. The
 * constructor maps the inflated layout into a 24-slot view array, hands most slots to the
 * superclass and keeps ten text views here, then requests a first full bind. Later changes come
 * from setViewModel or from the four observed LiveData fields and the included toolbar binding,
 * and each of these sets a bit in mDirtyFlags. executeBindings takes and clears those bits under
 * the object lock, rebuilds only the display values whose bits are set, and pushes them to the
 * views. ClickHandler carries the view model so clicks on the assign button and the expand label
 * reach its click method.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.AssignBean;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

/**
 * Fills the view fields declared by ActivityAssignDetailBinding and adds the text views that only
 * this class updates. Every read and write of mDirtyFlags happens inside synchronized(this),
 * because change callbacks and the binding pass can run at different times.
 */
public class AssignDetailBinding extends ActivityAssignDetailBinding  {

    /**
     * Shared by every instance; describes which layout is included where, so mapBindings can build
     * the child binding for the toolbar.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have no bound expression and are found by resource id rather than by binding tag,
     * each mapped to its slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the size of the bindings array, covering slots 0 to 23, and must match the count
        // passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The root view, slot 0, contains one include tagged layout_toolbar; its binding is placed
        // in slot 18 and is inflated from the toolbar layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {18},
            new int[] {com.belrezo.driver.R.layout.layout_toolbar});
        // Slots 19 to 23 come from this id table, while slots 0 to 18 are found through binding
        // tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belrezo.driver.R.id.cl_progress, 19);
        sViewsWithIds.put(com.belrezo.driver.R.id.cl_station_info, 20);
        sViewsWithIds.put(com.belrezo.driver.R.id.rv_start_station, 21);
        sViewsWithIds.put(com.belrezo.driver.R.id.rv_end_station, 22);
        sViewsWithIds.put(com.belrezo.driver.R.id.ll_info, 23);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    /**
     * These ten text views live only in this class; the superclass receives the button, progress
     * bar, recycler views, toolbar binding and the other four text views.
     */
    private final TextView tvCarryAmount;
    private final TextView tvRemain;
    private final TextView tvUnitPrice;
    private final TextView tvLoadTime;
    private final TextView tvShipperName;
    private final TextView tvPhone;
    private final TextView tvArrivalTime;
    private final TextView tvDistance;
    private final TextView tvPlanDuration;
    private final TextView tvGoodsName;
    // listeners
    private AssignDetailBinding.ClickHandler clickHandler;

    /**
     * mapBindings walks the view tree under root and returns the 24-slot array, which the private
     * constructor then unpacks by fixed index.
     */
    public AssignDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the view at that slot has the layout's type, so the slot numbers here, in
     * sIncludes and in sViewsWithIds must agree.
     */
    private AssignDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, ids 0 to 4, that updateLiveDataRegistration
        // and onFieldChange use. The arguments map slot 17 to the button, 19 and 20 to constraint
        // layouts, 23 to the linear layout, 1 to the progress bar, 22 and 21 to the recycler
        // views, 18 to the toolbar binding, and 5, 2, 4, 3 and 16 to the remaining views.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (LayoutToolbarBinding) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[16]
            );
        // Clears the binding tag that mapBindings used to find this view, which leaves the view's
        // tag free once mapping is done.
        this.btnAssign.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.tvCarryAmount = (TextView) bindings[10];
        this.tvCarryAmount.setTag(null);
        this.tvRemain = (TextView) bindings[11];
        this.tvRemain.setTag(null);
        this.tvUnitPrice = (TextView) bindings[12];
        this.tvUnitPrice.setTag(null);
        this.tvLoadTime = (TextView) bindings[13];
        this.tvLoadTime.setTag(null);
        this.tvShipperName = (TextView) bindings[14];
        this.tvShipperName.setTag(null);
        this.tvPhone = (TextView) bindings[15];
        this.tvPhone.setTag(null);
        this.tvArrivalTime = (TextView) bindings[6];
        this.tvArrivalTime.setTag(null);
        this.tvDistance = (TextView) bindings[7];
        this.tvDistance.setTag(null);
        this.tvPlanDuration = (TextView) bindings[8];
        this.tvPlanDuration.setTag(null);
        this.tvGoodsName = (TextView) bindings[9];
        this.tvGoodsName.setTag(null);
        this.progressBar.setTag(null);
        // Links the toolbar binding to this one as its container, so the child binding is managed
        // together with this binding.
        setContainedBinding(this.toolbar);
        this.tvLaunch.setTag(null);
        this.tvProgress.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvPlanNo.setTag(null);
        this.llInfo.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs last so every field is set before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 6 (0x40). Each mask tested in executeBindings
                // (0x77, 0x61, 0x60, 0x62, 0x64, 0x70) includes 0x40, so this single bit makes the
                // next pass recompute and apply every value.
                mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately to be
        // fully rebound too.
        toolbar.invalidateAll();
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the change callbacks write them under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id for viewModel, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id leaves everything unchanged and returns false, telling the
        // caller that this layout has no such variable.
        if (2 == variableId) {
            setViewModel((com.belrezo.driver.ui.assignDetail.AssignDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.belrezo.driver.ui.assignDetail.AssignDetailViewModel viewModel) {
        // mViewModel is declared in the superclass; executeBindings reads it once into a local at
        // the start of each pass.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 5 (0x20) is part of masks 0x61, 0x60, 0x62, 0x64 and 0x70, so the next pass
            // reads every LiveData from the new view model and moves each observer slot onto it.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that the viewModel variable changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is also passed to the toolbar binding, so LiveData in both bindings is
        // observed under the same lifecycle; without an owner the LiveData registrations do not
        // deliver changes.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0, 1, 2 and 4 for
        // the LiveData fields and 3 for the toolbar. A slot not listed returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAssignEvent((MutableLiveData<com.belrezo.driver.model.AssignBean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadTime((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLaunchStation((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowAssignDriverBtn((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAssignEvent(MutableLiveData<com.belrezo.driver.model.AssignBean> ViewModelAssignEvent, int fieldId) {
        // fieldId 0 is a change of the whole observed object, here a new LiveData value; it sets
        // flag 0 (0x1), and returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadTime(MutableLiveData<java.lang.String> ViewModelLoadTime, int fieldId) {
        // Same pattern for the load-time LiveData: sets flag 1 (0x2), which mask 0x62 picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLaunchStation(MutableLiveData<java.lang.Boolean> ViewModelIsLaunchStation, int fieldId) {
        // Sets flag 2 (0x4), picked up by mask 0x64 to refresh the expand label's arrow and text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        // A whole-object change in the toolbar binding sets flag 3 (0x8).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowAssignDriverBtn(MutableLiveData<java.lang.Boolean> ViewModelIsShowAssignDriverBtn, int fieldId) {
        // Sets flag 4 (0x10), picked up by mask 0x70 to refresh the visibility of the button and
        // the info panel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, false or 0, and that default is what reaches the views
        // whenever the view model, a LiveData or its value is null.
        java.lang.String viewModelLoadTimeGet = null;
        com.belrezo.driver.ui.assignDetail.AssignDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelAssignEventDownPriceUnitStr = null;
        android.graphics.drawable.Drawable viewModelIsLaunchStationGetTvLaunchAndroidDrawableIcUpArrowTvLaunchAndroidDrawableIcDownArrow = null;
        java.lang.String viewModelAssignEventMaxTransitTime = null;
        java.lang.String viewModelAssignEventPlanNo = null;
        java.lang.String viewModelAssignEventCreateTime = null;
        java.lang.String tvPlanDurationUtilSetTextValueViewModelAssignEventMaxTransitTimeStringFormatSB = null;
        java.lang.String viewModelAssignEventDownPriceCascadeViewModelAssignEventDownPriceUnitStrToolbarViewModel = null;
        java.lang.String tvOrderTimeStringFormatDD发单时间viewModelAssignEventGetCreateTime = null;
        java.lang.String tvGoodsNameStringFormatSB名称viewModelAssignEventGetGoodsName = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String tvShipperPhoneTextUtilSetDesensitizedPhoneNumberFalseViewModelAssignEventGetShipperPhone = null;
        android.view.View.OnClickListener viewModelClickHandler = null;
        java.lang.String viewModelAssignEventArrivalTime = null;
        java.lang.String tvArrivalTimeUtilSetTextValueViewModelAssignEventArrivalTimeStringFormatSB = null;
        java.lang.String tvCarryAmountUtilSetTextValueViewModelAssignEventDownShipment = null;
        java.lang.String stringFormatSB承运量viewModelAssignEventDownShipment = null;
        java.lang.String tvCarryAmountUtilSetTextValueViewModelAssignEventDownShipmentStringFormatSBViewModelAssignEventDownPriceUnitStr = null;
        LiveData<java.lang.String> viewModelLoadTime = null;
        java.lang.Boolean viewModelIsLaunchStationGet = null;
        boolean viewModelIsLaunchStationGetDynamicUtilSafeUnboxBoolViewModelIsLaunchStationGet = false;
        java.lang.String viewModelAssignEventGetShipperPhone = null;
        LiveData<AssignBean> viewModelAssignEvent = null;
        java.lang.String viewModelAssignEventDownInventory = null;
        java.lang.String tvRemainUtilSetTextValueViewModelAssignEventDownInventory = null;
        java.lang.String tvRemainStringFormatSB剩余量viewModelAssignEventDownInventoryViewModelAssignEventDownPriceUnitStr = null;
        // With no AssignBean this stays 0, so the progress bar is set to 0 and the progress label
        // to "0%".
        int viewModelAssignEventPlanSchedule = 0;
        java.lang.String tvUnitPriceStringFormatSB单价viewModelAssignEventDownPriceViewModelAssignEventDownPriceUnitStr = null;
        int viewModelIsShowAssignDriverBtnGetBooleanTrueViewModelIsShowAssignDriverBtnGetBooleanFalse0x8 = 0;
        boolean viewModelIsShowAssignDriverBtnGetSafeUnbox = false;
        java.lang.String stringFormatOrderPlanVViewModelAssignEventGetPlanSchedule = null;
        java.lang.String viewModelAssignEventShipperName = null;
        LiveData<java.lang.Boolean> viewModelIsLaunchStation = null;
        LiveData<java.lang.Boolean> viewModelIsShowAssignDriverBtn = null;
        java.lang.String stringFormatSB剩余量viewModelAssignEventDownInventory = null;
        java.lang.String tvLaunchAndroidStringLaunchTvLaunchAndroidStringFold = null;
        java.lang.String stringFormatSB预计行驶时长 = null;
        java.lang.String tvDistanceStringFormatSB距离viewModelAssignEventDistance = null;
        java.lang.String viewModelAssignEventDownShipment = null;
        com.belrezo.driver.model.AssignBean viewModelAssignEventGetValue1 = null;
        java.lang.String viewModelAssignEventMaxTransitTimeStringFormatDay天 = null;
        java.lang.String viewModelAssignEventGetGoodsName = null;
        java.lang.Boolean viewModelIsShowAssignDriverBtnGet = null;
        java.lang.String stringFormatSB姓名viewModelAssignEventGetShipperName = null;
        java.lang.String viewModelAssignEventPlanNoStringFormatSB计划单号 = null;
        java.lang.String stringFormatSB距离viewModelAssignEventDistance = null;
        java.lang.String viewModelAssignEventDistance = null;
        java.lang.String viewModelAssignEventDownPrice = null;
        java.lang.String stringFormatSB单价viewModelAssignEventDownPrice = null;
        java.lang.String stringFormatSB到场时间 = null;
        java.lang.String stringFormatSB装货日期viewModelLoadTimeGet = null;

        // 0x77 is the OR of flags 0, 1, 2, 4, 5 and 6, the bits for which some value has to be
        // recomputed before it is applied.
        if ((dirtyFlags & 0x77L) != 0) {


            // 0x61 combines the assignEvent bit (0x1), the view-model bit (0x20) and the
            // invalidate bit (0x40); any one of them rebuilds every text taken from the
            // AssignBean.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.assignEvent
                        viewModelAssignEvent = viewModel.assignEvent;
                    }
                    // Moves observer slot 0 to the current LiveData, or clears it when that is
                    // null; its value changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelAssignEvent);


                    // Reads the current value only, so a LiveData that has not been given a value
                    // yet leaves every field below at its default.
                    if (viewModelAssignEvent != null) {
                        // read viewModel.assignEvent.getValue()
                        viewModelAssignEventGetValue1 = viewModelAssignEvent.getValue();
                    }
                    // All thirteen AssignBean fields are read together because they all depend on
                    // the same flag; the label strings built after this block are concatenated
                    // even when the bean is null.
                    if (viewModelAssignEventGetValue1 != null) {
                        // read viewModel.assignEvent.getValue().shipperPhone
                        viewModelAssignEventGetShipperPhone = viewModelAssignEventGetValue1.getShipperPhone();
                        // read viewModel.assignEvent.getValue().maxTransitTime
                        viewModelAssignEventMaxTransitTime = viewModelAssignEventGetValue1.getMaxTransitTime();
                        // read viewModel.assignEvent.getValue().planNo
                        viewModelAssignEventPlanNo = viewModelAssignEventGetValue1.getPlanNo();
                        // read viewModel.assignEvent.getValue().createTime
                        viewModelAssignEventCreateTime = viewModelAssignEventGetValue1.getCreateTime();
                        // read viewModel.assignEvent.getValue().shipperName
                        viewModelAssignEventShipperName = viewModelAssignEventGetValue1.getShipperName();
                        // read viewModel.assignEvent.getValue().arrivalTime
                        viewModelAssignEventArrivalTime = viewModelAssignEventGetValue1.getArrivalTime();
                        // read viewModel.assignEvent.getValue().downShipment
                        viewModelAssignEventDownShipment = viewModelAssignEventGetValue1.getDownShipment();
                        // read viewModel.assignEvent.getValue().planSchedule
                        viewModelAssignEventPlanSchedule = viewModelAssignEventGetValue1.getPlanSchedule();
                        // read viewModel.assignEvent.getValue().distance
                        viewModelAssignEventDistance = viewModelAssignEventGetValue1.getDistance();
                        // read viewModel.assignEvent.getValue().downPrice
                        viewModelAssignEventDownPrice = viewModelAssignEventGetValue1.getDownPrice();
                        // read viewModel.assignEvent.getValue().downPriceUnitStr
                        viewModelAssignEventDownPriceUnitStr = viewModelAssignEventGetValue1.getDownPriceUnitStr();
                        // read viewModel.assignEvent.getValue().downInventory
                        viewModelAssignEventDownInventory = viewModelAssignEventGetValue1.getDownInventory();
                        // read viewModel.assignEvent.getValue().goodsName
                        viewModelAssignEventGetGoodsName = viewModelAssignEventGetValue1.getGoodsName();
                    }


                        // read TextFormatter.setDesensitizedPhoneNumber(false, viewModel.assignEvent.getValue().shipperPhone)
                        tvShipperPhoneTextUtilSetDesensitizedPhoneNumberFalseViewModelAssignEventGetShipperPhone = TextFormatter.setDesensitizedPhoneNumber(false, viewModelAssignEventGetShipperPhone);



                        // read TextFormatter.setTextValue(viewModel.assignEvent.getValue().maxTransitTime)
                        tvPlanDurationUtilSetTextValueViewModelAssignEventMaxTransitTimeStringFormatSB = TextFormatter.setTextValue(viewModelAssignEventMaxTransitTime);


                        // read ("计划单号：") + (viewModel.assignEvent.getValue().planNo)
                        viewModelAssignEventPlanNoStringFormatSB计划单号 = ("计划单号：") + (viewModelAssignEventPlanNo);


                        // read ("发单时间：") + (viewModel.assignEvent.getValue().createTime)
                        tvOrderTimeStringFormatDD发单时间viewModelAssignEventGetCreateTime = ("发单时间：") + (viewModelAssignEventCreateTime);


                        // read ("姓名：") + (viewModel.assignEvent.getValue().shipperName)
                        stringFormatSB姓名viewModelAssignEventGetShipperName = ("姓名：") + (viewModelAssignEventShipperName);



                        // read TextFormatter.setTextValue(viewModel.assignEvent.getValue().arrivalTime)
                        tvArrivalTimeUtilSetTextValueViewModelAssignEventArrivalTimeStringFormatSB = TextFormatter.setTextValue(viewModelAssignEventArrivalTime);




                        // read TextFormatter.setTextValue(viewModel.assignEvent.getValue().downShipment)
                        tvCarryAmountUtilSetTextValueViewModelAssignEventDownShipment = TextFormatter.setTextValue(viewModelAssignEventDownShipment);


                        // read (viewModel.assignEvent.getValue().planSchedule) + ("%")
                        stringFormatOrderPlanVViewModelAssignEventGetPlanSchedule = (viewModelAssignEventPlanSchedule) + ("%");


                        // read ("距离：") + (viewModel.assignEvent.getValue().distance)
                        stringFormatSB距离viewModelAssignEventDistance = ("距离：") + (viewModelAssignEventDistance);



                        // read ("单价：") + (viewModel.assignEvent.getValue().downPrice)
                        stringFormatSB单价viewModelAssignEventDownPrice = ("单价：") + (viewModelAssignEventDownPrice);


                        // read TextFormatter.setTextValue(viewModel.assignEvent.getValue().downInventory)
                        tvRemainUtilSetTextValueViewModelAssignEventDownInventory = TextFormatter.setTextValue(viewModelAssignEventDownInventory);


                        // read ("名称：") + (viewModel.assignEvent.getValue().goodsName)
                        tvGoodsNameStringFormatSB名称viewModelAssignEventGetGoodsName = ("名称：") + (viewModelAssignEventGetGoodsName);


                        // read ("联系电话：") + (TextFormatter.setDesensitizedPhoneNumber(false, viewModel.assignEvent.getValue().shipperPhone))
                        viewModelAssignEventGetShipperPhone = ("联系电话：") + (tvShipperPhoneTextUtilSetDesensitizedPhoneNumberFalseViewModelAssignEventGetShipperPhone);


                        // read ("预计行驶时长：") + (TextFormatter.setTextValue(viewModel.assignEvent.getValue().maxTransitTime))
                        stringFormatSB预计行驶时长 = ("预计行驶时长：") + (tvPlanDurationUtilSetTextValueViewModelAssignEventMaxTransitTimeStringFormatSB);
                        // read ("到场时间：") + (TextFormatter.setTextValue(viewModel.assignEvent.getValue().arrivalTime))
                        stringFormatSB到场时间 = ("到场时间：") + (tvArrivalTimeUtilSetTextValueViewModelAssignEventArrivalTimeStringFormatSB);


                        // read ("承运量：") + (TextFormatter.setTextValue(viewModel.assignEvent.getValue().downShipment))
                        stringFormatSB承运量viewModelAssignEventDownShipment = ("承运量：") + (tvCarryAmountUtilSetTextValueViewModelAssignEventDownShipment);


                        // read (("距离：") + (viewModel.assignEvent.getValue().distance)) + ("km")
                        tvDistanceStringFormatSB距离viewModelAssignEventDistance = (stringFormatSB距离viewModelAssignEventDistance) + ("km");





                        // read (("单价：") + (viewModel.assignEvent.getValue().downPrice)) + ("元/")
                        viewModelAssignEventDownPriceCascadeViewModelAssignEventDownPriceUnitStrToolbarViewModel = (stringFormatSB单价viewModelAssignEventDownPrice) + ("元/");


                        // read ("剩余量：") + (TextFormatter.setTextValue(viewModel.assignEvent.getValue().downInventory))
                        stringFormatSB剩余量viewModelAssignEventDownInventory = ("剩余量：") + (tvRemainUtilSetTextValueViewModelAssignEventDownInventory);


                        // read (("预计行驶时长：") + (TextFormatter.setTextValue(viewModel.assignEvent.getValue().maxTransitTime))) + ("天")
                        viewModelAssignEventMaxTransitTimeStringFormatDay天 = (stringFormatSB预计行驶时长) + ("天");


                        // read (("承运量：") + (TextFormatter.setTextValue(viewModel.assignEvent.getValue().downShipment))) + (viewModel.assignEvent.getValue().downPriceUnitStr)
                        tvCarryAmountUtilSetTextValueViewModelAssignEventDownShipmentStringFormatSBViewModelAssignEventDownPriceUnitStr = (stringFormatSB承运量viewModelAssignEventDownShipment) + (viewModelAssignEventDownPriceUnitStr);


                        // read ((("单价：") + (viewModel.assignEvent.getValue().downPrice)) + ("元/")) + (viewModel.assignEvent.getValue().downPriceUnitStr)
                        tvUnitPriceStringFormatSB单价viewModelAssignEventDownPriceViewModelAssignEventDownPriceUnitStr = (viewModelAssignEventDownPriceCascadeViewModelAssignEventDownPriceUnitStrToolbarViewModel) + (viewModelAssignEventDownPriceUnitStr);


                        // read (("剩余量：") + (TextFormatter.setTextValue(viewModel.assignEvent.getValue().downInventory))) + (viewModel.assignEvent.getValue().downPriceUnitStr)
                        tvRemainStringFormatSB剩余量viewModelAssignEventDownInventoryViewModelAssignEventDownPriceUnitStr = (stringFormatSB剩余量viewModelAssignEventDownInventory) + (viewModelAssignEventDownPriceUnitStr);


            }

            // 0x60 is only the view-model or invalidate bit, since the listener and the toolbar
            // view model change only when the view model itself is replaced.
            if ((dirtyFlags & 0x60L) != 0) {


                    // One ClickHandler is created on first use and reused afterwards; setValue
                    // only swaps the view model it forwards to. Inside this null check setValue
                    // returns the handler itself, so a non-null listener is installed.
                    if (viewModel != null) {
                        // read viewModel::click
                        viewModelClickHandler = (((clickHandler == null) ? (clickHandler = new ClickHandler()) : clickHandler).setValue(viewModel));
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }


            }

            // 0x62 adds the load-time bit (0x2) to the view-model and invalidate bits.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadTime
                        viewModelLoadTime = viewModel.loadTime;
                    }
                    // Observer slot 1, matching case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelLoadTime);


                    // A null value is concatenated as is, so the label prefix is always present in
                    // the load-time text.
                    if (viewModelLoadTime != null) {
                        // read viewModel.loadTime.getValue()
                        viewModelLoadTimeGet = viewModelLoadTime.getValue();
                    }


                        // read ("装货日期：") + (viewModel.loadTime.getValue())
                        stringFormatSB装货日期viewModelLoadTimeGet = ("装货日期：") + (viewModelLoadTimeGet);


            }

            // 0x64 adds the isLaunchStation bit (0x4); the same boolean chooses both the arrow
            // drawable and the label string.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLaunchStation
                        viewModelIsLaunchStation = viewModel.isLaunchStation;
                    }
                    // Observer slot 2, matching case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelIsLaunchStation);


                    if (viewModelIsLaunchStation != null) {
                        // read viewModel.isLaunchStation.getValue()
                        viewModelIsLaunchStationGet = viewModelIsLaunchStation.getValue();
                    }

                    // read safeUnbox(viewModel.isLaunchStation.getValue())
                    viewModelIsLaunchStationGetDynamicUtilSafeUnboxBoolViewModelIsLaunchStationGet = ViewDataBinding.safeUnbox(viewModelIsLaunchStationGet);

                // Records in the local copy of the flags which branch the boolean took; these bits
                // never reach mDirtyFlags.
                if((dirtyFlags & 0x64L) != 0) {
                    // safeUnbox turns a null Boolean into false, so a missing value selects the
                    // down arrow and the launch string, the same as false.
                    if(viewModelIsLaunchStationGetDynamicUtilSafeUnboxBoolViewModelIsLaunchStationGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // read safeUnbox(viewModel.isLaunchStation.getValue()) ? @drawable/ic_up_arrow : @drawable/ic_down_arrow
                viewModelIsLaunchStationGetTvLaunchAndroidDrawableIcUpArrowTvLaunchAndroidDrawableIcDownArrow = viewModelIsLaunchStationGetDynamicUtilSafeUnboxBoolViewModelIsLaunchStationGet ? AppCompatResources.getDrawable(tvLaunch.getContext(), com.belrezo.driver.R.drawable.ic_up_arrow) : AppCompatResources.getDrawable(tvLaunch.getContext(), com.belrezo.driver.R.drawable.ic_down_arrow);
                    // read safeUnbox(viewModel.isLaunchStation.getValue()) ? @string/fold : @string/launch
                    tvLaunchAndroidStringLaunchTvLaunchAndroidStringFold = tvLaunch.getResources().getString(viewModelIsLaunchStationGetDynamicUtilSafeUnboxBoolViewModelIsLaunchStationGet ? com.belrezo.driver.R.string.fold : com.belrezo.driver.R.string.launch);
            }
            // 0x70 adds the isShowAssignDriverBtn bit (0x10) to the view-model and invalidate
            // bits.
            if ((dirtyFlags & 0x70L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isShowAssignDriverBtn
                        viewModelIsShowAssignDriverBtn = viewModel.isShowAssignDriverBtn;
                    }
                    // Observer slot 4, matching case 4 in onFieldChange; slot 3 belongs to the
                    // toolbar.
                    updateLiveDataRegistration(4, viewModelIsShowAssignDriverBtn);


                    if (viewModelIsShowAssignDriverBtn != null) {
                        // read viewModel.isShowAssignDriverBtn.getValue()
                        viewModelIsShowAssignDriverBtnGet = viewModelIsShowAssignDriverBtn.getValue();
                    }

                    // read safeUnbox(viewModel.isShowAssignDriverBtn.getValue())
                    viewModelIsShowAssignDriverBtnGetSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsShowAssignDriverBtnGet);

                // As with isLaunchStation, only the local flag copy records the branch; the value
                // that matters is the VISIBLE or GONE chosen below.
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsShowAssignDriverBtnGetSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read safeUnbox(viewModel.isShowAssignDriverBtn.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsShowAssignDriverBtnGetBooleanTrueViewModelIsShowAssignDriverBtnGetBooleanFalse0x8 = viewModelIsShowAssignDriverBtnGetSafeUnbox ? View.VISIBLE : View.GONE;


            }
        }

        // Applies the listener and the toolbar view model computed under the same 0x60 mask, so
        // they are set only when the view model changed or everything was invalidated.
        if ((dirtyFlags & 0x60L) != 0) {

            // The assign button and the expand label share one handler, and the view model's click
            // method receives the clicked view.
            this.btnAssign.setOnClickListener(viewModelClickHandler);
            // When this binding has no view model, the toolbar gets a null view model here.
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
            this.tvLaunch.setOnClickListener(viewModelClickHandler);
        }
        // The button and the info panel always get the same visibility: VISIBLE when the Boolean
        // is true, GONE when it is false or null.
        if ((dirtyFlags & 0x70L) != 0) {

            this.btnAssign.setVisibility(viewModelIsShowAssignDriverBtnGetBooleanTrueViewModelIsShowAssignDriverBtnGetBooleanFalse0x8);
            this.llInfo.setVisibility(viewModelIsShowAssignDriverBtnGetBooleanTrueViewModelIsShowAssignDriverBtnGetBooleanFalse0x8);
        }
        // Every text built from the AssignBean is set together; for example downPrice "120" and
        // downPriceUnitStr "t" give the unit-price text "单价：120元/t".
        if ((dirtyFlags & 0x61L) != 0) {

            // The carry-amount text is the label prefix, the result of TextFormatter.setTextValue
            // on downShipment, and then the unit string, with no separator between them.
            TextViewBindingAdapter.setText(this.tvCarryAmount, tvCarryAmountUtilSetTextValueViewModelAssignEventDownShipmentStringFormatSBViewModelAssignEventDownPriceUnitStr);
            TextViewBindingAdapter.setText(this.tvRemain, tvRemainStringFormatSB剩余量viewModelAssignEventDownInventoryViewModelAssignEventDownPriceUnitStr);
            TextViewBindingAdapter.setText(this.tvUnitPrice, tvUnitPriceStringFormatSB单价viewModelAssignEventDownPriceViewModelAssignEventDownPriceUnitStr);
            TextViewBindingAdapter.setText(this.tvShipperName, stringFormatSB姓名viewModelAssignEventGetShipperName);
            // Shows the label prefix followed by TextFormatter.setDesensitizedPhoneNumber(false,
            // shipperPhone); the raw phone string is not shown directly.
            TextViewBindingAdapter.setText(this.tvPhone, viewModelAssignEventGetShipperPhone);
            TextViewBindingAdapter.setText(this.tvArrivalTime, stringFormatSB到场时间);
            // The distance text adds "km" after the value, so a distance of "12.5" shows as
            // "距离：12.5km".
            TextViewBindingAdapter.setText(this.tvDistance, tvDistanceStringFormatSB距离viewModelAssignEventDistance);
            // The planned-duration text adds the day suffix after TextFormatter.setTextValue
            // applied to maxTransitTime.
            TextViewBindingAdapter.setText(this.tvPlanDuration, viewModelAssignEventMaxTransitTimeStringFormatDay天);
            TextViewBindingAdapter.setText(this.tvGoodsName, tvGoodsNameStringFormatSB名称viewModelAssignEventGetGoodsName);
            // The same planSchedule value drives both the bar and its label; for example 75 sets
            // the progress to 75 and the text to "75%".
            this.progressBar.setProgress(viewModelAssignEventPlanSchedule);
            TextViewBindingAdapter.setText(this.tvProgress, stringFormatOrderPlanVViewModelAssignEventGetPlanSchedule);
            TextViewBindingAdapter.setText(this.tvOrderTime, tvOrderTimeStringFormatDD发单时间viewModelAssignEventGetCreateTime);
            TextViewBindingAdapter.setText(this.tvPlanNo, viewModelAssignEventPlanNoStringFormatSB计划单号);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Only the load-time view depends on flag 1, so a change to loadTime updates just this
            // view.
            TextViewBindingAdapter.setText(this.tvLoadTime, stringFormatSB装货日期viewModelLoadTimeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Sets the right-hand drawable of the expand label chosen from isLaunchStation, an up
            // or a down arrow.
            TextViewBindingAdapter.setDrawableRight(
                this.tvLaunch,
                viewModelIsLaunchStationGetTvLaunchAndroidDrawableIcUpArrowTvLaunchAndroidDrawableIcDownArrow);
            TextViewBindingAdapter.setText(this.tvLaunch, tvLaunchAndroidStringLaunchTvLaunchAndroidStringFold);
        }
        // Runs the toolbar binding's pending work in the same pass, after setToolbarViewModel
        // above has handed it the current toolbar view model.
        executeBindingsOn(toolbar);
    }
    // Forwards clicks to the view model
    public static class ClickHandler implements android.view.View.OnClickListener{
        /**
         * The view model that receives the clicks; it is replaced whenever a new view model is
         * bound.
         */
        private com.belrezo.driver.ui.assignDetail.AssignDetailViewModel viewModel;
        /**
         * Returns null for a null view model, so a caller that assigns the result as a listener
         * clears it instead of installing a handler with nothing to forward to.
         */
        public ClickHandler setValue(com.belrezo.driver.ui.assignDetail.AssignDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view, so the view model's click method can tell the assign
            // button and the expand label apart.
            this.viewModel.click(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.assignEvent
        flag 1 (0x2L): viewModel.loadTime
        flag 2 (0x4L): viewModel.isLaunchStation
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): viewModel.isShowAssignDriverBtn
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(viewModel.isShowAssignDriverBtn.getValue()) is false
        flag 8 (0x100L): safeUnbox(viewModel.isShowAssignDriverBtn.getValue()) is true
        flag 9 (0x200L): safeUnbox(viewModel.isLaunchStation.getValue()) is false
        flag 10 (0x400L): safeUnbox(viewModel.isLaunchStation.getValue()) is true
        flag 11 (0x800L): safeUnbox(viewModel.isLaunchStation.getValue()) is false
        flag 12 (0x1000L): safeUnbox(viewModel.isLaunchStation.getValue()) is true
    flag mapping end*/
}
