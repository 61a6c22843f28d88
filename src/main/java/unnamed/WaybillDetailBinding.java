/*
 * Keeps a waybill detail screen in step with a WaybillDetailViewModel. setViewModel, invalidateAll
 * and seven observed sources (six LiveData fields plus the included toolbar binding) each OR a bit
 * into dirtyFlags. executeBindings later copies and clears those bits, recomputes only the values
 * whose inputs changed, and pushes them into the views. Choices made during a pass, such as
 * whether the price is shown, whether the waybill state is "1" or whether a comp exists, are
 * stored as extra high bits in the local copy of the flags so that later steps can test them.
 * Every click target shares one cached ViewModelClickListener that forwards the clicked view to
 * the view model.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.model.WaybillBean;
import com.belrezo.driver.ui.waybillDetail.WaybillDetailViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public class WaybillDetailBinding extends BaseDataBinding {
  /**
   * Describes the one included layout, layout_toolbar, which mapBindings inflates as a nested
   * binding into slot 23 under the root at slot 0.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  /**
   * Views found by resource id rather than by binding tag: the two station lists, placed in slots
   * 24 and 25.
   */
  private static final SparseIntArray VIEWS_WITH_IDS;

  /**
   * Pending-work bits. 0x1, 0x2, 0x4, 0x8, 0x20 and 0x40 match local field ids 0, 1, 2, 3, 5 and 6
   * (the LiveData sources), 0x10 matches the toolbar (id 4), 0x80 marks a new view model and 0x100
   * a full invalidation. It starts at -1 until the constructor's invalidateAll assigns 0x100. It
   * is always read and written under synchronized(this).
   */
  private long dirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  private final TextView unloadTimeText;

  /**
   * Shown only while the view model's unloadDetailedList holds a non-null value.
   */
  private final LinearLayout unloadDetailLayout;

  private final TextView goodsNameText;

  private final TextView transportAmountText;

  private final TextView priceText;

  /**
   * Shares priceText's visibility, so both follow isShowPrice together.
   */
  private final TextView priceLabel;

  private final TextView shipperNameText;

  private final TextView shipperPhoneText;

  private final TextView arrivalTimeText;

  private final TextView distanceText;

  private final TextView vehicleTypeText;

  private final TextView driverNameText;

  private final TextView vehicleNameText;

  /**
   * Created on the first pass that has a view model and reused afterwards; setValue points it at
   * the current model.
   */
  private ViewModelClickListener clickListener;

  public WaybillDetailBinding(DataBindingComponent bindingComponent, View view) {
    // 26 is the slot count; mapBindings walks the view tree and fills slots from tags, INCLUDES
    // and VIEWS_WITH_IDS, and the private constructor then casts each slot.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, INCLUDES, VIEWS_WITH_IDS));
  }

  /**
   * Sets 0x10, which no mask tested in executeBindings contains, so a toolbar change only marks
   * work as pending; the toolbar itself is refreshed by the executeBindingsOn(toolbarBinding) call
   * at the end of each pass.
   */
  private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
    // Only field id 0, the whole-value notification, dirties this binding; any other id returns
    // false, reporting no change.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x40 drives the one-button text and visibility and, through mask 0x1c2, the divider as
   * well.
   */
  private boolean onChangeViewModelBtnOneText(MutableLiveData<String> ViewModelBtnOneText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x8 drives the expand text's label and arrow drawable.
   */
  private boolean onChangeViewModelIsLaunchStation(MutableLiveData<Boolean> ViewModelIsLaunchStation, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x1 drives the visibility of priceText, priceLabel and phoneText.
   */
  private boolean onChangeViewModelIsShowPrice(MutableLiveData<Boolean> ViewModelIsShowPrice, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x20 drives the reject-reason visibility.
   */
  private boolean onChangeViewModelIsShowReason(MutableLiveData<Boolean> ViewModelIsShowReason, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x4 drives the unload detail layout's visibility.
   */
  private boolean onChangeViewModelUnloadDetailedList(MutableLiveData<String> ViewModelUnloadDetailedList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x2 drives every waybill text, the action button and the divider.
   */
  private boolean onChangeViewModelWaybillEvent(MutableLiveData<WaybillBean> ViewModelWaybillEvent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

    /**
     * The copy-and-clear happens under the lock, so changes that arrive mid-pass set fresh bits
     * for the next pass. Each group of values is computed only when its mask intersects the copy.
     * Every mask includes 0x80 and 0x100, so a new view model or invalidateAll recomputes and
     * re-registers everything. Example: if only isShowPrice changed (0x1), then 0x1 & 0x181 is
     * non-zero but 0x1 & 0x1c2 is zero, so only the three price-related visibilities are written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WaybillDetailViewModel viewModel = this.viewModel;
        // 8 is View.GONE and 0, used throughout below, is View.VISIBLE.
        int goneVisibility = 8;
        // A null Integer that safeUnbox turns into 0, so a missing waybill counts as having no
        // evaluation.
        Integer missingHasEval = null;
        String shipperNameLabel;
        int unloadDetailVisibility;
        boolean btnOneTextEmpty;
        String waybillNoLabel;
        String goodsNameLabel;
        String vehicleNameLabel;
        boolean stateIsOne;
        String unloadTimeLabel;
        ToolbarViewModel toolbarViewModel;
        String state;
        int reasonVisibility;
        String driverNameLabel;
        String transportAmountLabel;
        String unitPriceLabel;
        String shipperPhoneLabel;
        String driverPhoneLabel;
        String reasonLabel;
        int btnOneVisibility;
        String arrivalTimeLabel;
        ViewModelClickListener listener;
        WaybillBean waybill;
        int hasComp;
        String expandLabel;
        int noComp;
        Drawable expandDrawable;
        String vehicleTypeLabel;
        String distanceLabel;
        LiveData btnOneText;
        String btnOneTextValue;
        int priceVisibility;
        // 0x1ef covers every source bit except the toolbar's 0x10. Every setter mask below is a
        // subset of it, so when it misses, all locals take their defaults and no view setter runs.
        if ((0x1efL & dirtyFlags) != 0L) {
            long showPriceFlags = dirtyFlags & 0x181L;
            if (showPriceFlags != 0L) {
                LiveData isShowPrice;
                if (viewModel != null) {
                    isShowPrice = viewModel.isShowPrice;
                } else {
                    isShowPrice = null;
                }
                // Registers the current isShowPrice in slot 0 so that its later changes arrive
                // through onFieldChange case 0.
                updateLiveDataRegistration(0, isShowPrice);
                // safeUnbox turns a null Boolean (no view model or no value yet) into false, so
                // the price views default to GONE.
                boolean showPrice = ViewDataBinding.safeUnbox(isShowPrice != null ? (Boolean) isShowPrice.getValue() : null);
                if (showPriceFlags != 0L) {
                    // Records the outcome as a branch bit in the local copy only; the field is
                    // untouched.
                    dirtyFlags |= showPrice ? 16777216L : 8388608L;
                }
                if (!showPrice) {
                    priceVisibility = 8;
                } else {
                    priceVisibility = 0;
                }
            } else {
                priceVisibility = 0;
            }
            // Mask 0x1c2 also contains btnOneText's 0x40, because the divider computed below
            // depends on both the waybill and the button text.
            if ((dirtyFlags & 0x1c2L) != 0L) {
                LiveData waybillEvent;
                if (viewModel != null) {
                    waybillEvent = viewModel.waybillEvent;
                } else {
                    waybillEvent = null;
                }
                // Slot 1; a new waybill value arrives through onFieldChange case 1.
                updateLiveDataRegistration(1, waybillEvent);
                if (waybillEvent != null) {
                    waybill = (WaybillBean) waybillEvent.getValue();
                } else {
                    waybill = null;
                }
                long waybillTextFlags = dirtyFlags & 0x182L;
                if (waybillTextFlags != 0L) {
                    String vtype;
                    String driverName;
                    String driverPhone;
                    String arrivalTime;
                    String unloadTime;
                    String shipperPhone;
                    String roadNo;
                    String vname;
                    String reason;
                    String downSettleTon;
                    String distance;
                    String downPrice;
                    String shipperName;
                    String goodsName;
                    String downPriceUnitStr;
                    // With no waybill every field is null, and each label is still built from
                    // those nulls.
                    if (waybill != null) {
                        shipperPhone = waybill.getShipperPhone();
                        vtype = waybill.getVtype();
                        driverName = waybill.getDriverName();
                        driverPhone = waybill.getDriverPhone();
                        roadNo = waybill.getRoadNo();
                        vname = waybill.getVname();
                        state = waybill.getState();
                        arrivalTime = waybill.getArrivalTime();
                        unloadTime = waybill.getUnloadTime();
                        reason = waybill.getReason();
                        downPriceUnitStr = waybill.getDownPriceUnitStr();
                        downSettleTon = waybill.getDownSettleTon();
                        distance = waybill.getDistance();
                        downPrice = waybill.getDownPrice();
                        shipperName = waybill.getShipperName();
                        goodsName = waybill.getGoodsName();
                    } else {
                        goodsName = null;
                        downPriceUnitStr = null;
                        downSettleTon = null;
                        shipperName = null;
                        roadNo = null;
                        vname = null;
                        shipperPhone = null;
                        distance = null;
                        downPrice = null;
                        state = null;
                        reason = null;
                        vtype = null;
                        driverName = null;
                        driverPhone = null;
                        arrivalTime = null;
                        unloadTime = null;
                    }
                    // The shipper phone passes through setDesensitizedPhoneNumber with false.
                    // Vehicle type, driver name and phone, vehicle name and unload time go through
                    // setTextValueIsEmpty, and arrival time and settle ton go through
                    // setTextValue.
                    String maskedShipperPhone = TextFormatter.setDesensitizedPhoneNumber(false, shipperPhone);
                    String vtypeValue = TextFormatter.setTextValueIsEmpty(vtype);
                    String driverNameValue = TextFormatter.setTextValueIsEmpty(driverName);
                    String driverPhoneValue = TextFormatter.setTextValueIsEmpty(driverPhone);
                    // Labels are a fixed prefix plus a value. roadNo, reason, distance, downPrice,
                    // shipperName, goodsName and downPriceUnitStr are appended unformatted, so a
                    // null among them shows as the text "null".
                    waybillNoLabel = "\u8fd0\u5355\u53f7\uff1a" + roadNo;
                    String vnameValue = TextFormatter.setTextValueIsEmpty(vname);
                    String arrivalTimeValue = TextFormatter.setTextValue(arrivalTime);
                    String unloadTimeValue = TextFormatter.setTextValueIsEmpty(unloadTime);
                    reasonLabel = "\u62d2\u7edd\u539f\u56e0\uff1a" + reason;
                    String downSettleTonValue = TextFormatter.setTextValue(downSettleTon);
                    String distancePrefix = "\u8ddd\u79bb\uff1a" + distance;
                    String pricePrefix = "\u5355\u4ef7\uff1a" + downPrice;
                    shipperNameLabel = "\u59d3\u540d\uff1a" + shipperName;
                    goodsNameLabel = "\u540d\u79f0\uff1a" + goodsName;
                    // Only the exact string "1" counts as state one; null or any other string,
                    // such as " 1", gives false.
                    if (state != null) {
                        stateIsOne = state.equals("1");
                    } else {
                        stateIsOne = false;
                    }
                    if (waybillTextFlags != 0L) {
                        if (stateIsOne) {
                            // 0x400000 records state one and later allows the action button;
                            // 0x200000 records any other state.
                            dirtyFlags |= 0x400000L;
                        } else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                    shipperPhoneLabel = "\u8054\u7cfb\u7535\u8bdd\uff1a" + maskedShipperPhone;
                    vehicleTypeLabel = "\u8f66\u578b\u8981\u6c42\uff1a" + vtypeValue;
                    driverNameLabel = "\u627f\u8fd0\u53f8\u673a\uff1a" + driverNameValue;
                    String driverPhonePrefix = "\u53f8\u673a\u7535\u8bdd\uff1a" + driverPhoneValue;
                    vehicleNameLabel = "\u627f\u8fd0\u8f66\u8f86\uff1a" + vnameValue;
                    arrivalTimeLabel = "\u5230\u573a\u65f6\u95f4\uff1a" + arrivalTimeValue;
                    unloadTimeLabel = "\u5378\u8d27\u65f6\u95f4\uff1a" + unloadTimeValue;
                    String transportAmountPrefix = "\u627f\u8fd0\u91cf\uff1a" + downSettleTonValue;
                    // Distance gets a "km" suffix. The unit price is prefix, downPrice, a fixed
                    // infix and then downPriceUnitStr, while the transport amount reuses
                    // downPriceUnitStr as its unit. For example, downPrice "12" and unit "t" give
                    // prefix + "12" + infix + "t".
                    distanceLabel = distancePrefix + "km";
                    String unitPricePrefix = pricePrefix + "\u5143/";
                    // The driver phone label gets trailing spaces and a fixed suffix; phoneText
                    // also carries the shared click listener.
                    driverPhoneLabel = driverPhonePrefix + "    \u62e8\u6253";
                    transportAmountLabel = transportAmountPrefix + downPriceUnitStr;
                    unitPriceLabel = unitPricePrefix + downPriceUnitStr;
                } else {
                    goodsNameLabel = null;
                    driverPhoneLabel = null;
                    vehicleNameLabel = null;
                    arrivalTimeLabel = null;
                    reasonLabel = null;
                    unitPriceLabel = null;
                    shipperNameLabel = null;
                    unloadTimeLabel = null;
                    distanceLabel = null;
                    vehicleTypeLabel = null;
                    driverNameLabel = null;
                    transportAmountLabel = null;
                    state = null;
                    waybillNoLabel = null;
                    shipperPhoneLabel = null;
                    stateIsOne = false;
                }
                // A null waybill or a null getHasComp unboxes to 0. noComp is 1 exactly when
                // hasComp is 0; for example, hasComp 2 gives noComp 0.
                hasComp = ViewDataBinding.safeUnbox(waybill != null ? waybill.getHasComp() : null);
                if (hasComp == 0) {
                    noComp = 1;
                } else {
                    noComp = 0;
                }
                if ((dirtyFlags & 0x1c2L) != 0L) {
                    // 0x4000000 (no comp) gates the hasEval test below that can hide the divider;
                    // 0x2000000 marks that a comp is present.
                    dirtyFlags = noComp != 0 ? dirtyFlags | 0x4000000L : dirtyFlags | 0x2000000L;
                }
            } else {
                goodsNameLabel = null;
                driverPhoneLabel = null;
                vehicleNameLabel = null;
                arrivalTimeLabel = null;
                reasonLabel = null;
                unitPriceLabel = null;
                shipperNameLabel = null;
                unloadTimeLabel = null;
                distanceLabel = null;
                vehicleTypeLabel = null;
                driverNameLabel = null;
                transportAmountLabel = null;
                waybill = null;
                state = null;
                waybillNoLabel = null;
                shipperPhoneLabel = null;
                stateIsOne = false;
                hasComp = 0;
                noComp = 0;
            }
            // Mask 0x184 covers changes to unloadDetailedList, the view model or a full
            // invalidation.
            long unloadListFlags = dirtyFlags & 0x184L;
            if (unloadListFlags != 0L) {
                LiveData unloadDetailedList;
                if (viewModel != null) {
                    unloadDetailedList = viewModel.unloadDetailedList;
                } else {
                    unloadDetailedList = null;
                }
                updateLiveDataRegistration(2, unloadDetailedList);
                int unloadListMissing;
                // Only null counts as missing, so an empty string still shows the layout.
                if ((unloadDetailedList != null ? (String) unloadDetailedList.getValue() : null) == null) {
                    unloadListMissing = 1;
                } else {
                    unloadListMissing = 0;
                }
                if (unloadListFlags != 0L) {
                    dirtyFlags |= unloadListMissing != 0 ? 65536L : 32768L;
                }
                if (unloadListMissing != 0) {
                    unloadDetailVisibility = 8;
                } else {
                    unloadDetailVisibility = 0;
                }
            } else {
                unloadDetailVisibility = 0;
            }
            // The listener and toolbar model need a non-null view model. Otherwise both stay null,
            // and when 0x180 is set the setters below clear the listeners and the toolbar model.
            if ((dirtyFlags & 0x180L) != 0L && viewModel != null) {
                toolbarViewModel = viewModel.toolbarViewModel;
                ViewModelClickListener clickListener = this.clickListener;
                if (clickListener == null) {
                    clickListener = new ViewModelClickListener();
                    this.clickListener = clickListener;
                }
                // setValue stores the model in the shared listener and returns that listener,
                // since the model here is non-null.
                listener = clickListener.setValue(viewModel);
            } else {
                listener = null;
                toolbarViewModel = null;
            }
            long launchFlags = dirtyFlags & 0x188L;
            if (launchFlags != 0L) {
                LiveData isLaunchStation;
                if (viewModel != null) {
                    isLaunchStation = viewModel.isLaunchStation;
                } else {
                    isLaunchStation = null;
                }
                // Slot 3; a change arrives through onFieldChange case 3.
                updateLiveDataRegistration(3, isLaunchStation);
                boolean launched = ViewDataBinding.safeUnbox(isLaunchStation != null ? (Boolean) isLaunchStation.getValue() : null);
                if (launchFlags != 0L) {
                    long stationFlags;
                    long labelFlags;
                    // When launched, the up arrow and R.string.fold are used; otherwise the down
                    // arrow and R.string.launch. Context and resources come from expandText
                    // itself.
                    if (launched) {
                        stationFlags = dirtyFlags | 0x400L;
                        labelFlags = 16384L;
                    } else {
                        stationFlags = dirtyFlags | 0x200L;
                        labelFlags = 8192L;
                    }
                    dirtyFlags = stationFlags | labelFlags;
                }
                if (launched) {
                    expandDrawable = AppCompatResources.getDrawable(expandText.getContext(), R.drawable.ic_up_arrow);
                } else {
                    expandDrawable = AppCompatResources.getDrawable(expandText.getContext(), R.drawable.ic_down_arrow);
                }
                expandLabel = expandText.getResources()
                        .getString(launched ? R.string.fold : R.string.launch);
            } else {
                expandDrawable = null;
                expandLabel = null;
            }
            long reasonFlags = dirtyFlags & 0x1a0L;
            if (reasonFlags != 0L) {
                LiveData isShowReason;
                if (viewModel != null) {
                    isShowReason = viewModel.isShowReason;
                } else {
                    isShowReason = null;
                }
                // Slot 5. Slot 4 is used by the toolbar and never passed to
                // updateLiveDataRegistration.
                updateLiveDataRegistration(5, isShowReason);
                boolean showReason = ViewDataBinding.safeUnbox(isShowReason != null ? (Boolean) isShowReason.getValue() : null);
                if (reasonFlags != 0L) {
                    dirtyFlags |= showReason ? 262144L : 131072L;
                }
                if (!showReason) {
                    reasonVisibility = 8;
                } else {
                    reasonVisibility = 0;
                }
            } else {
                reasonVisibility = 0;
            }
            long btnOneFlags = dirtyFlags & 0x1c0L;
            if (btnOneFlags != 0L) {
                if (viewModel != null) {
                    btnOneText = viewModel.btnOneText;
                } else {
                    btnOneText = null;
                }
                // Slot 6; a change arrives through onFieldChange case 6.
                updateLiveDataRegistration(6, btnOneText);
                if (btnOneText != null) {
                    btnOneTextValue = (String) btnOneText.getValue();
                } else {
                    btnOneTextValue = null;
                }
                // The button is hidden when TextFormatter.isEmpty reports its text as empty, and
                // this result is reused by the divider logic below.
                btnOneTextEmpty = TextFormatter.isEmpty(btnOneTextValue);
                if (btnOneFlags != 0L) {
                    if (btnOneTextEmpty) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                btnOneVisibility = btnOneTextEmpty ? 8 : 0;
            } else {
                btnOneTextEmpty = false;
                btnOneText = null;
                btnOneTextValue = null;
                btnOneVisibility = 0;
            }
        } else {
            goodsNameLabel = null;
            arrivalTimeLabel = null;
            listener = null;
            distanceLabel = null;
            shipperPhoneLabel = null;
            shipperNameLabel = null;
            vehicleTypeLabel = null;
            toolbarViewModel = null;
            transportAmountLabel = null;
            unitPriceLabel = null;
            unloadTimeLabel = null;
            btnOneText = null;
            btnOneTextValue = null;
            expandLabel = null;
            expandDrawable = null;
            reasonLabel = null;
            driverPhoneLabel = null;
            vehicleNameLabel = null;
            waybill = null;
            state = null;
            driverNameLabel = null;
            waybillNoLabel = null;
            btnOneVisibility = 0;
            reasonVisibility = 0;
            priceVisibility = 0;
            unloadDetailVisibility = 0;
            stateIsOne = false;
            hasComp = 0;
            noComp = 0;
            btnOneTextEmpty = false;
        }
        int pendingEvaluation;
        // Evaluation is pending only when no comp exists (bit 0x4000000) and hasEval unboxes to 0.
        // Example: hasComp 0 with hasEval null gives 1.
        if ((dirtyFlags & 0x4000000L) != 0L && ViewDataBinding.safeUnbox(waybill != null ? waybill.getHasEval() : missingHasEval) == 0) {
            pendingEvaluation = 1;
        } else {
            pendingEvaluation = 0;
        }
        long waybillFlags = dirtyFlags & 0x1c2L;
        if (waybillFlags != 0L) {
            // A comp being present cancels pending evaluation. 0x40000000 then records pending and
            // 0x20000000 not pending, and only the latter leads to the state and button-text
            // checks.
            if (noComp == 0) {
                pendingEvaluation = 0;
            }
            if (waybillFlags != 0L) {
                if (pendingEvaluation != 0) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        } else {
            pendingEvaluation = 0;
        }
        boolean stateNotOne;
        // The state is re-read from the waybill so it matches the one used for the labels. A state
        // other than "1" sets 0x100000000, which requests the button text.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            String currentState = waybill != null ? waybill.getState() : state;
            if (currentState != null) {
                stateIsOne = currentState.equals("1");
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                if (stateIsOne) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            stateNotOne = !stateIsOne;
            if ((dirtyFlags & 0x20000000L) != 0L) {
                if (stateNotOne) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            stateNotOne = false;
        }
        int showAction;
        if ((dirtyFlags & 0x400000L) != 0L && hasComp != 0) {
            showAction = 1;
        } else {
            showAction = 0;
        }
        // The button text is read here even when the 0x1c0 group above was skipped, for example
        // when only the waybill changed, because the divider needs to know whether it is empty.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            if (viewModel != null) {
                btnOneText = viewModel.btnOneText;
            }
            updateLiveDataRegistration(6, btnOneText);
            if (btnOneText != null) {
                btnOneTextValue = (String) btnOneText.getValue();
            }
            btnOneTextEmpty = TextFormatter.isEmpty(btnOneTextValue);
            if ((dirtyFlags & 0x1c0L) != 0L) {
                dirtyFlags |= btnOneTextEmpty ? 1048576L : 524288L;
            }
        }
        // The action button is visible only when the state is "1" and hasComp is non-zero. For
        // example, state "1" with hasComp 0 gives GONE.
        long actionFlags = dirtyFlags & 0x182L;
        int actionVisibility;
        if (actionFlags != 0L) {
            if (!stateIsOne) {
                showAction = 0;
            }
            if (actionFlags != 0L) {
                dirtyFlags |= showAction != 0 ? 268435456L : 134217728L;
            }
            if (showAction == 0) {
                actionVisibility = 8;
            } else {
                actionVisibility = 0;
            }
        } else {
            actionVisibility = 0;
        }
        // From here, btnOneTextEmpty means "the state is not 1 and the button text is empty"; in
        // every other case it is false.
        if ((dirtyFlags & 0x20000000L) == 0L || !stateNotOne) {
            btnOneTextEmpty = false;
        }
        // The divider is hidden when evaluation is pending, or when the state is not "1" and the
        // button text is empty. Example: hasComp 1, state "2" and empty text set 0x20000000 and
        // 0x100000000, which leaves btnOneTextEmpty true and gives GONE.
        long dividerFlags = dirtyFlags & 0x1c2L;
        int dividerVisibility;
        if (dividerFlags != 0L) {
            if (pendingEvaluation != 0) {
                btnOneTextEmpty = true;
            }
            if (dividerFlags != 0L) {
                dirtyFlags |= btnOneTextEmpty ? 4096L : 2048L;
            }
            dividerVisibility = !btnOneTextEmpty ? 0 : goneVisibility;
        } else {
            dividerVisibility = 0;
        }
        // Listeners and the toolbar model are rebound only on a new view model or a full
        // invalidation. One listener serves all six views, and the view model's click receives the
        // clicked view.
        if ((dirtyFlags & 0x180L) != 0L) {
                this.oneButton.setOnClickListener(listener);
                this.actionButton.setOnClickListener(listener);
                this.toolbarBinding.setToolbarViewModel(toolbarViewModel);
                this.phoneText.setOnClickListener(listener);
                this.expandText.setOnClickListener(listener);
                this.routeText.setOnClickListener(listener);
                this.orderActionText.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
                TextViewBindingAdapter.setText(this.oneButton, btnOneTextValue);
                this.oneButton.setVisibility(btnOneVisibility);
        }
        // Waybill texts and the action button share mask 0x182, so a waybill change rewrites every
        // label at once.
        if ((dirtyFlags & 0x182L) != 0L) {
                this.actionButton.setVisibility(actionVisibility);
                TextViewBindingAdapter.setText(this.unloadTimeText, unloadTimeLabel);
                TextViewBindingAdapter.setText(this.goodsNameText, goodsNameLabel);
                TextViewBindingAdapter.setText(this.transportAmountText, transportAmountLabel);
                TextViewBindingAdapter.setText(this.priceText, unitPriceLabel);
                TextViewBindingAdapter.setText(this.shipperNameText, shipperNameLabel);
                TextViewBindingAdapter.setText(this.shipperPhoneText, shipperPhoneLabel);
                TextViewBindingAdapter.setText(this.arrivalTimeText, arrivalTimeLabel);
                TextViewBindingAdapter.setText(this.distanceText, distanceLabel);
                TextViewBindingAdapter.setText(this.vehicleTypeText, vehicleTypeLabel);
                TextViewBindingAdapter.setText(this.driverNameText, driverNameLabel);
                TextViewBindingAdapter.setText(this.vehicleNameText, vehicleNameLabel);
                TextViewBindingAdapter.setText(this.phoneText, driverPhoneLabel);
                TextViewBindingAdapter.setText(this.rejectReasonText, reasonLabel);
                TextViewBindingAdapter.setText(this.waybillNoText, waybillNoLabel);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
                this.unloadDetailLayout.setVisibility(unloadDetailVisibility);
        }
        // priceText, priceLabel and phoneText all take the visibility derived from isShowPrice.
        if ((dirtyFlags & 0x181L) != 0L) {
                this.priceText.setVisibility(priceVisibility);
                this.priceLabel.setVisibility(priceVisibility);
                this.phoneText.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
                TextViewBindingAdapter.setDrawableRight(this.expandText, expandDrawable);
                TextViewBindingAdapter.setText(this.expandText, expandLabel);
        }
        if ((0x1a0L & dirtyFlags) != 0L) {
                this.rejectReasonText.setVisibility(reasonVisibility);
        }
        if ((dirtyFlags & 0x1c2L) != 0L) {
                this.divider.setVisibility(dividerVisibility);
        }
        // Runs the toolbar's own pending bindings after this layout's, including the
        // toolbarViewModel that may have just been set.
        executeBindingsOn(toolbarBinding);
    }

    /**
     * Work is pending if any bit of this binding is set or if the included toolbar has work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x100, which every mask in executeBindings contains, so the next pass recomputes and
     * re-registers everything. The toolbar is invalidated too, and a pass is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x100L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Ids match the updateLiveDataRegistration slots in executeBindings, with 4 for the toolbar.
     * Each case casts the object to its source type, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowPrice((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWaybillEvent((MutableLiveData<WaybillBean>) object, fieldId);
            case 2 :
                return onChangeViewModelUnloadDetailedList((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLaunchStation((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowReason((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelBtnOneText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Passes the same owner to the toolbar binding so that its LiveData bindings observe under
     * that lifecycle as well.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 2, the view model, is accepted; it is the same id setViewModel passes to
     * notifyPropertyChanged. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((WaybillDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, sets 0x80 under the lock, notifies property 2 and schedules a rebind; the
     * views change only on the next executeBindings.
     */
    @Override
    public void setViewModel(WaybillDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * 7 is the number of observed local fields, ids 0 to 6. Slots passed to the base constructor
     * back the inherited view fields used in executeBindings, and the remaining slots are kept as
     * this class's own fields.
     */
    private WaybillDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (AppCompatButton) bindings[22]
            , (AppCompatButton) bindings[21]
            , (RecyclerView) bindings[25]
            , (RecyclerView) bindings[24]
            , (ToolbarBinding) bindings[23]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (View) bindings[20]
            );
        // Clears the tags mapBindings used to locate each view once that view is held in a field.
        this.oneButton.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unloadTimeText = (TextView) bindings[11];
        this.unloadTimeText.setTag(null);
        this.unloadDetailLayout = (LinearLayout) bindings[12];
        this.unloadDetailLayout.setTag(null);
        this.goodsNameText = (TextView) bindings[14];
        this.goodsNameText.setTag(null);
        this.transportAmountText = (TextView) bindings[15];
        this.transportAmountText.setTag(null);
        this.priceText = (TextView) bindings[16];
        this.priceText.setTag(null);
        this.priceLabel = (TextView) bindings[17];
        this.priceLabel.setTag(null);
        this.shipperNameText = (TextView) bindings[18];
        this.shipperNameText.setTag(null);
        this.shipperPhoneText = (TextView) bindings[19];
        this.shipperPhoneText.setTag(null);
        this.arrivalTimeText = (TextView) bindings[5];
        this.arrivalTimeText.setTag(null);
        this.distanceText = (TextView) bindings[6];
        this.distanceText.setTag(null);
        this.vehicleTypeText = (TextView) bindings[7];
        this.vehicleTypeText.setTag(null);
        this.driverNameText = (TextView) bindings[8];
        this.driverNameText.setTag(null);
        this.vehicleNameText = (TextView) bindings[9];
        this.vehicleNameText.setTag(null);
        // Attaches the included toolbar binding to this binding as its container.
        setContainedBinding(this.toolbarBinding);
        this.phoneText.setTag(null);
        this.expandText.setTag(null);
        this.routeText.setTag(null);
        this.rejectReasonText.setTag(null);
        this.orderActionText.setTag(null);
        this.waybillNoText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Sets 0x100 and schedules the first full bind from construction.
        invalidateAll();
    }
    /**
     * Forwards every click to the stored view model's click method, passing the clicked view.
     */
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        private WaybillDetailViewModel viewModel;
        @Override
        public void onClick(android.view.View view) {
            viewModel.click(view);
        }
        public ViewModelClickListener setValue(WaybillDetailViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model lets callers attach no listener instead of one whose
            // onClick would dereference null.
            return viewModel == null ? null : this;
        }
    }
    static {
        // 26 slots in total. The root at index 0 includes layout_toolbar, whose binding goes into
        // slot 23.
        INCLUDES = new ViewDataBinding.IncludedLayouts(26);
            INCLUDES.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {23},
            new int[] {R.layout.layout_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The start and end station lists are located by id and stored in slots 24 and 25.
        VIEWS_WITH_IDS.put(R.id.rv_start_station, 24);
        VIEWS_WITH_IDS.put(R.id.rv_end_station, 25);
    }
}
