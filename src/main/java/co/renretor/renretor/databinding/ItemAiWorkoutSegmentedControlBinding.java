/*
 * Exposes the container, separator and title views of the item_ai_workout_segmented_control layout
 * as final fields, fixed once by the constructor. The static factories either inflate the layout
 * through inflateInternal or wrap an already inflated view through bind. The variants without a
 * component parameter fill in DataBindingUtil's default component, and the variants that take a
 * component are marked deprecated.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public abstract class ItemAiWorkoutSegmentedControlBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout segmentedControlContainer;

  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleTextView;

  protected ItemAiWorkoutSegmentedControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout segmentedControlContainer, View separator,
      TextView titleTextView) {
    // Superclass setup runs before the fields are assigned, as Java requires, so the base
    // constructor cannot see them.
    super(_bindingComponent, _root, _localFieldCount);
    this.segmentedControlContainer = segmentedControlContainer;
    this.separator = separator;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemAiWorkoutSegmentedControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiWorkoutSegmentedControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when false, root only supplies
    // layout params and the view stays detached.
    return ViewDataBinding.<ItemAiWorkoutSegmentedControlBinding>inflateInternal(inflater, R.layout.item_ai_workout_segmented_control, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiWorkoutSegmentedControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiWorkoutSegmentedControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiWorkoutSegmentedControlBinding>inflateInternal(inflater, R.layout.item_ai_workout_segmented_control, null, false, component);
  }

  public static ItemAiWorkoutSegmentedControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiWorkoutSegmentedControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of an inflated item_ai_workout_segmented_control, since
    // the result is cast to this type.
    return (ItemAiWorkoutSegmentedControlBinding)bind(component, view, R.layout.item_ai_workout_segmented_control);
  }
}
