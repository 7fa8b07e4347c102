/*
 * Gives typed access to the single image view of page_product_detail_photo. The inflate overloads
 * create R.layout.page_product_detail_photo, and the bind overloads wrap a view that already
 * exists. Both routes pass through ViewDataBinding, which builds the concrete binding and gives
 * the image view to the protected constructor.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public abstract class PageProductDetailPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Stores the found image view and passes the component, root and watched-field count to
   * ViewDataBinding.
   */
  protected PageProductDetailPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the parent only contributes
   * layout parameters, and the caller adds the view.
   */
  @NonNull
  public static PageProductDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageProductDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageProductDetailPhotoBinding>inflateInternal(inflater, R.layout.page_product_detail_photo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root carries no parent layout
   * parameters.
   */
  @NonNull
  public static PageProductDetailPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageProductDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageProductDetailPhotoBinding>inflateInternal(inflater, R.layout.page_product_detail_photo, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The cast expects a binding created for
   * page_product_detail_photo.
   */
  public static PageProductDetailPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageProductDetailPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageProductDetailPhotoBinding)bind(component, view, R.layout.page_product_detail_photo);
  }
}
