/*
 * Gives typed access to the intro screen's views: two SonicLinearLayout rows named email and
 * facebook, a login TextView, a logo, a page-indicator container and a SonicViewPager. Instances
 * come from the static inflate overloads, which load activity_intro, or from bind on a view
 * already inflated from that layout. Every overload without a component falls through to its
 * deprecated twin, passing DataBindingUtil.getDefaultComponent().
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.thedevelopercat.sonic.ui.viewgroups.SonicLinearLayout;
import com.thedevelopercat.sonic.ui.widgets.SonicViewPager;

import co.renretor.renretor.R;

public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final SonicLinearLayout email;

  @NonNull
  public final SonicLinearLayout facebook;

  @NonNull
  public final TextView login;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final LinearLayout pageIndicatorContainer;

  @NonNull
  public final SonicViewPager viewPager;

  /**
   * Stores the six views in final fields after the parent constructor has taken the component,
   * root and observed-field count.
   */
  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SonicLinearLayout email,
      SonicLinearLayout facebook,
      TextView login,
      ImageView logoImageView,
      LinearLayout pageIndicatorContainer,
      SonicViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.facebook = facebook;
    this.login = login;
    this.logoImageView = logoImageView;
    this.pageIndicatorContainer = pageIndicatorContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree becomes a child of root, and attachToRoot has
    // effect only when root is non-null.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and without layout parameters derived
    // from a parent.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }

  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for activity_intro is an ActivityIntroBinding.
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }
}
