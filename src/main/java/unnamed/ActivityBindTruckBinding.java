/*
 * Keeps the bind-truck screen and a BindTruckViewModel in step in both directions. Three
 * ObservableFields (cityAbbreviation, truckNumber and frameNumber) are registered as local fields
 * 0 to 2. A change sets its dirty bit, and the next executeBindings takes the flags under the lock
 * and rewrites only the matching text. Edits in the two EditTexts travel back through text
 * watchers, installed on a full pass, to InverseBindingListeners that store the text in
 * truckNumber and frameNumber. Clicks on the city text and the button reach the model's click, and
 * the included toolbar gets its model, lifecycle owner and invalidation from this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.ui.truckManage.BindTruckViewModel;

/**
 * Binds BindTruckViewModel to activity_bind_truck: the city abbreviation picker, the truck and frame numbers and the
 * bind button.
 */
public class ActivityBindTruckBinding extends ViewDataBinding {

    /**
     * Records that the root, slot 0, includes layout_toolbar, whose binding lands in slot 5 of the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        // Null because no view is looked up by id alone; mapBindings fills the six slots from
        // binding tags and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView tvCity;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final AppCompatButton mboundView4;
    @Nullable
    private final ToolbarBinding toolbar;
    // variables
    @Nullable
    private BindTruckViewModel mViewModel;
    // listeners
    private ClickListenerImpl mViewModelClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.truckNumber: the text typed into mboundView2 goes back into it
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // mViewModel is read when the event fires, so typing after a model swap goes into the
            // new model; with no model or no truckNumber field, the text is dropped.
            BindTruckViewModel viewModel = mViewModel;
            ObservableField<String> viewModelTruckNumber = null;
            if (viewModel != null) {
                viewModelTruckNumber = viewModel.truckNumber;
                if (viewModelTruckNumber != null) {
                    // If set reports a change, flag 0x2 schedules a pass whose setText finds the
                    // same text already shown and skips the write, which ends the round trip.
                    viewModelTruckNumber.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView3AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.frameNumber: the text typed into mboundView3 goes back into it
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // As for truckNumber, the model is read at event time, and the text is dropped when
            // the model or frameNumber is missing.
            BindTruckViewModel viewModel = mViewModel;
            ObservableField<String> viewModelFrameNumber = null;
            if (viewModel != null) {
                viewModelFrameNumber = viewModel.frameNumber;
                if (viewModelFrameNumber != null) {
                    viewModelFrameNumber.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityBindTruckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from binding tags and sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBindTruckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields: slots 0 to 2 for cityAbbreviation, truckNumber and
        // frameNumber.
        super(bindingComponent, root, 3);
        this.tvCity = (TextView) bindings[1];
        this.tvCity.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[5];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Called last, after every field is assigned, so the first executeBindings fills each
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests, and it alone opens the section that
                // installs the text watchers, so only a full invalidation installs them.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding has any dirty bit; otherwise the answer comes from the included
            // toolbar.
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
        // 2 is the generated id of the viewModel variable, also sent to notifyPropertyChanged; any
        // other id returns false and nothing is stored.
        if (2 == variableId) {
            setViewModel((BindTruckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted: the next pass removes the click listeners, gives the toolbar a
     * null model, unregisters the three fields and sets the texts to null.
     */
    public void setViewModel(@Nullable BindTruckViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is in each read mask but not in 0x10, so a new model refreshes every text and
            // listener without reinstalling the watchers, which look up mViewModel themselves.
            mDirtyFlags |= 0x8L;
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
        // localFieldId is the slot given to updateRegistration: 0 cityAbbreviation, 1 truckNumber,
        // 2 frameNumber. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityAbbreviation((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTruckNumber((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelFrameNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCityAbbreviation(ObservableField<String> ViewModelCityAbbreviation, int fieldId) {
        // fieldId 0 means the whole ObservableField changed; only that case marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTruckNumber(ObservableField<String> ViewModelTruckNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrameNumber(ObservableField<String> ViewModelFrameNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindTruckViewModel viewModel = mViewModel;
        ClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        ObservableField<String> viewModelCityAbbreviation = null;
        String viewModelCityAbbreviationGet = null;
        ObservableField<String> viewModelTruckNumber = null;
        String viewModelTruckNumberGet = null;
        ObservableField<String> viewModelFrameNumber = null;
        String viewModelFrameNumberGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a frameNumber change sets only 0x4; 0x4 & 0x18, 0x4 & 0x19 and 0x4 & 0x1a
            // are all 0, so only the 0x1c section runs and only mboundView3 is rewritten.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::click
                        viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickListener == null) ? (mViewModelClickListener = new ClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityAbbreviation
                        viewModelCityAbbreviation = viewModel.cityAbbreviation;
                    }
                    // Moves slot 0's listener to the current cityAbbreviation and drops the
                    // previous model's; a null argument only unregisters.
                    updateRegistration(0, viewModelCityAbbreviation);


                    if (viewModelCityAbbreviation != null) {
                        // read viewModel.cityAbbreviation.get()
                        viewModelCityAbbreviationGet = viewModelCityAbbreviation.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.truckNumber
                        viewModelTruckNumber = viewModel.truckNumber;
                    }
                    updateRegistration(1, viewModelTruckNumber);


                    if (viewModelTruckNumber != null) {
                        // read viewModel.truckNumber.get()
                        viewModelTruckNumberGet = viewModelTruckNumber.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frameNumber
                        viewModelFrameNumber = viewModel.frameNumber;
                    }
                    updateRegistration(2, viewModelFrameNumber);


                    if (viewModelFrameNumber != null) {
                        // read viewModel.frameNumber.get()
                        viewModelFrameNumberGet = viewModelFrameNumber.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // tvCity and the button share one listener, which passes the pressed View on to the
            // model's click.
            this.tvCity.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvCity, viewModelCityAbbreviationGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writing here fires the text watcher, and the inverse listener sends the same string
            // back into truckNumber; the round trip stops once setText sees unchanged text.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTruckNumberGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelFrameNumberGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed once per full invalidation; each watcher reports edits only through its
            // InverseBindingListener, with no before, on or after callbacks.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2AttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3AttrChanged);
        }
        // Runs the toolbar's own pending bindings after its model was set above.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements View.OnClickListener{
        private BindTruckViewModel value;
        public ClickListenerImpl setValue(BindTruckViewModel value) {
            this.value = value;
            // For a null model this returns null, so the views end up with no listener rather than
            // one pointing at no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cityAbbreviation
        flag 1 (0x2L): viewModel.truckNumber
        flag 2 (0x4L): viewModel.frameNumber
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
