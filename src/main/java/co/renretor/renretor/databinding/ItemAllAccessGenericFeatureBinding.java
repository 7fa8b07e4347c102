/*
 * Pairs an icon ImageView with a title TextView for the item_all_access_generic_feature layout. It
 * offers static inflate and bind factories, and each of them ends in inflateInternal or the base
 * bind with that layout id. Both fields are final and non-null, and the protected constructor sets
 * them once.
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

public abstract class ItemAllAccessGenericFeatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  protected ItemAllAccessGenericFeatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImageView, TextView titleTextView) {
    // Base construction comes first; both views are then stored exactly as passed, with no lookup
    // or check.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemAllAccessGenericFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component registered through DataBindingUtil
    // applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllAccessGenericFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag go straight to the inflater. A non-null root with false still lets
    // the new root's layout attributes resolve against that parent.
    return ViewDataBinding.<ItemAllAccessGenericFeatureBinding>inflateInternal(inflater, R.layout.item_all_access_generic_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllAccessGenericFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllAccessGenericFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the returned view is detached and carries no parent-derived
    // layout params.
    return ViewDataBinding.<ItemAllAccessGenericFeatureBinding>inflateInternal(inflater, R.layout.item_all_access_generic_feature, null, false, component);
  }

  public static ItemAllAccessGenericFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllAccessGenericFeatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the base bind returns, so the view must belong to
    // item_all_access_generic_feature.
    return (ItemAllAccessGenericFeatureBinding)bind(component, view, R.layout.item_all_access_generic_feature);
  }
}
