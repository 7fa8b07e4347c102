/*
 * Declares the typed view references and static inflate and bind entry points for the
 * recipe-search layout. This layout has an app bar with a toolbar and title, a search box inside a
 * card, a filter button and label, a progress area and a result list. The non-deprecated overloads
 * look up DataBindingUtil's default component and forward to their deprecated twins. Those twins
 * pass the activity_recipe_search layout ID to ViewDataBinding and cast the result to this type.
 * All ten view fields are final and are filled once in the constructor.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityRecipeSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final TextView filterTextView;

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
   * Each view parameter is assigned to the field of the same name, so a subclass must pass the
   * views in exactly this order. Swapping two views of the same type, such as the two TextViews,
   * would still compile but would bind the wrong view.
   */
  protected ActivityRecipeSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialButton filterButton,
      TextView filterTextView, ProgressBar progressBar, LinearLayout progressView,
      RecyclerView recyclerView, MaterialCardView searchBackgroundView, SearchView searchView,
      Toolbar toolbar, TextView toolbarTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.filterButton = filterButton;
    this.filterTextView = filterTextView;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.searchBackgroundView = searchBackgroundView;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @NonNull
  public static ActivityRecipeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The result is the same as calling the four-argument
    // overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout ID resolving to a binding of this type. The root and
    // attachToRoot arguments follow LayoutInflater.inflate semantics.
    return (ActivityRecipeSearchBinding)inflateInternal(inflater, R.layout.activity_recipe_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecipeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent with attachToRoot false yields a detached root view. The caller
    // must add it to a hierarchy or set it as content.
    return (ActivityRecipeSearchBinding)inflateInternal(inflater, R.layout.activity_recipe_search, null, false, component);
  }

  public static ActivityRecipeSearchBinding bind(@NonNull View view) {
    // Binds an existing view tree that was inflated from activity_recipe_search, without inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for view under this layout ID, using the given component.
    return (ActivityRecipeSearchBinding)bind(component, view, R.layout.activity_recipe_search);
  }
}
