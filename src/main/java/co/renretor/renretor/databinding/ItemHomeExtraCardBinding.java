/*
 * Typed view holder for the item_home_extra_card layout: a Material card with an icon and title
 * and subtitle text views. Callers inflate the layout or bind an existing view through the static
 * methods. Each variant without a component argument forwards DataBindingUtil's default component
 * to the deprecated variant, which gives ViewDataBinding the layout id. A subclass passes the four
 * views into the protected constructor.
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

public abstract class ItemHomeExtraCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  protected ItemHomeExtraCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView iconImageView, TextView subtitleTextView,
      TextView titleTextView) {
    // super comes first, keeping the root and component; the four view references are then fixed
    // in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconImageView = iconImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemHomeExtraCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeExtraCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeExtraCardBinding>inflateInternal(inflater, R.layout.item_home_extra_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeExtraCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeExtraCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated card is not attached anywhere, and the caller adds it to a
    // parent.
    return ViewDataBinding.<ItemHomeExtraCardBinding>inflateInternal(inflater, R.layout.item_home_extra_card, null, false, component);
  }

  public static ItemHomeExtraCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeExtraCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an item_home_extra_card layout for this cast to match the layout
    // id passed in.
    return (ItemHomeExtraCardBinding)bind(component, view, R.layout.item_home_extra_card);
  }
}
