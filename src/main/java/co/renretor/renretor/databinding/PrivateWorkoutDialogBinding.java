/*
 * Typed handle for the private workout dialog layout, with one final field for each view that has
 * an id: the close image, the goals edit text, three checkboxes, a range seek bar, min and max
 * labels, and the subscribe text. The constructor fills these fields once. Instances are obtained
 * through the static inflate and bind methods. The short overloads add the default binding
 * component and forward to the deprecated ones, which hand the layout resource to ViewDataBinding
 * so it can build the concrete subclass.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;
import co.renretor.renretor.customview.RangeSeekBar;

import com.thedevelopercat.sonic.ui.widgets.SonicEditText;
import com.thedevelopercat.sonic.ui.widgets.SonicImageView;
import com.thedevelopercat.sonic.ui.widgets.SonicTextView;

public abstract class PrivateWorkoutDialogBinding extends ViewDataBinding {
  @NonNull
  public final SonicImageView close;

  @NonNull
  public final SonicEditText edtGoals;

  @NonNull
  public final AppCompatCheckBox person;

  @NonNull
  public final RangeSeekBar seekbar;

  @NonNull
  public final SonicTextView subscribe;

  @NonNull
  public final SonicTextView txtMax;

  @NonNull
  public final SonicTextView txtMin;

  @NonNull
  public final AppCompatCheckBox virtualSession;

  @NonNull
  public final AppCompatCheckBox workoutProgram;

  /**
   * Only a subclass can call this, passing views already found in the inflated tree. The local
   * field count tells the base class how many observable fields to track.
   */
  protected PrivateWorkoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SonicImageView close, SonicEditText edtGoals, AppCompatCheckBox person, RangeSeekBar seekbar,
      SonicTextView subscribe, SonicTextView txtMax, SonicTextView txtMin,
      AppCompatCheckBox virtualSession, AppCompatCheckBox workoutProgram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.edtGoals = edtGoals;
    this.person = person;
    this.seekbar = seekbar;
    this.subscribe = subscribe;
    this.txtMax = txtMax;
    this.txtMin = txtMin;
    this.virtualSession = virtualSession;
    this.workoutProgram = workoutProgram;
  }

  @NonNull
  public static PrivateWorkoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent layout params, and
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivateWorkoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null. With a null root and false, the view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivateWorkoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivateWorkoutDialogBinding>inflateInternal(inflater, R.layout.private_workout_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrivateWorkoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivateWorkoutDialogBinding>inflateInternal(inflater, R.layout.private_workout_dialog, null, false, component);
  }

  public static PrivateWorkoutDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivateWorkoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the private_workout_dialog layout, because the layout id decides
    // which binding type is built around it.
    return (PrivateWorkoutDialogBinding)bind(component, view, R.layout.private_workout_dialog);
  }
}
