/*
 * Wraps the item_recipe_feed layout in a typed object holding its card, image and title views,
 * created by inflating the layout or by attaching to a view inflated from it.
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

public abstract class ItemRecipeFeedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Receives the three child views in card, image, title order and keeps each in a final field;
   * the superclass takes the component, root and local field count.
   */
  protected ItemRecipeFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView imageView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemRecipeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut; with a non-null root the inflater can apply that parent's layout
    // params to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecipeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecipeFeedBinding>inflateInternal(inflater, R.layout.item_recipe_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecipeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecipeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent-less inflation: the view comes back detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemRecipeFeedBinding>inflateInternal(inflater, R.layout.item_recipe_feed, null, false, component);
  }

  public static ItemRecipeFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecipeFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Turns a view already inflated from item_recipe_feed into this binding without inflating
    // again.
    return (ItemRecipeFeedBinding)bind(component, view, R.layout.item_recipe_feed);
  }
}
