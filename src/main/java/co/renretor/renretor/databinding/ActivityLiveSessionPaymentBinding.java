/*
 * Presents the live-session payment screen's views as nine non-null fields: a back button, an
 * image, title and description text, time and duration text with their icons, and a join
 * MaterialButton. Instances come from inflating activity_live_session_payment through the static
 * inflate overloads, or from bind on a view already inflated from it. The forms without a
 * component supply DataBindingUtil.getDefaultComponent() and defer to the deprecated ones.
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
import com.google.android.material.button.MaterialButton;

import co.renretor.renretor.R;

public abstract class ActivityLiveSessionPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView durationIconImageView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialButton joinButton;

  @NonNull
  public final ImageView timeIconImageView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The nine view arguments follow field order and are stored once, after the parent constructor
   * has set up the component, root and observed-field count.
   */
  protected ActivityLiveSessionPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      TextView descriptionTextView,
      ImageView durationIconImageView,
      TextView durationTextView,
      ImageView imageView,
      MaterialButton joinButton,
      ImageView timeIconImageView,
      TextView timeTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.descriptionTextView = descriptionTextView;
    this.durationIconImageView = durationIconImageView;
    this.durationTextView = durationTextView;
    this.imageView = imageView;
    this.joinButton = joinButton;
    this.timeIconImageView = timeIconImageView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ActivityLiveSessionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveSessionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot true, the inflated view is added to root. With
    // attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ActivityLiveSessionPaymentBinding>inflateInternal(inflater, R.layout.activity_live_session_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveSessionPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveSessionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is returned without a parent.
    return ViewDataBinding.<ActivityLiveSessionPaymentBinding>inflateInternal(inflater, R.layout.activity_live_session_payment, null, false, component);
  }

  public static ActivityLiveSessionPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveSessionPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for activity_live_session_payment to this type.
    return (ActivityLiveSessionPaymentBinding)bind(component, view, R.layout.activity_live_session_payment);
  }
}
