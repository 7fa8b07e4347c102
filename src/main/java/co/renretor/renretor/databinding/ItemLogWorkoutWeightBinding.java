/*
 * Holds the views of the item_log_workout_weight layout: a container card, a BaseEditText inside
 * its own card, a title TextView, and a SegmentedControl from the segmentedcontrol widget library.
 * The class only keeps references. Reading the typed value or the selected segment is up to the
 * caller. Instances come from inflate or bind, and both pass R.layout.item_log_workout_weight to
 * ViewDataBinding.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;
import co.renretor.renretor.customview.editText.BaseEditText;

import com.google.android.material.card.MaterialCardView;

import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl;

public abstract class ItemLogWorkoutWeightBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final BaseEditText editText;

  @NonNull
  public final MaterialCardView editTextContainer;

  @NonNull
  public final TextView editTextTitleTextView;

  /**
   * The only view in this group whose type comes from outside the Android and Material libraries.
   * Changing that dependency changes this field's type.
   */
  @NonNull
  public final SegmentedControl segmentedControl;

  /**
   * Five views arrive by position. container and editTextContainer share a type, so their order
   * must match the parameter list.
   */
  protected ItemLogWorkoutWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView container, BaseEditText editText, MaterialCardView editTextContainer,
      TextView editTextTitleTextView, SegmentedControl segmentedControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editText = editText;
    this.editTextContainer = editTextContainer;
    this.editTextTitleTextView = editTextTitleTextView;
    this.segmentedControl = segmentedControl;
  }

  @NonNull
  public static ItemLogWorkoutWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogWorkoutWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLogWorkoutWeightBinding>inflateInternal(inflater, R.layout.item_log_workout_weight, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogWorkoutWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogWorkoutWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root has no parent layout params until it is
    // added to a container.
    return ViewDataBinding.<ItemLogWorkoutWeightBinding>inflateInternal(inflater, R.layout.item_log_workout_weight, null, false, component);
  }

  public static ItemLogWorkoutWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogWorkoutWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base having created a binding for item_log_workout_weight, which
    // follows from the layout id passed alongside the view.
    return (ItemLogWorkoutWeightBinding)bind(component, view, R.layout.item_log_workout_weight);
  }
}
