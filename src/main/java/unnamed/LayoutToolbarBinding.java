/*
 * Implements ToolbarBinding with the data-binding dirty-flag scheme. Setters and observable
 * callbacks set bits in mDirtyFlags and request a rebind, and executeBindings later takes and
 * clears those bits under a lock, updating only the views whose bits were set. Four observables of
 * ToolbarViewModel are watched under local ids 0 to 3, bit 4 marks a new view model, and bit 5
 * forces a full refresh. Clicks go through two reusable listener objects that forward to the
 * current view model.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrezo.driver.base.ToolbarViewModel;

/**
 * Binds a ToolbarViewModel to layout_toolbar: the back button, the title and the right text with its visibility
 * and click.
 */
public class LayoutToolbarBinding extends ToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private BackOnClickListener backOnClickListener;
    private RightTextOnClickListener rightTextOnClickListener;

    /**
     * mapBindings collects the inflated root's tagged views into a four-slot array, with slot 0
     * holding the root layout and slots 1 to 3 holding the toolbar children.
     */
    public LayoutToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private LayoutToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields: titleText, rightText, rightTextVisibleObservable, ivBackVisibleObservable.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The views' tags are cleared once they are held in fields, and setRootTag then ties the
        // root view to this binding.
        this.ivBack.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The field initializer has already run at this point, so this call replaces its all-ones
        // value with only the invalidate-all bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) falls inside every mask that executeBindings tests, so the next
                // pass refreshes the listeners, texts and visibilities together.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts to ask, so any set bit counts as a pending binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same property id that setToolbarViewModel passes to notifyPropertyChanged.
        // Any other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel) {
        // Bit 4 makes the next pass reread every observable of the new model and rebuild both
        // click listeners.
        this.mToolbarViewModel = toolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the
        // title, 1 the right text, 2 the right-text visibility and 3 the back visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelTitleText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelRightText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelRightTextVisibleObservable((ObservableInt) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelIvBackVisibleObservable((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleText(ObservableField<String> ToolbarViewModelTitleText, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Only then is bit 0 set, and
        // returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightText(ObservableField<String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelIvBackVisibleObservable(ObservableInt ToolbarViewModelIvBackVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        ObservableField<String> toolbarViewModelTitleText = null;
        String toolbarViewModelTitleTextGet = null;
        ObservableField<String> toolbarViewModelRightText = null;
        String toolbarViewModelRightTextGet = null;
        ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        ObservableInt toolbarViewModelIvBackVisibleObservable = null;
        int toolbarViewModelIvBackVisibleObservableGet = 0;
        BackOnClickListener toolbarViewModelBackOnClick = null;
        RightTextOnClickListener toolbarViewModelRightTextOnClick = null;

        // 0x3f covers bits 0 to 5, so this block runs whenever anything is dirty. Each inner mask
        // adds bits 4 and 5 to one observable's own bit.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The listeners depend only on the model itself, so only bits 4 and 5 rebuild them.
            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null model both listener locals stay null, so the setOnClickListener
                    // calls below remove any earlier handlers.
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel::backOnClick
                        toolbarViewModelBackOnClick = (((backOnClickListener == null) ? (backOnClickListener = new BackOnClickListener()) : backOnClickListener).setValue(toolbarViewModel));
                        // read toolbarViewModel::rightTextOnClick
                        toolbarViewModelRightTextOnClick = (((rightTextOnClickListener == null) ? (rightTextOnClickListener = new RightTextOnClickListener()) : rightTextOnClickListener).setValue(toolbarViewModel));
                    }
            }
            // For example, titleText.set("A") sets only bit 0, giving dirtyFlags 0x1. Only this
            // block and the tvTitle update run, and the right text, visibilities and listeners
            // keep their values.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.titleText
                        toolbarViewModelTitleText = toolbarViewModel.titleText;
                    }
                    // This call also runs with null, so switching models drops the listener on the
                    // old observable and leaves slot 0 watching the new one or nothing.
                    updateRegistration(0, toolbarViewModelTitleText);


                    if (toolbarViewModelTitleText != null) {
                        // read toolbarViewModel.titleText.get()
                        toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightText
                        toolbarViewModelRightText = toolbarViewModel.rightText;
                    }
                    updateRegistration(1, toolbarViewModelRightText);


                    if (toolbarViewModelRightText != null) {
                        // read toolbarViewModel.rightText.get()
                        toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextVisibleObservable
                        toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                    }
                    updateRegistration(2, toolbarViewModelRightTextVisibleObservable);


                    if (toolbarViewModelRightTextVisibleObservable != null) {
                        // read toolbarViewModel.rightTextVisibleObservable.get()
                        toolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.ivBackVisibleObservable
                        toolbarViewModelIvBackVisibleObservable = toolbarViewModel.ivBackVisibleObservable;
                    }
                    updateRegistration(3, toolbarViewModelIvBackVisibleObservable);


                    if (toolbarViewModelIvBackVisibleObservable != null) {
                        // read toolbarViewModel.ivBackVisibleObservable.get()
                        toolbarViewModelIvBackVisibleObservableGet = toolbarViewModelIvBackVisibleObservable.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            this.ivBack.setOnClickListener(toolbarViewModelBackOnClick);
            this.tvRight.setOnClickListener(toolbarViewModelRightTextOnClick);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The ObservableInt value goes straight to setVisibility, so the model must hold
            // View.VISIBLE, INVISIBLE or GONE. With no model the value is 0, which is VISIBLE.
            this.ivBack.setVisibility(toolbarViewModelIvBackVisibleObservableGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvRight, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.tvRight.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, toolbarViewModelTitleTextGet);
        }
    }
    // Listener Stub Implementations
    public static class BackOnClickListener implements View.OnClickListener{
        private ToolbarViewModel value;
        /**
         * Returns this listener so it can be installed directly, or null for a null model so that
         * the view gets no handler.
         */
        public BackOnClickListener setValue(ToolbarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null here, because executeBindings installs this listener only after
            // calling setValue with a non-null model.
            this.value.backOnClick(arg0);
        }
    }
    public static class RightTextOnClickListener implements View.OnClickListener{
        private ToolbarViewModel value;
        public RightTextOnClickListener setValue(ToolbarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.rightTextOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.titleText
        flag 1 (0x2L): toolbarViewModel.rightText
        flag 2 (0x4L): toolbarViewModel.rightTextVisibleObservable
        flag 3 (0x8L): toolbarViewModel.ivBackVisibleObservable
        flag 4 (0x10L): toolbarViewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
