/*
 * Describes the item_lesson_and_exercise layout as six typed views (a clickable card, a header row
 * with a status icon, a title, a plain View and a nested RecyclerView), plus one bindable variable
 * holding a LessonsAndItsExerciseFinal. Subclasses implement setVm to store the model and schedule
 * a rebind, and getVm reads back the protected mVm field they write. Static inflate and bind
 * helpers forward to ViewDataBinding with that layout id and use the default component when none
 * is given.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.renretor.renretor.R;
import co.renretor.renretor.models.lessonsItsExcercise.LessonsAndItsExerciseFinal;

import com.thedevelopercat.sonic.ui.widgets.SonicImageView;
import com.thedevelopercat.sonic.ui.widgets.SonicTextView;

public abstract class ItemLessonAndExerciseBinding extends ViewDataBinding {
  @NonNull
  public final CardView click;

  @NonNull
  public final SonicImageView ivHeaderStatus;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SonicTextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Written by setVm in the subclass and read back by getVm; null until a model is set.
   */
  @Bindable
  protected LessonsAndItsExerciseFinal mVm;

  protected ItemLessonAndExerciseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView click, SonicImageView ivHeaderStatus,
      LinearLayout layoutHeader, RecyclerView recycler, SonicTextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.click = click;
    this.ivHeaderStatus = ivHeaderStatus;
    this.layoutHeader = layoutHeader;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Implementations store vm in mVm and request a rebind so the views derived from it refresh;
   * null is accepted.
   */
  public abstract void setVm(@Nullable LessonsAndItsExerciseFinal vm);

  @Nullable
  public LessonsAndItsExerciseFinal getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root, which may be null, only provides layout parameters; with true
   * the inflated tree is added to it.
   */
  @NonNull
  public static ItemLessonAndExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_lesson_and_exercise, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLessonAndExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLessonAndExerciseBinding>inflateInternal(inflater, R.layout.item_lesson_and_exercise, root, attachToRoot, component);
  }

  /**
   * Produces a binding with no parent; the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static ItemLessonAndExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_lesson_and_exercise, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLessonAndExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLessonAndExerciseBinding>inflateInternal(inflater, R.layout.item_lesson_and_exercise, null, false, component);
  }

  /**
   * Wraps an already inflated item_lesson_and_exercise root using the default component.
   */
  public static ItemLessonAndExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLessonAndExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLessonAndExerciseBinding)bind(component, view, R.layout.item_lesson_and_exercise);
  }
}
