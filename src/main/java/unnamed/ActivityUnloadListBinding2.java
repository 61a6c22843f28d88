/*
 * Keeps the unload screen in step with an UnloadListViewModel in both directions. Three LiveData
 * values (net weight, time, picture) are observed in slots 0 to 2, and a change sets its bit in
 * mDirtyFlags; executeBindings takes and clears the bits and rewrites only the matching view. Text
 * typed into the weight field flows back through an inverse listener into unloadNet, whose change
 * then returns through the same observer. Replacing the model (0x8) or invalidating everything
 * (0x10) also refreshes the shared click listener and the included toolbar.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.ui.unloadList.UnloadListViewModel;

/**
 * Binds UnloadListViewModel to activity_unload_list: the unload weight, time and picture; UnloadListActivity fills the
 * receipt list and handles the submit button.
 */
public class ActivityUnloadListBinding2 extends ActivityUnloadListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 to 3 the bound views, 4 the included toolbar, and 5 and 6
        // the RecyclerView and submit button.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // The list and submit button have no binding expressions, so they are found by id and
        // handed to the base class as public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @Nullable
    private final ToolbarBinding toolbar;
    // listeners
    private ClickListenerImpl mViewModelClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.unloadNet: the text typed into mboundView1 goes back into it
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // mViewModel is read at the moment of the edit; with no model or no unloadNet, the
            // typed text goes nowhere.
            UnloadListViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelUnloadNet = null;
            if (viewModel != null) {
                viewModelUnloadNet = viewModel.unloadNet;
                if (viewModelUnloadNet != null) {
                    // setValue runs on the main thread, where the text watcher fires; the LiveData
                    // observer then sets bit 0x1, and the following setText finds the same text
                    // and leaves the field as it is, so no loop starts.
                    viewModelUnloadNet.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityUnloadListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUnloadListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one for each observed LiveData, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[5]
            , (AppCompatButton) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[4];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, and on its own it gates attaching the
                // text watcher.
                mDirtyFlags = 0x10L;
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
        // Work is pending if this binding or the toolbar still has bits set.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((UnloadListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UnloadListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 re-reads the listener, the toolbar model and all three LiveData, moving the
            // observers to the new model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner for its own LiveData observers.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnloadNet((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelUnloadTime((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUnloadPic((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnloadNet(MutableLiveData<String> ViewModelUnloadNet, int fieldId) {
        // Only a whole-value change (field id 0) counts, and bit 0x1 rewrites just the weight
        // field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnloadTime(MutableLiveData<String> ViewModelUnloadTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnloadPic(MutableLiveData<String> ViewModelUnloadPic, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UnloadListViewModel viewModel = mViewModel;
        ClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        MutableLiveData<String> viewModelUnloadNet = null;
        String viewModelUnloadNetGet = null;
        MutableLiveData<String> viewModelUnloadTime = null;
        String viewModelUnloadTimeGet = null;
        MutableLiveData<String> viewModelUnloadPic = null;
        String viewModelUnloadPicGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                    // A null model yields a null listener and a null toolbar model.
                    if (viewModel != null) {
                        // read viewModel::click
                        viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickListener == null) ? (mViewModelClickListener = new ClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unloadNet
                        viewModelUnloadNet = viewModel.unloadNet;
                    }
                    // A null argument unregisters the observer on a replaced model's LiveData.
                    updateLiveDataRegistration(0, viewModelUnloadNet);


                    if (viewModelUnloadNet != null) {
                        // read viewModel.unloadNet.getValue()
                        viewModelUnloadNetGet = viewModelUnloadNet.getValue();
                    }
            }
            // Example: a change to only unloadTime leaves dirtyFlags at 0x2, so 0x2 & 0x1a is
            // non-zero and just the time text is refreshed, while weight (0x19) and picture (0x1c)
            // are skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unloadTime
                        viewModelUnloadTime = viewModel.unloadTime;
                    }
                    updateLiveDataRegistration(1, viewModelUnloadTime);


                    if (viewModelUnloadTime != null) {
                        // read viewModel.unloadTime.getValue()
                        viewModelUnloadTimeGet = viewModelUnloadTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unloadPic
                        viewModelUnloadPic = viewModel.unloadPic;
                    }
                    updateLiveDataRegistration(2, viewModelUnloadPic);


                    if (viewModelUnloadPic != null) {
                        // read viewModel.unloadPic.getValue()
                        viewModelUnloadPicGet = viewModelUnloadPic.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The time text and the picture share one listener, and click receives the tapped
            // view.
            this.mboundView2.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelUnloadNetGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelUnloadTimeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The picture value goes to ImageBindingAdapter.setImageUrl, and it is null when there
            // is no model or no value.
            ImageBindingAdapter.setImageUrl(this.mboundView3, viewModelUnloadPicGet);
        }
        // The watcher carries only the inverse listener and is attached only on a full refresh;
        // since it reads mViewModel when it fires, it keeps working after the model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1AttrChanged);
        }
        // Runs the toolbar's pending bindings after its model was assigned above.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements View.OnClickListener{
        private UnloadListViewModel value;
        /**
         * Returns null for a null model, so the views then get no listener.
         */
        public ClickListenerImpl setValue(UnloadListViewModel value) {
            this.value = value;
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
        flag 0 (0x1L): viewModel.unloadNet
        flag 1 (0x2L): viewModel.unloadTime
        flag 2 (0x4L): viewModel.unloadPic
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
