/*
 * Gives typed access to the views of the item_workout_list_exercise layout: a card, an image, a
 * bottom gradient view, title and detail text, a play icon image and a spacer. Callers get an
 * instance in one of two ways: the static inflate overloads build the layout, and the bind
 * overloads wrap a view that already exists. Both routes end in ViewDataBinding with
 * R.layout.item_workout_list_exercise, and the base creates the concrete subclass, which finds the
 * views and passes them to the protected constructor. Each field is final and set once, so code
 * holding a binding reaches every view without looking it up by id.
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

public abstract class ItemWorkoutListExerciseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView detailTextView;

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

  /**
   * Stores the views that a subclass has already found, each in its matching field. The first
   * three arguments go unchanged to ViewDataBinding, which keeps the component, the root and the
   * count of watched fields.
   */
  protected ItemWorkoutListExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, TextView detailTextView, View gradientBottom, ImageView imageView,
      ImageView playIconImageView, Space spacer, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.detailTextView = detailTextView;
    this.gradientBottom = gradientBottom;
    this.imageView = imageView;
    this.playIconImageView = playIconImageView;
    this.spacer = spacer;
    this.titleTextView = titleTextView;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the parent only supplies
   * layout parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ItemWorkoutListExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkoutListExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkoutListExerciseBinding>inflateInternal(inflater, R.layout.item_workout_list_exercise, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The returned root therefore carries no parent
   * layout parameters until something adds it.
   */
  @NonNull
  public static ItemWorkoutListExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkoutListExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkoutListExerciseBinding>inflateInternal(inflater, R.layout.item_workout_list_exercise, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout. The cast holds only when the base
   * returns a binding created for item_workout_list_exercise.
   */
  public static ItemWorkoutListExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkoutListExerciseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemWorkoutListExerciseBinding)bind(component, view, R.layout.item_workout_list_exercise);
  }
}
