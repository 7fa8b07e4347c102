/*
 * Gives typed access to the item_recipe_search_suggestion layout through its card, icon and title
 * views, produced by inflating the layout or by binding a view that was inflated from it before.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemRecipeSearchSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the card, icon and title views in final fields in argument order; the component, root
   * view and local field count are handled by ViewDataBinding.
   */
  protected ItemRecipeSearchSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, ImageView iconImageView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemRecipeSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut to the four-argument overload; a non-null root lets the inflater
    // use that parent's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecipeSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecipeSearchSuggestionBinding>inflateInternal(inflater, R.layout.item_recipe_search_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecipeSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecipeSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with null and false leaves the view without a parent until the caller places it.
    return ViewDataBinding.<ItemRecipeSearchSuggestionBinding>inflateInternal(inflater, R.layout.item_recipe_search_suggestion, null, false, component);
  }

  public static ItemRecipeSearchSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecipeSearchSuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view from this layout; the layout id directs the lookup to this binding
    // type, which the cast then states.
    return (ItemRecipeSearchSuggestionBinding)bind(component, view, R.layout.item_recipe_search_suggestion);
  }
}
