/*
 * Gives typed access to a quote ImageView, a ConstraintLayout named rootLayout and a TextView from
 * the item_all_access_v2_header layout. Static inflate overloads build the tree through
 * inflateInternal with that layout id, and bind wraps a tree that already exists. The forms
 * without a component first resolve DataBindingUtil's default component.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public abstract class ItemAllAccessV2HeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView quoteImageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView;

  protected ItemAllAccessV2HeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView quoteImageView, ConstraintLayout rootLayout,
      TextView textView) {
    // The base class gets the root and the count of observed fields; the three views are then
    // stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.quoteImageView = quoteImageView;
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @NonNull
  public static ItemAllAccessV2HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as passing the default component explicitly; parent and attach flag go through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllAccessV2HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllAccessV2HeaderBinding>inflateInternal(inflater, R.layout.item_all_access_v2_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllAccessV2HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllAccessV2HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the header view detached, without layout params from
    // a parent.
    return ViewDataBinding.<ItemAllAccessV2HeaderBinding>inflateInternal(inflater, R.layout.item_all_access_v2_header, null, false, component);
  }

  public static ItemAllAccessV2HeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllAccessV2HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated item_all_access_v2_header, since the
    // result is cast to this type.
    return (ItemAllAccessV2HeaderBinding)bind(component, view, R.layout.item_all_access_v2_header);
  }
}
