/*
 * Typed holder for the item_profile_post layout: an image inside a card named rootLayout. The
 * inflate overloads create the views and the binding through the data binding library, and bind
 * wraps a view inflated elsewhere. All paths use this layout's id, and the two fields are set once
 * in the constructor.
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

import com.google.android.material.card.MaterialCardView;

/**
 * Abstract; a subclass built by the library supplies the views.
 */
public abstract class ItemProfilePostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView rootLayout;

  /**
   * Stores the image and the card in final fields and passes the field count on.
   */
  protected ItemProfilePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, MaterialCardView rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
  }

  /**
   * Inflates with the default component; attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemProfilePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks the library to inflate item_profile_post and return its binding.
   */
  @Deprecated
  @NonNull
  public static ItemProfilePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfilePostBinding>inflateInternal(inflater, R.layout.item_profile_post, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent.
   */
  @NonNull
  public static ItemProfilePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null root, attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ItemProfilePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfilePostBinding>inflateInternal(inflater, R.layout.item_profile_post, null, false, component);
  }

  /**
   * Wraps an existing profile post view.
   */
  public static ItemProfilePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires a view of item_profile_post.
   */
  @Deprecated
  public static ItemProfilePostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProfilePostBinding)bind(component, view, R.layout.item_profile_post);
  }
}
