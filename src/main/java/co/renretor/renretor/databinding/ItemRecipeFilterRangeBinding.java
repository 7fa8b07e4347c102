/*
 * Gives typed access to the item_recipe_filter_range layout, whose min and max text views,
 * RangeSeekBar and left and right text views are held in final fields, reached by inflating the
 * layout or by binding a view already inflated from it.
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
import co.renretor.renretor.customview.RangeSeekBar;

public abstract class ItemRecipeFilterRangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView maxTextView;

  @NonNull
  public final TextView minTextView;

  @NonNull
  public final RangeSeekBar seekbar;

  @NonNull
  public final TextView textViewLeft;

  @NonNull
  public final TextView textViewRight;

  /**
   * Five child views arrive by position with maxTextView before minTextView; both are TextViews,
   * so swapped arguments would compile and silently cross the two labels, and the same holds for
   * textViewLeft and textViewRight.
   */
  protected ItemRecipeFilterRangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView maxTextView, TextView minTextView, RangeSeekBar seekbar,
      TextView textViewLeft, TextView textViewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maxTextView = maxTextView;
    this.minTextView = minTextView;
    this.seekbar = seekbar;
    this.textViewLeft = textViewLeft;
    this.textViewRight = textViewRight;
  }

  @NonNull
  public static ItemRecipeFilterRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot are passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecipeFilterRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecipeFilterRangeBinding>inflateInternal(inflater, R.layout.item_recipe_filter_range, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecipeFilterRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecipeFilterRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view: no parent is given, so the caller must add it to a container.
    return ViewDataBinding.<ItemRecipeFilterRangeBinding>inflateInternal(inflater, R.layout.item_recipe_filter_range, null, false, component);
  }

  public static ItemRecipeFilterRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecipeFilterRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds around a view already inflated from item_recipe_filter_range instead of inflating a
    // new one.
    return (ItemRecipeFilterRangeBinding)bind(component, view, R.layout.item_recipe_filter_range);
  }
}
