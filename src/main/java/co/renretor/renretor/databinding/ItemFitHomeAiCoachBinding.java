/*
 * Gives code direct, typed access to the views of the item_fit_home_ai_coach layout: a background
 * view, a Material button and card, an icon and two text views. Instances come only from the
 * static methods, which either inflate that layout or attach to a view already inflated from it.
 * Each overload without a component argument forwards DataBindingUtil's default component to the
 * deprecated overload that takes one, and that overload hands the layout id to ViewDataBinding.
 * The protected constructor is for a concrete subclass that finds the views and passes them in.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemFitHomeAiCoachBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  protected ItemFitHomeAiCoachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, MaterialButton button, MaterialCardView cardView,
      ImageView iconImageView, TextView subtitleTextView, TextView titleTextView) {
    // The superclass is set up before the view fields are stored, with the component, the root
    // view and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.button = button;
    this.cardView = cardView;
    this.iconImageView = iconImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemFitHomeAiCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFitHomeAiCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated layout becomes a child of root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemFitHomeAiCoachBinding>inflateInternal(inflater, R.layout.item_fit_home_ai_coach, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFitHomeAiCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFitHomeAiCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFitHomeAiCoachBinding>inflateInternal(inflater, R.layout.item_fit_home_ai_coach, null, false, component);
  }

  public static ItemFitHomeAiCoachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFitHomeAiCoachBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFitHomeAiCoachBinding)bind(component, view, R.layout.item_fit_home_ai_coach);
  }
}
