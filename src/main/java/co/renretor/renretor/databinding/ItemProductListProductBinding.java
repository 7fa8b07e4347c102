/*
 * Typed holder for the item_product_list_product layout: a root card holding an image, a plain
 * view, a title, a price, a Space and a Guideline. The inflate overloads build the views and the
 * binding through the data binding library, and bind wraps a view inflated elsewhere; both use
 * this layout's id. All seven fields are final and set once in the constructor, including the
 * Space and the Guideline.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

/**
 * Abstract; only a subclass built by the library supplies the views.
 */
public abstract class ItemProductListProductBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Typed as a plain View, so callers get no widget-specific API for it.
   */
  @NonNull
  public final View gradientBottom;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the views, which arrive in alphabetical parameter order; cardView is the layout root.
   */
  protected ItemProductListProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, View gradientBottom, Guideline guideline,
      ImageView imageView, TextView priceTextView, Space spacer, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.gradientBottom = gradientBottom;
    this.guideline = guideline;
    this.imageView = imageView;
    this.priceTextView = priceTextView;
    this.spacer = spacer;
    this.titleTextView = titleTextView;
  }

  /**
   * Inflates with the default component; attaches to a parent only when attachToRoot is true.
   */
  @NonNull
  public static ItemProductListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Sends item_product_list_product to the library for inflation and binding.
   */
  @Deprecated
  @NonNull
  public static ItemProductListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductListProductBinding>inflateInternal(inflater, R.layout.item_product_list_product, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent.
   */
  @NonNull
  public static ItemProductListProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the full overload with a null root and false.
   */
  @Deprecated
  @NonNull
  public static ItemProductListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductListProductBinding>inflateInternal(inflater, R.layout.item_product_list_product, null, false, component);
  }

  /**
   * Wraps an existing product list item.
   */
  public static ItemProductListProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires a view of item_product_list_product.
   */
  @Deprecated
  public static ItemProductListProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductListProductBinding)bind(component, view, R.layout.item_product_list_product);
  }
}
