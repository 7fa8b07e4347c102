/*
 * Typed access to the live workout list layout's RecyclerView and SwipeRefreshLayout, with entry
 * points that inflate or bind that layout. The subclass constructor hands in both views once, and
 * they stay fixed for the life of the binding. The overloads without a component use
 * DataBindingUtil's default one and reach inflateInternal or bind with
 * R.layout.fragment_live_workout_list.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.renretor.renretor.R;

public abstract class FragmentLiveWorkoutListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentLiveWorkoutListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    // Both fields are assigned right after super and are final, so neither can be replaced later.
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentLiveWorkoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveWorkoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters; with true the root is also
    // added to it.
    return ViewDataBinding.<FragmentLiveWorkoutListBinding>inflateInternal(inflater, R.layout.fragment_live_workout_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveWorkoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveWorkoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, leaving the root detached and without container layout
    // parameters.
    return ViewDataBinding.<FragmentLiveWorkoutListBinding>inflateInternal(inflater, R.layout.fragment_live_workout_list, null, false, component);
  }

  public static FragmentLiveWorkoutListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveWorkoutListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result for a fragment_live_workout_list view to this binding type.
    return (FragmentLiveWorkoutListBinding)bind(component, view, R.layout.fragment_live_workout_list);
  }
}
