/*
 * Typed access to the fit home layout's progress container and RecyclerView, plus entry points
 * that inflate or bind that layout. The subclass constructor fills the view fields once and they
 * never change. The inflate overloads without a component add DataBindingUtil's default one and
 * reach the base class inflateInternal with R.layout.fragment_fit_home.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.renretor.renretor.R;

public abstract class FragmentFitHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentFitHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout progressView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned only here, right after the base constructor, so both fields are set before any
    // caller receives the binding.
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentFitHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFitHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_fit_home under the given parent. With attachToRoot true the root is added
    // to that parent; otherwise the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentFitHomeBinding>inflateInternal(inflater, R.layout.fragment_fit_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFitHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFitHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return ViewDataBinding.<FragmentFitHomeBinding>inflateInternal(inflater, R.layout.fragment_fit_home, null, false, component);
  }

  public static FragmentFitHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFitHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result for a view already inflated from fragment_fit_home to this
    // binding type.
    return (FragmentFitHomeBinding)bind(component, view, R.layout.fragment_fit_home);
  }
}
