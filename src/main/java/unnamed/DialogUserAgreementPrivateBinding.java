/*
 * Hand-written binding for a layout with no variables. The static table maps each view id to a
 * slot, mapBindings fills those slots from the inflated root, and the constructor casts them into
 * fields. Every rebind path ends in an empty executeBindings, so once built the class only exposes
 * views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.R;

/**
 * Binding for dialog_user_agreement_private. The layout has no variables; its three text views are
 * found by id.
 */
public class DialogUserAgreementPrivateBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 root, then the views found by id.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor; a mismatch yields the
        // wrong view or a ClassCastException.
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_ok, 3);
    }

    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvOk;

    public DialogUserAgreementPrivateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogUserAgreementPrivateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvContent = (TextView) bindings[1];
        this.tvCancel = (TextView) bindings[2];
        this.tvOk = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Links the binding to its root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    public static DialogUserAgreementPrivateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add binding.getRoot() to a
        // window or view.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_user_agreement_private, null, false);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no variables, nothing can be pending, and setVariable rejects every id.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
