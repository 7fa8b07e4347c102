/*
 * Typed view holder for the item_fit_home_product layout: a Material card holding an image and
 * title and price text views. Instances come from the static methods, which inflate the layout or
 * bind to an already inflated view. The component-free overloads pass DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding with the layout id. The protected
 * constructor lets a subclass supply the four views.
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

import com.google.android.material.card.MaterialCardView;

public abstract class ItemFitHomeProductBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView titleTextView;

  protected ItemFitHomeProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView imageView, TextView priceTextView, TextView titleTextView) {
    // Java requires super to run before any field assignment; after it, each of the four view
    // references is stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.priceTextView = priceTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemFitHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFitHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the new view to root; with false, root only
    // lends its layout parameters.
    return ViewDataBinding.<ItemFitHomeProductBinding>inflateInternal(inflater, R.layout.item_fit_home_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFitHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFitHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFitHomeProductBinding>inflateInternal(inflater, R.layout.item_fit_home_product, null, false, component);
  }

  public static ItemFitHomeProductBinding bind(@NonNull View view) {
    // Binds an existing view using the default component; the view has to have been inflated from
    // item_fit_home_product.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFitHomeProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFitHomeProductBinding)bind(component, view, R.layout.item_fit_home_product);
  }
}
