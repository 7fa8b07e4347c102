/*
 * Declares typed handles to the views of activity_amrap_timer, plus the static entry points that
 * produce them. Each public final field is set once by the protected constructor, which a concrete
 * subclass calls with views it has already located and cast. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource, and the bind overloads wrap a
 * view tree that already exists. Overloads without a component argument forward DataBindingUtil's
 * default component, so each operation has one real implementation.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.renretor.renretor.R;
import co.renretor.renretor.customview.ExpandableTextView;
import co.renretor.renretor.customview.circularprogressbar.CircularProgressIndicator;

import com.thedevelopercat.sonic.ui.widgets.SonicImageView;
import com.thedevelopercat.sonic.ui.widgets.SonicTextView;

public abstract class ActivityAmrapTimerBinding extends ViewDataBinding {
  @NonNull
  public final SonicImageView back;

  @NonNull
  public final SonicTextView btnStartAmrapTimer;

  @NonNull
  public final CircularProgressIndicator cpbTimer;

  @NonNull
  public final LinearLayout layoutTimer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relStartAmrapTimer;

  @NonNull
  public final RecyclerView rvAmrapExerciseList;

  @NonNull
  public final SonicTextView subtitleMoreTextView;

  @NonNull
  public final ExpandableTextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final SonicTextView tvExerciseCount;

  @NonNull
  public final SonicTextView tvTimerCount;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view parameters
   * arrive in the same order as the fields and are stored without checks, so the subclass's casts
   * are what fix each view's type.
   */
  protected ActivityAmrapTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SonicImageView back, SonicTextView btnStartAmrapTimer,
      CircularProgressIndicator cpbTimer, LinearLayout layoutTimer, NestedScrollView nestedScrollView,
      ProgressBar progressBar, RelativeLayout relStartAmrapTimer, RecyclerView rvAmrapExerciseList,
      SonicTextView subtitleMoreTextView, ExpandableTextView subtitleTextView, TextView titleTextView,
      SonicTextView tvExerciseCount, SonicTextView tvTimerCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnStartAmrapTimer = btnStartAmrapTimer;
    this.cpbTimer = cpbTimer;
    this.layoutTimer = layoutTimer;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.relStartAmrapTimer = relStartAmrapTimer;
    this.rvAmrapExerciseList = rvAmrapExerciseList;
    this.subtitleMoreTextView = subtitleMoreTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.tvExerciseCount = tvExerciseCount;
    this.tvTimerCount = tvTimerCount;
  }

  @NonNull
  public static ActivityAmrapTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAmrapTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_amrap_timer and returns the binding the data binding library
    // creates for its root, typed as this class.
    return ViewDataBinding.<ActivityAmrapTimerBinding>inflateInternal(inflater, R.layout.activity_amrap_timer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmrapTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the result needs to be added to a container or set as content by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAmrapTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the tree is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityAmrapTimerBinding>inflateInternal(inflater, R.layout.activity_amrap_timer, null, false, component);
  }

  @NonNull
  public static ActivityAmrapTimerBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAmrapTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_amrap_timer tree, since the cast assumes the
    // binding found for it is of this type.
    return (ActivityAmrapTimerBinding)bind(component, view, R.layout.activity_amrap_timer);
  }
}
