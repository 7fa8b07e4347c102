/*
 * Wraps the item_log_workout_reps layout and exposes four of its views: an outer container card, a
 * BaseEditText, the card that holds that edit text, and a title TextView. The inflate overloads
 * create the views from the layout resource, and bind attaches to a view created elsewhere. Each
 * overload forwards the layout id to ViewDataBinding, which supplies the subclass instance that
 * owns these fields.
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

public abstract class ItemLogWorkoutRepsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final BaseEditText editText;

  @NonNull
  public final MaterialCardView editTextContainer;

  @NonNull
  public final TextView editTextTitleTextView;

  /**
   * Views are passed by position. Two parameters are MaterialCardView, so swapping container and
   * editTextContainer still compiles but binds each field to the other card.
   */
  protected ItemLogWorkoutRepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView container, BaseEditText editText, MaterialCardView editTextContainer,
      TextView editTextTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editText = editText;
    this.editTextContainer = editTextContainer;
    this.editTextTitleTextView = editTextTitleTextView;
  }

  @NonNull
  public static ItemLogWorkoutRepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogWorkoutRepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLogWorkoutRepsBinding>inflateInternal(inflater, R.layout.item_log_workout_reps, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogWorkoutRepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogWorkoutRepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the inflated root no layout params from a
    // parent. Its layout_width and layout_height attributes take effect only once a container
    // assigns params when it adds the view.
    return ViewDataBinding.<ItemLogWorkoutRepsBinding>inflateInternal(inflater, R.layout.item_log_workout_reps, null, false, component);
  }

  public static ItemLogWorkoutRepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogWorkoutRepsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLogWorkoutRepsBinding)bind(component, view, R.layout.item_log_workout_reps);
  }
}
