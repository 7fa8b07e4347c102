/*
 * Gives access to the views of the item_log_workout_round layout: a title, a counter TextView,
 * minus and plus MaterialButtons, a separator View, and two MaterialCardViews, container and
 * buttonContainer. Nothing here reads or changes the counter. Click handling and text updates are
 * left to whatever code holds the binding. Instances come from the inflate overloads or from bind.
 * Each routes through ViewDataBinding with R.layout.item_log_workout_round.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemLogWorkoutRoundBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView buttonContainer;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final TextView counterTextView;

  @NonNull
  public final MaterialButton minusButton;

  @NonNull
  public final MaterialButton plusButton;

  /**
   * Typed as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleTextView;

  /**
   * Seven views arrive by position, with pairs of MaterialCardView, MaterialButton and TextView. A
   * reordered argument list compiles but attaches, for example, minusButton to the plus control.
   */
  protected ItemLogWorkoutRoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView buttonContainer, MaterialCardView container, TextView counterTextView,
      MaterialButton minusButton, MaterialButton plusButton, View separator,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.container = container;
    this.counterTextView = counterTextView;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.separator = separator;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemLogWorkoutRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogWorkoutRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root at once. With false, root is used
    // only to build layout params for the view, and the caller adds it later.
    return ViewDataBinding.<ItemLogWorkoutRoundBinding>inflateInternal(inflater, R.layout.item_log_workout_round, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogWorkoutRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogWorkoutRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLogWorkoutRoundBinding>inflateInternal(inflater, R.layout.item_log_workout_round, null, false, component);
  }

  public static ItemLogWorkoutRoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogWorkoutRoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here tells the base which binding to create for the view. The cast
    // assumes the view was inflated from item_log_workout_round.
    return (ItemLogWorkoutRoundBinding)bind(component, view, R.layout.item_log_workout_round);
  }
}
