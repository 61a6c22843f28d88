/*
 * Connects the add consult/complaint form to an AddConsultComplainViewModel in both directions.
 * executeBindings reads five LiveData strings from the model, registers each in its own observed
 * slot, and writes them into three text views, the content editor and the picture view. The five
 * clickable views share one listener object. When an observed LiveData changes, onFieldChange
 * turns its slot into one dirty bit so that only its view is refreshed next pass. Text typed in
 * the content editor flows back into complainContent through mboundView4AttrChanged.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.ui.consultationComplaints.AddConsultComplainViewModel;

/**
 * Binds AddConsultComplainViewModel to activity_add_consult_complain: the type, waybill and object pickers, the content
 * and the picture; every click goes to viewModel.click.
 */
public class ActivityAddConsultComplainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 the root, 1 to 6 the bound views, 7 the included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
        // Null because no view here is kept by id alone; each mapped view is tied to an
        // expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final AppCompatButton mboundView6;
    @Nullable
    private final ToolbarBinding toolbar;
    // variables
    @Nullable
    private AddConsultComplainViewModel mViewModel;
    // listeners
    private ClickListenerImpl mViewModelClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.complainContent: the text typed into mboundView4 goes back into it
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // The model is read at change time, so typing while no model or no complainContent is
            // set is dropped.
            AddConsultComplainViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelComplainContent = null;
            if (viewModel != null) {
                viewModelComplainContent = viewModel.complainContent;
                if (viewModelComplainContent != null) {
                    // The typed text becomes the LiveData value; the rebind it causes sets the
                    // same string back, which TextViewBindingAdapter.setText skips when the text
                    // is unchanged.
                    viewModelComplainContent.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityAddConsultComplainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddConsultComplainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields: slots 0 to 4 hold typeValue, complainWaybill, complainObject,
        // complainContent and pic, matching the cases in onFieldChange.
        super(bindingComponent, root, 5);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[7];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 lies in every mask in executeBindings, so this forces a full rebind; it
                // is also the only bit that attaches the text watcher.
                mDirtyFlags = 0x40L;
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
        if (2 == variableId) {
            setViewModel((AddConsultComplainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AddConsultComplainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Every read mask (0x60, 0x61, 0x62, 0x64, 0x68, 0x70) contains 0x20, so a new model
            // rereads all five LiveData and re-registers them along with the click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeValue((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelComplainWaybill((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelComplainObject((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelComplainContent((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPic((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTypeValue(MutableLiveData<String> ViewModelTypeValue, int fieldId) {
        // fieldId 0 means the LiveData's value changed; bit 0x1 reruns only the typeValue read and
        // the text of mboundView1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComplainWaybill(MutableLiveData<String> ViewModelComplainWaybill, int fieldId) {
        // Bit 0x2 refreshes only mboundView2 from complainWaybill.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComplainObject(MutableLiveData<String> ViewModelComplainObject, int fieldId) {
        // Bit 0x4 refreshes only mboundView3 from complainObject.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComplainContent(MutableLiveData<String> ViewModelComplainContent, int fieldId) {
        // Bit 0x8 refreshes only the content editor mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPic(MutableLiveData<String> ViewModelPic, int fieldId) {
        // Bit 0x10 reloads only the picture in mboundView5.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddConsultComplainViewModel viewModel = mViewModel;
        ClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        MutableLiveData<String> viewModelTypeValue = null;
        String viewModelTypeValueGet = null;
        MutableLiveData<String> viewModelComplainWaybill = null;
        String viewModelComplainWaybillGet = null;
        MutableLiveData<String> viewModelComplainObject = null;
        String viewModelComplainObjectGet = null;
        MutableLiveData<String> viewModelComplainContent = null;
        String viewModelComplainContentGet = null;
        MutableLiveData<String> viewModelPic = null;
        String viewModelPicGet = null;

        // 0x7f covers all seven bits; with none set, every read is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x60L) != 0) {

                    // The click listener is built once and reused, and its target is swapped to
                    // the current model. In this branch the model is non-null, so the reused
                    // listener is what gets bound. With a null model the local stays null and the
                    // views get no listener.
                    if (viewModel != null) {
                        // read viewModel::click
                        viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickListener == null) ? (mViewModelClickListener = new ClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeValue
                        viewModelTypeValue = viewModel.typeValue;
                    }
                    // Re-points slot 0 to this model's typeValue, so later changes reach
                    // onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelTypeValue);


                    if (viewModelTypeValue != null) {
                        // read viewModel.typeValue.getValue()
                        viewModelTypeValueGet = viewModelTypeValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.complainWaybill
                        viewModelComplainWaybill = viewModel.complainWaybill;
                    }
                    // Slot 1 now follows complainWaybill.
                    updateLiveDataRegistration(1, viewModelComplainWaybill);


                    if (viewModelComplainWaybill != null) {
                        // read viewModel.complainWaybill.getValue()
                        viewModelComplainWaybillGet = viewModelComplainWaybill.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.complainObject
                        viewModelComplainObject = viewModel.complainObject;
                    }
                    // Slot 2 now follows complainObject.
                    updateLiveDataRegistration(2, viewModelComplainObject);


                    if (viewModelComplainObject != null) {
                        // read viewModel.complainObject.getValue()
                        viewModelComplainObjectGet = viewModelComplainObject.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.complainContent
                        viewModelComplainContent = viewModel.complainContent;
                    }
                    // Slot 3 now follows complainContent; the inverse listener writes into the
                    // same LiveData.
                    updateLiveDataRegistration(3, viewModelComplainContent);


                    if (viewModelComplainContent != null) {
                        // read viewModel.complainContent.getValue()
                        viewModelComplainContentGet = viewModelComplainContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pic
                        viewModelPic = viewModel.pic;
                    }
                    // Slot 4 now follows pic.
                    updateLiveDataRegistration(4, viewModelPic);


                    if (viewModelPic != null) {
                        // read viewModel.pic.getValue()
                        viewModelPicGet = viewModelPic.getValue();
                    }
            }
        }
        // Listeners and the toolbar model change only with a new model (0x20) or a full invalidate
        // (0x40); LiveData changes leave them as they are.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView1.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Example: typeValue changes, so onFieldChange sets 0x1. Here 0x1 & 0x61 is non-zero,
        // while 0x1 ANDed with 0x60, 0x62, 0x64, 0x68, 0x70 and 0x40 gives 0, so only mboundView1
        // is rewritten.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTypeValueGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelComplainWaybillGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelComplainObjectGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelComplainContentGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Bound only when pic changes, when the model changes or on a full invalidate.
            ImageBindingAdapter.setImageUrl(this.mboundView5, viewModelPicGet);
        }
        // The watcher is attached only on a full invalidate; a new model needs no new watcher
        // because the inverse listener reads mViewModel each time it fires.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4AttrChanged);
        }
        // Flushes the toolbar's pending bindings after its model was set above.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements View.OnClickListener{
        private AddConsultComplainViewModel value;
        /**
         * Returning null for a null model means the views are given no click listener at all.
         */
        public ClickListenerImpl setValue(AddConsultComplainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The one instance serves all five views, so the tapped view passed on is what differs
            // between them.
            this.value.click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.typeValue
        flag 1 (0x2L): viewModel.complainWaybill
        flag 2 (0x4L): viewModel.complainObject
        flag 3 (0x8L): viewModel.complainContent
        flag 4 (0x10L): viewModel.pic
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
