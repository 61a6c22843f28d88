/*
 * Abstract binding base that stores the views a concrete subclass passes to its constructor as
 * public final fields. It declares the MineViewModel variable and leaves setViewModel for that
 * subclass to implement.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.ui.main.fragment.MineViewModel;

/**
 * Base binding for fragment_mine: the views its screen and binding use.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * Each view field is fixed at construction and is never reassigned in this class.
     */
    public final ImageView actionImage;
    public final AppCompatImageView avatarImage;
    public final ImageView statusImage;
    public final ImageView userTypeImage;
    public final RecyclerView recyclerView;
    public final TextView enterpriseNameText;
    public final TextView nickNameText;
    public final View viewBg;

    @Bindable
    protected MineViewModel viewModel;

    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionImage,
            AppCompatImageView avatarImage, ImageView statusImage, ImageView userTypeImage, RecyclerView recyclerView,
            TextView enterpriseNameText, TextView nickNameText, View viewBg) {
        // The local field count tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionImage = actionImage;
        this.avatarImage = avatarImage;
        this.statusImage = statusImage;
        this.userTypeImage = userTypeImage;
        this.recyclerView = recyclerView;
        this.enterpriseNameText = enterpriseNameText;
        this.nickNameText = nickNameText;
        this.viewBg = viewBg;
    }

    public abstract void setViewModel(MineViewModel viewModel);
}
