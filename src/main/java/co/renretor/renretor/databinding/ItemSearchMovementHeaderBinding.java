/*
 * Gives typed access to the item_search_movement_header layout, whose one text view is kept in a
 * field, either by inflating that layout or by wrapping a view already inflated from it.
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

public abstract class ItemSearchMovementHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  /**
   * The title view is stored once and never reassigned; everything else about the binding is set
   * up by ViewDataBinding.
   */
  protected ItemSearchMovementHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemSearchMovementHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component through; attachToRoot true makes root the new
    // view's parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchMovementHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchMovementHeaderBinding>inflateInternal(inflater, R.layout.item_search_movement_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchMovementHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchMovementHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and parent-dependent layout params on
    // the layout's root are not applied.
    return ViewDataBinding.<ItemSearchMovementHeaderBinding>inflateInternal(inflater, R.layout.item_search_movement_header, null, false, component);
  }

  public static ItemSearchMovementHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchMovementHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds around an already inflated view from item_search_movement_header; the layout id
    // selects the binding type the cast names.
    return (ItemSearchMovementHeaderBinding)bind(component, view, R.layout.item_search_movement_header);
  }
}
