/*
 * Holds typed handles to the duration label, seek bar, separator and title of the
 * item_ai_workout_time_slider layout. Creation goes through static factories: inflate builds a
 * fresh view tree via inflateInternal, and bind adopts an existing one. The overloads without a
 * component take it from DataBindingUtil before delegating. No variable is bound here, so callers
 * set the seek bar progress and the duration text themselves.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public abstract class ItemAiWorkoutTimeSliderBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleTextView;

  protected ItemAiWorkoutTimeSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView durationTextView, SeekBar seekbar, View separator,
      TextView titleTextView) {
    // _localFieldCount goes to the base class, which sizes its tracking of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.durationTextView = durationTextView;
    this.seekbar = seekbar;
    this.separator = separator;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemAiWorkoutTimeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiWorkoutTimeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiWorkoutTimeSliderBinding>inflateInternal(inflater, R.layout.item_ai_workout_time_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiWorkoutTimeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToRoot false, but routed
    // through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiWorkoutTimeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiWorkoutTimeSliderBinding>inflateInternal(inflater, R.layout.item_ai_workout_time_slider, null, false, component);
  }

  public static ItemAiWorkoutTimeSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiWorkoutTimeSliderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_ai_workout_time_slider; a binding for any other
    // layout fails here.
    return (ItemAiWorkoutTimeSliderBinding)bind(component, view, R.layout.item_ai_workout_time_slider);
  }
}
