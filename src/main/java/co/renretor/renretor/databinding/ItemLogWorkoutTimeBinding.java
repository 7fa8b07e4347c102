/*
 * Binds the item_log_workout_time layout, which splits one time value across two BaseEditText
 * inputs, minEditText and secEditText. Each input sits in its own MaterialCardView, with a colon
 * TextView and a title TextView beside them. No field holds an outer container, so callers reach
 * the root through getRoot(). Both inflating and binding go through ViewDataBinding with
 * R.layout.item_log_workout_time, and the fields are set once in the constructor.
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

public abstract class ItemLogWorkoutTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView colonTextView;

  @NonNull
  public final TextView editTextTitleTextView;

  @NonNull
  public final BaseEditText minEditText;

  @NonNull
  public final MaterialCardView minEditTextContainer;

  @NonNull
  public final BaseEditText secEditText;

  @NonNull
  public final MaterialCardView secEditTextContainer;

  /**
   * Parameter order pairs each edit text with its own card: minEditText with minEditTextContainer,
   * then secEditText with secEditTextContainer. Swapping a pair compiles but crosses the minute
   * and second fields.
   */
  protected ItemLogWorkoutTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView colonTextView, TextView editTextTitleTextView, BaseEditText minEditText,
      MaterialCardView minEditTextContainer, BaseEditText secEditText,
      MaterialCardView secEditTextContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colonTextView = colonTextView;
    this.editTextTitleTextView = editTextTitleTextView;
    this.minEditText = minEditText;
    this.minEditTextContainer = minEditTextContainer;
    this.secEditText = secEditText;
    this.secEditTextContainer = secEditTextContainer;
  }

  @NonNull
  public static ItemLogWorkoutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogWorkoutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLogWorkoutTimeBinding>inflateInternal(inflater, R.layout.item_log_workout_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogWorkoutTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent. The result is detached
    // and carries no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogWorkoutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLogWorkoutTimeBinding>inflateInternal(inflater, R.layout.item_log_workout_time, null, false, component);
  }

  public static ItemLogWorkoutTimeBinding bind(@NonNull View view) {
    // Uses the default DataBindingUtil component and the same layout id as inflation, so a view
    // inflated from item_log_workout_time can be wrapped after the fact.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogWorkoutTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLogWorkoutTimeBinding)bind(component, view, R.layout.item_log_workout_time);
  }
}
