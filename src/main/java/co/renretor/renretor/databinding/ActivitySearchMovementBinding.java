/*
 * Declares the typed view references and static inflate and bind entry points for the
 * activity_search_movement layout. This layout has an app bar with a toolbar and title, a search
 * view inside a card, a progress area and a result list. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * call inflateInternal or bind with the layout ID and cast the result. The eight view fields are
 * final and are set once, in constructor order.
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
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.renretor.renretor.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivitySearchMovementBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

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
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Views are assigned by position. A subclass must therefore pass them in this order, with
   * _localFieldCount forwarded unchanged to ViewDataBinding.
   */
  protected ActivitySearchMovementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ProgressBar progressBar,
      LinearLayout progressView, RecyclerView recyclerView, MaterialCardView searchBackgroundView,
      SearchView searchView, Toolbar toolbar, TextView toolbarTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.searchBackgroundView = searchBackgroundView;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @NonNull
  public static ActivitySearchMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default binding component and leaves root and
    // attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_search_movement under root. The view is attached to root only when
    // attachToRoot is true; otherwise root supplies just the layout parameters.
    return (ActivitySearchMovementBinding)inflateInternal(inflater, R.layout.activity_search_movement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchMovementBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload below, which inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned binding's root is detached until the caller places it.
    return (ActivitySearchMovementBinding)inflateInternal(inflater, R.layout.activity_search_movement, null, false, component);
  }

  public static ActivitySearchMovementBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_search_movement, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchMovementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Obtains the binding for view under the activity_search_movement layout ID and casts it to
    // this type.
    return (ActivitySearchMovementBinding)bind(component, view, R.layout.activity_search_movement);
  }
}
