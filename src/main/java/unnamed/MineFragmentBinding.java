/*
 * Binds a MineViewModel to a profile screen: nickname and enterprise text, avatar, user-type and
 * status images, and one shared click listener. A change arrives in one of two ways. setViewModel
 * can be called, or onFieldChange can fire for one of four observed fields: the userType LiveData
 * or the status, enterpriseName and nickName observables. Each path ORs a bit into dirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the dirty values, re-registers the observers and writes to the views.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.R;
import com.belrezo.driver.model.UserType;
import com.belrezo.driver.ui.main.fragment.MineViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

/**
 * The view fields and the viewModel field written in setViewModel are inherited from
 * FragmentMineBinding.
 */
public class MineFragmentBinding extends FragmentMineBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps ids of views that carry no binding expressions to their slots in the bindings array;
     * the static block fills it.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Slot 0 of the bindings array; it is the root and receives no bound values.
     */
    @NonNull
    private final NestedScrollView rootScroll;
    // Reused listener that forwards clicks to the current view model.
    private MineClickListener clickListener;

    /**
     * A single instance is kept in clickListener and repointed at each new model, so a rebind does
     * not allocate a new listener.
     */
    public static class MineClickListener implements View.OnClickListener {
        private MineViewModel viewModel;

        @Override
        public void onClick(View view) {
            // Views only get this listener when setValue returned it, which executeBindings does
            // only for a non-null model.
            viewModel.click(view);
        }

        public MineClickListener setValue(MineViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model makes the views receive a null listener, which
            // clears their click handling.
            return (viewModel == null) ? null : this;
        }
    }

    // Dirty bits: 0x1 userType, 0x2 status, 0x4 enterpriseName, 0x8 nickName, 0x10 viewModel, 0x20 rebind all.
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // view_bg takes slot 7 and rv_mine_item slot 8; these indices must match the casts in the
        // private constructor.
        viewsWithIds.put(R.id.view_bg, 7);
        viewsWithIds.put(R.id.rv_mine_item, 8);
    }

    public MineFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 6 are views found by binding tags, and 7 and 8 come from
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private MineFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can watch, matching local field ids 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (ImageView) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (View) bindings[7]
        );
        // The tags only served to locate these views in mapBindings and are reset to null
        // afterwards.
        this.actionImage.setTag(null);
        this.avatarImage.setTag(null);
        this.statusImage.setTag(null);
        this.userTypeImage.setTag(null);
        this.rootScroll = (NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.enterpriseNameText.setTag(null);
        this.nickNameText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets the rebind-all bit and schedules the first executeBindings; without it the views
        // stay empty until some field changes.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a value changed since executeBindings last cleared the field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing loses nothing, because 0x20 is in every mask tested in
            // executeBindings and so every section reruns.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id this layout does not declare, so the caller knows the variable
        // was not taken.
        switch (variableId) {
            // 2 is the id of the viewModel variable
            case 2:
                // A value of another type makes this cast throw ClassCastException.
                setViewModel((MineViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MineViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in every group mask (0x30, 0x31, 0x32, 0x34, 0x38), so a new model
            // re-reads all four fields and reattaches the listener.
            dirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 2 changed, before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration or
        // updateRegistration in executeBindings: 0 userType, 1 status, 2 enterpriseName, 3
        // nickName.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserType((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelStatus((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelEnterpriseName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelNickName((ObservableField<String>) object, fieldId);
        }
        // An unknown slot is reported as no change, so nothing is marked dirty.
        return false;
    }

    // A field id of 0 means the whole observed value changed.
    private boolean onChangeViewModelUserType(MutableLiveData<String> mineViewModelUserType, int fieldId) {
        // Returning true tells the base class the binding is now dirty; a change to any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatus(ObservableField<String> mineViewModelStatus, int fieldId) {
        // Same rule as userType, marking bit 0x2 for status.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnterpriseName(ObservableField<String> mineViewModelEnterpriseName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNickName(ObservableField<String> mineViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A change that arrives during this pass
        // then sets a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        MineViewModel viewModel = this.viewModel;
        int mineViewModelUserTypeViewVisibleViewGoneViewVisible = 0;
        int mineViewModelUserTypeViewGoneViewVisibleViewGone = 0;
        int mineViewModelEnterpriseNameViewGoneViewVisible = 0;
        MineClickListener viewModelClickAndroidViewViewOnClickListener = null;
        Drawable androidGetDrawableMineViewModelUserTypeViewRawIcCarrierRawIcDriver = null;
        Drawable androidx_databinding_viewadapter_imageview_srcImageViewAndroidGetDrawableMineViewModelUserTypeViewRawIcCarrierHeadRawIcDriverHead = null;
        String mineViewModelStatus = null;
        String mineViewModelEnterpriseName = null;
        String mineViewModelNickName = null;

        // 0x3f covers all six bits that callers set; when none are set, the userType work is
        // skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means userType changed, the model changed, or everything is being rebound.
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.userType
                MutableLiveData<String> mineViewModelUserType = null;
                if (viewModel != null) {
                    // read viewModel.userType
                    mineViewModelUserType = viewModel.userType;
                }
                // Slot 0 now watches the current model's userType LiveData; passing null when
                // there is no model drops the previous observation.
                updateLiveDataRegistration(0, mineViewModelUserType);


                String mineViewModelUserTypeGet = null;
                if (mineViewModelUserType != null) {
                    mineViewModelUserTypeGet = mineViewModelUserType.getValue();
                }
                boolean mineViewModelUserTypeViewIsEmpty = TextUtils.isEmpty(mineViewModelUserTypeGet);
                boolean mineViewModelUserTypeGetEqualsUserTypeDriverName = false;
                boolean mineViewModelUserTypeGetEqualsUserTypeCarrierName = false;
                // A null value leaves both matches false, so the branches for "neither driver nor
                // carrier" apply.
                if (mineViewModelUserTypeGet != null) {
                    // read UserType.driver.name()
                    mineViewModelUserTypeGetEqualsUserTypeDriverName = mineViewModelUserTypeGet.equals(UserType.driver.name());


                    // read UserType.carrier.name()
                    mineViewModelUserTypeGetEqualsUserTypeCarrierName = mineViewModelUserTypeGet.equals(UserType.carrier.name());
                }
                // Bits from 0x40 to 0x8000 are set only on this local copy to record which branch
                // was taken; they are never written back to the field.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (mineViewModelUserTypeGetEqualsUserTypeDriverName) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (mineViewModelUserTypeGetEqualsUserTypeCarrierName) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read !mineViewModelUserTypeViewIsEmpty
                boolean isEnable = !mineViewModelUserTypeViewIsEmpty;
                // Example: userType "carrier" makes driver false and carrier true. userTypeImage
                // then gets ic_carrier, the avatar ic_carrier_head, statusImage is GONE and
                // enterpriseNameText VISIBLE. "driver" gives ic_driver, ic_driver_head,
                // statusImage VISIBLE and enterpriseNameText GONE.
                androidGetDrawableMineViewModelUserTypeViewRawIcCarrierRawIcDriver = AppCompatResources.getDrawable(this.userTypeImage.getContext(), mineViewModelUserTypeGetEqualsUserTypeDriverName ? R.drawable.ic_driver : R.drawable.ic_carrier);

                mineViewModelUserTypeViewVisibleViewGoneViewVisible = (mineViewModelUserTypeGetEqualsUserTypeDriverName) ? View.VISIBLE : View.GONE;
                // Any value other than the carrier name, including null or empty, shows
                // ic_driver_head.
                androidx_databinding_viewadapter_imageview_srcImageViewAndroidGetDrawableMineViewModelUserTypeViewRawIcCarrierHeadRawIcDriverHead = AppCompatResources.getDrawable(this.avatarImage.getContext(), mineViewModelUserTypeGetEqualsUserTypeCarrierName ? R.drawable.ic_carrier_head : R.drawable.ic_driver_head);
                mineViewModelUserTypeViewGoneViewVisibleViewGone = (mineViewModelUserTypeGetEqualsUserTypeDriverName) ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x31L) != 0) {
                    if (isEnable) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read isEnable? View.VISIBLE: View.GONE
                mineViewModelEnterpriseNameViewGoneViewVisible = (isEnable) ? View.VISIBLE : View.GONE;
            }
        }
        // The listener is reattached only when the model changed or everything is rebound.
        if ((dirtyFlags & 0x30L) != 0) {
            if (viewModel != null) {
                // read (clickListener == null)? (clickListener = new MineClickListener()): clickListener
                MineClickListener androidObjectClickListener = clickListener;
                // Created lazily on the first pass with a model and reused in all later passes.
                viewModelClickAndroidViewViewOnClickListener = (androidObjectClickListener == null) ? (clickListener = new MineClickListener()) : androidObjectClickListener;
                viewModelClickAndroidViewViewOnClickListener = viewModelClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // read viewModel.status
            ObservableField<String> mineViewModelStatus1 = null;
            if (viewModel != null) {
                // read viewModel.status
                mineViewModelStatus1 = viewModel.status;
            }
            // Re-registered on each pass, so the current model's status field is watched and a
            // replaced model's field is released.
            updateRegistration(1, mineViewModelStatus1);


            if (mineViewModelStatus1 != null) {
                // read viewModelStatus.get()
                mineViewModelStatus = mineViewModelStatus1.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // read viewModel.enterpriseName
            ObservableField<String> mineViewModelEnterpriseName1 = null;
            if (viewModel != null) {
                // read viewModel.enterpriseName
                mineViewModelEnterpriseName1 = viewModel.enterpriseName;
            }
            // Same re-registration as status, for slot 2.
            updateRegistration(2, mineViewModelEnterpriseName1);


            if (mineViewModelEnterpriseName1 != null) {
                // read viewModelEnterpriseName.get()
                mineViewModelEnterpriseName = mineViewModelEnterpriseName1.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // read viewModel.nickName
            ObservableField<String> mineViewModelNickName1 = null;
            if (viewModel != null) {
                // read viewModel.nickName
                mineViewModelNickName1 = viewModel.nickName;
            }
            // Same re-registration as status, for slot 3.
            updateRegistration(3, mineViewModelNickName1);


            if (mineViewModelNickName1 != null) {
                // read viewModelNickName.get()
                mineViewModelNickName = mineViewModelNickName1.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null model the listener is still null here, so all six views lose their click
            // handling.
            this.actionImage.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.avatarImage.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.statusImage.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.userTypeImage.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.enterpriseNameText.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.nickNameText.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, androidx_databinding_viewadapter_imageview_srcImageViewAndroidGetDrawableMineViewModelUserTypeViewRawIcCarrierHeadRawIcDriverHead);
            this.statusImage.setVisibility(mineViewModelUserTypeViewVisibleViewGoneViewVisible);
            ImageViewBindingAdapter.setImageDrawable(this.userTypeImage, androidGetDrawableMineViewModelUserTypeViewRawIcCarrierRawIcDriver);
            // userTypeImage is shown whenever the userType value is non-empty and hidden when it
            // is null or empty, whatever its content.
            this.userTypeImage.setVisibility(mineViewModelEnterpriseNameViewGoneViewVisible);
            this.enterpriseNameText.setVisibility(mineViewModelUserTypeViewGoneViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The status string, possibly null, goes to an image adapter defined elsewhere; only
            // statusImage's picture depends on it.
            ImageBindingAdapter.setImageSrcFromState(this.statusImage, mineViewModelStatus);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs only when enterpriseName, the model or everything changed; a null string is
            // passed through as read.
            TextViewBindingAdapter.setText(this.enterpriseNameText, mineViewModelEnterpriseName);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Same condition as above for nickName, using bit 0x8.
            TextViewBindingAdapter.setText(this.nickNameText, mineViewModelNickName);
        }
    }
}
