/*
 * Gives typed access to the item_recipe_detail_header layout, either by inflating it or by
 * wrapping a view already inflated from it, and exposes its one text view as a field.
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

public abstract class ItemRecipeDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  protected ItemRecipeDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemRecipeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil; with attachToRoot true the
    // inflated view is added to root as its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecipeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecipeDetailHeaderBinding>inflateInternal(inflater, R.layout.item_recipe_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecipeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecipeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout's root is not attached anywhere, and
    // parent-dependent layout params in its XML are dropped.
    return ViewDataBinding.<ItemRecipeDetailHeaderBinding>inflateInternal(inflater, R.layout.item_recipe_detail_header, null, false, component);
  }

  public static ItemRecipeDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecipeDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating; the layout id steers the lookup to this
    // binding type, which the cast expects.
    return (ItemRecipeDetailHeaderBinding)bind(component, view, R.layout.item_recipe_detail_header);
  }
}
