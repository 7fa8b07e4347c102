/*
 * Holds the live-stream screen's twelve views: back, camera, mute and mute-room buttons; session
 * name, trainer name and viewer-count text with a viewers icon; a subscriber RecyclerView; a
 * trainer FrameLayout; and a viewer FrameLayout plus a MaterialCardView. Instances come from
 * inflating activity_live_stream through the static inflate overloads, or from bind on a view
 * already inflated from it. The overloads without a component hand
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

import co.renretor.renretor.R;

public abstract class ActivityLiveStreamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView cameraButton;

  @NonNull
  public final ImageView muteButton;

  @NonNull
  public final ImageView muteRoomButton;

  @NonNull
  public final TextView sessionNameTextView;

  @NonNull
  public final RecyclerView subscriberRecyclerView;

  /**
   * One of two FrameLayout fields, the other being viewerContainer, so the two must not be swapped
   * when passed to the constructor.
   */
  @NonNull
  public final FrameLayout trainerContainer;

  @NonNull
  public final TextView trainerNameTextView;

  @NonNull
  public final MaterialCardView viewerCardView;

  @NonNull
  public final FrameLayout viewerContainer;

  @NonNull
  public final ImageView viewersIconImageView;

  @NonNull
  public final TextView viewersTextView;

  /**
   * Arguments must match the field order. The two FrameLayouts and the several ImageViews share
   * types, so a swap would still compile but point fields at the wrong views.
   */
  protected ActivityLiveStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      ImageView cameraButton,
      ImageView muteButton,
      ImageView muteRoomButton,
      TextView sessionNameTextView,
      RecyclerView subscriberRecyclerView,
      FrameLayout trainerContainer,
      TextView trainerNameTextView,
      MaterialCardView viewerCardView,
      FrameLayout viewerContainer,
      ImageView viewersIconImageView,
      TextView viewersTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cameraButton = cameraButton;
    this.muteButton = muteButton;
    this.muteRoomButton = muteRoomButton;
    this.sessionNameTextView = sessionNameTextView;
    this.subscriberRecyclerView = subscriberRecyclerView;
    this.trainerContainer = trainerContainer;
    this.trainerNameTextView = trainerNameTextView;
    this.viewerCardView = viewerCardView;
    this.viewerContainer = viewerContainer;
    this.viewersIconImageView = viewersIconImageView;
    this.viewersTextView = viewersTextView;
  }

  @NonNull
  public static ActivityLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only when root is non-null; either way, the binding for the
    // inflated tree is returned.
    return ViewDataBinding.<ActivityLiveStreamBinding>inflateInternal(inflater, R.layout.activity_live_stream, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached.
    return ViewDataBinding.<ActivityLiveStreamBinding>inflateInternal(inflater, R.layout.activity_live_stream, null, false, component);
  }

  public static ActivityLiveStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_live_stream layout for the cast to fit.
    return (ActivityLiveStreamBinding)bind(component, view, R.layout.activity_live_stream);
  }
}
