/*
 * Binds the item_recipe_detail_instruction layout to a typed object holding its two text views,
 * built either by inflating the layout or by attaching to a view inflated from it earlier.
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

public abstract class ItemRecipeDetailInstructionBinding extends ViewDataBinding {
  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The two views are passed by position after the local field count, so callers must keep the
   * order: number first, then title.
   */
  protected ItemRecipeDetailInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView numberTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberTextView = numberTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemRecipeDetailInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; root and attachToRoot are handed through to
    // the layout inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecipeDetailInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecipeDetailInstructionBinding>inflateInternal(inflater, R.layout.item_recipe_detail_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecipeDetailInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecipeDetailInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout params declared on the layout's root are not applied until the
    // caller adds the view to a container.
    return ViewDataBinding.<ItemRecipeDetailInstructionBinding>inflateInternal(inflater, R.layout.item_recipe_detail_instruction, null, false, component);
  }

  public static ItemRecipeDetailInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecipeDetailInstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view already built from item_recipe_detail_instruction rather than inflating a new
    // one.
    return (ItemRecipeDetailInstructionBinding)bind(component, view, R.layout.item_recipe_detail_instruction);
  }
}
