/*
 * Exposes the five views of the item_live_stream_subcriber layout as final fields: a subscriber
 * card, a name text, a mute icon, and an empty-state view with its own icon. Static inflate and
 * bind helpers route through ViewDataBinding with that layout id and substitute
 * DataBindingUtil.getDefaultComponent() when no component is passed. With no bindable variables,
 * the owning code sets the content and visibility of these views through the fields.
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

import com.google.android.material.card.MaterialCardView;

public abstract class ItemLiveStreamSubcriberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyStateIconImageView;

  @NonNull
  public final View emptyStateView;

  @NonNull
  public final ImageView muteIconImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final MaterialCardView subscriberCardView;

  /**
   * Views are matched by position: emptyStateIconImageView and muteIconImageView are both
   * ImageViews, so swapping them in a subclass call would still compile but wire up the wrong
   * icons.
   */
  protected ItemLiveStreamSubcriberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emptyStateIconImageView, View emptyStateView,
      ImageView muteIconImageView, TextView nameTextView, MaterialCardView subscriberCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateIconImageView = emptyStateIconImageView;
    this.emptyStateView = emptyStateView;
    this.muteIconImageView = muteIconImageView;
    this.nameTextView = nameTextView;
    this.subscriberCardView = subscriberCardView;
  }

  /**
   * If attachToRoot is true the inflated view joins root; otherwise root, which may be null, only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemLiveStreamSubcriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_live_stream_subcriber, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLiveStreamSubcriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveStreamSubcriberBinding>inflateInternal(inflater, R.layout.item_live_stream_subcriber, root, attachToRoot, component);
  }

  /**
   * Creates a detached binding; the caller must attach getRoot().
   */
  @NonNull
  public static ItemLiveStreamSubcriberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_live_stream_subcriber, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLiveStreamSubcriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveStreamSubcriberBinding>inflateInternal(inflater, R.layout.item_live_stream_subcriber, null, false, component);
  }

  /**
   * The view must come from item_live_stream_subcriber, because the deprecated overload casts the
   * result to this type.
   */
  public static ItemLiveStreamSubcriberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLiveStreamSubcriberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLiveStreamSubcriberBinding)bind(component, view, R.layout.item_live_stream_subcriber);
  }
}
