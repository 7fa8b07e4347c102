/*
 * Holds final, typed references to the five views of the activity_course_purchase_prompt layout: a
 * close image, a continue control, an image, and title and subtitle texts. The constructor assigns
 * them once. The static factories either inflate that layout or bind an existing view tree through
 * ViewDataBinding. The overloads without a component supply DataBindingUtil.getDefaultComponent().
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

import com.thedevelopercat.sonic.ui.widgets.SonicTextView;

public abstract class ActivityCoursePurchasePromptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final SonicTextView continueButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Argument order matters: closeButton and imageView are both ImageView, and subtitleTextView and
   * titleTextView are both TextView, so a swapped pair compiles but misroutes views.
   */
  protected ActivityCoursePurchasePromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, SonicTextView continueButton, ImageView imageView,
      TextView subtitleTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.imageView = imageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ActivityCoursePurchasePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and the same root handling as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_course_purchase_prompt, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCoursePurchasePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the prompt layout, attaching it to root only when attachToRoot is true, and returns
    // the runtime-created binding.
    return ViewDataBinding.<ActivityCoursePurchasePromptBinding>inflateInternal(inflater, R.layout.activity_course_purchase_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoursePurchasePromptBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form for callers that attach the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_course_purchase_prompt, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCoursePurchasePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's declared layout parameters are not applied at inflation.
    return ViewDataBinding.<ActivityCoursePurchasePromptBinding>inflateInternal(inflater, R.layout.activity_course_purchase_prompt, null, false, component);
  }

  public static ActivityCoursePurchasePromptBinding bind(@NonNull View view) {
    // Binds an already-inflated view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCoursePurchasePromptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the prompt layout id maps to this binding class.
    return (ActivityCoursePurchasePromptBinding)bind(component, view, R.layout.activity_course_purchase_prompt);
  }
}
