/*
 * Binds the qualification-certificate screen layout to a QualificationCertificateViewModel. The
 * certificate number, start time and end time fields stay in two-way sync with their LiveData, and
 * the certificate picture is loaded from a URL LiveData. isShowOptionBtn decides whether the
 * option button and one extra view are shown and whether the three fields can be edited. Each
 * source owns one bit of mDirtyFlags: 0x1 startTime, 0x2 toolbar, 0x4 endTime, 0x8 picture, 0x10
 * certificate number, 0x20 isShowOptionBtn, 0x40 view model, 0x80 everything. Change callbacks set
 * bits under the instance lock and request a rebind, and executeBindings clears the bits and
 * updates only the views whose masks match. One shared click listener sends taps on the option
 * button, the picture and both time fields to the view model.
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
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.R;
import com.belrezo.driver.base.ToolbarViewModel;
import com.belrezo.driver.ui.qualificationCertificate.QualificationCertificateViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class QualificationCertificateBinding extends AbstractQualificationCertificateBinding {

    /**
     * The toolbar layout is included under the root (slot 0), and its binding is stored in slot 7
     * of the 16-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places the id-only views in slots 8 to 15, so the superclass fields can hold them although
     * nothing is bound to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view from slot 0; it is kept so that its tag can be cleared in the constructor.
     */
    @Nullable
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private QualificationClickListener mClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener certificateNumWatcher = new InverseBindingListener() {
        // Copies certificateNumEdit's text into viewModel.qualificationCertificateNum after each
        // edit, and skips when the view model or that LiveData is null. The resulting change sets
        // bit 0x10 and a rebind. In that rebind, setText finds the same text and leaves the field
        // alone, which stops the loop.
        @Override
        public void onChange() {
            String certificateNumInDb = TextViewBindingAdapter.getTextString(certificateNumEdit);
            QualificationCertificateViewModel viewModel = QualificationCertificateBinding.this.viewModel;
            boolean viewModelQualificationCertificateNumJavaLangObjectNull = false;
            // viewModel.qualificationCertificateNum
            MutableLiveData<String> viewModelQualificationCertificateNum = null;
            viewModelQualificationCertificateNumJavaLangObjectNull = (viewModel) != (null);
            if (viewModelQualificationCertificateNumJavaLangObjectNull) {



                viewModelQualificationCertificateNum = viewModel.qualificationCertificateNum;

                boolean viewModelQualificationCertificateNumJavaLangObjectNull_1 = false;
                viewModelQualificationCertificateNumJavaLangObjectNull_1 = (viewModelQualificationCertificateNum) != (null);
                if (viewModelQualificationCertificateNumJavaLangObjectNull_1) {

                    viewModelQualificationCertificateNum.setValue(certificateNumInDb);
                }
            }
        }
    };
    private InverseBindingListener endTimeWatcher = new InverseBindingListener() {
        // Follows the same path from endTimeEdit into viewModel.endTime, whose change then sets
        // bit 0x4.
        @Override
        public void onChange() {
            String endTimeInDb = TextViewBindingAdapter.getTextString(endTimeEdit);
            QualificationCertificateViewModel viewModel = QualificationCertificateBinding.this.viewModel;
            boolean viewModelEndTimeJavaLangObjectNull = false;
            // viewModel.endTime
            MutableLiveData<String> viewModelEndTime = null;
            viewModelEndTimeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEndTimeJavaLangObjectNull) {



                viewModelEndTime = viewModel.endTime;

                boolean viewModelEndTimeJavaLangObjectNull_1 = false;
                viewModelEndTimeJavaLangObjectNull_1 = (viewModelEndTime) != (null);
                if (viewModelEndTimeJavaLangObjectNull_1) {

                    viewModelEndTime.setValue(endTimeInDb);
                }
            }
        }
    };
    private InverseBindingListener startTimeWatcher = new InverseBindingListener() {
        // Follows the same path from startTimeEdit into viewModel.startTime, whose change then
        // sets bit 0x1.
        @Override
        public void onChange() {
            String startTimeInDb = TextViewBindingAdapter.getTextString(startTimeEdit);
            QualificationCertificateViewModel viewModel = QualificationCertificateBinding.this.viewModel;
            boolean viewModelStartTimeJavaLangObjectNull = false;
            // viewModel.startTime
            MutableLiveData<String> viewModelStartTime = null;
            viewModelStartTimeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelStartTimeJavaLangObjectNull) {



                viewModelStartTime = viewModel.startTime;

                boolean viewModelStartTimeJavaLangObjectNull_1 = false;
                viewModelStartTimeJavaLangObjectNull_1 = (viewModelStartTime) != (null);
                if (viewModelStartTimeJavaLangObjectNull_1) {

                    viewModelStartTime.setValue(startTimeInDb);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so anything queried before the constructor's invalidateAll
     * reports pending work. invalidateAll then narrows the value to 0x80.
     */
    private long mDirtyFlags = -1L;

    static {
        // 16 slots cover indices 0 to 15: the root, the bound views, the toolbar include and the
        // id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
            0
            , new String[] {"layout_toolbar"}
            , new int[] {7}
            , new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_certificate, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_hint, 10);
        sViewsWithIds.put(R.id.tv_certificate_no, 11);
        sViewsWithIds.put(R.id.view_line_certificate_no, 12);
        sViewsWithIds.put(R.id.tv_start_time_title, 13);
        sViewsWithIds.put(R.id.view_line_start, 14);
        sViewsWithIds.put(R.id.tv_end_time_title, 15);
    }

    public QualificationCertificateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // mapBindings fills the 16-slot array once. Slot 0 is the root and slot 7 the toolbar
        // binding, the bound views sit in 1 to 6, and the id-only views sit in 8 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private QualificationCertificateBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings
    ) {
        // 6 is the number of observed local fields, matching localFieldId 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (unnamed.ToolbarBinding) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        // Clears the binding markers that the layout put in these views' tags, now that the views
        // are held in fields.
        this.btnOption.setTag(null);
        this.certificateNumEdit.setTag(null);
        this.certificationPicView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar binding as a child, so its pending state and rebinds follow this
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.endTimeEdit.setTag(null);
        this.startTimeEdit.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // Makes the first bind a full refresh, the only pass that attaches the three text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 alone passes every mask in executeBindings.
            mDirtyFlags = 0x80L;
        }
        // The included toolbar keeps its own flags and must be invalidated on its own.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding's flags are non-zero or if the toolbar still has
        // bindings queued.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // field id 0 stands for a change of the whole observed object
    private boolean onChangeViewModelStartTime(MutableLiveData<String> ViewModelStartTime, int fieldId) {
        // Only a whole-object change (field id 0) sets bit 0x1 and reports it as handled; other
        // ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which no mask in executeBindings tests; the toolbar refreshes through
     * executeBindingsOn.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(MutableLiveData<String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes executeBindings reread the picture URL and reload the image.
     */
    private boolean onChangeViewModelCertificationPic(MutableLiveData<String> ViewModelCertificationPic, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives both the visibility of the option button and view and the enabled state of
     * the three fields.
     */
    private boolean onChangeViewModelIsShowOptionBtn(MutableLiveData<Boolean> ViewModelIsShowOptionBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rereads only the certificate number text.
     */
    private boolean onChangeViewModelQualificationCertificateNum(MutableLiveData<String> ViewModelQualificationCertificateNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or the toolbar's slot 1.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelEndTime((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCertificationPic((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelQualificationCertificateNum((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowOptionBtn((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Only variable id 2 is accepted; any other id returns false and changes nothing.
		boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {

            setViewModel((QualificationCertificateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

	@Override
	public void setViewModel(@Nullable QualificationCertificateViewModel Variable) {
		// The field is assigned before the flag is set, so the next executeBindings sees it. A
		// null view model clears all four click listeners, blanks the fields and disables them.
		this.viewModel = Variable;
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
        // Tells observers of this binding that variable 2 changed, then schedules a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Also passed to the toolbar, so its LiveData observation follows the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a bit set during
        // binding survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QualificationCertificateViewModel viewModel = this.viewModel;
        String viewModelStartTimeValue = null;
        QualificationClickListener viewModelClickListener = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        String viewModelEndTimeValue = null;
        String viewModelCertificationPicValue = null;
        String viewModelQualificationCertificateNumValue = null;
        // These defaults apply when the view model or a LiveData is null: text values become null
        // and the option state becomes false.
        boolean viewModelIsShowOptionBtnValue = false;
        int isVisibilityViewModelIsShowOptionBtnGet = 0;

        // 0xfd is every bit except the toolbar's 0x2, so a toolbar-only change reads nothing from
        // the view model.
        if ((dirtyFlags & 0xfdL) != 0) {

                // Each block tests its own LiveData bit ORed with 0xc0 (view model replaced or
                // full refresh), for example 0xc1 for startTime. A new view model therefore
                // rereads every value, while a single LiveData change rereads only its own.
                if ((dirtyFlags & 0xc1L) != 0) {

                    MutableLiveData<String> viewModelStartTime;
                    if (viewModel != null) {
                        viewModelStartTime = viewModel.startTime;
                    }
                    else {
                        viewModelStartTime = null;
                    }
                    // Moves observer slot 0 onto the current startTime LiveData, or detaches it
                    // when null, so later values reach onChangeViewModelStartTime.
                    updateLiveDataRegistration(0, viewModelStartTime);

                    // read viewModel.startTime.getValue()
                    if (viewModelStartTime != null) {
                        viewModelStartTimeValue = viewModelStartTime.getValue();
                    }
                }

                // The listener and the toolbar model depend only on the view model reference and
                // not on any LiveData, hence the mask 0xc0 alone.
                if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {

                    // One listener instance is created lazily and reused across rebinds, with
                    // setValue pointing it at the current view model.
                    viewModelClickListener = ((mClickListener == null) ? (mClickListener = new QualificationClickListener()) : mClickListener).setValue(viewModel);
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }

                if ((dirtyFlags & 0xc4L) != 0) {

                    MutableLiveData<String> viewModelEndTime;
                    if (viewModel != null) {
                        viewModelEndTime = viewModel.endTime;
                    }
                    else {
                        viewModelEndTime = null;
                    }
                    // Observer slot 2 follows endTime, matching case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelEndTime);

                    // read viewModel.endTime.getValue()
                    if (viewModelEndTime != null) {
                        viewModelEndTimeValue = viewModelEndTime.getValue();
                    }
                }

                if ((dirtyFlags & 0xc8L) != 0) {

                    MutableLiveData<String> viewModelCertificationPic;
                    if (viewModel != null) {
                        viewModelCertificationPic = viewModel.certificationPic;
                    }
                    else {
                        viewModelCertificationPic = null;
                    }
                    // Observer slot 3 follows certificationPic, so a new URL sets bit 0x8.
                    updateLiveDataRegistration(3, viewModelCertificationPic);

                    // read viewModel.certificationPic.getValue()
                    if (viewModelCertificationPic != null) {
                        viewModelCertificationPicValue = viewModelCertificationPic.getValue();
                    }
                }

                if ((dirtyFlags & 0xd0L) != 0) {

                    MutableLiveData<String> viewModelQualificationCertificateNum;
                    if (viewModel != null) {
                        viewModelQualificationCertificateNum = viewModel.qualificationCertificateNum;
                    }
                    else {
                        viewModelQualificationCertificateNum = null;
                    }
                    // Observer slot 4 follows qualificationCertificateNum, so each change sets bit
                    // 0x10.
                    updateLiveDataRegistration(4, viewModelQualificationCertificateNum);

                    // read viewModel.qualificationCertificateNum.getValue()
                    if (viewModelQualificationCertificateNum != null) {
                        viewModelQualificationCertificateNumValue = viewModelQualificationCertificateNum.getValue();
                    }
                }

                if ((dirtyFlags & 0xe0L) != 0) {

                    MutableLiveData<Boolean> viewModelIsShowOptionBtn;
                    if (viewModel != null) {
                        viewModelIsShowOptionBtn = viewModel.isShowOptionBtn;
                    }
                    else {
                        viewModelIsShowOptionBtn = null;
                    }
                    // Observer slot 5 follows isShowOptionBtn, which sets bit 0x20.
                    updateLiveDataRegistration(5, viewModelIsShowOptionBtn);

                    // read viewModel.isShowOptionBtn.getValue()
                    viewModelIsShowOptionBtnValue = safeUnbox(viewModelIsShowOptionBtn != null ? viewModelIsShowOptionBtn.getValue() : null);
                    // safeUnbox turns a missing or null Boolean into false. Example:
                    // isShowOptionBtn is set to false, which sets bit 0x20. Because 0x20 & 0xe0 is
                    // non-zero, the value becomes false, the three fields are disabled below, and
                    // VisibilityUtils' result for false is applied to the option button and view.
                    isVisibilityViewModelIsShowOptionBtnGet = VisibilityUtils.isVisibility(viewModelIsShowOptionBtnValue);
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // One listener serves four views, so the view model's click receives whichever view
            // was tapped. A null listener removes the handlers.
            this.btnOption.setOnClickListener(viewModelClickListener);
            this.certificationPicView.setOnClickListener(viewModelClickListener);
            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
            this.endTimeEdit.setOnClickListener(viewModelClickListener);
            this.startTimeEdit.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The option button and view share one visibility, and the three fields share the same
            // boolean as their enabled state.
            this.btnOption.setVisibility(isVisibilityViewModelIsShowOptionBtnGet);
            this.certificateNumEdit.setEnabled(viewModelIsShowOptionBtnValue);
            this.endTimeEdit.setEnabled(viewModelIsShowOptionBtnValue);
            this.startTimeEdit.setEnabled(viewModelIsShowOptionBtnValue);
            this.view.setVisibility(isVisibilityViewModelIsShowOptionBtnGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Runs for a certificate number change or a new view model; a null value blanks the
            // field.
            TextViewBindingAdapter.setText(this.certificateNumEdit, viewModelQualificationCertificateNumValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The watchers are attached only on a full refresh (0x80), and not on every value
            // change.
            TextViewBindingAdapter.setTextWatcher(this.certificateNumEdit, null, null, null, certificateNumWatcher);
            TextViewBindingAdapter.setTextWatcher(this.endTimeEdit, null, null, null, endTimeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.startTimeEdit, null, null, null, startTimeWatcher);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // ImageBindingAdapter receives the URL string, which is null when the view model or
            // the value is missing.
            ImageBindingAdapter.setImageUrl(this.certificationPicView, viewModelCertificationPicValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.endTimeEdit, viewModelEndTimeValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.startTimeEdit, viewModelStartTimeValue);
        }
        // Runs the toolbar's pending bindings after this binding's own views are set.
        executeBindingsOn(this.toolbarBinding);
    }
    // Listener Stub Implementations
    public static class QualificationClickListener implements android.view.View.OnClickListener{
        private QualificationCertificateViewModel value;
        public QualificationClickListener setValue(QualificationCertificateViewModel value) {
            this.value = value;
            // Returning null for a null view model leaves the four views with no click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.click(arg0); 
        }
    }
}
