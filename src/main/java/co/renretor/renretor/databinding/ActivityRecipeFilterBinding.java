/*
 * Declares the typed view references for the recipe-filter layout and the static entry points that
 * inflate or bind that layout. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload. That overload names
 * the activity_recipe_filter layout and casts the ViewDataBinding it gets back. The six view
 * fields are final and are set once in the constructor, from views that a subclass pulls out of
 * the inflated layout.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.renretor.renretor.R;

import com.thedevelopercat.sonic.ui.widgets.SonicImageView;

public abstract class ActivityRecipeFilterBinding extends ViewDataBinding {
  @NonNull
  public final SonicImageView backButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AppCompatButton toolbarButton;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass passes 0 because this layout
   * observes no fields. The view arguments must arrive in the order of this parameter list, since
   * each one is assigned positionally.
   */
  protected ActivityRecipeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SonicImageView backButton, ProgressBar progressBar, RecyclerView recyclerView,
      NestedScrollView scrollView, TextView titleTextView, AppCompatButton toolbarButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
    this.toolbarButton = toolbarButton;
  }

  @NonNull
  public static ActivityRecipeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to the inflation as with LayoutInflater.inflate. If
    // attachToRoot is false, root only supplies layout parameters for the returned view.
    return (ActivityRecipeFilterBinding)inflateInternal(inflater, R.layout.activity_recipe_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecipeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // has no parent layout parameters.
    return (ActivityRecipeFilterBinding)inflateInternal(inflater, R.layout.activity_recipe_filter, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_recipe_filter, rather than inflating a
   * new one.
   */
  public static ActivityRecipeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecipeFilterBinding)bind(component, view, R.layout.activity_recipe_filter);
  }
}
