/*
 * Holds typed references to the four views of the item_all_access_v2_review layout: a name text, a
 * profile image, a review text and a stars text. Static factories either inflate that layout or
 * wrap a view already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_all_access_v2_review, and the overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so the views
 * are filled through the public fields directly.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public abstract class ItemAllAccessV2ReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView reviewTextView;

  @NonNull
  public final TextView starsTextView;

  /**
   * Subclasses pass the views they found in the inflated hierarchy, and each public field is
   * assigned once here and stays fixed for the life of the binding.
   */
  protected ItemAllAccessV2ReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTextView, ImageView profileImageView, TextView reviewTextView,
      TextView starsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTextView = nameTextView;
    this.profileImageView = profileImageView;
    this.reviewTextView = reviewTextView;
    this.starsTextView = starsTextView;
  }

  @NonNull
  public static ItemAllAccessV2ReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and becomes the parent of the new view only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllAccessV2ReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllAccessV2ReviewBinding>inflateInternal(inflater, R.layout.item_all_access_v2_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllAccessV2ReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllAccessV2ReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the row is inflated detached and gets no parent
    // layout params.
    return ViewDataBinding.<ItemAllAccessV2ReviewBinding>inflateInternal(inflater, R.layout.item_all_access_v2_review, null, false, component);
  }

  public static ItemAllAccessV2ReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllAccessV2ReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_all_access_v2_review layout.
    return (ItemAllAccessV2ReviewBinding)bind(component, view, R.layout.item_all_access_v2_review);
  }
}
