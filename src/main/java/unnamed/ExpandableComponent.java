package unnamed;

import com.google.android.material.expandable.ExpandableWidget;
import androidx.annotation.IdRes;

public interface ExpandableComponent extends ExpandableWidget {
    /**
     * Set the view id hint of the expanded component.
     *
     * @param value the view id
     */
    void setExpandedComponentIdHint(@IdRes int value);

    /**
     * Get the view id hint of the expanded component.
     *
     * @return view id
     */
    @IdRes
    int getExpandedComponentIdHint();

    /**
     * Get the current expanded state of the component
     *
     * @return is expanded?
     */
    @Override
    boolean isExpanded();

    /**
     * Sets the current expanded state of the component
     *
     * @param expanded Is expanded?
     */
    @Override
    boolean setExpanded(boolean expanded);
}
