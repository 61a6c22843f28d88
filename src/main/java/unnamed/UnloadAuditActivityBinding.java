/*
 * Binds the unload-audit screen's views to an UnloadAuditViewModel through the Android data
 * binding library. The view model's LiveData fields unloadNet, unloadPic, waybillEvent and
 * unloadTime are observed under local ids 0, 2, 3 and 4. Each change sets a bit in dirtyFlags, and
 * executeBindings later reads and clears those bits and refreshes only the views that depend on
 * them. Waybill fields fill most text views and decide which type-specific sections are shown,
 * while edits flow back through the inverse listeners. Clicks on the buttons, the picture and the
 * time fields reach the view model through one shared ClickHandler, and the included toolbar
 * binding is kept in step for lifecycle, invalidation and pending state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.belrezo.driver.model.StationBean;
import com.belrezo.driver.model.WaybillBean;
import com.belrezo.driver.ui.unloadAudit.UnloadAuditViewModel;

import java.util.List;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public class UnloadAuditActivityBinding extends GeneratedBinding {
   /**
    * Thirty-six view slots, matching the count passed to mapBindings; slot 21 is filled by the
    * included toolbar layout set up in the static block.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(36);
   /**
    * Maps view ids to slots 22 to 35 for views that have an id but no binding expression of their
    * own.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final ConstraintLayout rootLayout;
   private final TextView roadNoText;
   private final TextView settleTonsText;
   private final TextView insuranceNoText;
   private final TextView downRemarkText;
   private final EditText unloadNetInput;
   private final TextView carrierNameText;
   private final TextView driverText;
   private final TextView vnameText;
   private final TextView lineNameText;
   private final TextView stationNameText;
   /**
    * Created on the first pass that has a view model and reused on every later pass, so one
    * listener object is attached to all clickable views.
    */
   private UnloadAuditActivityBinding.ClickHandler clickHandler;
   /**
    * Pending-work bits: 1 unloadNet, 2 toolbar, 4 unloadPic, 8 waybillEvent, 16 unloadTime, 32
    * view model replaced, 64 full invalidation; every read and write happens under
    * synchronized(this).
    */
   private long dirtyFlags;
   // Two-way bindings: each listener writes the edited text back into the view model.
   private InverseBindingListener settleTonsWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
         // getTextString converts the view's text to a String; the null checks below turn an edit
         // made before the view model or waybill exists into a no-op.
         String text = TextViewBindingAdapter.getTextString(settleTonsText);
         UnloadAuditViewModel viewModel = UnloadAuditActivityBinding.this.viewModel;
         if (viewModel != null) {
            MutableLiveData<WaybillBean> waybillEvent = viewModel.waybillEvent;
            if (waybillEvent != null) {
               WaybillBean waybill = waybillEvent.getValue();
               if (waybill != null) {
                  // Changes the waybill object held by the LiveData in place; setValue is not
                  // called, so this does not go through the id 3 observer.
                  waybill.setSettleTons(text);
               }
            }
         }
      }
   };
   private InverseBindingListener insuranceNoWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(insuranceNoText);
         UnloadAuditViewModel viewModel = UnloadAuditActivityBinding.this.viewModel;
         if (viewModel != null) {
            MutableLiveData<WaybillBean> waybillEvent = viewModel.waybillEvent;
            if (waybillEvent != null) {
               WaybillBean waybill = waybillEvent.getValue();
               if (waybill != null) {
                  waybill.setInsuranceNo(text);
               }
            }
         }
      }
   };
   private InverseBindingListener downRemarkWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(downRemarkText);
         UnloadAuditViewModel viewModel = UnloadAuditActivityBinding.this.viewModel;
         if (viewModel != null) {
            MutableLiveData<WaybillBean> waybillEvent = viewModel.waybillEvent;
            if (waybillEvent != null) {
               WaybillBean waybill = waybillEvent.getValue();
               if (waybill != null) {
                  waybill.setDownRemark(text);
               }
            }
         }
      }
   };
   private InverseBindingListener unloadNetWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(unloadNetInput);
         UnloadAuditViewModel viewModel = UnloadAuditActivityBinding.this.viewModel;
         if (viewModel != null) {
            MutableLiveData<String> unloadNet = viewModel.unloadNet;
            if (unloadNet != null) {
               // Unlike the waybill fields, unloadNet is replaced with setValue, which reaches the
               // observer registered under id 0, sets bit 1 and schedules a pass that writes the
               // value back into unloadNetInput.
               unloadNet.setValue(text);
            }
         }
      }
   };
   private InverseBindingListener loadNetWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(loadNetText);
         UnloadAuditViewModel viewModel = UnloadAuditActivityBinding.this.viewModel;
         if (viewModel != null) {
            MutableLiveData<WaybillBean> waybillEvent = viewModel.waybillEvent;
            if (waybillEvent != null) {
               WaybillBean waybill = waybillEvent.getValue();
               if (waybill != null) {
                  waybill.setLoadNet(text);
               }
            }
         }
      }
   };

   static {
      // Slot 0, the root, holds one include, layout_toolbar, whose binding is placed in slot 21.
      sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{21}, new int[]{R.layout.layout_toolbar});
      sViewsWithIds.put(R.id.tv_load_pic, 22);
      sViewsWithIds.put(R.id.rv_load_pic, 23);
      sViewsWithIds.put(R.id.tv_load_list, 24);
      sViewsWithIds.put(R.id.tv_load_list_hint, 25);
      sViewsWithIds.put(R.id.rv_load_list, 26);
      sViewsWithIds.put(R.id.tv_insurance_pic, 27);
      sViewsWithIds.put(R.id.tv_insurance_hint, 28);
      sViewsWithIds.put(R.id.rv_insurance_pic, 29);
      sViewsWithIds.put(R.id.tv_unload_pic, 30);
      sViewsWithIds.put(R.id.tv_pic_hint, 31);
      sViewsWithIds.put(R.id.tv_receipt, 32);
      sViewsWithIds.put(R.id.tv_receipt_hint, 33);
      sViewsWithIds.put(R.id.rv_receipt_pic, 34);
      sViewsWithIds.put(R.id.view_btn_bg, 35);
   }

   public UnloadAuditActivityBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the inflated hierarchy once and returns an array of 36 views indexed by
      // slot, which the private constructor unpacks.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
   }

   /**
    * Bit 2 is in none of the masks tested in executeBindings; it only makes hasPendingBindings
    * report work until the next pass, which still calls executeBindingsOn on the toolbar.
    */
   private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelUnloadNet(MutableLiveData<String> unloadNet, int fieldId) {
      // fieldId 0 is the whole-value change a LiveData observer reports; any other id returns
      // false, so no rebind is requested for it.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 4 is picked up by the 100 mask, so only the unload picture is reloaded.
    */
   private boolean onChangeViewModelUnloadPic(MutableLiveData<String> unloadPic, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 16 feeds the 112 mask, which rereads unloadTime and rewrites unloadTimeText.
    */
   private boolean onChangeViewModelUnloadTime(MutableLiveData<String> unloadTime, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 16L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 8 triggers the 104 block, which rebuilds every waybill-derived text and both
    * type-dependent visibilities.
    */
   private boolean onChangeViewModelWaybillEvent(MutableLiveData<WaybillBean> waybillEvent, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   protected void executeBindings() {
       long dirty = 0;
       // The flags are copied and cleared under the lock, so a change that arrives while this pass
       // runs sets fresh bits and leads to another pass instead of being lost.
       synchronized (this) {
           dirty = this.dirtyFlags;
           this.dirtyFlags = 0L;
       }

       List<StationBean> loadStation;
       StationBean bean;
       ClickHandler clickHandler = null;
       String unloadTime = null;
       String DRIVER_TEXT = null;
       String UNLOAD_NET = null;
       String insuranceNo = null;
       String downRemark = null;
       String driverPhone = null;
       String carrierName = null;
       String roadNo = null;
       String vname = null;
       String stationName = null;
       String insurerName = null;
       String unloadPic = null;
       String settleTons = null;
       String loadTime = null;
       String loadNet = null;
       String lineName = null;
       boolean type_1Flag = false;
       boolean type_2Flag = false;
       StationBean station = null;
       int DRIVER_VISIBLE = 0;
       int INSURANCE_VISIBLE = 0;
       UnloadAuditViewModel viewModel = this.viewModel;
       ToolbarViewModel toolbarViewModel = null;
       // 125 is the union of bits 1, 4, 8, 16, 32 and 64, so all value reads are skipped when only
       // the toolbar changed. Every sub-mask below includes 32 and 64, so a new view model or
       // invalidateAll refreshes every group; dirty 64, for example, passes each test.
       if ((125L & dirty) != 0L) {
           // The click handler and the toolbar view model depend only on the view model itself,
           // that is, bits 32 and 64.
           if ((dirty & 96L) != 0L && viewModel != null) {
               toolbarViewModel = viewModel.toolbarViewModel;

               ClickHandler newClickHandler = this.clickHandler;
               if (this.clickHandler == null) {
                   newClickHandler = new ClickHandler();
                   this.clickHandler = newClickHandler;
               }

               // setValue returns null for a null view model, but this branch runs only with a
               // non-null one; when the view model is null, clickHandler stays null and the
               // listeners below are cleared.
               clickHandler = newClickHandler.setValue(viewModel);
           }

           if ((dirty & 97L) != 0L) {
               MutableLiveData<String> unloadNet = null;
               if (viewModel != null) {
                   unloadNet = viewModel.unloadNet;
               }

               // Re-registering under id 0 moves the observer to the current view model's
               // LiveData, and null drops the old observation; the id must match its case in
               // onFieldChange.
               this.updateLiveDataRegistration(0, unloadNet);
               if (unloadNet != null) {
                   UNLOAD_NET = unloadNet.getValue();
               }
           }

           if ((dirty & 100L) != 0L) {
               LiveData<String> unloadPictureLive = null;
               if (viewModel != null) {
                   unloadPictureLive = viewModel.unloadPic;
               }

               // Id 2 is paired with onChangeViewModelUnloadPic in onFieldChange.
               this.updateLiveDataRegistration(2, unloadPictureLive);
               if (unloadPictureLive != null) {
                   unloadPic = unloadPictureLive.getValue();
               }
           }

           if ((dirty & 104L) != 0L) {
               MutableLiveData<WaybillBean> waybill = null;
               WaybillBean waybillData = null;
               if (viewModel != null) {
                   waybill = viewModel.waybillEvent;
               }

               // Id 3 observes waybillEvent; with no waybill value every derived string stays null
               // and the bound views are cleared.
               this.updateLiveDataRegistration(3, waybill);
               if (waybill != null) {
                   waybillData = waybill.getValue();
               }

               String DRIVER_NAME = null;
               String type = null;
               if (waybillData != null) {
                   insuranceNo = waybillData.getInsuranceNo();
                   downRemark = waybillData.getDownRemark();
                   roadNo = waybillData.getRoadNo();
                   vname = waybillData.getVname();
                   loadStation = waybillData.getLoadStation();
                   settleTons = waybillData.getSettleTons();
                   driverPhone = waybillData.getDriverPhone();
                   insurerName = waybillData.getInsurerName();
                   loadTime = waybillData.getLoadTime();
                   loadNet = waybillData.getLoadNet();
                   carrierName = waybillData.getCarrierName();
                   DRIVER_NAME = waybillData.getDriverName();
                   lineName = waybillData.getLineName();
                   type = waybillData.getType();
               } else {
                   loadStation = null;
               }

               // type is compared as a string: "1" selects the first layout, "2" the insurance
               // list and text; null or any other value leaves both flags false.
               if (type != null) {
                   type_1Flag = type.equals("1");
                   type_2Flag = type.equals("2");
               }

               DRIVER_TEXT = DRIVER_NAME + " " + driverPhone;

               if ((dirty & 104L) != 0L) {
                   if (type_1Flag) {
                       dirty |= 1024L;
                   } else {
                       dirty |= 512L;
                   }
               }

               if ((dirty & 104L) != 0L) {
                   if (type_2Flag) {
                       dirty |= 256L;
                   } else {
                       dirty |= 128L;
                   }
               }

               // Only the first load station is shown; a null or empty list leaves stationName
               // null.
               if (loadStation != null && !loadStation.isEmpty()) {
                   bean = loadStation.get(0);
               } else {
                   bean = null;
               }

               // 0 is View.VISIBLE and 8 is View.GONE; for type "2" this gives DRIVER_VISIBLE 8
               // and INSURANCE_VISIBLE 0, hiding typeOneLayout and showing typeTwoList and
               // typeTwoText.
               DRIVER_VISIBLE = type_1Flag?0:8;
               INSURANCE_VISIBLE = type_2Flag?0:8;
               if (bean != null) {
                   station = bean;
               }

               if (station != null) {
                   stationName = station.getStationName();
               }
           }

           if ((dirty & 112L) != 0L) {
               LiveData<String> unloadTimeLive = null;
               if (viewModel != null) {
                   unloadTimeLive = viewModel.unloadTime;
               }

               // Id 4 is paired with onChangeViewModelUnloadTime in onFieldChange.
               this.updateLiveDataRegistration(4, unloadTimeLive);
               if (unloadTimeLive != null) {
                   unloadTime = unloadTimeLive.getValue();
               }
           }
       }

       // The same handler serves both buttons, the unload picture and the two time fields, so the
       // view model's click method has to tell them apart by the View it receives.
       if ((96L & dirty) != 0L) {
           this.firstButton.setOnClickListener(clickHandler);
           this.secondButton.setOnClickListener(clickHandler);
           this.unloadPicImage.setOnClickListener(clickHandler);
           this.toolbar.setToolbarViewModel(toolbarViewModel);
           this.loadTimeText.setOnClickListener(clickHandler);
           this.unloadTimeText.setOnClickListener(clickHandler);
       }

       // Runs on a waybill change or a view-model change, writing all waybill texts and the three
       // visibilities computed above in one step.
       if ((104L & dirty) != 0L) {
           this.typeOneLayout.setVisibility(DRIVER_VISIBLE);
           TextViewBindingAdapter.setText(this.roadNoText, roadNo);
           TextViewBindingAdapter.setText(this.settleTonsText, settleTons);
           TextViewBindingAdapter.setText(this.insuranceNoText, insuranceNo);
           TextViewBindingAdapter.setText(this.downRemarkText, downRemark);
           TextViewBindingAdapter.setText(this.carrierNameText, carrierName);
           TextViewBindingAdapter.setText(this.driverText, DRIVER_TEXT);
           TextViewBindingAdapter.setText(this.vnameText, vname);
           TextViewBindingAdapter.setText(this.lineNameText, lineName);
           TextViewBindingAdapter.setText(this.stationNameText, stationName);
           this.typeTwoList.setVisibility(INSURANCE_VISIBLE);
           TextViewBindingAdapter.setText(this.insurerNameText, insurerName);
           TextViewBindingAdapter.setText(this.loadTimeText, loadTime);
           TextViewBindingAdapter.setText(this.loadNetText, loadNet);
           this.typeTwoText.setVisibility(INSURANCE_VISIBLE);
       }

       if ((100L & dirty) != 0L) {
           // Runs only for bit 4 or a view-model or full refresh, so waybill or time changes do
           // not reload the picture.
           ImageBindingAdapter.setImageUrl(this.unloadPicImage, unloadPic);
       }

       if ((64L & dirty) != 0L) {
           // Watchers are attached only on a full invalidation (bit 64), such as the one the
           // constructor triggers; setTextWatcher replaces any watcher it attached before rather
           // than adding another.
           TextViewBindingAdapter.setTextWatcher(this.settleTonsText, null, null, null, this.settleTonsWatcher);
           TextViewBindingAdapter.setTextWatcher(this.insuranceNoText, null, null, null, this.insuranceNoWatcher);
           TextViewBindingAdapter.setTextWatcher(this.downRemarkText, null, null, null, this.downRemarkWatcher);
           TextViewBindingAdapter.setTextWatcher(this.unloadNetInput, null, null, null, this.unloadNetWatcher);
           TextViewBindingAdapter.setTextWatcher(this.loadNetText, null, null, null, this.loadNetWatcher);
       }

       if ((dirty & 97L) != 0L) {
           // This also runs after the user's own edit, because unloadNetWatcher's setValue sets
           // bit 1 and leads to another pass.
           TextViewBindingAdapter.setText(this.unloadNetInput, UNLOAD_NET);
       }

       if ((dirty & 112L) != 0L) {
           TextViewBindingAdapter.setText(this.unloadTimeText, unloadTime);
       }

       // Lets the included toolbar binding run its own pending work within this pass.
       ViewDataBinding.executeBindingsOn(this.toolbar);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // Pending work is reported if this binding has dirty bits or the toolbar binding has its
         // own.
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.toolbar.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigned rather than OR-ed: bit 64 alone is enough, because every mask in
         // executeBindings includes it.
         this.dirtyFlags = 64L;
      }

      // The toolbar is invalidated too, so both bindings fully refresh on the same rebind.
      this.toolbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId matches the id passed to updateLiveDataRegistration (0, 2, 3 or 4); 1 is the
      // toolbar binding.
      switch (localFieldId) {
         case 0:
            return this.onChangeViewModelUnloadNet((MutableLiveData)object, fieldId);
         case 1:
            return this.onChangeToolbar((ToolbarBinding)object, fieldId);
         case 2:
            return this.onChangeViewModelUnloadPic((MutableLiveData)object, fieldId);
         case 3:
            return this.onChangeViewModelWaybillEvent((MutableLiveData)object, fieldId);
         case 4:
            return this.onChangeViewModelUnloadTime((MutableLiveData)object, fieldId);
         default:
            return false;
      }
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwarded so the toolbar's LiveData observers follow the same lifecycle as this screen's.
      this.toolbar.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // Variable id 2 is the view model; any other id is left unhandled and returns false.
      if (2 == variableId) {
         this.setViewModel((UnloadAuditViewModel)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewModel(UnloadAuditViewModel value) {
      this.viewModel = value;
      synchronized (this) {
         // Bit 32 is in every value mask, so replacing the view model rereads all its LiveData and
         // moves all registrations to the new instance.
         this.dirtyFlags |= 32L;
      }

      // Uses the same id as setVariable, then requestRebind schedules executeBindings.
      this.notifyPropertyChanged(2);
      super.requestRebind();
   }

   private UnloadAuditActivityBinding(DataBindingComponent bindingComponent, View root, Object[] idBindings) {
      // 5 is the number of local field ids (0 to 4) this binding observes; the other arguments
      // pass views taken from their slots up to the superclass.
      super(bindingComponent, root, 5, (AppCompatButton)idBindings[19],
              (AppCompatButton)idBindings[20], (ConstraintLayout)idBindings[7],
              (ImageView)idBindings[18], (RecyclerView)idBindings[9],
          (RecyclerView)idBindings[29], (RecyclerView)idBindings[26],
          (RecyclerView)idBindings[23], (RecyclerView)idBindings[34],
              (ToolbarBinding)idBindings[21], (TextView)idBindings[13],
              (TextView)idBindings[28], (TextView)idBindings[27], (TextView)idBindings[24],
              (TextView)idBindings[25], (TextView)idBindings[22], (TextView)idBindings[12],
              (TextView)idBindings[10], (TextView)idBindings[31], (TextView)idBindings[32],
              (TextView)idBindings[33], (TextView)idBindings[8], (TextView)idBindings[30],
              (TextView)idBindings[17], (View)idBindings[35]);
      // All bits are set first; invalidateAll at the end replaces this with 64 before the first
      // pass.
      this.dirtyFlags = -1L;
      // Clearing the tags removes the binding markers the layout used to locate views during
      // mapBindings.
      this.firstButton.setTag(null);
      this.secondButton.setTag(null);
      this.typeOneLayout.setTag(null);
      this.unloadPicImage.setTag(null);
      this.rootLayout = (ConstraintLayout)idBindings[0];
      this.rootLayout.setTag(null);
      this.roadNoText = (TextView)idBindings[1];
      this.roadNoText.setTag(null);
      this.settleTonsText = (TextView)idBindings[11];
      this.settleTonsText.setTag(null);
      this.insuranceNoText = (TextView)idBindings[14];
      this.insuranceNoText.setTag(null);
      this.downRemarkText = (TextView)idBindings[15];
      this.downRemarkText.setTag(null);
      this.unloadNetInput = (EditText)idBindings[16];
      this.unloadNetInput.setTag(null);
      this.carrierNameText = (TextView)idBindings[2];
      this.carrierNameText.setTag(null);
      this.driverText = (TextView)idBindings[3];
      this.driverText.setTag(null);
      this.vnameText = (TextView)idBindings[4];
      this.vnameText.setTag(null);
      this.lineNameText = (TextView)idBindings[5];
      this.lineNameText.setTag(null);
      this.stationNameText = (TextView)idBindings[6];
      this.stationNameText.setTag(null);
      this.typeTwoList.setTag(null);
      // Registers the toolbar as a child binding of this one.
      this.setContainedBinding(this.toolbar);
      this.insurerNameText.setTag(null);
      this.loadTimeText.setTag(null);
      this.loadNetText.setTag(null);
      this.typeTwoText.setTag(null);
      this.unloadTimeText.setTag(null);
      // Stores this binding on the root view so it can be looked up from that view later.
      this.setRootTag(root);
      // Schedules the first full pass, bit 64, which sets up every view, click listener and text
      // watcher.
      this.invalidateAll();
   }

   /**
    * Holds the current view model; one instance is reused across passes, and setValue points it at
    * whichever view model is bound.
    */
   public static class ClickHandler implements View.OnClickListener {
      private UnloadAuditViewModel viewModel;

      @Override
      public void onClick(View v) {
         // Forwards the clicked View unchanged. It is attached only while a non-null view model is
         // bound, because executeBindings sets the listeners to null otherwise.
         this.viewModel.click(v);
      }

      public UnloadAuditActivityBinding.ClickHandler setValue(UnloadAuditViewModel value) {
         this.viewModel = value;
         return value == null?null:this;
      }
   }
}
