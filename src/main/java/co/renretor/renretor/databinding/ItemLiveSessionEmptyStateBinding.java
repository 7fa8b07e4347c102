/*
 * Wraps the item_live_session_empty_state layout, whose one referenced view is a title text, with
 * static helpers that inflate it or bind to an existing root. Overloads without a component
 * forward to the deprecated ones using DataBindingUtil.getDefaultComponent(), and end in
 * ViewDataBinding.inflateInternal or bind with that layout id.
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

public abstract class ItemLiveSessionEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  /**
   * titleTextView is final and is set only here, by the subclass that located it.
   */
  protected ItemLiveSessionEmptyStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
  }

  /**
   * A null root is allowed; when attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static ItemLiveSessionEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_live_session_empty_state, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLiveSessionEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveSessionEmptyStateBinding>inflateInternal(inflater, R.layout.item_live_session_empty_state, root, attachToRoot, component);
  }

  /**
   * Returns a binding with no parent; callers add getRoot() themselves.
   */
  @NonNull
  public static ItemLiveSessionEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_live_session_empty_state, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLiveSessionEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveSessionEmptyStateBinding>inflateInternal(inflater, R.layout.item_live_session_empty_state, null, false, component);
  }

  /**
   * Expects a view inflated from item_live_session_empty_state, because the deprecated overload
   * casts the result to this type.
   */
  public static ItemLiveSessionEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLiveSessionEmptyStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLiveSessionEmptyStateBinding)bind(component, view, R.layout.item_live_session_empty_state);
  }
}
