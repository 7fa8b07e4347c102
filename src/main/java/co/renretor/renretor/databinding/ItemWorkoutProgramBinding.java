/*
 * Gives typed access to the views of item_workout_program: the btnLocked text widget, a clickable
 * relative layout, course title and description text, and a thumbnail image. Most of these come
 * from the sonic widget library. The static inflate overloads build the layout and the bind
 * overloads wrap a view that already exists. Each overload hands R.layout.item_workout_program to
 * ViewDataBinding, which creates the concrete subclass that fills these final fields. The root
 * card is not exposed here, so callers reach it through the binding's root view.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

import com.thedevelopercat.sonic.ui.widgets.SonicImageView;
import com.thedevelopercat.sonic.ui.widgets.SonicTextView;

public abstract class ItemWorkoutProgramBinding extends ViewDataBinding {
  @NonNull
  public final SonicTextView btnLocked;

  @NonNull
  public final RelativeLayout click;

  @NonNull
  public final SonicTextView courseTitle;

  @NonNull
  public final SonicTextView description;

  @NonNull
  public final SonicImageView thumb;

  /**
   * Keeps each view the subclass found in its final field. The first three arguments pass
   * unchanged to ViewDataBinding.
   */
  protected ItemWorkoutProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SonicTextView btnLocked, RelativeLayout click, SonicTextView courseTitle,
      SonicTextView description, SonicImageView thumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocked = btnLocked;
    this.click = click;
    this.courseTitle = courseTitle;
    this.description = description;
    this.thumb = thumb;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only provides layout
   * parameters.
   */
  @NonNull
  public static ItemWorkoutProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkoutProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkoutProgramBinding>inflateInternal(inflater, R.layout.item_workout_program, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * view.
   */
  @NonNull
  public static ItemWorkoutProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkoutProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkoutProgramBinding>inflateInternal(inflater, R.layout.item_workout_program, null, false, component);
  }

  public static ItemWorkoutProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Ties the lookup to item_workout_program and casts the returned binding to this type.
   */
  @Deprecated
  public static ItemWorkoutProgramBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkoutProgramBinding)bind(component, view, R.layout.item_workout_program);
  }
}
