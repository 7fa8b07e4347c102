/*
 * Holds the views of the item_logged_workout_key_value layout: a LinearLayout named timeContainer
 * with a titleTextView and a valueTextView. The class only stores these references, and callers
 * set the text. Inflate and bind are the two ways to get an instance, and both pass
 * R.layout.item_logged_workout_key_value to ViewDataBinding.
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

public abstract class ItemLoggedWorkoutKeyValueBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  /**
   * The two TextViews arrive by position. Swapping titleTextView and valueTextView compiles but
   * puts each caller's text in the other view.
   */
  protected ItemLoggedWorkoutKeyValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout timeContainer, TextView titleTextView,
      TextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeContainer = timeContainer;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @NonNull
  public static ItemLoggedWorkoutKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoggedWorkoutKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root at once. With false, root only supplies layout
    // params and the caller adds the view later.
    return ViewDataBinding.<ItemLoggedWorkoutKeyValueBinding>inflateInternal(inflater, R.layout.item_logged_workout_key_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoggedWorkoutKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoggedWorkoutKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLoggedWorkoutKeyValueBinding>inflateInternal(inflater, R.layout.item_logged_workout_key_value, null, false, component);
  }

  public static ItemLoggedWorkoutKeyValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoggedWorkoutKeyValueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding to create. The cast relies on the view having
    // come from item_logged_workout_key_value.
    return (ItemLoggedWorkoutKeyValueBinding)bind(component, view, R.layout.item_logged_workout_key_value);
  }
}
