/*
 * Binds a SetViewModel to the settings screen. The class subclasses ViewDataBinding directly and
 * keeps mViewModel itself. Two LiveData strings, cacheSize and appVersion, are shown in
 * mboundView3 and mboundView7. Eight other views (TextViews 1, 2, 4, 5, 6, 8 and 9, and the
 * button) share one listener that calls viewModel.click. Bits 0 and 1 of mDirtyFlags mark the two
 * LiveData, bit 2 a new view model and bit 3 a full invalidation. Data flows only from the view
 * model to the views, with no inverse listeners.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.ui.set.SetViewModel;

/**
 * Binds SetViewModel to activity_set: the cache size and app version, and the setting rows, whose clicks go to
 * viewModel.click.
 */
public class ActivitySetBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots: root at 0, bound views at 1 to 10 and the included toolbar at 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {11},
            new int[] {R.layout.layout_toolbar});
        // null means no view is looked up by id; every slot comes from a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final AppCompatButton mboundView10;
    @Nullable
    private final ToolbarBinding toolbar;
    // variables
    @Nullable
    private SetViewModel mViewModel;
    // listeners
    private ClickListenerImpl mViewModelClickListener;

    public ActivitySetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: cacheSize in local slot 0 and appVersion in local slot 1.
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers mapBindings used to find each view.
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[11];
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, which matches 0xc, 0xd and 0xe, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id accepted, the view model's. Any other id changes nothing and
        // returns false.
        if (2 == variableId) {
            setViewModel((SetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SetViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new view model rereads both strings and resets
            // every listener and the toolbar model.
            mDirtyFlags |= 0x4L;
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
        // localFieldId 0 is cacheSize and 1 is appVersion, as registered in executeBindings. Other
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCacheSize((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAppVersion((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCacheSize(MutableLiveData<String> ViewModelCacheSize, int fieldId) {
        // A LiveData change arrives with fieldId 0. Returning true requests a rebind, limited by
        // bit 0x1 to the cache size text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppVersion(MutableLiveData<String> ViewModelAppVersion, int fieldId) {
        // Bit 0x2 limits the rebind to the app version text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed under the lock, so a change during this pass gets a later
            // pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetViewModel viewModel = mViewModel;
        ClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        MutableLiveData<String> viewModelCacheSize = null;
        String viewModelCacheSizeGet = null;
        MutableLiveData<String> viewModelAppVersion = null;
        String viewModelAppVersionGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is the view model bit plus the invalidate bit; LiveData bits alone never reach
            // the listeners.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::click
                        viewModelClickAndroidViewViewOnClickListener = (((mViewModelClickListener == null) ? (mViewModelClickListener = new ClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cacheSize
                        viewModelCacheSize = viewModel.cacheSize;
                    }
                    // Slot 0 now observes the current cacheSize, replacing any earlier one. A null
                    // argument stops the observation.
                    updateLiveDataRegistration(0, viewModelCacheSize);


                    // With no view model or no cacheSize, the text stays null and mboundView3 is
                    // set to null, which shows as empty.
                    if (viewModelCacheSize != null) {
                        // read viewModel.cacheSize.getValue()
                        viewModelCacheSizeGet = viewModelCacheSize.getValue();
                    }
            }
            // Example: only appVersion changes, so dirtyFlags is 0x2. Since 0x2 & 0xe is nonzero,
            // mboundView7 is rewritten; since 0x2 & 0xc and 0x2 & 0xd are zero, the listeners and
            // cache size stay as they are.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appVersion
                        viewModelAppVersion = viewModel.appVersion;
                    }
                    // Slot 1 now observes the current appVersion LiveData; null drops the
                    // observation.
                    updateLiveDataRegistration(1, viewModelAppVersion);


                    if (viewModelAppVersion != null) {
                        // read viewModel.appVersion.getValue()
                        viewModelAppVersionGet = viewModelAppVersion.getValue();
                    }
            }
        }
        // mboundView3 and mboundView7 are the only bound views not given the listener; they show
        // the two strings.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setText skips the write when mboundView3 already shows equal text.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCacheSizeGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelAppVersionGet);
        }
        // Runs the toolbar binding's pending work in the same pass, after this binding's own
        // views.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements View.OnClickListener{
        private SetViewModel value;
        /**
         * Returns itself only when given a view model, so views never get a listener that would
         * call click on null.
         */
        public ClickListenerImpl setValue(SetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The clicked view is passed on, and that is the only way viewModel.click can tell the
            // eight rows apart.
            this.value.click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cacheSize
        flag 1 (0x2L): viewModel.appVersion
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
