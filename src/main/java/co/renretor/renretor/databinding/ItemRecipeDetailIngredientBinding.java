/*
 * Binds the item_recipe_detail_ingredient layout to a typed object, created by inflating that
 * layout or by attaching to a view already inflated from it, with its single text view held as a
 * field.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public abstract class ItemRecipeDetailIngredientBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it refers to the same view for as long as this
   * binding lives.
   */
  @NonNull
  public final TextView titleTextView;

  protected ItemRecipeDetailIngredientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemRecipeDetailIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component, so callers need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecipeDetailIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecipeDetailIngredientBinding>inflateInternal(inflater, R.layout.item_recipe_detail_ingredient, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecipeDetailIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecipeDetailIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecipeDetailIngredientBinding>inflateInternal(inflater, R.layout.item_recipe_detail_ingredient, null, false, component);
  }

  public static ItemRecipeDetailIngredientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecipeDetailIngredientBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view whose layout is item_recipe_detail_ingredient; the layout id decides which
    // binding type the lookup returns.
    return (ItemRecipeDetailIngredientBinding)bind(component, view, R.layout.item_recipe_detail_ingredient);
  }
}
