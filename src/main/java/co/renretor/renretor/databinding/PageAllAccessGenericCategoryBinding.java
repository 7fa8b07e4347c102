/*
 * Gives typed access to the page_all_access_generic_category views: a card, an image, a bottom
 * gradient view, a spacer, and title and subtitle text. The static inflate overloads create the
 * layout, and the bind overloads wrap a view that already exists. Each overload passes
 * R.layout.page_all_access_generic_category to ViewDataBinding, which creates the concrete
 * subclass that supplies the views to the protected constructor. Every field is final and assigned
 * once, so a holder of the binding reaches each view directly instead of searching by id.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

import com.google.android.material.card.MaterialCardView;

public abstract class PageAllAccessGenericCategoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final View gradientBottom;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the views handed in by a subclass, one per field. The leading three arguments go
   * unchanged to ViewDataBinding.
   */
  protected PageAllAccessGenericCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, View gradientBottom, ImageView imageView,
      Space spacer, TextView subtitleTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.gradientBottom = gradientBottom;
    this.imageView = imageView;
    this.spacer = spacer;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only contributes
   * layout parameters, and the caller adds the returned root view.
   */
  @NonNull
  public static PageAllAccessGenericCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageAllAccessGenericCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageAllAccessGenericCategoryBinding>inflateInternal(inflater, R.layout.page_all_access_generic_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view lacks parent layout parameters
   * until it is placed.
   */
  @NonNull
  public static PageAllAccessGenericCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageAllAccessGenericCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageAllAccessGenericCategoryBinding>inflateInternal(inflater, R.layout.page_all_access_generic_category, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The cast assumes the base builds a binding for
   * page_all_access_generic_category.
   */
  public static PageAllAccessGenericCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageAllAccessGenericCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PageAllAccessGenericCategoryBinding)bind(component, view, R.layout.page_all_access_generic_category);
  }
}
