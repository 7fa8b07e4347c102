/*
 * Describes the item_all_access_v2_before_and_after layout as two matching halves, each made of an
 * image, a label and a ConstraintLayout. Static inflate overloads create the view tree through
 * inflateInternal, and bind wraps an existing tree. The overloads without a component use
 * DataBindingUtil's default one. The constructor is protected and takes the six views in field
 * order, so an implementing subclass must pass them in that order.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

/**
 * All six fields are final and non-null, so after construction the set of views never changes.
 */
public abstract class ItemAllAccessV2BeforeAndAfterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView afterImageView;

  @NonNull
  public final TextView afterTextView;

  @NonNull
  public final ConstraintLayout afterTextViewContainer;

  @NonNull
  public final ImageView beforeImageView;

  @NonNull
  public final TextView beforeTextView;

  @NonNull
  public final ConstraintLayout beforeTextViewContainer;

  protected ItemAllAccessV2BeforeAndAfterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView afterImageView, TextView afterTextView,
      ConstraintLayout afterTextViewContainer, ImageView beforeImageView, TextView beforeTextView,
      ConstraintLayout beforeTextViewContainer) {
    // Parameters are assigned one to one. Swapping two arguments of the same type, such as the two
    // ImageViews, would compile but store the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.afterImageView = afterImageView;
    this.afterTextView = afterTextView;
    this.afterTextViewContainer = afterTextViewContainer;
    this.beforeImageView = beforeImageView;
    this.beforeTextView = beforeTextView;
    this.beforeTextViewContainer = beforeTextViewContainer;
  }

  @NonNull
  public static ItemAllAccessV2BeforeAndAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the parent and attach flag are passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllAccessV2BeforeAndAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces the same tree.
    return ViewDataBinding.<ItemAllAccessV2BeforeAndAfterBinding>inflateInternal(inflater, R.layout.item_all_access_v2_before_and_after, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllAccessV2BeforeAndAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllAccessV2BeforeAndAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and must be added by the caller.
    return ViewDataBinding.<ItemAllAccessV2BeforeAndAfterBinding>inflateInternal(inflater, R.layout.item_all_access_v2_before_and_after, null, false, component);
  }

  public static ItemAllAccessV2BeforeAndAfterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllAccessV2BeforeAndAfterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to come from item_all_access_v2_before_and_after.
    return (ItemAllAccessV2BeforeAndAfterBinding)bind(component, view, R.layout.item_all_access_v2_before_and_after);
  }
}
