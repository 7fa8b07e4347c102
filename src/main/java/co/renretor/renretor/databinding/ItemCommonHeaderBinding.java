/*
 * Wraps the item_common_header layout, whose only exposed view is titleTextView, and provides
 * static inflate and bind factories for it. Each factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.item_common_header, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Nothing is bindable, so the header text is set on
 * titleTextView directly.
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

public abstract class ItemCommonHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  /**
   * titleTextView is fixed at construction and never reassigned.
   */
  protected ItemCommonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is the source of layout params, and it becomes the parent only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonHeaderBinding>inflateInternal(inflater, R.layout.item_common_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned view is unattached.
    return ViewDataBinding.<ItemCommonHeaderBinding>inflateInternal(inflater, R.layout.item_common_header, null, false, component);
  }

  public static ItemCommonHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_common_header layout for the cast to hold.
    return (ItemCommonHeaderBinding)bind(component, view, R.layout.item_common_header);
  }
}
