/*
 * Exposes the nine views of the item_course_list_course layout as fields: the cardView container,
 * imageView, gradientBottom, three TextViews, two icon ImageViews and a Space. Static inflate and
 * bind factories resolve the layout through R.layout.item_course_list_course, and use
 * DataBindingUtil.getDefaultComponent() when no component is given. There are no bindable
 * variables, so every value is set on the fields directly.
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

public abstract class ItemCourseListCourseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView favoriteIconImageView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View gradientBottom;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final ImageView playIconImageView;

  /**
   * A Space takes up room in the layout and draws nothing.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView trainerNameTextView;

  /**
   * Parameter order matters: several parameters share a type (three ImageViews, three TextViews),
   * so swapping two would still compile but point fields at the wrong views.
   */
  protected ItemCourseListCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView favoriteIconImageView, View gradientBottom,
      ImageView imageView, TextView infoTextView, ImageView playIconImageView, Space spacer,
      TextView titleTextView, TextView trainerNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.favoriteIconImageView = favoriteIconImageView;
    this.gradientBottom = gradientBottom;
    this.imageView = imageView;
    this.infoTextView = infoTextView;
    this.playIconImageView = playIconImageView;
    this.spacer = spacer;
    this.titleTextView = titleTextView;
    this.trainerNameTextView = trainerNameTextView;
  }

  @NonNull
  public static ItemCourseListCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseListCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseListCourseBinding>inflateInternal(inflater, R.layout.item_course_list_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseListCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseListCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The card is inflated detached, with neither a parent nor parent layout params.
    return ViewDataBinding.<ItemCourseListCourseBinding>inflateInternal(inflater, R.layout.item_course_list_course, null, false, component);
  }

  public static ItemCourseListCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseListCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only for a view inflated from item_course_list_course.
    return (ItemCourseListCourseBinding)bind(component, view, R.layout.item_course_list_course);
  }
}
