/*
 * Typed view holder for the item_fit_home_all_access layout, exposing an AppCompat button, a
 * separator view and title and subtitle text views. Callers get an instance by inflating the
 * layout or by binding an inflated view. The overloads without a component argument pass
 * DataBindingUtil's default component on, and the ones with it name the layout id for
 * ViewDataBinding. A subclass fills the four final fields through the protected constructor.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public abstract class ItemFitHomeAllAccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  protected ItemFitHomeAllAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, View separatorView, TextView subtitleTextView, TextView titleTextView) {
    // The fields are final, so each view reference is fixed once here, after the superclass has
    // taken the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.separatorView = separatorView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemFitHomeAllAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFitHomeAllAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFitHomeAllAccessBinding>inflateInternal(inflater, R.layout.item_fit_home_all_access, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFitHomeAllAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFitHomeAllAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view unattached, so the caller adds it to
    // a parent later.
    return ViewDataBinding.<ItemFitHomeAllAccessBinding>inflateInternal(inflater, R.layout.item_fit_home_all_access, null, false, component);
  }

  public static ItemFitHomeAllAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFitHomeAllAccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFitHomeAllAccessBinding)bind(component, view, R.layout.item_fit_home_all_access);
  }
}
