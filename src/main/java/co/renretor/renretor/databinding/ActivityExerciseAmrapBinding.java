/*
 * Gives typed access to the views of the activity_exercise_amrap layout and carries one bindable
 * Group value. Callers obtain an instance through inflate or bind, which end in ViewDataBinding
 * with the default component unless one is passed, and then call setGroup. The concrete subclass
 * stores the group in mGroup and requests a rebind. That rebind pushes the group's header,
 * instructions and card visibility into the views. getGroup reads back whatever was last stored.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.renretor.renretor.R;
import co.renretor.renretor.models.lessonsItsExcercise.Group;

import com.thedevelopercat.sonic.ui.widgets.SonicImageView;
import com.thedevelopercat.sonic.ui.widgets.SonicTextView;

public abstract class ActivityExerciseAmrapBinding extends ViewDataBinding {
  @NonNull
  public final SonicImageView alert;

  @NonNull
  public final SonicImageView back;

  @NonNull
  public final SonicTextView btnStartAmrap;

  @NonNull
  public final CardView click;

  @NonNull
  public final RecyclerView rvAmrapExerciseList;

  @NonNull
  public final SonicTextView tvHeading;

  @NonNull
  public final SonicTextView txtInstruction;

  @NonNull
  public final SonicTextView txtLesson;

  /**
   * Written by the subclass's setGroup and null until a group is set. Null is also accepted; the
   * views then get empty texts and visibility 0.
   */
  @Bindable
  protected Group mGroup;

  /**
   * The view arguments arrive in the order the subclass pulls them from its binding slots. Each
   * field then keeps that exact view for the binding's lifetime.
   */
  protected ActivityExerciseAmrapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SonicImageView alert, SonicImageView back, SonicTextView btnStartAmrap, CardView click,
      RecyclerView rvAmrapExerciseList, SonicTextView tvHeading, SonicTextView txtInstruction,
      SonicTextView txtLesson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alert = alert;
    this.back = back;
    this.btnStartAmrap = btnStartAmrap;
    this.click = click;
    this.rvAmrapExerciseList = rvAmrapExerciseList;
    this.tvHeading = tvHeading;
    this.txtInstruction = txtInstruction;
    this.txtLesson = txtLesson;
  }

  /**
   * Implementations store the value and mark the binding dirty, so the next rebind shows it. Null
   * is part of the contract.
   */
  public abstract void setGroup(@Nullable Group group);

  @Nullable
  public Group getGroup() {
    // Returns the stored reference itself. Edits made to that Group afterwards reach the views
    // only when another rebind is requested.
    return mGroup;
  }

  @NonNull
  public static ActivityExerciseAmrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_exercise_amrap, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExerciseAmrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_exercise_amrap and wraps it. With attachToRoot true the views join root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityExerciseAmrapBinding>inflateInternal(inflater, R.layout.activity_exercise_amrap, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExerciseAmrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_exercise_amrap, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExerciseAmrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the views have no parent.
    return ViewDataBinding.<ActivityExerciseAmrapBinding>inflateInternal(inflater, R.layout.activity_exercise_amrap, null, false, component);
  }

  public static ActivityExerciseAmrapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityExerciseAmrapBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets or creates the binding for a view already inflated from this layout. The cast assumes
    // that layout.
    return (ActivityExerciseAmrapBinding)bind(component, view, R.layout.activity_exercise_amrap);
  }
}
