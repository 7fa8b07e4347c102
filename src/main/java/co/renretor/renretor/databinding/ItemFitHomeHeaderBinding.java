/*
 * Typed view holder for the item_fit_home_header layout, with an image, a title and a view-all
 * Material button. The static inflate and bind methods build an instance. Variants lacking a
 * component argument forward DataBindingUtil's default component to the deprecated variant, which
 * names the layout id to ViewDataBinding. A subclass supplies the three views through the
 * protected constructor.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

import com.google.android.material.button.MaterialButton;

public abstract class ItemFitHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialButton viewAllButton;

  protected ItemFitHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleTextView, MaterialButton viewAllButton) {
    // The three final view fields are assigned once, after the superclass holds the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleTextView = titleTextView;
    this.viewAllButton = viewAllButton;
  }

  @NonNull
  public static ItemFitHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFitHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFitHomeHeaderBinding>inflateInternal(inflater, R.layout.item_fit_home_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFitHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters on the layout's outer element are not
    // applied until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFitHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFitHomeHeaderBinding>inflateInternal(inflater, R.layout.item_fit_home_header, null, false, component);
  }

  public static ItemFitHomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFitHomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the cast result of ViewDataBinding's bind for this layout id; view comes from
    // item_fit_home_header.
    return (ItemFitHomeHeaderBinding)bind(component, view, R.layout.item_fit_home_header);
  }
}
