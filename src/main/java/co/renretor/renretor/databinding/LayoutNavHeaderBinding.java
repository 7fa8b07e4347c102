/*
 * Gives typed access to the layout_nav_header views: a circular profile image, a profile name text
 * and an email text. The inflate overloads build R.layout.layout_nav_header, and the bind
 * overloads wrap a view that already exists. Every path ends in ViewDataBinding, which creates the
 * concrete subclass, and that subclass fills the three final fields through the protected
 * constructor. Callers set the image and text on these fields directly, because nothing here binds
 * any data into the views.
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
import co.renretor.renretor.customview.CircularImageView;

import com.thedevelopercat.sonic.ui.widgets.SonicTextView;

public abstract class LayoutNavHeaderBinding extends ViewDataBinding {
  @NonNull
  public final SonicTextView email;

  @NonNull
  public final CircularImageView profileImg;

  @NonNull
  public final SonicTextView profileName;

  /**
   * Keeps each found view in its final field and passes the component, root and watched-field
   * count to ViewDataBinding.
   */
  protected LayoutNavHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SonicTextView email, CircularImageView profileImg, SonicTextView profileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.profileImg = profileImg;
    this.profileName = profileName;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters, and the caller adds the view.
   */
  @NonNull
  public static LayoutNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNavHeaderBinding>inflateInternal(inflater, R.layout.layout_nav_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the header root has no parent layout parameters until it is
   * attached.
   */
  @NonNull
  public static LayoutNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNavHeaderBinding>inflateInternal(inflater, R.layout.layout_nav_header, null, false, component);
  }

  /**
   * Wraps an existing header view. The cast expects a binding created for layout_nav_header.
   */
  public static LayoutNavHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNavHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNavHeaderBinding)bind(component, view, R.layout.layout_nav_header);
  }
}
