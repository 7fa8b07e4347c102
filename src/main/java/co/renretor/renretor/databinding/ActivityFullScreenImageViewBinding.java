/*
 * Holds typed references to the views of the activity_full_screen_image_view layout: the app bar,
 * the toolbar, a toolbar button with its own progress bar, and a ViewPager2. Every inflate and
 * bind overload ends in ViewDataBinding. The short forms supply
 * DataBindingUtil.getDefaultComponent(), and inflate without a parent also supplies a null root
 * and attachToRoot false. The fields are final and set once by the constructor, so they keep the
 * same views for the binding's lifetime.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.renretor.renretor.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityFullScreenImageViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton toolbarButton;

  @NonNull
  public final ProgressBar toolbarButtonProgress;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A concrete subclass passes views it has located in the inflated layout. Each must match its
   * parameter's type and position, since the final fields cannot change afterwards.
   */
  protected ActivityFullScreenImageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, Toolbar toolbar, MaterialButton toolbarButton,
      ProgressBar toolbarButtonProgress, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.toolbarButton = toolbarButton;
    this.toolbarButtonProgress = toolbarButtonProgress;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFullScreenImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, matching DataBindingUtil.inflate called without an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_full_screen_image_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFullScreenImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy is added to root. Otherwise root only supplies layout
    // parameters, and a null root leaves them unset.
    return ViewDataBinding.<ActivityFullScreenImageViewBinding>inflateInternal(inflater, R.layout.activity_full_screen_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullScreenImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_full_screen_image_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFullScreenImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a hierarchy with no parent.
    return ViewDataBinding.<ActivityFullScreenImageViewBinding>inflateInternal(inflater, R.layout.activity_full_screen_image_view, null, false, component);
  }

  public static ActivityFullScreenImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityFullScreenImageViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for a view already inflated from activity_full_screen_image_view. The cast
    // assumes that layout.
    return (ActivityFullScreenImageViewBinding)bind(component, view, R.layout.activity_full_screen_image_view);
  }
}
