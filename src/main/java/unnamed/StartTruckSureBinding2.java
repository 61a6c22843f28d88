/*
 * Binds a truck-start confirmation screen to a StartTruckSureViewModel. It reads the view model's
 * waybillEvent, showContract, insurerName, insuranceNo, amountInsured and remark LiveData into
 * text, radio checks and visibility, and five text views write their edits back through
 * InverseBindingListener watchers. Each LiveData change or view model swap sets a bit in
 * dirtyFlags, and executeBindings later consumes those bits, re-reading and re-applying only the
 * groups of views whose masks overlap them. Bit 0x100 is set by invalidateAll, which the
 * constructor calls, and it is part of every mask, so the first pass binds everything, including
 * the watchers that are attached only then. The included toolbar binding shares this binding's
 * lifecycle owner, pending-work check and execution pass, while clicks and radio checks reach the
 * view model through two reusable handler objects.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.StationBean;
import com.belrezo.driver.model.WaybillBean;
import com.belrezo.driver.ui.startTruckSure.StartTruckSureViewModel;

import java.util.List;
import androidx.lifecycle.MutableLiveData;

/**
 * Views passed to the superclass constructor, and the viewModel field, live in
 * StartTruckSureBinding; this class holds the remaining views, the watchers and the flag-driven
 * binding logic.
 */
public class StartTruckSureBinding2 extends StartTruckSureBinding {
  /**
   * Describes 42 view slots for mapBindings; slot 0, the root, includes layout_toolbar, whose
   * binding is placed in slot 32.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(42);
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{32},
        new int[]{com.belrezo.driver.R.layout.layout_toolbar});
    // Views that have ids but no binding expressions still get slots 33 to 41, so the superclass
    // constructor can receive them by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.belrezo.driver.R.id.tv_load_pic, 33);
    sViewsWithIds.put(com.belrezo.driver.R.id.tv_pic_hint, 34);
    sViewsWithIds.put(com.belrezo.driver.R.id.rv_load_pic, 35);
    sViewsWithIds.put(com.belrezo.driver.R.id.tv_load_list, 36);
    sViewsWithIds.put(com.belrezo.driver.R.id.tv_load_list_hint, 37);
    sViewsWithIds.put(com.belrezo.driver.R.id.rv_load_list, 38);
    sViewsWithIds.put(com.belrezo.driver.R.id.tv_insurance_pic, 39);
    sViewsWithIds.put(com.belrezo.driver.R.id.tv_insurance_hint, 40);
    sViewsWithIds.put(com.belrezo.driver.R.id.rv_insurance_pic, 41);
  }

  /**
   * Bit set of pending work, laid out in the flag mapping at the end of the class, and read or
   * written only inside synchronized(this). Starting at -1 marks every bit pending until the
   * constructor's invalidateAll resets it to 0x100.
   */
  private long dirtyFlags = -1L;
  private final ConstraintLayout rootLayout2;
  private final TextView roadNoText;
  private final TextView settleTonsText;
  private final RadioGroup typeGroup;
  private final LinearLayout loadNetContainer;
  private final View loadNetDivider;
  private final LinearLayout insuranceContainer;
  private final TextView carrierNameText;
  private final EditText insuranceNoInput;
  private final View insuranceDivider;
  private final LinearLayout amountInsuredContainer;
  private final EditText amountInsuredInput;
  private final View amountInsuredDivider;
  private final ConstraintLayout remarkContainer;
  private final View remarkDivider;
  private final LinearLayout remarkRowContainer;
  private final EditText remarkInput;
  private final TextView driverInfoText;
  private final TextView vehicleNameText;
  private final TextView lineNameText;
  private final TextView stationNameText;
  /**
   * Created on first use in executeBindings and reused afterwards, so a new view model only
   * retargets the same listener object instead of allocating another.
   */
  private CheckedChangeHandler checkedHandler;
  private ClickHandler clickHandler;
  /**
   * Runs when the settle-tons text changes and copies that text into the current WaybillBean. Each
   * link of viewModel, waybillEvent and its value is null-checked, and the edit is dropped without
   * error if any is missing. It calls setSettleTons on the bean rather than setValue on
   * waybillEvent, so the LiveData itself is not given a new value.
   */
  private InverseBindingListener settleTonsWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textValue = TextViewBindingAdapter.getTextString(settleTonsText);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.waybillEvent
      LiveData<WaybillBean> viewModelWaybillEvent = null;
      // viewModel
      StartTruckSureViewModel viewModel = StartTruckSureBinding2.this.viewModel;
      // viewModel.waybillEvent != null
      boolean viewModelWaybillEventJavaLangObjectNull = false;
      // viewModel.waybillEvent.getValue()
      WaybillBean viewModelWaybillEventGetValue = null;
      // viewModel.waybillEvent.getValue() != null
      boolean viewModelWaybillEventGetValueJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelWaybillEvent = viewModel.waybillEvent;

        viewModelWaybillEventJavaLangObjectNull = (viewModelWaybillEvent) != (null);
        if (viewModelWaybillEventJavaLangObjectNull) {




          viewModelWaybillEventGetValue = viewModelWaybillEvent.getValue();

          viewModelWaybillEventGetValueJavaLangObjectNull = (viewModelWaybillEventGetValue) != (null);
          if (viewModelWaybillEventGetValueJavaLangObjectNull) {
            viewModelWaybillEventGetValue.setSettleTons(textValue);
          }
        }
      }
    }
  };
  /**
   * Copies the insurance number text into viewModel.insuranceNo with setValue, which must run on
   * the main thread. That change raises flag 0x8, and the next pass writes the same text back into
   * insuranceNoInput.
   */
  private InverseBindingListener insuranceNoWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textValue = TextViewBindingAdapter.getTextString(insuranceNoInput);
      // viewModel.insuranceNo != null
      boolean viewModelInsuranceNoJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.insuranceNo
      MutableLiveData<String> viewModelInsuranceNo = null;
      // viewModel
      StartTruckSureViewModel viewModel = StartTruckSureBinding2.this.viewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelInsuranceNo = viewModel.insuranceNo;

        viewModelInsuranceNoJavaLangObjectNull = (viewModelInsuranceNo) != (null);
        if (viewModelInsuranceNoJavaLangObjectNull) {




          viewModelInsuranceNo.setValue(textValue);
        }
      }
    }
  };
  /**
   * Same pattern for amountInsuredInput and viewModel.amountInsured, flag 0x20; the amount stays a
   * String, with no parsing.
   */
  private InverseBindingListener amountInsuredWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textValue = TextViewBindingAdapter.getTextString(amountInsuredInput);
      // viewModel.amountInsured != null
      boolean viewModelAmountInsuredJavaLangObjectNull = false;
      // viewModel.amountInsured
      MutableLiveData<String> viewModelAmountInsured = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      StartTruckSureViewModel viewModel = StartTruckSureBinding2.this.viewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelAmountInsured = viewModel.amountInsured;

        viewModelAmountInsuredJavaLangObjectNull = (viewModelAmountInsured) != (null);
        if (viewModelAmountInsuredJavaLangObjectNull) {




          viewModelAmountInsured.setValue(textValue);
        }
      }
    }
  };
  /**
   * Same pattern for remarkInput and viewModel.remark, flag 0x10.
   */
  private InverseBindingListener remarkWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textValue = TextViewBindingAdapter.getTextString(remarkInput);
      // viewModel.remark != null
      boolean viewModelRemarkJavaLangObjectNull = false;
      // viewModel
      StartTruckSureViewModel viewModel = StartTruckSureBinding2.this.viewModel;
      // viewModel.remark
      MutableLiveData<String> viewModelRemark = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelRemark = viewModel.remark;

        viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
        if (viewModelRemarkJavaLangObjectNull) {




          viewModelRemark.setValue(textValue);
        }
      }
    }
  };
  /**
   * Mirrors settleTonsWatcher for loadNetInput, writing into the bean with setLoadNet; when
   * viewModel, waybillEvent or its current value is null, the typed text is not stored anywhere.
   */
  private InverseBindingListener loadNetWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textValue = TextViewBindingAdapter.getTextString(loadNetInput);
      // viewModel.waybillEvent != null
      boolean viewModelWaybillEventJavaLangObjectNull = false;
      // viewModel.waybillEvent
      LiveData<WaybillBean> viewModelWaybillEvent = null;
      // viewModel
      StartTruckSureViewModel viewModel = StartTruckSureBinding2.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.waybillEvent.getValue()
      WaybillBean viewModelWaybillEventGetValue = null;
      // viewModel.waybillEvent.getValue() != null
      boolean viewModelWaybillEventGetValueJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelWaybillEvent = viewModel.waybillEvent;

        viewModelWaybillEventJavaLangObjectNull = (viewModelWaybillEvent) != (null);
        if (viewModelWaybillEventJavaLangObjectNull) {




          viewModelWaybillEventGetValue = viewModelWaybillEvent.getValue();

          viewModelWaybillEventGetValueJavaLangObjectNull = (viewModelWaybillEventGetValue) != (null);
          if (viewModelWaybillEventGetValueJavaLangObjectNull) {
            viewModelWaybillEventGetValue.setLoadNet(textValue);
          }
        }
      }
    }
  };

  /**
   * mapBindings walks the inflated root and fills an array of 42 views, indexed as sIncludes and
   * sViewsWithIds describe, and the private constructor then unpacks that array.
   */
  public StartTruckSureBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }
  private StartTruckSureBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 is the number of observed local fields, matching ids 0 to 6 in onFieldChange. The
    // casts must follow the layout's slot order, or construction fails with ClassCastException.
    super(bindingComponent, root, 7
        , (androidx.appcompat.widget.AppCompatButton) bindings[30]
        , (androidx.appcompat.widget.AppCompatButton) bindings[31]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.RadioButton) bindings[15]
        , (android.widget.RadioButton) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[41]
        , (androidx.recyclerview.widget.RecyclerView) bindings[38]
        , (androidx.recyclerview.widget.RecyclerView) bindings[35]
        , (ToolbarBinding) bindings[32]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[29]
        );
    // Tags are cleared on every view that has a slot, after mapBindings has used them to place the
    // views in the array.
    this.confirmButton.setTag(null);
    this.cancelButton.setTag(null);
    this.rootLayout.setTag(null);
    // rootLayout2 is the layout root at slot 0, distinct from rootLayout at slot 7, which waybill
    // type 1 shows or hides.
    this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout2.setTag(null);
    this.roadNoText = (android.widget.TextView) bindings[1];
    this.roadNoText.setTag(null);
    // settleTonsText is a plain TextView, yet it later gets a text watcher, so text set on it by
    // code also flows back into the bean.
    this.settleTonsText = (android.widget.TextView) bindings[11];
    this.settleTonsText.setTag(null);
    this.typeGroup = (android.widget.RadioGroup) bindings[13];
    this.typeGroup.setTag(null);
    this.loadNetContainer = (android.widget.LinearLayout) bindings[16];
    this.loadNetContainer.setTag(null);
    this.loadNetDivider = (android.view.View) bindings[18];
    this.loadNetDivider.setTag(null);
    this.insuranceContainer = (android.widget.LinearLayout) bindings[19];
    this.insuranceContainer.setTag(null);
    this.carrierNameText = (android.widget.TextView) bindings[2];
    this.carrierNameText.setTag(null);
    this.insuranceNoInput = (android.widget.EditText) bindings[20];
    this.insuranceNoInput.setTag(null);
    this.insuranceDivider = (android.view.View) bindings[21];
    this.insuranceDivider.setTag(null);
    this.amountInsuredContainer = (android.widget.LinearLayout) bindings[22];
    this.amountInsuredContainer.setTag(null);
    this.amountInsuredInput = (android.widget.EditText) bindings[23];
    this.amountInsuredInput.setTag(null);
    this.amountInsuredDivider = (android.view.View) bindings[24];
    this.amountInsuredDivider.setTag(null);
    this.remarkContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[25];
    this.remarkContainer.setTag(null);
    this.remarkDivider = (android.view.View) bindings[26];
    this.remarkDivider.setTag(null);
    this.remarkRowContainer = (android.widget.LinearLayout) bindings[27];
    this.remarkRowContainer.setTag(null);
    this.remarkInput = (android.widget.EditText) bindings[28];
    this.remarkInput.setTag(null);
    this.driverInfoText = (android.widget.TextView) bindings[3];
    this.driverInfoText.setTag(null);
    this.vehicleNameText = (android.widget.TextView) bindings[4];
    this.vehicleNameText.setTag(null);
    this.lineNameText = (android.widget.TextView) bindings[5];
    this.lineNameText.setTag(null);
    this.stationNameText = (android.widget.TextView) bindings[6];
    this.stationNameText.setTag(null);
    this.firstRadioButton.setTag(null);
    this.secondRadioButton.setTag(null);
    this.firstList.setTag(null);
    // The toolbar is an included binding, so it is registered as a child binding instead of having
    // its tag cleared.
    setContainedBinding(this.toolbar);
    this.insurerNameText.setTag(null);
    this.loadTimeText.setTag(null);
    this.loadNetInput.setTag(null);
    this.loadTimeDivider.setTag(null);
    this.divider.setTag(null);
    // invalidateAll comes last, so the first rebind sees every field already assigned.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x100L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // 2 is the variable id of viewModel
    if (2 == variableId) {
      setViewModel((StartTruckSureViewModel) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(StartTruckSureViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowContract((MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelInsurerName((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
      case 3 :
        return onChangeViewModelInsuranceNo((MutableLiveData<String>) object, fieldId);
      case 4 :
        return onChangeViewModelRemark((MutableLiveData<String>) object, fieldId);
      case 5 :
        return onChangeViewModelAmountInsured((MutableLiveData<String>) object, fieldId);
      case 6 :
        return onChangeViewModelWaybillEvent((MutableLiveData<WaybillBean>) object, fieldId);
      default :
        return false;
    }
  }
  /**
   * Only fieldId 0, the whole-value change, sets bit 0x1; any other field id returns false, so no
   * rebind follows.
   */
  private boolean onChangeViewModelShowContract(MutableLiveData<Integer> ViewModelShowContract, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x2 drives only insurerNameText's text, through mask 0x182.
   */
  private boolean onChangeViewModelInsurerName(MutableLiveData<String> ViewModelInsurerName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x4 is outside every mask in executeBindings; toolbar updates reach the screen through
   * executeBindingsOn(toolbar) at the end of the pass.
   */
  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x8 reaches only insuranceNoInput, via mask 0x188.
   */
  private boolean onChangeViewModelInsuranceNo(MutableLiveData<String> ViewModelInsuranceNo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
          return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x10 reaches only remarkInput, via mask 0x190.
   */
  private boolean onChangeViewModelRemark(MutableLiveData<String> ViewModelRemark, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
          return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x20 reaches only amountInsuredInput, via mask 0x1a0.
   */
  private boolean onChangeViewModelAmountInsured(MutableLiveData<String> ViewModelAmountInsured, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
          return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x40 has the widest reach of any single LiveData: mask 0x1c0 rewrites twelve view
   * properties from the waybill.
   */
  private boolean onChangeViewModelWaybillEvent(MutableLiveData<WaybillBean> ViewModelWaybillEvent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
          return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    StartTruckSureViewModel viewModel = this.viewModel;
    ToolbarViewModel viewModelToolbarViewModel = null;
    RadioGroup.OnCheckedChangeListener viewModelOnCheckedChangedListener = null;
    View.OnClickListener viewModelClickAndroidViewViewOnClickListener = null;
    String viewModelWaybillEventGetValueLoadNet = null;
    String viewModelWaybillEventGetValueDriverNameViewModelWaybillEventGetValueDriverPhone = null;
    int viewModelWaybillEventGetValueTypeEqualsString1ViewVISIBLEViewGONE = 0;
    String viewModelWaybillEventGetValueLoadStationGetI0StationName = null;
    String viewModelInsurerNameGet = null;
    String viewModelWaybillEventGetValueLineName = null;
    String viewModelWaybillEventGetValueVname = null;
    boolean viewModelShowContractGetNotEqualsIntegerZero = false;
    String viewModelRemarkGet = null;
    String viewModelWaybillEventGetValueCarrierName = null;
    String viewModelAmountInsuredGet = null;
    String viewModelWaybillEventGetValueSettleTons = null;
    String viewModelInsuranceNoGet = null;
    String viewModelWaybillEventGetValueRoadNo = null;
    boolean viewModelShowContractGetEqualsIntegerZero = false;
    String viewModelWaybillEventGetValueLoadTime = null;
    int viewModelWaybillEventGetValueTypeEqualsString2ViewVISIBLEViewGONE = 0;
    int viewModelShowContractGet = 0;
    LiveData<Integer> viewModelShowContract = null;
    LiveData<String> viewModelInsurerName = null;
    LiveData<String> viewModelInsuranceNo = null;
    LiveData<String> viewModelRemark = null;
    LiveData<String> viewModelAmountInsured = null;
    LiveData<WaybillBean> viewModelWaybillEvent = null;

    // 0x1fb covers every bit except the toolbar's 0x4, so a toolbar-only change skips all view
    // model reads.
    if ((dirtyFlags & 0x1fbL) != 0) {


        // Runs on a full rebind (0x100), a new view model (0x80) or a showContract change (0x1).
        if ((dirtyFlags & 0x181L) != 0) {

                // read viewModel.showContract
                if ((viewModel) != (null)) {
                    viewModelShowContract = viewModel.showContract;
                }
                // Registering id 0 with whatever was read, even null, drops the observer on a
                // previous view model's LiveData and attaches one to the current LiveData, so its
                // changes arrive in onFieldChange.
                updateLiveDataRegistration(0, viewModelShowContract);

                // read viewModel.showContract.getValue()
                viewModelShowContractGet = ViewDataBinding.safeUnbox((viewModelShowContract != null) ? viewModelShowContract.getValue() : null);

                // Example: showContract 8 makes the equals-zero test false and the not-equals-zero
                // test true, while 0 or null gives the reverse.
                viewModelShowContractGetEqualsIntegerZero = (viewModelShowContractGet) == (0);
                viewModelShowContractGetNotEqualsIntegerZero = (viewModelShowContractGet) != (0);

                if ((dirtyFlags & 0x181L) != 0) {
                    // Records which way the comparison went, as branch flag 0x1000 or 0x800, in
                    // the local copy of the flags only.
                    if (viewModelShowContractGetEqualsIntegerZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModelShowContractGetNotEqualsIntegerZero) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }
        // The listeners and the toolbar view model depend only on which view model is set, so they
        // are read on 0x100 or 0x80. With a null view model these locals stay null, and the
        // listeners are then cleared.
        if ((dirtyFlags & 0x180L) != 0 && (viewModel) != (null)) {

                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                // read viewModel::click
                viewModelClickAndroidViewViewOnClickListener = (((clickHandler == null) ? (clickHandler = new ClickHandler()) : (clickHandler)).setValue(viewModel));
                // read viewModel::onCheckedChanged
                viewModelOnCheckedChangedListener = (((checkedHandler == null) ? (checkedHandler = new CheckedChangeHandler()) : (checkedHandler)).setValue(viewModel));
        }
        if ((dirtyFlags & 0x182L) != 0) {

                // read viewModel.insurerName
                viewModelInsurerName = ((viewModel) != (null)) ? (viewModel.insurerName) : (null);
                // A null view model registers null and leaves viewModelInsurerNameGet null, which
                // empties insurerNameText.
                updateLiveDataRegistration(1, viewModelInsurerName);


                if (viewModelInsurerName != null) {
                    // read viewModel.insurerName.getValue()
                    viewModelInsurerNameGet = viewModelInsurerName.getValue();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                // read viewModel.insuranceNo
                viewModelInsuranceNo = ((viewModel) != (null)) ? (viewModel.insuranceNo) : (null);
                // Ids 3, 4 and 5 follow the same registration pattern for insuranceNo, remark and
                // amountInsured.
                updateLiveDataRegistration(3, viewModelInsuranceNo);


                if (viewModelInsuranceNo != null) {
                    // read viewModel.insuranceNo.getValue()
                    viewModelInsuranceNoGet = viewModelInsuranceNo.getValue();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {

                // read viewModel.remark
                viewModelRemark = ((viewModel) != (null)) ? (viewModel.remark) : (null);
                updateLiveDataRegistration(4, viewModelRemark);


                if (viewModelRemark != null) {
                    // read viewModel.remark.getValue()
                    viewModelRemarkGet = viewModelRemark.getValue();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                // read viewModel.amountInsured
                viewModelAmountInsured = ((viewModel) != (null)) ? (viewModel.amountInsured) : (null);
                updateLiveDataRegistration(5, viewModelAmountInsured);


                if (viewModelAmountInsured != null) {
                    // read viewModel.amountInsured.getValue()
                    viewModelAmountInsuredGet = viewModelAmountInsured.getValue();
                }
        }
        // Runs on 0x100, 0x80 or a waybillEvent change (0x40); all waybill-derived values are
        // recomputed together from one getValue() snapshot.
        if ((dirtyFlags & 0x1c0L) != 0) {

                // read viewModel.waybillEvent
                viewModelWaybillEvent = ((viewModel) != (null)) ? (viewModel.waybillEvent) : (null);
                updateLiveDataRegistration(6, viewModelWaybillEvent);

                WaybillBean viewModelWaybillEventGetValue = null;
                if (viewModelWaybillEvent != null) {
                    // read viewModel.waybillEvent.getValue()
                    viewModelWaybillEventGetValue = viewModelWaybillEvent.getValue();
                }

                String viewModelWaybillEventGetValueDriverName = null;
                String viewModelWaybillEventGetValueDriverPhone = null;
                String viewModelWaybillEventGetValueType = null;
                List<StationBean> viewModelWaybillEventGetValueLoadStation = null;
                // A null bean leaves every waybill field null, so the texts are cleared and, with
                // no type, the type-dependent views are hidden.
                if (viewModelWaybillEventGetValue != null) {
                    viewModelWaybillEventGetValueSettleTons = viewModelWaybillEventGetValue.getSettleTons();
                    viewModelWaybillEventGetValueDriverName = viewModelWaybillEventGetValue.getDriverName();
                    viewModelWaybillEventGetValueDriverPhone = viewModelWaybillEventGetValue.getDriverPhone();
                    viewModelWaybillEventGetValueRoadNo = viewModelWaybillEventGetValue.getRoadNo();
                    viewModelWaybillEventGetValueLineName = viewModelWaybillEventGetValue.getLineName();
                    viewModelWaybillEventGetValueCarrierName = viewModelWaybillEventGetValue.getCarrierName();
                    viewModelWaybillEventGetValueLoadNet = viewModelWaybillEventGetValue.getLoadNet();
                    viewModelWaybillEventGetValueVname = viewModelWaybillEventGetValue.getVname();
                    viewModelWaybillEventGetValueType = viewModelWaybillEventGetValue.getType();
                    viewModelWaybillEventGetValueLoadTime = viewModelWaybillEventGetValue.getLoadTime();
                    viewModelWaybillEventGetValueLoadStation = viewModelWaybillEventGetValue.getLoadStation();
                }

                // Java concatenation prints a null operand as the word null, so a missing name or
                // phone still produces text; for example, name A and phone 555 give "A 555".
                String viewModelWaybillEventGetValueDriverNameWithSpace = ((viewModelWaybillEventGetValueDriverName) + (" "));

                boolean viewModelWaybillEventGetValueTypeEqualsString1 = false;
                boolean viewModelWaybillEventGetValueTypeEqualsString2 = false;
                // Type is compared as a string; null or any value other than "1" or "2" makes both
                // flags false.
                if (viewModelWaybillEventGetValueType != null) {
                        viewModelWaybillEventGetValueTypeEqualsString2 = viewModelWaybillEventGetValueType.equals("2");
                        viewModelWaybillEventGetValueTypeEqualsString1 = viewModelWaybillEventGetValueType.equals("1");
                }

                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModelWaybillEventGetValueTypeEqualsString2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModelWaybillEventGetValueTypeEqualsString1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read viewModel.waybillEvent.getValue().LoadStation[0]
                StationBean viewModelWaybillEventGetValueLoadStationGetI0 = null;
                if (viewModelWaybillEventGetValueLoadStation != null && !viewModelWaybillEventGetValueLoadStation.isEmpty()) {
                        // Only the first load station is shown. A null or empty list leaves the
                        // station name null.
                        viewModelWaybillEventGetValueLoadStationGetI0 = viewModelWaybillEventGetValueLoadStation.get(0);
                }

                viewModelWaybillEventGetValueDriverNameViewModelWaybillEventGetValueDriverPhone = ((viewModelWaybillEventGetValueDriverNameWithSpace) + (viewModelWaybillEventGetValueDriverPhone));
                // 0 and 8 are View.VISIBLE and View.GONE: type "2" shows firstList and
                // loadTimeDivider, type "1" shows rootLayout, and every other type hides all
                // three.
                viewModelWaybillEventGetValueTypeEqualsString2ViewVISIBLEViewGONE = viewModelWaybillEventGetValueTypeEqualsString2 ? 0 : 8;
                viewModelWaybillEventGetValueTypeEqualsString1ViewVISIBLEViewGONE = viewModelWaybillEventGetValueTypeEqualsString1 ? 0 : 8;

                viewModelWaybillEventGetValueLoadStationGetI0StationName = (viewModelWaybillEventGetValueLoadStationGetI0 != null) ? viewModelWaybillEventGetValueLoadStationGetI0.getStationName() : (null);
        }
    }

    // One ClickHandler serves both buttons, insurerNameText and loadTimeText; the view model's
    // click receives the tapped View, which is the only thing that tells the four sources apart.
    if ((dirtyFlags & 0x180L) != 0) {

        this.confirmButton.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        this.cancelButton.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        // The null inverse listener means checked changes go only to the view model's
        // onCheckedChanged, with no write-back into any bound field.
        RadioGroupBindingAdapter.setListeners(this.typeGroup, viewModelOnCheckedChangedListener, (InverseBindingListener)null);
        this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        this.insurerNameText.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        this.loadTimeText.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
    }
    // loadNetInput and settleTonsText also carry watchers, so when the text set here differs from
    // the shown text, those watchers fire and write the same value back into the bean.
    if ((dirtyFlags & 0x1c0L) != 0) {

        this.rootLayout.setVisibility(viewModelWaybillEventGetValueTypeEqualsString1ViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.roadNoText, viewModelWaybillEventGetValueRoadNo);
        TextViewBindingAdapter.setText(this.settleTonsText, viewModelWaybillEventGetValueSettleTons);
        TextViewBindingAdapter.setText(this.carrierNameText, viewModelWaybillEventGetValueCarrierName);
        TextViewBindingAdapter.setText(this.driverInfoText, viewModelWaybillEventGetValueDriverNameViewModelWaybillEventGetValueDriverPhone);
        TextViewBindingAdapter.setText(this.vehicleNameText, viewModelWaybillEventGetValueVname);
        TextViewBindingAdapter.setText(this.lineNameText, viewModelWaybillEventGetValueLineName);
        TextViewBindingAdapter.setText(this.stationNameText, viewModelWaybillEventGetValueLoadStationGetI0StationName);
        this.firstList.setVisibility(viewModelWaybillEventGetValueTypeEqualsString2ViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.loadTimeText, viewModelWaybillEventGetValueLoadTime);
        TextViewBindingAdapter.setText(this.loadNetInput, viewModelWaybillEventGetValueLoadNet);
        this.loadTimeDivider.setVisibility(viewModelWaybillEventGetValueTypeEqualsString2ViewVISIBLEViewGONE);
    }
    // Watchers are attached only on a full rebind; they read this.viewModel each time they run, so
    // a view model change needs no reattachment.
    if ((dirtyFlags & 0x100L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.settleTonsText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, settleTonsWatcher);
        TextViewBindingAdapter.setTextWatcher(this.insuranceNoInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, insuranceNoWatcher);
        TextViewBindingAdapter.setTextWatcher(this.amountInsuredInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, amountInsuredWatcher);
        TextViewBindingAdapter.setTextWatcher(this.remarkInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, remarkWatcher);
        TextViewBindingAdapter.setTextWatcher(this.loadNetInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, loadNetWatcher);
    }
    // Example: showContract 8 hides the ten containers and dividers and checks firstRadioButton; 0
    // shows them and checks secondRadioButton; 4 makes them invisible but keeps their space.
    if ((dirtyFlags & 0x181L) != 0) {

        // showContract holds the visibility value itself
        this.loadNetContainer.setVisibility(viewModelShowContractGet);
        this.loadNetDivider.setVisibility(viewModelShowContractGet);
        this.insuranceContainer.setVisibility(viewModelShowContractGet);
        this.insuranceDivider.setVisibility(viewModelShowContractGet);
        this.amountInsuredContainer.setVisibility(viewModelShowContractGet);
        this.amountInsuredDivider.setVisibility(viewModelShowContractGet);
        this.remarkContainer.setVisibility(viewModelShowContractGet);
        this.remarkDivider.setVisibility(viewModelShowContractGet);
        this.remarkRowContainer.setVisibility(viewModelShowContractGet);
        CompoundButtonBindingAdapter.setChecked(this.firstRadioButton, viewModelShowContractGetNotEqualsIntegerZero);
        CompoundButtonBindingAdapter.setChecked(this.secondRadioButton, viewModelShowContractGetEqualsIntegerZero);
        this.divider.setVisibility(viewModelShowContractGet);
    }
    // Each editable field is rewritten only when its own flag, 0x100 or 0x80 is set, so typing in
    // one field does not reset the others.
    if ((dirtyFlags & 0x188L) != 0) {

        TextViewBindingAdapter.setText(this.insuranceNoInput, viewModelInsuranceNoGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

        TextViewBindingAdapter.setText(this.amountInsuredInput, viewModelAmountInsuredGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {

        TextViewBindingAdapter.setText(this.remarkInput, viewModelRemarkGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {

        TextViewBindingAdapter.setText(this.insurerNameText, viewModelInsurerNameGet);
    }
    // Runs the toolbar's own pending bindings in this same pass, after its view model may have
    // been replaced above.
    executeBindingsOn(toolbar);
  }
  // Listener Stub Implementations
  public static class CheckedChangeHandler implements android.widget.RadioGroup.OnCheckedChangeListener{
    private com.belrezo.driver.ui.startTruckSure.StartTruckSureViewModel value;
    /**
     * Returns null for a null view model, so the caller installs no listener; otherwise it returns
     * itself with the new target, which lets one instance be retargeted.
     */
    public CheckedChangeHandler setValue(com.belrezo.driver.ui.startTruckSure.StartTruckSureViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
      // Passes the group and checked id through unchanged; value is set before the instance is
      // handed out, because executeBindings calls setValue only with a non-null view model.
      this.value.onCheckedChanged(arg0, arg1); 
    }
  }
  /**
   * Uses the same retargeting scheme as CheckedChangeHandler, and forwards each click with the
   * tapped View to the view model's click.
   */
  public static class ClickHandler implements android.view.View.OnClickListener{
    private com.belrezo.driver.ui.startTruckSure.StartTruckSureViewModel value;
    public ClickHandler setValue(com.belrezo.driver.ui.startTruckSure.StartTruckSureViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.click(arg0); 
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.showContract
      flag 1 (0x2L): viewModel.insurerName
      flag 2 (0x4L): toolbar
      flag 3 (0x8L): viewModel.insuranceNo
      flag 4 (0x10L): viewModel.remark
      flag 5 (0x20L): viewModel.amountInsured
      flag 6 (0x40L): viewModel.waybillEvent
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): full rebind
      flag 9 (0x200L): viewModel.waybillEvent.getValue().Type.equals("2") is false
      flag 10 (0x400L): viewModel.waybillEvent.getValue().Type.equals("2") is true
      flag 11 (0x800L): viewModel.showContract == 0 is false
      flag 12 (0x1000L): viewModel.showContract == 0 is true
      flag 13 (0x2000L): viewModel.showContract != 0 is false
      flag 14 (0x4000L): viewModel.showContract != 0 is true
      flag 15 (0x8000L): viewModel.waybillEvent.getValue().Type.equals("1") is false
      flag 16 (0x10000L): viewModel.waybillEvent.getValue().Type.equals("1") is true
    flag mapping end*/
}
