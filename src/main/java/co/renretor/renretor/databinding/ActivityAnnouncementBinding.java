/*
 * Exposes the views of activity_announcement as final fields that the protected constructor fills
 * once, and offers static ways to create or attach a binding. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_announcement. The bind overloads wrap a
 * view that is already inflated. Overloads without a component argument forward DataBindingUtil's
 * default component to the deprecated ones.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.renretor.renretor.R;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class ActivityAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AppCompatButton toolbarButton;

  /**
   * The subclass supplies the views already cast, in field order, and _localFieldCount is passed
   * up to the parent.
   */
  protected ActivityAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, WormDotsIndicator dotsIndicator, ViewPager2 pager,
      TextView titleTextView, AppCompatButton toolbarButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dotsIndicator = dotsIndicator;
    this.pager = pager;
    this.titleTextView = titleTextView;
    this.toolbarButton = toolbarButton;
  }

  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated layout's root, typed as this class.
    return ViewDataBinding.<ActivityAnnouncementBinding>inflateInternal(inflater, R.layout.activity_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree comes back detached, without parent layout parameters.
    return ViewDataBinding.<ActivityAnnouncementBinding>inflateInternal(inflater, R.layout.activity_announcement, null, false, component);
  }

  @NonNull
  public static ActivityAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_announcement tree for the cast to hold.
    return (ActivityAnnouncementBinding)bind(component, view, R.layout.activity_announcement);
  }
}
