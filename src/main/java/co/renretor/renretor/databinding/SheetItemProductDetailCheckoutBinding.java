/*
 * Typed handle for the checkout sheet item layout: an action button, title and detail text views,
 * a guideline for positioning, and a ConstraintLayout exposed as rootLayout. Instances come from
 * the static inflate and bind methods. The short overloads supply the default binding component
 * and forward, and the deprecated ones pass the layout resource to ViewDataBinding, which creates
 * the concrete subclass.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

import com.google.android.material.button.MaterialButton;

public abstract class SheetItemProductDetailCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Each of the five views is assigned once into a final field, so callers always see the views
   * found when the binding was built.
   */
  protected SheetItemProductDetailCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button, TextView detailTextView, Guideline guideline,
      ConstraintLayout rootLayout, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.detailTextView = detailTextView;
    this.guideline = guideline;
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static SheetItemProductDetailCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetItemProductDetailCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetItemProductDetailCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root view is attached to root. Otherwise root, if given, only
    // supplies layout params.
    return ViewDataBinding.<SheetItemProductDetailCheckoutBinding>inflateInternal(inflater, R.layout.sheet_item_product_detail_checkout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SheetItemProductDetailCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetItemProductDetailCheckoutBinding>inflateInternal(inflater, R.layout.sheet_item_product_detail_checkout, null, false, component);
  }

  public static SheetItemProductDetailCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetItemProductDetailCheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from sheet_item_product_detail_checkout, because the layout id picks the
    // binding type that wraps it.
    return (SheetItemProductDetailCheckoutBinding)bind(component, view, R.layout.sheet_item_product_detail_checkout);
  }
}
