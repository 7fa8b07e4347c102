/*
 * Holds typed handles to the workout list screen's views and offers static entry points that
 * produce a binding. Among the handles are two ConstraintLayout Group views, which can show or
 * hide the content set or the empty-state set of views in one call. The others are a progress bar,
 * a RecyclerView, a toolbar with its title, and a feedback button. Each public entry point
 * supplies the default component and ends in an inflateInternal or bind call on ViewDataBinding
 * for activity_workout_list, whose result is cast to this type.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.renretor.renretor.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityWorkoutListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView emptyStateDetailTextView;

  @NonNull
  public final Group emptyStateGroup;

  @NonNull
  public final TextView emptyStateTitleTextView;

  @NonNull
  public final MaterialButton feedbackButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Used only by a subclass that has already found every view. The ten handles are final and set
   * once here, and the annotations on their fields declare them non-null.
   */
  protected ActivityWorkoutListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Group contentGroup, TextView emptyStateDetailTextView,
      Group emptyStateGroup, TextView emptyStateTitleTextView, MaterialButton feedbackButton,
      ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar,
      TextView toolbarTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentGroup = contentGroup;
    this.emptyStateDetailTextView = emptyStateDetailTextView;
    this.emptyStateGroup = emptyStateGroup;
    this.emptyStateTitleTextView = emptyStateTitleTextView;
    this.feedbackButton = feedbackButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @NonNull
  public static ActivityWorkoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root; the returned binding still refers
    // to the inflated layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWorkoutListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_workout_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkoutListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params that the root view declares for a parent are not
    // applied, and the caller must add the view itself.
    return (ActivityWorkoutListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_workout_list, null, false, component);
  }

  public static ActivityWorkoutListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkoutListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree that was already inflated from activity_workout_list, without
    // creating views; the cast expects that layout.
    return (ActivityWorkoutListBinding)bind(component, view, R.layout.activity_workout_list);
  }
}
