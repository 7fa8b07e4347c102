/*
 * Holds typed references to the views of the item_log_workout_notes layout: a MaterialCardView
 * container and a BaseEditText. An instance comes either from one of the inflate overloads, which
 * inflate the layout, or from bind, which wraps a view that is already inflated. Each path hands
 * the layout id to ViewDataBinding, which builds the concrete subclass and fills the final fields
 * through the protected constructor.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;
import co.renretor.renretor.customview.editText.BaseEditText;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemLogWorkoutNotesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final BaseEditText editText;

  /**
   * Only a subclass can call this. _localFieldCount goes to ViewDataBinding unchanged. Both views
   * are stored in final fields marked non-null, so they have to be found in the inflated hierarchy
   * before this runs.
   */
  protected ItemLogWorkoutNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView container, BaseEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editText = editText;
  }

  @NonNull
  public static ItemLogWorkoutNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil, which may be null. This makes
    // it the overload to use when no custom component is set up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogWorkoutNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLogWorkoutNotesBinding>inflateInternal(inflater, R.layout.item_log_workout_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogWorkoutNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogWorkoutNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLogWorkoutNotesBinding>inflateInternal(inflater, R.layout.item_log_workout_notes, null, false, component);
  }

  public static ItemLogWorkoutNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogWorkoutNotesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLogWorkoutNotesBinding)bind(component, view, R.layout.item_log_workout_notes);
  }
}
