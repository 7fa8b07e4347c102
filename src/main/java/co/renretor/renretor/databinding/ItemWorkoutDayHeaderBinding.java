/*
 * Gives typed access to two views of item_workout_day_header, an icon image and a title text. Only
 * these two get fields; the root view is reached through getRoot. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view already inflated from
 * it. DataBindingUtil's default component is used when none is passed.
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

/**
 * Abstract holder; a subclass passes the two views in and implements rebinding.
 */
public abstract class ItemWorkoutDayHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  protected ItemWorkoutDayHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageView, TextView titleTextView) {
    // The parent is initialised before the view fields are assigned; _localFieldCount counts
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemWorkoutDayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWorkoutDayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the header joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemWorkoutDayHeaderBinding>inflateInternal(inflater, R.layout.item_workout_day_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkoutDayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWorkoutDayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached; the caller must add the returned root to a container.
    return ViewDataBinding.<ItemWorkoutDayHeaderBinding>inflateInternal(inflater, R.layout.item_workout_day_header, null, false, component);
  }

  public static ItemWorkoutDayHeaderBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemWorkoutDayHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast assumes the view was inflated from
    // item_workout_day_header.
    return (ItemWorkoutDayHeaderBinding)bind(component, view, R.layout.item_workout_day_header);
  }
}
