/*
 * Wraps the item_all_access_v2_text layout, exposing its ConstraintLayout rootLayout and its
 * single TextView as fields, with static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_all_access_v2_text, and the shorter
 * overloads pass DataBindingUtil.getDefaultComponent() as the component. No bindable variables are
 * declared, so text is set on textView directly.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public abstract class ItemAllAccessV2TextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView;

  /**
   * rootLayout and textView are set once here and never reassigned.
   */
  protected ItemAllAccessV2TextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @NonNull
  public static ItemAllAccessV2TextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload; root gives layout params and becomes the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllAccessV2TextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllAccessV2TextBinding>inflateInternal(inflater, R.layout.item_all_access_v2_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllAccessV2TextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllAccessV2TextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is left unattached.
    return ViewDataBinding.<ItemAllAccessV2TextBinding>inflateInternal(inflater, R.layout.item_all_access_v2_text, null, false, component);
  }

  public static ItemAllAccessV2TextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllAccessV2TextBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from item_all_access_v2_text for the cast to this type to hold.
    return (ItemAllAccessV2TextBinding)bind(component, view, R.layout.item_all_access_v2_text);
  }
}
