/*
 * Provides the base binding type for the activity_spalsh layout. This layout exposes no child view
 * fields, so the constructor only forwards to ViewDataBinding. The inflate and bind overloads
 * without a component fetch DataBindingUtil's default component and delegate to deprecated
 * overloads, which pass the layout ID on and cast the result back to this type.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public abstract class ActivitySpalshBinding extends ViewDataBinding {
  /**
   * With no view fields to set, this only passes the component, root and local field count to
   * ViewDataBinding.
   */
  protected ActivitySpalshBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySpalshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpalshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return (ActivitySpalshBinding)inflateInternal(inflater, R.layout.activity_spalsh, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpalshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpalshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return (ActivitySpalshBinding)inflateInternal(inflater, R.layout.activity_spalsh, null, false, component);
  }

  public static ActivitySpalshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpalshBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_spalsh view tree, casting the ViewDataBinding to this
    // type.
    return (ActivitySpalshBinding)bind(component, view, R.layout.activity_spalsh);
  }
}
