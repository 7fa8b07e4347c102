/*
 * Typed handle for the address search result sheet item layout, exposing its title and subtitle
 * text views for a caller to fill. Instances come from the static inflate and bind methods. The
 * short overloads fill in the default binding component and forward, and the deprecated ones give
 * the layout resource to ViewDataBinding, which builds the concrete subclass.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public abstract class SheetItemProductDetailAddressSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Both text views are stored once in final fields. The local field count passed to the base
   * tells it how many observable fields to watch.
   */
  protected SheetItemProductDetailAddressSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView subtitleTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static SheetItemProductDetailAddressSearchResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and lacks parent layout params.
    // For a list row, the three-argument form with the parent and false keeps those params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetItemProductDetailAddressSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetItemProductDetailAddressSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SheetItemProductDetailAddressSearchResultBinding>inflateInternal(inflater, R.layout.sheet_item_product_detail_address_search_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SheetItemProductDetailAddressSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SheetItemProductDetailAddressSearchResultBinding>inflateInternal(inflater, R.layout.sheet_item_product_detail_address_search_result, null, false, component);
  }

  public static SheetItemProductDetailAddressSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetItemProductDetailAddressSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Needs a view inflated from sheet_item_product_detail_address_search_result, since that
    // layout id decides the binding type built around it.
    return (SheetItemProductDetailAddressSearchResultBinding)bind(component, view, R.layout.sheet_item_product_detail_address_search_result);
  }
}
