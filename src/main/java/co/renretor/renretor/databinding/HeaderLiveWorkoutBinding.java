/*
 * Gives typed access to the single title TextView of the header_live_workout layout. It creates
 * that binding either by inflating the layout or by attaching to an existing view. Every inflate
 * and bind overload that takes no component resolves DataBindingUtil's default component and
 * forwards to the overload that takes one.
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

public abstract class HeaderLiveWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  protected HeaderLiveWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTextView) {
    // The base class receives the root view and the count of observed fields; the caller decides
    // which view is stored in titleTextView.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static HeaderLiveWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderLiveWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderLiveWorkoutBinding>inflateInternal(inflater, R.layout.header_live_workout, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderLiveWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderLiveWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and the
    // caller must add it to a parent.
    return ViewDataBinding.<HeaderLiveWorkoutBinding>inflateInternal(inflater, R.layout.header_live_workout, null, false, component);
  }

  public static HeaderLiveWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderLiveWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of an inflated
    // header_live_workout.
    return (HeaderLiveWorkoutBinding)bind(component, view, R.layout.header_live_workout);
  }
}
