/*
 * Holds final, typed references to the twelve views of the activity_course_list layout: an app bar
 * with toolbar and title, a search field on a card, a content group with a RecyclerView, an
 * empty-state group, and a progress view. The constructor sets each field once. The static inflate
 * and bind overloads resolve the layout and pass to ViewDataBinding, and the data binding runtime
 * creates the concrete binding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones accept an explicit component.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.renretor.renretor.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityCourseListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group emptyStateGroup;

  @NonNull
  public final ImageView emptyStateIconImageView;

  @NonNull
  public final TextView emptyStateTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCardView searchBackgroundView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments must follow field order. contentGroup and emptyStateGroup are both Group, and
   * emptyStateTextView and titleTextView are both TextView, so swapping either pair compiles but
   * binds the wrong view. _localFieldCount goes to ViewDataBinding as the number of observables it
   * tracks.
   */
  protected ActivityCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Group contentGroup, Group emptyStateGroup,
      ImageView emptyStateIconImageView, TextView emptyStateTextView, ProgressBar progressBar,
      LinearLayout progressView, RecyclerView recyclerView, MaterialCardView searchBackgroundView,
      SearchView searchView, TextView titleTextView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentGroup = contentGroup;
    this.emptyStateGroup = emptyStateGroup;
    this.emptyStateIconImageView = emptyStateIconImageView;
    this.emptyStateTextView = emptyStateTextView;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.searchBackgroundView = searchBackgroundView;
    this.searchView = searchView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_course_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_course_list with root supplying layout parameters; the view joins root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityCourseListBinding>inflateInternal(inflater, R.layout.activity_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, for cases where the caller adds the root view later, for example through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_course_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the top view's declared layout parameters are
    // dropped until it gets a parent.
    return ViewDataBinding.<ActivityCourseListBinding>inflateInternal(inflater, R.layout.activity_course_list, null, false, component);
  }

  public static ActivityCourseListBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view by the course list layout id; the cast relies on that
    // layout mapping to this class.
    return (ActivityCourseListBinding)bind(component, view, R.layout.activity_course_list);
  }
}
