/*
 * Gives typed access to the item_recipe_detail_nutrient layout as a key text view and a value text
 * view, reached by inflating the layout or by binding a view already inflated from it.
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

public abstract class ItemRecipeDetailNutrientBinding extends ViewDataBinding {
  @NonNull
  public final TextView keyTextView;

  @NonNull
  public final TextView valueTextView;

  /**
   * Key and value views are stored in final fields in the order the constructor receives them, and
   * the rest of the setup goes to ViewDataBinding.
   */
  protected ItemRecipeDetailNutrientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView keyTextView, TextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyTextView = keyTextView;
    this.valueTextView = valueTextView;
  }

  @NonNull
  public static ItemRecipeDetailNutrientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and hands the call to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecipeDetailNutrientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecipeDetailNutrientBinding>inflateInternal(inflater, R.layout.item_recipe_detail_nutrient, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecipeDetailNutrientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecipeDetailNutrientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a view with no parent, which the caller must place in a
    // container itself.
    return ViewDataBinding.<ItemRecipeDetailNutrientBinding>inflateInternal(inflater, R.layout.item_recipe_detail_nutrient, null, false, component);
  }

  public static ItemRecipeDetailNutrientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecipeDetailNutrientBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding around an existing view; the layout id picks the binding type that the
    // cast then names.
    return (ItemRecipeDetailNutrientBinding)bind(component, view, R.layout.item_recipe_detail_nutrient);
  }
}
