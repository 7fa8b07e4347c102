/*
 * Declares typed handles for the restart-workout dialog (close icon, title, subtitle, restart
 * button and cancel button) and static entry points that produce a binding. Overloads without a
 * component pass the default component to the deprecated overloads. Those call inflateInternal or
 * bind on ViewDataBinding with dialog_restart_workout and cast the result to this type, so every
 * route returns the same kind of object.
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
import com.thedevelopercat.sonic.ui.widgets.SonicMaterialButton;
import com.thedevelopercat.sonic.ui.widgets.SonicTextView;

public abstract class DialogRestartWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final SonicMaterialButton btnCancel;

  @NonNull
  public final SonicMaterialButton btnRestartWorkout;

  @NonNull
  public final SonicImageView ivCloseDialog;

  @NonNull
  public final SonicTextView subtitleTextView;

  @NonNull
  public final SonicTextView titleTextView;

  /**
   * Used only by a subclass that has already located the five views. Each final field is set once
   * here, in declaration order.
   */
  protected DialogRestartWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SonicMaterialButton btnCancel, SonicMaterialButton btnRestartWorkout,
      SonicImageView ivCloseDialog, SonicTextView subtitleTextView, SonicTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnRestartWorkout = btnRestartWorkout;
    this.ivCloseDialog = ivCloseDialog;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static DialogRestartWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRestartWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root, and the binding's root stays the
    // dialog layout's own top view.
    return (DialogRestartWorkoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_restart_workout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRestartWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRestartWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller, typically a dialog, installs
    // the returned root view itself.
    return (DialogRestartWorkoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_restart_workout, null, false, component);
  }

  public static DialogRestartWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRestartWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that was already inflated from dialog_restart_workout without inflating
    // again; the cast expects that layout.
    return (DialogRestartWorkoutBinding)bind(component, view, R.layout.dialog_restart_workout);
  }
}
