/*
 * Declares the views of the item_all_access_promo_course layout: a card, an image with a bottom
 * gradient, title, subtitle and trainer-name text, a play icon and a spacer.
 * ItemAllAccessPromoCourseBindingImpl supplies them from its slot array. cardView comes from slot
 * 0, which holds the layout's root, and the rest come from ids. Static inflate and bind factories
 * create the binding, and the overloads without a component fall back to DataBindingUtil's default
 * component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemAllAccessPromoCourseBinding extends ViewDataBinding {
  /**
   * Filled from the root slot by ItemAllAccessPromoCourseBindingImpl, so it is the same view as
   * the binding's root.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final View gradientBottom;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView playIconImageView;

  /**
   * A Space draws nothing and only takes room in the layout.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView trainerNameTextView;

  protected ItemAllAccessPromoCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, View gradientBottom,
      ImageView imageView, ImageView playIconImageView, Space spacer, TextView subtitleTextView,
      TextView titleTextView, TextView trainerNameTextView) {
    // Fields are assigned in declaration order, and ItemAllAccessPromoCourseBindingImpl passes its
    // slots in this parameter order, not in slot order.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.gradientBottom = gradientBottom;
    this.imageView = imageView;
    this.playIconImageView = playIconImageView;
    this.spacer = spacer;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.trainerNameTextView = trainerNameTextView;
  }

  @NonNull
  public static ItemAllAccessPromoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllAccessPromoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the three-argument and the component-less inflate end here with the fixed layout id.
    return ViewDataBinding.<ItemAllAccessPromoCourseBinding>inflateInternal(inflater, R.layout.item_all_access_promo_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllAccessPromoCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllAccessPromoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root unattached; the caller must add it to a parent itself.
    return ViewDataBinding.<ItemAllAccessPromoCourseBinding>inflateInternal(inflater, R.layout.item_all_access_promo_course, null, false, component);
  }

  public static ItemAllAccessPromoCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllAccessPromoCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to be the root of an inflated item_all_access_promo_course.
    return (ItemAllAccessPromoCourseBinding)bind(component, view, R.layout.item_all_access_promo_course);
  }
}
