/*
 * Gives typed access to the item_recipe_filter_diet_type layout through its card, check box and
 * title views, either by inflating that layout or by binding a view already inflated from it.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemRecipeFilterDietTypeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView titleTextView;

  /**
   * Keeps the card, check box and title views in final fields in the order received; component,
   * root view and local field count go to ViewDataBinding.
   */
  protected ItemRecipeFilterDietTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, CheckBox checkbox, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.checkbox = checkbox;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemRecipeFilterDietTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload;
    // attachToRoot true adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecipeFilterDietTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecipeFilterDietTypeBinding>inflateInternal(inflater, R.layout.item_recipe_filter_diet_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecipeFilterDietTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecipeFilterDietTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is returned detached, and any parent-dependent layout params on
    // the layout's root are not applied.
    return ViewDataBinding.<ItemRecipeFilterDietTypeBinding>inflateInternal(inflater, R.layout.item_recipe_filter_diet_type, null, false, component);
  }

  public static ItemRecipeFilterDietTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecipeFilterDietTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view from this layout; the layout id is what makes the lookup return
    // this binding type.
    return (ItemRecipeFilterDietTypeBinding)bind(component, view, R.layout.item_recipe_filter_diet_type);
  }
}
