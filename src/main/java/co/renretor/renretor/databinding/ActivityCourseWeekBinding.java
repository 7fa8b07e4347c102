/*
 * Holds final, typed references to the seventeen views of the activity_course_week layout, and
 * callers read these fields directly. The views are: a back icon and a restart icon, week title
 * and expandable description, a more link, a two-option radio filter, download group, progress and
 * switch controls, a seek bar with percentage text, and two RecyclerViews. The constructor sets
 * each field once. The static inflate and bind overloads resolve the layout and delegate to
 * ViewDataBinding. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.renretor.renretor.R;
import co.renretor.renretor.customview.ExpandableTextView;

import com.thedevelopercat.sonic.ui.widgets.SonicImageView;
import com.thedevelopercat.sonic.ui.widgets.SonicTextView;

public abstract class ActivityCourseWeekBinding extends ViewDataBinding {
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
  public final RecyclerView introRecyclerView;

  @NonNull
  public final SonicImageView ivRestart;

  @NonNull
  public final SonicTextView percentage;

  @NonNull
  public final RadioButton rbExpert;

  @NonNull
  public final RadioButton rbModerate;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RadioGroup rgExerciseFilter;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final SonicTextView tvWeek;

  @NonNull
  public final ExpandableTextView tvWeekDesc;

  @NonNull
  public final SonicTextView txtMore;

  @NonNull
  public final RelativeLayout txtMoreRel;

  /**
   * The arguments follow field order, not layout order. Several types repeat: two SonicImageView,
   * two RecyclerView, two RadioButton, and four SonicTextView. Any swap among them compiles but
   * binds the wrong view, for instance exchanging introRecyclerView and recycler. _localFieldCount
   * is handed to ViewDataBinding as the count of tracked observables.
   */
  protected ActivityCourseWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SonicImageView back, Group downloadGroup, ProgressBar downloadProgressBar,
      TextView downloadProgressTextView, Switch downloadSwitch,
      RecyclerView introRecyclerView, SonicImageView ivRestart, SonicTextView percentage,
      RadioButton rbExpert, RadioButton rbModerate, RecyclerView recycler,
      RadioGroup rgExerciseFilter, AppCompatSeekBar seekbar, SonicTextView tvWeek,
      ExpandableTextView tvWeekDesc, SonicTextView txtMore, RelativeLayout txtMoreRel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.downloadGroup = downloadGroup;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadProgressTextView = downloadProgressTextView;
    this.downloadSwitch = downloadSwitch;
    this.introRecyclerView = introRecyclerView;
    this.ivRestart = ivRestart;
    this.percentage = percentage;
    this.rbExpert = rbExpert;
    this.rbModerate = rbModerate;
    this.recycler = recycler;
    this.rgExerciseFilter = rgExerciseFilter;
    this.seekbar = seekbar;
    this.tvWeek = tvWeek;
    this.tvWeekDesc = tvWeekDesc;
    this.txtMore = txtMore;
    this.txtMoreRel = txtMoreRel;
  }

  @NonNull
  public static ActivityCourseWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_course_week, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCourseWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_course_week with root providing layout parameters; the result joins root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityCourseWeekBinding>inflateInternal(inflater, R.layout.activity_course_week, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form for callers that place the view themselves, such as through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_course_week, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCourseWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the top view's declared layout parameters
    // unapplied until it is added somewhere.
    return ViewDataBinding.<ActivityCourseWeekBinding>inflateInternal(inflater, R.layout.activity_course_week, null, false, component);
  }

  public static ActivityCourseWeekBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCourseWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under the week layout id; the cast assumes that id maps to
    // this class.
    return (ActivityCourseWeekBinding)bind(component, view, R.layout.activity_course_week);
  }
}
