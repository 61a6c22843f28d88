/*
 * Abstract data-binding type for a toolbar with a back icon, a right-side text and a title. The
 * concrete subclass passes those three views in through the constructor and implements
 * setToolbarViewModel. The @Bindable mToolbarViewModel field holds the model that the binding
 * works from.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrezo.driver.base.ToolbarViewModel;

/**
 * Base binding for layout_toolbar, the type of every screen's toolbar include.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected ToolbarViewModel mToolbarViewModel;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, TextView tvRight, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    /**
     * Accepts null, in which case the binding has no model to read.
     */
    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);
}
