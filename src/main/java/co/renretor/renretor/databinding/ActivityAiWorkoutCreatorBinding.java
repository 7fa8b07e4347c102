/*
 * Holds typed references to the views of the activity_ai_workout_creator layout: the app bar and
 * toolbar with its title, subtitle and button, a list, a progress container and two progress bars.
 * Callers reach these views without looking them up by id. The static inflate overloads build a
 * new view tree from the layout, and the bind overloads wrap a tree that already exists. The
 * overloads without a component argument forward to the ones that take one, passing the default
 * binding component. The constructor only stores the views it is handed, so a subclass must
 * resolve them first.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.renretor.renretor.R;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityAiWorkoutCreatorBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressBar buttonProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton toolbarButton;

  @NonNull
  public final TextView toolbarSubtitleTextView;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of
   * observable fields. Each view argument is stored in the field of the same name. Two
   * ProgressBars and two TextViews share a type, so swapping them would still compile but would
   * wire the wrong view.
   */
  protected ActivityAiWorkoutCreatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ProgressBar buttonProgressBar, ProgressBar progressBar,
      LinearLayout progressView, RecyclerView recyclerView, Toolbar toolbar,
      AppCompatButton toolbarButton, TextView toolbarSubtitleTextView, TextView toolbarTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonProgressBar = buttonProgressBar;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarButton = toolbarButton;
    this.toolbarSubtitleTextView = toolbarSubtitleTextView;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @NonNull
  public static ActivityAiWorkoutCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiWorkoutCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters for the new tree, and with attachToRoot
    // true it also becomes the tree's parent.
    return ViewDataBinding.<ActivityAiWorkoutCreatorBinding>inflateInternal(inflater, R.layout.activity_ai_workout_creator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiWorkoutCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiWorkoutCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and the caller must attach
    // it.
    return ViewDataBinding.<ActivityAiWorkoutCreatorBinding>inflateInternal(inflater, R.layout.activity_ai_workout_creator, null, false, component);
  }

  public static ActivityAiWorkoutCreatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiWorkoutCreatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by the layout id, not by view, so view must be the root of a tree
    // inflated from activity_ai_workout_creator for the cast to hold.
    return (ActivityAiWorkoutCreatorBinding)bind(component, view, R.layout.activity_ai_workout_creator);
  }
}
