/*
 * Gives typed access to the two views of page_announcement_photo: an image view and a progress
 * bar. The static inflate overloads build the layout and the bind overloads wrap a view that
 * already exists. Each overload passes R.layout.page_announcement_photo to ViewDataBinding, which
 * creates the concrete binding and hands both views to the protected constructor. Callers then
 * drive the image and the progress bar through the two final fields.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public abstract class PageAnnouncementPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Keeps the two found views in their final fields and passes the component, root and
   * watched-field count to ViewDataBinding.
   */
  protected PageAnnouncementPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only provides layout
   * parameters, and the caller must add the returned root view.
   */
  @NonNull
  public static PageAnnouncementPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageAnnouncementPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageAnnouncementPhotoBinding>inflateInternal(inflater, R.layout.page_announcement_photo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until it is
   * attached.
   */
  @NonNull
  public static PageAnnouncementPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageAnnouncementPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageAnnouncementPhotoBinding>inflateInternal(inflater, R.layout.page_announcement_photo, null, false, component);
  }

  /**
   * Wraps an existing view from this layout. The cast holds only when the base returns a binding
   * for page_announcement_photo.
   */
  public static PageAnnouncementPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageAnnouncementPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageAnnouncementPhotoBinding)bind(component, view, R.layout.page_announcement_photo);
  }
}
