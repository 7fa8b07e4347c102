/*
 * Exposes the two interactive views of the workout confirmation dialog, a text button and a close
 * image, and provides static helpers that either inflate confirm_workout_dialog or wrap an
 * existing view of it. Every helper without a component supplies the default component, and every
 * path ends in a ViewDataBinding call whose result is cast to this type.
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

import com.thedevelopercat.sonic.ui.widgets.SonicImageView;
import com.thedevelopercat.sonic.ui.widgets.SonicTextView;

public abstract class ConfirmWorkoutDialogBinding extends ViewDataBinding {
  @NonNull
  public final SonicTextView btnGreat;

  @NonNull
  public final SonicImageView close;

  /**
   * Only a subclass passes in views it has already located, and both handles are final and set
   * once here.
   */
  protected ConfirmWorkoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SonicTextView btnGreat, SonicImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGreat = btnGreat;
    this.close = close;
  }

  @NonNull
  public static ConfirmWorkoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmWorkoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root and the binding still refers
    // to the dialog layout's own root.
    return (ConfirmWorkoutDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.confirm_workout_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmWorkoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmWorkoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, which suits a dialog that sets its own
    // content view.
    return (ConfirmWorkoutDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.confirm_workout_dialog, null, false, component);
  }

  public static ConfirmWorkoutDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmWorkoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated confirm_workout_dialog view; the cast expects that layout.
    return (ConfirmWorkoutDialogBinding)bind(component, view, R.layout.confirm_workout_dialog);
  }
}
