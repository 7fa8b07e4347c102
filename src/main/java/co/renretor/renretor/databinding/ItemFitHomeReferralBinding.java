/*
 * Typed view holder for the item_fit_home_referral layout, exposing a background view, a Material
 * card, an icon and title and subtitle text views. The static inflate methods create the layout,
 * and the bind methods wrap a view already created from it. Each variant without a component
 * argument hands DataBindingUtil's default component to the deprecated variant, which passes the
 * layout id to ViewDataBinding. A subclass provides the five views through the protected
 * constructor.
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

public abstract class ItemFitHomeReferralBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  protected ItemFitHomeReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, MaterialCardView cardView, ImageView iconImageView,
      TextView subtitleTextView, TextView titleTextView) {
    // The superclass keeps the root view and component; the five final fields are then set, each
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.cardView = cardView;
    this.iconImageView = iconImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemFitHomeReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFitHomeReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFitHomeReferralBinding>inflateInternal(inflater, R.layout.item_fit_home_referral, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFitHomeReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFitHomeReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and the inflater drops its outer layout
    // parameters.
    return ViewDataBinding.<ItemFitHomeReferralBinding>inflateInternal(inflater, R.layout.item_fit_home_referral, null, false, component);
  }

  public static ItemFitHomeReferralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFitHomeReferralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_fit_home_referral layout, matching the id
    // passed here.
    return (ItemFitHomeReferralBinding)bind(component, view, R.layout.item_fit_home_referral);
  }
}
