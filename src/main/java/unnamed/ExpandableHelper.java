package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.expandable.ExpandableWidget;

/** Tracks the expanded state of an {@link Expandable} view and saves or restores it. */
public final class ExpandableHelper {

  /** Whether the associated {@link Expandable} view is expanded. */
  private boolean expanded = false;

  /** ID hint of a descendant component, saved and restored with the expanded state. */
  private int expandedComponentIdHint = 0;

  /** The associated {@link Expandable} view of this helper. */
  private final View view;

  public ExpandableHelper(ExpandableWidget view) {
    // The cast requires the Expandable to also be a View, otherwise construction throws
    // ClassCastException.
    this.view = (View) view;
  }

  /**
   * Notifies the views depending on the associated view when its parent is a {@link
   * CoordinatorLayout}.
   */
  private void dispatchExpandedStateChanged() {
    ViewParent parent = view.getParent();
    // Only a CoordinatorLayout parent is told. Any other parent, or none, is ignored.
    if (parent instanceof CoordinatorLayout) {
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) parent;
      coordinatorLayout.dispatchDependentViewsChanged(view);
    }
  }

  /** Returns the expanded component ID hint for the view. */
  public int getExpandedComponentIdHint() {
    return expandedComponentIdHint;
  }

  public boolean isExpanded() {
    return expanded;
  }

  public void onRestoreInstanceState(Bundle bundle) {
    // Missing keys fall back to collapsed with hint 0.
    expanded = bundle.getBoolean("expanded", false);
    expandedComponentIdHint = bundle.getInt("expandedComponentIdHint", 0);
    // Only a restored expanded state notifies dependents. Restoring collapsed notifies no one.
    if (expanded) {
      dispatchExpandedStateChanged();
    }
  }

  public Bundle onSaveInstanceState() {
    Bundle bundle = new Bundle();
    bundle.putBoolean("expanded", expanded);
    bundle.putInt("expandedComponentIdHint", expandedComponentIdHint);
    return bundle;
  }

  /**
   * Updates the expanded state and dispatches the change if it differs from the current one.
   *
   * @param expanded Target expanded value.
   * @return true if the state changed and a dispatch happened, false otherwise.
   */
  public boolean setExpanded(boolean expanded) {
    // Setting the current value again returns false and does not notify dependents a second time.
    if (this.expanded != expanded) {
      this.expanded = expanded;
      dispatchExpandedStateChanged();
      return true;
    }
    return false;
  }

  public void setExpandedComponentIdHint(int id) {
    this.expandedComponentIdHint = id;
  }
}
