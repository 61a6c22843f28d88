/*
 * Holds the views of the qualification-certificate screen as public final fields, plus a
 * view-model slot that a concrete subclass fills through setViewModel. A subclass finds each view
 * in its inflated layout and passes all of them to the constructor. The constructor hands the
 * binding component, root and observed-field count to ViewDataBinding, then stores each view once.
 * Callers read the view fields directly and call setViewModel to attach data.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.ui.qualificationCertificate.QualificationCertificateViewModel;

/**
 * Base binding for activity_qualification_certificate: the views its screen and binding use.
 */
public abstract class AbstractQualificationCertificateBinding extends ViewDataBinding {
    public final AppCompatButton btnOption;
    public final ConstraintLayout clCertificate;
    public final EditText certificateNumEdit;
    public final ImageView certificationPicView;
    public final ToolbarBinding toolbarBinding;
    public final TextView tvCertificateNo;
    public final TextView endTimeEdit;
    public final TextView tvEndTimeTitle;
    public final TextView tvHint;
    public final TextView startTimeEdit;
    public final TextView tvStartTimeTitle;
    public final TextView tvTitle;
    public final View view;
    public final View viewLineCertificateNo;
    public final View viewLineStart;

    @Bindable
    protected QualificationCertificateViewModel viewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes the observed-field slots kept
     * for this binding; toolbarBinding is the nested binding of the included toolbar layout, kept
     * like any other view.
     */
    protected AbstractQualificationCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnOption, ConstraintLayout clCertificate, EditText certificateNumEdit,
            ImageView certificationPicView, ToolbarBinding toolbarBinding, TextView tvCertificateNo,
            TextView endTimeEdit, TextView tvEndTimeTitle, TextView tvHint, TextView startTimeEdit,
            TextView tvStartTimeTitle, TextView tvTitle, View view, View viewLineCertificateNo, View viewLineStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOption = btnOption;
        this.clCertificate = clCertificate;
        this.certificateNumEdit = certificateNumEdit;
        this.certificationPicView = certificationPicView;
        this.toolbarBinding = toolbarBinding;
        this.tvCertificateNo = tvCertificateNo;
        this.endTimeEdit = endTimeEdit;
        this.tvEndTimeTitle = tvEndTimeTitle;
        this.tvHint = tvHint;
        this.startTimeEdit = startTimeEdit;
        this.tvStartTimeTitle = tvStartTimeTitle;
        this.tvTitle = tvTitle;
        this.view = view;
        this.viewLineCertificateNo = viewLineCertificateNo;
        this.viewLineStart = viewLineStart;
    }

    /**
     * Each subclass decides how storing the model marks its views dirty and schedules a rebind;
     * this base holds no logic for it.
     */
    public abstract void setViewModel(QualificationCertificateViewModel viewModel);
}
