/*
 * Gives typed access to six views of the recipe-feed layout: a SonicImageView back button, a
 * progress bar, a list, a NestedScrollView and two text views. The subclass maps them and calls
 * the protected constructor, which stores each in a public final field. Every static inflate and
 * bind overload ends in a library call keyed by the activity_recipe_feed layout id. The short
 * forms supply DataBindingUtil's default component.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.thedevelopercat.sonic.ui.widgets.SonicImageView;

import co.renretor.renretor.R;

public abstract class ActivityRecipeFeedBinding extends ViewDataBinding {
  /**
   * Typed as SonicImageView rather than ImageView, so the layout's view must be that class or a
   * subclass, or the cast in the subclass fails.
   */
  @NonNull
  public final SonicImageView backButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the NestedScrollView from the layout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Views are taken in a fixed order: back button, progress bar, list, scroll view, subtitle,
   * title. A subclass must pass them in that order, because the two TextView parameters would
   * otherwise swap without any error.
   */
  protected ActivityRecipeFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SonicImageView backButton,
      ProgressBar progressBar,
      RecyclerView recyclerView,
      NestedScrollView scrollView,
      TextView subtitleTextView,
      TextView titleTextView) {
    // The base class is set up with the root and the observable field count before any view field
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ActivityRecipeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecipeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both which layout is inflated and which binding class is returned.
    return ViewDataBinding.<ActivityRecipeFeedBinding>inflateInternal(inflater, R.layout.activity_recipe_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecipeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecipeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a root that the caller must attach itself.
    return ViewDataBinding.<ActivityRecipeFeedBinding>inflateInternal(inflater, R.layout.activity_recipe_feed, null, false, component);
  }

  public static ActivityRecipeFeedBinding bind(@NonNull View view) {
    // Expects the root view of an inflated activity_recipe_feed layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipeFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view is bound to a different layout's binding.
    return (ActivityRecipeFeedBinding)bind(component, view, R.layout.activity_recipe_feed);
  }
}
