/*
 * Declares the view references and factory methods for the binding of the
 * activity_start_truck_sure layout: a toolbar binding, two radio buttons, four lists, text views
 * and two buttons. The constructor stores each view handed in by a subclass, which also supplies
 * setViewModel. The view model is kept in the bindable viewModel field and read back by
 * getViewModel. The static inflate and bind overloads all resolve to the library's inflateInternal
 * or bind with this layout's resource id, using the default binding component unless one is
 * passed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrezo.driver.R;
import com.belrezo.driver.ui.startTruckSure.StartTruckSureViewModel;

public abstract class StartTruckSureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final RecyclerView fourthList;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView insurerNameText;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView loadTimeText;

  @NonNull
  public final TextView loadNetInput;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView loadTimeDivider;

  @NonNull
  public final View divider;

  /**
   * Null until a view model is set, so getViewModel may return null.
   */
  @Bindable
  protected StartTruckSureViewModel viewModel;

  protected StartTruckSureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, AppCompatButton confirmButton, ConstraintLayout rootLayout,
      RadioButton firstRadioButton, RadioButton secondRadioButton, RecyclerView firstList,
      RecyclerView secondList, RecyclerView thirdList, RecyclerView fourthList,
      ToolbarBinding toolbar, TextView insurerNameText, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView loadTimeText,
      TextView loadNetInput, TextView textView9, TextView loadTimeDivider, View divider) {
    // _localFieldCount is the number of observation slots the subclass uses, passed on to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.rootLayout = rootLayout;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.fourthList = fourthList;
    this.toolbar = toolbar;
    this.insurerNameText = insurerNameText;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.loadTimeText = loadTimeText;
    this.loadNetInput = loadNetInput;
    this.textView9 = textView9;
    this.loadTimeDivider = loadTimeDivider;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable StartTruckSureViewModel viewModel);

  @Nullable
  public StartTruckSureViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static StartTruckSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate. When attachToRoot is true, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StartTruckSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StartTruckSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads delegate to inflateInternal with the layout id, passing
    // the component argument through untyped.
    return ViewDataBinding.<StartTruckSureBinding>inflateInternal(inflater, R.layout.activity_start_truck_sure, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StartTruckSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StartTruckSureBinding>inflateInternal(inflater, R.layout.activity_start_truck_sure, null, false, component);
  }

  public static StartTruckSureBinding bind(@NonNull View view) {
    // Default-component form of bind; the view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartTruckSureBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a generic binding for this layout id, which is cast to this type.
    return (StartTruckSureBinding)bind(component, view, R.layout.activity_start_truck_sure);
  }
}
