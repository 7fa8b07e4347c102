/*
 * Wraps the activity_live_session_info layout with no view fields, so a binding offers only its
 * root and the machinery of its parent class. It is created by inflating that layout through the
 * static inflate methods, or through bind on a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityLiveSessionInfoBinding extends ViewDataBinding {
  /**
   * Takes no views, only the component, root and observed-field count for the parent.
   */
  protected ActivityLiveSessionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLiveSessionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveSessionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveSessionInfoBinding>inflateInternal(inflater, R.layout.activity_live_session_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveSessionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveSessionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root itself.
    return ViewDataBinding.<ActivityLiveSessionInfoBinding>inflateInternal(inflater, R.layout.activity_live_session_info, null, false, component);
  }

  public static ActivityLiveSessionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveSessionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from activity_live_session_info.
    return (ActivityLiveSessionInfoBinding)bind(component, view, R.layout.activity_live_session_info);
  }
}
