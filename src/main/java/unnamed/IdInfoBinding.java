/*
 * Binds an identity-information form layout to an IdInfoViewModel and keeps the two in step. Each
 * observed view-model LiveData sits in its own slot, 0–13, with slot 8 used for the included
 * toolbar binding. A change marks that slot's bit in dirtyFlags and requests a rebind, and
 * executeBindings then copies only the dirty values into the views. Four EditText fields also flow
 * back: their InverseBindingListeners write typed text into the matching LiveData. setViewModel
 * and invalidateAll set high bits that every update mask includes, so the next pass re-registers
 * observers and rewrites every bound view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.ui.idInfo.IdInfoViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class IdInfoBinding
  extends ActivityIdInfoBinding
{
  /**
   * Declares the include at root index 0: layout_toolbar becomes the ToolbarBinding at index 14 of
   * the 36-entry view array that mapBindings builds.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(36);
  /**
   * Maps ids of views that have no binding expression to fixed array indexes 15–35, so mapBindings
   * puts them where the constructor reads them.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * Created on first need in executeBindings and then reused; later passes only swap its view
   * model.
   */
  private IdInfoClickListener clickListener;
  /**
   * Reverse half of two-way binding for the address field: reads the EditText's current text and
   * stores it in viewModel.address, dropping it if the view model or that field is null. It is
   * attached only on a full rebind (bit 0x8000). Because it reads this.viewModel each time it
   * fires, it follows a later setViewModel without being attached again.
   */
  private InverseBindingListener addressTextWatcher = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      String str = TextViewBindingAdapter.getTextString(addressEdit);
      IdInfoViewModel localIdInfoViewModel = viewModel;
      if (localIdInfoViewModel != null)
      {
        MutableLiveData<String> localMutableLiveData = localIdInfoViewModel.address;
        if (localMutableLiveData != null) {
          localMutableLiveData.setValue(str);
        }
      }
    }
  };
  /**
   * Same write-back as addressTextWatcher, from identityCardNumEdit into identityCardNum.
   */
  private InverseBindingListener identityCardNumTextWatcher = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      String str = TextViewBindingAdapter.getTextString(identityCardNumEdit);
      IdInfoViewModel localIdInfoViewModel = viewModel;
      if (localIdInfoViewModel != null)
      {
        MutableLiveData<String> localMutableLiveData = localIdInfoViewModel.identityCardNum;
        if (localMutableLiveData != null) {
          localMutableLiveData.setValue(str);
        }
      }
    }
  };
  private final LinearLayout rootLayout;
  /**
   * Same write-back as addressTextWatcher, from driverNameEdit into driverName.
   */
  private InverseBindingListener driverNameTextWatcher = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      String str = TextViewBindingAdapter.getTextString(driverNameEdit);
      IdInfoViewModel localIdInfoViewModel = viewModel;
      if (localIdInfoViewModel != null)
      {
        MutableLiveData<String> localMutableLiveData = localIdInfoViewModel.driverName;
        if (localMutableLiveData != null) {
          localMutableLiveData.setValue(str);
        }
      }
    }
  };
  /**
   * Same write-back as addressTextWatcher, from phoneEdit into phone.
   */
  private InverseBindingListener phoneTextWatcher = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      String str = TextViewBindingAdapter.getTextString(phoneEdit);
      IdInfoViewModel localIdInfoViewModel = viewModel;
      if (localIdInfoViewModel != null)
      {
        MutableLiveData<String> localMutableLiveData = localIdInfoViewModel.phone;
        if (localMutableLiveData != null) {
          localMutableLiveData.setValue(str);
        }
      }
    }
  };
  // One bit per observed field; 0x4000 marks a new view model, 0x8000 a full rebind.
  private long dirtyFlags = -1L;
  
  static
  {
    sIncludes.setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 14 }, new int[] { R.layout.layout_toolbar });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_id_title, 15);
    sViewsWithIds.put(R.id.tv_hint, 16);
    sViewsWithIds.put(R.id.tv_phone_number, 17);
    sViewsWithIds.put(R.id.view_line_phone, 18);
    sViewsWithIds.put(R.id.tv_name, 19);
    sViewsWithIds.put(R.id.view_line_name, 20);
    sViewsWithIds.put(R.id.tv_sex, 21);
    sViewsWithIds.put(R.id.view_line_sex, 22);
    sViewsWithIds.put(R.id.tv_id_no, 23);
    sViewsWithIds.put(R.id.view_line_id_no, 24);
    sViewsWithIds.put(R.id.tv_dateBirth, 25);
    sViewsWithIds.put(R.id.view_line_dateBirth, 26);
    sViewsWithIds.put(R.id.tv_area_tile, 27);
    sViewsWithIds.put(R.id.view_line_area, 28);
    sViewsWithIds.put(R.id.tv_detail_address, 29);
    sViewsWithIds.put(R.id.view_line_id_start_date, 30);
    sViewsWithIds.put(R.id.tv_id_start_date, 31);
    sViewsWithIds.put(R.id.view_line_id_end_date, 32);
    sViewsWithIds.put(R.id.tv_id_end_date, 33);
    sViewsWithIds.put(R.id.view_line_carrier, 34);
    sViewsWithIds.put(R.id.tv_carrier, 35);
  }
  
  public IdInfoBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // mapBindings fills an array of 36 views, indexed as declared in sIncludes and sViewsWithIds;
    // the private constructor unpacks it.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 36, sIncludes, sViewsWithIds));
  }
  
  private IdInfoBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Casts each array slot to the view type the parent binding expects. The 14 is the count of
    // observed field slots, matching ids 0–13 in onFieldChange. Layout changes must keep these
    // indexes in step with sIncludes and sViewsWithIds.
    super(paramDataBindingComponent, paramView, 14, (AppCompatButton)paramArrayOfObject[13], (EditText)paramArrayOfObject[9], (EditText)paramArrayOfObject[6], (EditText)paramArrayOfObject[4], (EditText)paramArrayOfObject[3], (ImageView)paramArrayOfObject[1], (ImageView)paramArrayOfObject[2], (ToolbarBinding)paramArrayOfObject[14], (TextView)paramArrayOfObject[8], (TextView)paramArrayOfObject[27], (TextView)paramArrayOfObject[35], (TextView)paramArrayOfObject[12], (TextView)paramArrayOfObject[25], (TextView)paramArrayOfObject[7], (TextView)paramArrayOfObject[29], (TextView)paramArrayOfObject[16], (TextView)paramArrayOfObject[33], (TextView)paramArrayOfObject[11], (TextView)paramArrayOfObject[23], (TextView)paramArrayOfObject[31], (TextView)paramArrayOfObject[10], (TextView)paramArrayOfObject[15], (TextView)paramArrayOfObject[19], (TextView)paramArrayOfObject[17], (TextView)paramArrayOfObject[21], (TextView)paramArrayOfObject[5], (View)paramArrayOfObject[28], (View)paramArrayOfObject[34], (View)paramArrayOfObject[26], (View)paramArrayOfObject[32], (View)paramArrayOfObject[24], (View)paramArrayOfObject[30], (View)paramArrayOfObject[20], (View)paramArrayOfObject[18], (View)paramArrayOfObject[22]);
    // Clears the layout tags that mapBindings used to locate the bound views.
    this.optionButton.setTag(null);
    this.addressEdit.setTag(null);
    this.identityCardNumEdit.setTag(null);
    this.driverNameEdit.setTag(null);
    this.phoneEdit.setTag(null);
    this.humanFaceImage.setTag(null);
    this.nationalEmblemImage.setTag(null);
    this.rootLayout = ((LinearLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    // Registers the toolbar binding as a child so this binding drives its rebinding.
    setContainedBinding(this.toolbar);
    this.areaText.setTag(null);
    this.carrierText.setTag(null);
    this.dateBirthText.setTag(null);
    this.idEndDateText.setTag(null);
    this.idStartDateText.setTag(null);
    this.sexText.setTag(null);
    setRootTag(paramView);
    // Marks everything dirty, so the first executeBindings pass fills all views and attaches the
    // text watchers.
    invalidateAll();
  }
  
  /**
   * Reached through onFieldChange slot 8. Only field id 0, a change of the observed value itself,
   * sets a bit; returning true makes the base class schedule a rebind, and false ignores the
   * event. Every onChange method below follows this pattern, each setting bit 1 << slot.
   */
  private boolean onChangeToolbar(ToolbarBinding paramToolbarBinding, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x100;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Slot 3 sets bit 0x8, which the 0xC008 mask in executeBindings picks up to rewrite addressEdit.
   */
  private boolean onChangeViewModelAddress(MutableLiveData<String> paramMutableLiveData, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x8;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeViewModelArea(MutableLiveData<String> paramMutableLiveData, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x40;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeViewModelCarrierName(MutableLiveData<String> paramMutableLiveData, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x2000;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeViewModelDateBirth(MutableLiveData<String> paramMutableLiveData, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeViewModelDriverName(MutableLiveData<String> paramMutableLiveData, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x400;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeViewModelIdEndDate(MutableLiveData<String> paramMutableLiveData, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x10;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeViewModelIdHumanFacePic(MutableLiveData<String> paramMutableLiveData, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x200;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeViewModelIdNationalEmblemPic(MutableLiveData<String> paramMutableLiveData, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x80;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeViewModelIdStartDate(MutableLiveData<String> paramMutableLiveData, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeViewModelIdentityCardNum(MutableLiveData<String> paramMutableLiveData, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x1000;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeViewModelIsShowOptionBtn(MutableLiveData<Boolean> paramMutableLiveData, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x20;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeViewModelPhone(MutableLiveData<String> paramMutableLiveData, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x4;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeViewModelSexStr(MutableLiveData<String> paramMutableLiveData, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x800;
        return true;
      }
    }
    return false;
  }
  
  @Override
  protected void executeBindings()
  {
    long dirty;
    // Reads and clears the flags in one locked step. A LiveData change arriving during this pass
    // then sets fresh bits and triggers another pass instead of being lost.
    synchronized (this)
    {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    IdInfoViewModel localViewModel = this.viewModel;
    String identityCardNumValue;
    String carrierNameValue;
    IdInfoClickListener listenerValue;
    String addressValue;
    String nationalEmblemPicValue;
    boolean optionEnabled;
    String sexStrValue;
    int optionVisibility;
    String driverNameValue;
    String idEndDateValue;
    ToolbarViewModel toolbarViewModelValue;
    String phoneValue;
    String areaValue;
    String idStartDateValue;
    String humanFacePicValue;
    String dateBirthValue;
    // 0xFEFF covers every bit except 0x100, the toolbar slot. When only the toolbar is dirty, no
    // view-model value is read and no write block below matches, so only
    // executeBindingsOn(toolbar) does work.
    if ((0xFEFFL & dirty) != 0L)
    {
      // Each mask is one field's bit plus 0x4000 (new view model) and 0x8000 (full rebind). For
      // example, a phone change leaves dirty = 0x4. Only 0xC004 matches, so only slot 2 is re-read
      // and only phoneEdit is rewritten.
      if ((dirty & 0xC001L) != 0L)
      {
        LiveData<String> idStartDate = localViewModel != null ? localViewModel.idStartDate : null;
        // Re-registering moves slot 0's observer from any earlier LiveData to the current one;
        // with a null view model it passes null and leaves the slot unobserved.
        updateLiveDataRegistration(0, idStartDate);
        idStartDateValue = idStartDate != null ? idStartDate.getValue() : null;
      }
      else
      {
        idStartDateValue = null;
      }
      if ((dirty & 0xC002L) != 0L)
      {
        LiveData<String> dateBirth = localViewModel != null ? localViewModel.dateBirth : null;
        updateLiveDataRegistration(1, dateBirth);
        dateBirthValue = dateBirth != null ? dateBirth.getValue() : null;
      }
      else
      {
        dateBirthValue = null;
      }
      // Click wiring and the toolbar model depend only on which view model is set, so they refresh
      // on 0x4000 or 0x8000 but not on field changes.
      if (((dirty & 0xC000L) != 0L) && (localViewModel != null))
      {
        toolbarViewModelValue = localViewModel.toolbarViewModel;
        IdInfoClickListener listener = this.clickListener;
        if (listener == null)
        {
          listener = new IdInfoClickListener();
          this.clickListener = listener;
        }
        // setValue returns null for a null view model, so the views then get no click listener.
        listenerValue = listener.setValue(localViewModel);
      }
      else
      {
        toolbarViewModelValue = null;
        listenerValue = null;
      }
      if ((dirty & 0xC004L) != 0L)
      {
        LiveData<String> phone = localViewModel != null ? localViewModel.phone : null;
        updateLiveDataRegistration(2, phone);
        phoneValue = phone != null ? phone.getValue() : null;
      }
      else
      {
        phoneValue = null;
      }
      if ((dirty & 0xC008L) != 0L)
      {
        LiveData<String> address = localViewModel != null ? localViewModel.address : null;
        updateLiveDataRegistration(3, address);
        addressValue = address != null ? address.getValue() : null;
      }
      else
      {
        addressValue = null;
      }
      if ((dirty & 0xC010L) != 0L)
      {
        LiveData<String> idEndDate = localViewModel != null ? localViewModel.idEndDate : null;
        updateLiveDataRegistration(4, idEndDate);
        idEndDateValue = idEndDate != null ? idEndDate.getValue() : null;
      }
      else
      {
        idEndDateValue = null;
      }
      if ((dirty & 0xC020L) != 0L)
      {
        LiveData<Boolean> isShowOptionBtn = localViewModel != null ? localViewModel.isShowOptionBtn : null;
        updateLiveDataRegistration(5, isShowOptionBtn);
        // A null Boolean unboxes to false. That flag sets the option button's visibility and,
        // below, the enabled state of every editable field and picker text.
        optionEnabled = ViewDataBinding.safeUnbox(isShowOptionBtn != null ? isShowOptionBtn.getValue() : null);
        optionVisibility = VisibilityUtils.isVisibility(optionEnabled);
      }
      else
      {
        // These defaults reach no view, because the block that writes them uses the same 0xC020
        // mask.
        optionEnabled = false;
        optionVisibility = 0;
      }
      if ((dirty & 0xC040L) != 0L)
      {
        LiveData<String> area = localViewModel != null ? localViewModel.area : null;
        updateLiveDataRegistration(6, area);
        areaValue = area != null ? area.getValue() : null;
      }
      else
      {
        areaValue = null;
      }
      if ((dirty & 0xC080L) != 0L)
      {
        LiveData<String> idNationalEmblemPic = localViewModel != null ? localViewModel.idNationalEmblemPic : null;
        updateLiveDataRegistration(7, idNationalEmblemPic);
        nationalEmblemPicValue = idNationalEmblemPic != null ? idNationalEmblemPic.getValue() : null;
      }
      else
      {
        nationalEmblemPicValue = null;
      }
      if ((dirty & 0xC200L) != 0L)
      {
        LiveData<String> idHumanFacePic = localViewModel != null ? localViewModel.idHumanFacePic : null;
        updateLiveDataRegistration(9, idHumanFacePic);
        humanFacePicValue = idHumanFacePic != null ? idHumanFacePic.getValue() : null;
      }
      else
      {
        humanFacePicValue = null;
      }
      if ((dirty & 0xC400L) != 0L)
      {
        LiveData<String> driverName = localViewModel != null ? localViewModel.driverName : null;
        updateLiveDataRegistration(10, driverName);
        driverNameValue = driverName != null ? driverName.getValue() : null;
      }
      else
      {
        driverNameValue = null;
      }
      if ((dirty & 0xC800L) != 0L)
      {
        LiveData<String> sexStr = localViewModel != null ? localViewModel.sexStr : null;
        updateLiveDataRegistration(11, sexStr);
        sexStrValue = sexStr != null ? sexStr.getValue() : null;
      }
      else
      {
        sexStrValue = null;
      }
      if ((dirty & 0xD000L) != 0L)
      {
        LiveData<String> identityCardNum = localViewModel != null ? localViewModel.identityCardNum : null;
        updateLiveDataRegistration(12, identityCardNum);
        identityCardNumValue = identityCardNum != null ? identityCardNum.getValue() : null;
      }
      else
      {
        identityCardNumValue = null;
      }
      if ((dirty & 0xE000L) != 0L)
      {
        LiveData<String> carrierName = localViewModel != null ? localViewModel.carrierName : null;
        updateLiveDataRegistration(13, carrierName);
        carrierNameValue = carrierName != null ? carrierName.getValue() : null;
      }
      else
      {
        carrierNameValue = null;
      }
    }
    else
    {
      // Reached only when the toolbar bit alone is set; none of these values is written, since
      // every write mask below excludes 0x100.
      carrierNameValue = null;
      identityCardNumValue = null;
      driverNameValue = null;
      humanFacePicValue = null;
      nationalEmblemPicValue = null;
      areaValue = null;
      dateBirthValue = null;
      phoneValue = null;
      addressValue = null;
      toolbarViewModelValue = null;
      optionVisibility = 0;
      optionEnabled = false;
      listenerValue = null;
      sexStrValue = null;
      idStartDateValue = null;
      idEndDateValue = null;
    }
    // All clickable form views share one listener, which passes the clicked view to
    // IdInfoViewModel.click.
    if ((dirty & 0xC000L) != 0L)
    {
      this.optionButton.setOnClickListener(listenerValue);
      this.humanFaceImage.setOnClickListener(listenerValue);
      this.nationalEmblemImage.setOnClickListener(listenerValue);
      this.toolbar.setToolbarViewModel(toolbarViewModelValue);
      this.areaText.setOnClickListener(listenerValue);
      this.carrierText.setOnClickListener(listenerValue);
      this.dateBirthText.setOnClickListener(listenerValue);
      this.idEndDateText.setOnClickListener(listenerValue);
      this.idStartDateText.setOnClickListener(listenerValue);
      this.sexText.setOnClickListener(listenerValue);
    }
    // The single isShowOptionBtn flag switches the whole form between editable and read-only.
    if ((dirty & 0xC020L) != 0L)
    {
      this.optionButton.setVisibility(optionVisibility);
      this.addressEdit.setEnabled(optionEnabled);
      this.identityCardNumEdit.setEnabled(optionEnabled);
      this.driverNameEdit.setEnabled(optionEnabled);
      this.phoneEdit.setEnabled(optionEnabled);
      this.areaText.setEnabled(optionEnabled);
      this.carrierText.setEnabled(optionEnabled);
      this.dateBirthText.setEnabled(optionEnabled);
      this.idEndDateText.setEnabled(optionEnabled);
      this.idStartDateText.setEnabled(optionEnabled);
      this.sexText.setEnabled(optionEnabled);
    }
    if ((dirty & 0xC008L) != 0L) {
      TextViewBindingAdapter.setText(this.addressEdit, addressValue);
    }
    // Watchers are attached only on a full rebind, from the constructor or invalidateAll. A new
    // view model alone does not re-attach them, because they read this.viewModel whenever they
    // fire.
    if ((0x8000L & dirty) != 0L)
    {
      TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, this.addressTextWatcher);
      TextViewBindingAdapter.setTextWatcher(this.identityCardNumEdit, null, null, null, this.identityCardNumTextWatcher);
      TextViewBindingAdapter.setTextWatcher(this.driverNameEdit, null, null, null, this.driverNameTextWatcher);
      TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, this.phoneTextWatcher);
    }
    if ((dirty & 0xD000L) != 0L) {
      TextViewBindingAdapter.setText(this.identityCardNumEdit, identityCardNumValue);
    }
    if ((dirty & 0xC400L) != 0L) {
      TextViewBindingAdapter.setText(this.driverNameEdit, driverNameValue);
    }
    if ((dirty & 0xC004L) != 0L) {
      TextViewBindingAdapter.setText(this.phoneEdit, phoneValue);
    }
    if ((dirty & 0xC200L) != 0L) {
      // Passes the URL string to ImageBindingAdapter.setImageUrl; each image is reloaded only when
      // its own slot or a rebind bit is set.
      ImageBindingAdapter.setImageUrl(this.humanFaceImage, humanFacePicValue);
    }
    if ((0xC080L & dirty) != 0L) {
      ImageBindingAdapter.setImageUrl(this.nationalEmblemImage, nationalEmblemPicValue);
    }
    if ((0xC040L & dirty) != 0L) {
      TextViewBindingAdapter.setText(this.areaText, areaValue);
    }
    if ((0xE000L & dirty) != 0L) {
      TextViewBindingAdapter.setText(this.carrierText, carrierNameValue);
    }
    if ((dirty & 0xC002L) != 0L) {
      TextViewBindingAdapter.setText(this.dateBirthText, dateBirthValue);
    }
    if ((dirty & 0xC010L) != 0L) {
      TextViewBindingAdapter.setText(this.idEndDateText, idEndDateValue);
    }
    if ((dirty & 0xC001L) != 0L) {
      TextViewBindingAdapter.setText(this.idStartDateText, idStartDateValue);
    }
    if ((dirty & 0xC800L) != 0L) {
      TextViewBindingAdapter.setText(this.sexText, sexStrValue);
    }
    // Runs the included toolbar's pending bindings on every pass, including passes triggered only
    // by its own slot-8 change.
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Pending work exists if any own bit is set, or else if the included toolbar still has
      // bindings to run.
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Replaces all bits with 0x8000 instead of OR-ing. Because 0x8000 is in every update mask,
      // the next pass still rewrites every bound view and reattaches the text watchers.
      this.dirtyFlags = 32768L;
    }
    this.toolbar.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Routes a change notification by slot id to its handler. Slot numbers must match the
    // updateLiveDataRegistration calls in executeBindings and the bit each handler sets. Unknown
    // ids return false, so no rebind follows.
    switch (paramInt1)
    {
    default: 
      return false;
    case 13: 
      return onChangeViewModelCarrierName((MutableLiveData)paramObject, paramInt2);
    case 12: 
      return onChangeViewModelIdentityCardNum((MutableLiveData)paramObject, paramInt2);
    case 11: 
      return onChangeViewModelSexStr((MutableLiveData)paramObject, paramInt2);
    case 10: 
      return onChangeViewModelDriverName((MutableLiveData)paramObject, paramInt2);
    case 9: 
      return onChangeViewModelIdHumanFacePic((MutableLiveData)paramObject, paramInt2);
    case 8: 
      return onChangeToolbar((ToolbarBinding)paramObject, paramInt2);
    case 7: 
      return onChangeViewModelIdNationalEmblemPic((MutableLiveData)paramObject, paramInt2);
    case 6: 
      return onChangeViewModelArea((MutableLiveData)paramObject, paramInt2);
    case 5: 
      return onChangeViewModelIsShowOptionBtn((MutableLiveData)paramObject, paramInt2);
    case 4: 
      return onChangeViewModelIdEndDate((MutableLiveData)paramObject, paramInt2);
    case 3: 
      return onChangeViewModelAddress((MutableLiveData)paramObject, paramInt2);
    case 2: 
      return onChangeViewModelPhone((MutableLiveData)paramObject, paramInt2);
    case 1: 
      return onChangeViewModelDateBirth((MutableLiveData)paramObject, paramInt2);
    case 0: 
      return onChangeViewModelIdStartDate((MutableLiveData)paramObject, paramInt2);
    }
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner)
  {
    super.setLifecycleOwner(paramLifecycleOwner);
    // Passes the owner on, so the toolbar's own LiveData observation follows the same lifecycle.
    this.toolbar.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    // Variable id 2 is routed to setViewModel; any other id returns false.
    if (2 == paramInt)
    {
      setViewModel((IdInfoViewModel)paramObject);
      return true;
    }
    return false;
  }
  
  @Override
  public void setViewModel(IdInfoViewModel paramIdInfoViewModel)
  {
    this.viewModel = paramIdInfoViewModel;
    synchronized (this)
    {
      // Bit 0x4000 is in every field mask, so the next pass re-registers every LiveData slot
      // against the new view model and rewrites every bound view.
      this.dirtyFlags |= 0x4000;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  
  /**
   * Single OnClickListener for the form's clickable views; it forwards each click to the view
   * model it currently holds.
   */
  public static class IdInfoClickListener
    implements View.OnClickListener
  {
    private IdInfoViewModel viewModel;
    
    @Override
    public void onClick(View paramView)
    {
      // Relies on a non-null view model; the binding installs this listener only when setValue has
      // returned it, which requires a non-null view model.
      this.viewModel.click(paramView);
    }
    
    /**
     * Stores the view model and returns this listener, or null when the view model is null, so the
     * binding then sets a null click listener.
     */
    public IdInfoClickListener setValue(IdInfoViewModel paramIdInfoViewModel)
    {
      this.viewModel = paramIdInfoViewModel;
      if (paramIdInfoViewModel == null) {
        return null;
      }
      return this;
    }
  }
}
