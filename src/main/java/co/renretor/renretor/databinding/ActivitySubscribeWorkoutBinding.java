/*
 * Declares the typed view references and static inflate and bind entry points for the
 * activity_subscribe_workout layout. This layout holds a close icon and an image, two offer
 * containers, price and label texts for monthly and annual plans, a subscribe text, terms text and
 * two more text views. The overloads without a component fetch DataBindingUtil's default component
 * and delegate to deprecated overloads, which pass the layout ID and cast the result. The twelve
 * view fields are final and are assigned once in the constructor.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

import com.thedevelopercat.sonic.ui.widgets.SonicImageView;
import com.thedevelopercat.sonic.ui.widgets.SonicTextView;

public abstract class ActivitySubscribeWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final SonicImageView close;

  @NonNull
  public final SonicImageView img;

  @NonNull
  public final RelativeLayout offerAnnually;

  @NonNull
  public final RelativeLayout offerMonth;

  @NonNull
  public final SonicTextView priceAnnual;

  @NonNull
  public final SonicTextView priceMonth;

  @NonNull
  public final SonicTextView subscribe;

  @NonNull
  public final SonicTextView txtAnnual;

  @NonNull
  public final SonicTextView txtMonthly;

  @NonNull
  public final SonicTextView txtP;

  @NonNull
  public final SonicTextView txtT;

  @NonNull
  public final SonicTextView txtTermsCondition;

  /**
   * Every view is assigned by position. Ten of the parameters share a type (two RelativeLayouts,
   * eight SonicTextViews), so passing them out of order would still compile but would point fields
   * at the wrong views.
   */
  protected ActivitySubscribeWorkoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SonicImageView close, SonicImageView img,
      RelativeLayout offerAnnually, RelativeLayout offerMonth, SonicTextView priceAnnual,
      SonicTextView priceMonth, SonicTextView subscribe, SonicTextView txtAnnual,
      SonicTextView txtMonthly, SonicTextView txtP, SonicTextView txtT,
      SonicTextView txtTermsCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.img = img;
    this.offerAnnually = offerAnnually;
    this.offerMonth = offerMonth;
    this.priceAnnual = priceAnnual;
    this.priceMonth = priceMonth;
    this.subscribe = subscribe;
    this.txtAnnual = txtAnnual;
    this.txtMonthly = txtMonthly;
    this.txtP = txtP;
    this.txtT = txtT;
    this.txtTermsCondition = txtTermsCondition;
  }

  @NonNull
  public static ActivitySubscribeWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root. It is attached only when attachToRoot is true; otherwise
    // root just supplies the layout parameters.
    return (ActivitySubscribeWorkoutBinding)inflateInternal(inflater, R.layout.activity_subscribe_workout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscribeWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached root view, which the caller must place,
    // for example as activity content.
    return (ActivitySubscribeWorkoutBinding)inflateInternal(inflater, R.layout.activity_subscribe_workout, null, false, component);
  }

  public static ActivitySubscribeWorkoutBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from activity_subscribe_workout, rather than inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscribeWorkoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for view under this layout ID with the given component and casts it to this
    // type.
    return (ActivitySubscribeWorkoutBinding)bind(component, view, R.layout.activity_subscribe_workout);
  }
}
