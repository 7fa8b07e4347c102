/*
 * Gives typed access to the item_search_movement_result layout and its one text view, created by
 * inflating the layout or by attaching to a view already inflated from it.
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

public abstract class ItemSearchMovementResultBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor, so it names the same view for the whole life of the
   * binding.
   */
  @NonNull
  public final TextView titleTextView;

  protected ItemSearchMovementResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemSearchMovementResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload with root and
    // attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchMovementResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchMovementResultBinding>inflateInternal(inflater, R.layout.item_search_movement_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchMovementResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchMovementResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller receives a detached view and must add it to a
    // container.
    return ViewDataBinding.<ItemSearchMovementResultBinding>inflateInternal(inflater, R.layout.item_search_movement_result, null, false, component);
  }

  public static ItemSearchMovementResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchMovementResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already built from item_search_movement_result instead of inflating anew.
    return (ItemSearchMovementResultBinding)bind(component, view, R.layout.item_search_movement_result);
  }
}
