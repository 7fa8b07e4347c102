/*
 * Gives typed access to three views of the logged-workouts layout: a progress container, a list
 * and a toolbar. The subclass builds the binding and passes the views to the protected
 * constructor, which stores them in public final fields. The static inflate and bind methods
 * resolve through the library using the activity_logged_workouts layout id. The shorter overloads
 * default to DataBindingUtil's component, and the parentless inflate returns a detached root.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.renretor.renretor.R;

public abstract class ActivityLoggedWorkoutsBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned; callers toggle its visibility directly.
   */
  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in a fixed order: progress view, list, then toolbar. A subclass has to pass them
   * in that order, because all three are typed separately.
   */
  protected ActivityLoggedWorkoutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout progressView,
      RecyclerView recyclerView,
      Toolbar toolbar) {
    // The base class gets the root and the observable field count before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLoggedWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers with none configured need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoggedWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which layout to inflate and which binding type to create.
    return ViewDataBinding.<ActivityLoggedWorkoutsBinding>inflateInternal(inflater, R.layout.activity_logged_workouts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoggedWorkoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoggedWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the root unattached.
    return ViewDataBinding.<ActivityLoggedWorkoutsBinding>inflateInternal(inflater, R.layout.activity_logged_workouts, null, false, component);
  }

  public static ActivityLoggedWorkoutsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoggedWorkoutsBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException if the view belongs to a different layout's binding.
    return (ActivityLoggedWorkoutsBinding)bind(component, view, R.layout.activity_logged_workouts);
  }
}
