/*
 * Typed holder for the item_marketplace_category layout: a card view as the root, with an image
 * and a title inside. The inflate overloads create the views and the binding through the data
 * binding library, and bind wraps a view inflated elsewhere; both resolve to the same layout id.
 * The three fields are set once in the protected constructor.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

/**
 * Abstract; concrete instances come from the library.
 */
public abstract class ItemMarketplaceCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the views; cardView is the layout's root view.
   */
  protected ItemMarketplaceCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView imageView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  /**
   * Inflates with the default component; root gives layout params and becomes the parent only if
   * attachToRoot is true.
   */
  @NonNull
  public static ItemMarketplaceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes item_marketplace_category to the library, which inflates it and returns the typed
   * binding.
   */
  @Deprecated
  @NonNull
  public static ItemMarketplaceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketplaceCategoryBinding>inflateInternal(inflater, R.layout.item_marketplace_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemMarketplaceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the full overload with a null root and false.
   */
  @Deprecated
  @NonNull
  public static ItemMarketplaceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMarketplaceCategoryBinding>inflateInternal(inflater, R.layout.item_marketplace_category, null, false, component);
  }

  /**
   * Binds an already inflated category item.
   */
  public static ItemMarketplaceCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires a view from item_marketplace_category.
   */
  @Deprecated
  public static ItemMarketplaceCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMarketplaceCategoryBinding)bind(component, view, R.layout.item_marketplace_category);
  }
}
