/*
 * Wraps the item_logged_workout_empty layout, exposing a single TextView. An instance comes from
 * the inflate overloads or from bind, and each passes R.layout.item_logged_workout_empty to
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

public abstract class ItemLoggedWorkoutEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * The single view is stored in a final non-null field, so it has to be present in the inflated
   * hierarchy.
   */
  protected ItemLoggedWorkoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemLoggedWorkoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoggedWorkoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoggedWorkoutEmptyBinding>inflateInternal(inflater, R.layout.item_logged_workout_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoggedWorkoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoggedWorkoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no parent layout params. A container that adds it
    // later assigns them.
    return ViewDataBinding.<ItemLoggedWorkoutEmptyBinding>inflateInternal(inflater, R.layout.item_logged_workout_empty, null, false, component);
  }

  public static ItemLoggedWorkoutEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoggedWorkoutEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base builds a binding for item_logged_workout_empty, which the layout
    // id passed here selects.
    return (ItemLoggedWorkoutEmptyBinding)bind(component, view, R.layout.item_logged_workout_empty);
  }
}
