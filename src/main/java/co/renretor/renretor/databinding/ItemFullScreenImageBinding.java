/*
 * Typed view holder for the item_full_screen_image layout, whose only exposed view is a
 * TouchImageView from the com.ortiz.touchview library. Static inflate and bind methods create an
 * instance from the layout or from an already inflated view. The component-free variants forward
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding with the
 * layout id.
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

import com.ortiz.touchview.TouchImageView;

public abstract class ItemFullScreenImageBinding extends ViewDataBinding {
  @NonNull
  public final TouchImageView imageView;

  protected ItemFullScreenImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchImageView imageView) {
    // The superclass records the root first; the single image view is then stored in its final
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: a non-null root with true attaches the
    // inflated view to it.
    return ViewDataBinding.<ItemFullScreenImageBinding>inflateInternal(inflater, R.layout.item_full_screen_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFullScreenImageBinding>inflateInternal(inflater, R.layout.item_full_screen_image, null, false, component);
  }

  public static ItemFullScreenImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullScreenImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFullScreenImageBinding)bind(component, view, R.layout.item_full_screen_image);
  }
}
