/*
 * Holds final, typed references to the twelve views of the activity_course_lesson layout that
 * callers read instead of looking views up by id. The constructor sets every field once. The
 * static inflate and bind overloads resolve the layout resource and hand off to ViewDataBinding,
 * and the data binding runtime builds the concrete binding object. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(), so every entry point ends in one of three
 * calls: the two inflateInternal calls and the single bind call.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.renretor.renretor.R;
import co.renretor.renretor.customview.ExpandableTextView;

import com.thedevelopercat.sonic.ui.widgets.SonicImageView;
import com.thedevelopercat.sonic.ui.widgets.SonicTextView;

public abstract class ActivityCourseLessonBinding extends ViewDataBinding {
  @NonNull
  public final SonicImageView back;

  @NonNull
  public final Group downloadGroup;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final TextView downloadProgressTextView;

  @NonNull
  public final Switch downloadSwitch;

  @NonNull
  public final SonicImageView ivRestartWorkout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SonicTextView tvCompleteWorkout;

  @NonNull
  public final SonicTextView txtMore;

  @NonNull
  public final RelativeLayout txtMoreRel;

  @NonNull
  public final SonicTextView txtT;

  @NonNull
  public final ExpandableTextView txtT1;

  /**
   * The view arguments arrive in the same order as the fields, not in layout order. A subclass
   * must keep that order exactly: back and ivRestartWorkout share a type, as do the three
   * SonicTextView arguments, so a swapped pair still compiles but wires a field to the wrong view.
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * binding tracks.
   */
  protected ActivityCourseLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SonicImageView back, Group downloadGroup, ProgressBar downloadProgressBar,
      TextView downloadProgressTextView, Switch downloadSwitch, SonicImageView ivRestartWorkout,
      RecyclerView recyclerView, SonicTextView tvCompleteWorkout, SonicTextView txtMore,
      RelativeLayout txtMoreRel, SonicTextView txtT, ExpandableTextView txtT1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.downloadGroup = downloadGroup;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadProgressTextView = downloadProgressTextView;
    this.downloadSwitch = downloadSwitch;
    this.ivRestartWorkout = ivRestartWorkout;
    this.recyclerView = recyclerView;
    this.tvCompleteWorkout = tvCompleteWorkout;
    this.txtMore = txtMore;
    this.txtMoreRel = txtMoreRel;
    this.txtT = txtT;
    this.txtT1 = txtT1;
  }

  @NonNull
  public static ActivityCourseLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default component, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_course_lesson, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCourseLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_course_lesson using root for layout parameters, attaches the result to
    // root only when attachToRoot is true, and returns the binding the runtime created for that
    // layout.
    return ViewDataBinding.<ActivityCourseLessonBinding>inflateInternal(inflater, R.layout.activity_course_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, for callers that add the view themselves,
    // such as an activity passing it to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_course_lesson, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCourseLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater ignores the layout parameters
    // declared on the layout's top view until it is added to a parent.
    return ViewDataBinding.<ActivityCourseLessonBinding>inflateInternal(inflater, R.layout.activity_course_lesson, null, false, component);
  }

  public static ActivityCourseLessonBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCourseLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up for the view by the lesson layout id; the cast assumes that layout maps
    // to this class.
    return (ActivityCourseLessonBinding)bind(component, view, R.layout.activity_course_lesson);
  }
}
