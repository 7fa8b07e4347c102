/*
 * Holds typed references to the views of the activity_leaderboard_categories layout: the app bar,
 * the toolbar and its title, the progress bar and its container, and the list. Every inflate and
 * bind overload ends in ViewDataBinding. The short forms supply
 * DataBindingUtil.getDefaultComponent(), and inflate without a parent also supplies a null root
 * and attachToRoot false. The fields are final and set once in the constructor, so each keeps the
 * same view for the binding's lifetime.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.renretor.renretor.R;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityLeaderboardCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * A concrete subclass passes views it has located in the inflated hierarchy. Each must match its
   * parameter's type and position, since the final fields cannot be reassigned later.
   */
  protected ActivityLeaderboardCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ProgressBar progressBar,
      LinearLayout progressView, RecyclerView recyclerView, Toolbar toolbar,
      TextView toolbarTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @NonNull
  public static ActivityLeaderboardCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, matching DataBindingUtil.inflate called without an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_leaderboard_categories, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLeaderboardCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy is added to root. With false, root only supplies layout
    // parameters, and a null root leaves them unset.
    return ViewDataBinding.<ActivityLeaderboardCategoriesBinding>inflateInternal(inflater, R.layout.activity_leaderboard_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaderboardCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_leaderboard_categories, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLeaderboardCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned views have no parent and no
    // parent layout parameters.
    return ViewDataBinding.<ActivityLeaderboardCategoriesBinding>inflateInternal(inflater, R.layout.activity_leaderboard_categories, null, false, component);
  }

  public static ActivityLeaderboardCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLeaderboardCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for a view already inflated from activity_leaderboard_categories. The cast
    // assumes the view came from that layout.
    return (ActivityLeaderboardCategoriesBinding)bind(component, view, R.layout.activity_leaderboard_categories);
  }
}
