/*
 * Typed view holder for the item_fit_home_course layout, whose eight views include a Material
 * card, a main image, play and favorite icons, a gradient view, a spacer and title and
 * trainer-name texts. Static inflate and bind methods are the entry points. Those without a
 * component argument pass DataBindingUtil's default component to the deprecated overload that
 * calls ViewDataBinding with the layout id. ItemFitHomeCourseBindingImpl extends this class and,
 * through the protected constructor, supplies the views it maps from the layout.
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

public abstract class ItemFitHomeCourseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView favoriteIconImageView;

  @NonNull
  public final View gradientBottom;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView playIconImageView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView trainerNameTextView;

  protected ItemFitHomeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView favoriteIconImageView, View gradientBottom,
      ImageView imageView, ImageView playIconImageView, Space spacer, TextView titleTextView,
      TextView trainerNameTextView) {
    // Superclass setup comes first so the root view and binding component are in place before the
    // eight view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.favoriteIconImageView = favoriteIconImageView;
    this.gradientBottom = gradientBottom;
    this.imageView = imageView;
    this.playIconImageView = playIconImageView;
    this.spacer = spacer;
    this.titleTextView = titleTextView;
    this.trainerNameTextView = trainerNameTextView;
  }

  @NonNull
  public static ItemFitHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFitHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets its layout parameters apply to the item's outer view even when
    // attachToRoot is false.
    return ViewDataBinding.<ItemFitHomeCourseBinding>inflateInternal(inflater, R.layout.item_fit_home_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFitHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFitHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFitHomeCourseBinding>inflateInternal(inflater, R.layout.item_fit_home_course, null, false, component);
  }

  public static ItemFitHomeCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFitHomeCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_fit_home_course layout, the same id passed
    // to bind.
    return (ItemFitHomeCourseBinding)bind(component, view, R.layout.item_fit_home_course);
  }
}
