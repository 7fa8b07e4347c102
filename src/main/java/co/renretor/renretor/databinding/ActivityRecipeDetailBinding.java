/*
 * Gives typed access to eight views of the recipe-detail layout: three images, two lists, a
 * progress bar, a subtitle and a title. The subclass maps these views and hands them to the
 * protected constructor, which stores each in a public final field. The static inflate and bind
 * overloads resolve through the library using the activity_recipe_detail layout id. The short
 * forms fill in DataBindingUtil's default component.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.renretor.renretor.R;

public abstract class ActivityRecipeDetailBinding extends ViewDataBinding {
  /**
   * All view fields are assigned once in the constructor and then stay fixed for the binding's
   * life.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView edamamImageView;

  @NonNull
  public final ImageView imageView;

  /**
   * This is a second list, separate from recyclerView; the two fields hold different RecyclerView
   * instances from the layout.
   */
  @NonNull
  public final RecyclerView nutrientRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The parameter order is part of the contract: the subclass passes views in slot order 1 to 8,
   * and the two RecyclerView and two TextView parameters would swap silently if misordered.
   */
  protected ActivityRecipeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      ImageView edamamImageView,
      ImageView imageView,
      RecyclerView nutrientRecyclerView,
      ProgressBar progressBar,
      RecyclerView recyclerView,
      TextView subtitleTextView,
      TextView titleTextView) {
    // The base constructor runs first with the root and the field count; the view fields are
    // assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.edamamImageView = edamamImageView;
    this.imageView = imageView;
    this.nutrientRecyclerView = nutrientRecyclerView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation happen in one library call keyed by the layout id.
    return ViewDataBinding.<ActivityRecipeDetailBinding>inflateInternal(inflater, R.layout.activity_recipe_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back unattached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityRecipeDetailBinding>inflateInternal(inflater, R.layout.activity_recipe_detail, null, false, component);
  }

  public static ActivityRecipeDetailBinding bind(@NonNull View view) {
    // Works only on a view that is the root of an activity_recipe_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the library returns a binding of another type.
    return (ActivityRecipeDetailBinding)bind(component, view, R.layout.activity_recipe_detail);
  }
}
