/*
 * Holds typed references to the eleven views of the item_live_session layout: a card, an image,
 * two gradient views, two spacers, and texts for session name, trainer, date, time and slots left.
 * Static inflate and bind helpers forward to ViewDataBinding using that layout id, filling in the
 * default component when none is given. No variables are declared, so the code that owns the
 * binding fills these views directly.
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

public abstract class ItemLiveSessionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final View gradientBottom;

  @NonNull
  public final View gradientTop;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView sessionNameTextView;

  @NonNull
  public final TextView slotsLeftTextView;

  @NonNull
  public final Space spacerBottom;

  @NonNull
  public final Space spacerTop;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView trainerNameTextView;

  /**
   * The subclass must pass views in this exact parameter order, because they are matched by
   * position rather than by type: the five TextViews, two plain Views or two Spaces could be
   * swapped without a compile error.
   */
  protected ItemLiveSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, TextView dateTextView, View gradientBottom, View gradientTop,
      ImageView imageView, TextView sessionNameTextView, TextView slotsLeftTextView,
      Space spacerBottom, Space spacerTop, TextView timeTextView, TextView trainerNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dateTextView = dateTextView;
    this.gradientBottom = gradientBottom;
    this.gradientTop = gradientTop;
    this.imageView = imageView;
    this.sessionNameTextView = sessionNameTextView;
    this.slotsLeftTextView = slotsLeftTextView;
    this.spacerBottom = spacerBottom;
    this.spacerTop = spacerTop;
    this.timeTextView = timeTextView;
    this.trainerNameTextView = trainerNameTextView;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated card is added to it or root only
   * lends layout parameters.
   */
  @NonNull
  public static ItemLiveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_live_session, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLiveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveSessionBinding>inflateInternal(inflater, R.layout.item_live_session, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach getRoot().
   */
  @NonNull
  public static ItemLiveSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_live_session, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLiveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveSessionBinding>inflateInternal(inflater, R.layout.item_live_session, null, false, component);
  }

  /**
   * The view should be the root of an item_live_session layout, because the deprecated overload
   * casts the result to this type.
   */
  public static ItemLiveSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLiveSessionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveSessionBinding)bind(component, view, R.layout.item_live_session);
  }
}
