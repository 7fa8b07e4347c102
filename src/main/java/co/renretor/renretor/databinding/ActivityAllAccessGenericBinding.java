/*
 * Gives typed access to the views of the activity_all_access_generic layout. These are a pager
 * with a dot indicator, a list, and two subscription cards, each with a check image, title, price
 * and description. There are also a free-trial line, close and toolbar buttons, and two progress
 * bars. Instances come from the static inflate overloads, which build a new tree from the layout,
 * or from the bind overloads, which wrap an existing tree. The shorter overloads fill in the
 * default binding component and forward to the longer ones. This abstract class only stores views;
 * a concrete subclass resolves them and passes them up through the constructor.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import co.renretor.renretor.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.thedevelopercat.sonic.ui.widgets.SonicImageView;

public abstract class ActivityAllAccessGenericBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpacer;

  @NonNull
  public final ProgressBar buttonProgressBar;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final View containerSeparator;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final TextView freeTrialTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sub1CheckImageView;

  @NonNull
  public final TextView sub1DescriptionTextView;

  @NonNull
  public final TextView sub1PriceTextView;

  @NonNull
  public final TextView sub1TitleTextView;

  @NonNull
  public final ImageView sub2CheckImageView;

  @NonNull
  public final TextView sub2DescriptionTextView;

  @NonNull
  public final TextView sub2PriceTextView;

  @NonNull
  public final TextView sub2TitleTextView;

  @NonNull
  public final MaterialCardView subscription1Card;

  @NonNull
  public final MaterialCardView subscription2Card;

  @NonNull
  public final View subscriptionOptionContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AppCompatButton toolbarButton;

  @NonNull
  public final SonicImageView toolbarImageView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive in alphabetical order of field name and are stored one to one. Eight
   * TextView, two ImageView, two ProgressBar, two MaterialCardView and two plain View parameters
   * share types. A subclass that misorders its arguments still compiles but wires the wrong views,
   * so its argument list must follow this exact order.
   */
  protected ActivityAllAccessGenericBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space bottomSpacer, ProgressBar buttonProgressBar, MaterialButton closeButton,
      View containerSeparator, WormDotsIndicator dotsIndicator, TextView freeTrialTextView,
      ProgressBar progressBar, LinearLayout progressView, RecyclerView recyclerView,
      ImageView sub1CheckImageView, TextView sub1DescriptionTextView, TextView sub1PriceTextView,
      TextView sub1TitleTextView, ImageView sub2CheckImageView, TextView sub2DescriptionTextView,
      TextView sub2PriceTextView, TextView sub2TitleTextView, MaterialCardView subscription1Card,
      MaterialCardView subscription2Card, View subscriptionOptionContainer, TextView titleTextView,
      AppCompatButton toolbarButton, SonicImageView toolbarImageView, ViewPager2 viewPager) {
    // ViewDataBinding keeps the component and root, and it uses _localFieldCount to size its
    // tracking of observable fields. The view fields are assigned only after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpacer = bottomSpacer;
    this.buttonProgressBar = buttonProgressBar;
    this.closeButton = closeButton;
    this.containerSeparator = containerSeparator;
    this.dotsIndicator = dotsIndicator;
    this.freeTrialTextView = freeTrialTextView;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.sub1CheckImageView = sub1CheckImageView;
    this.sub1DescriptionTextView = sub1DescriptionTextView;
    this.sub1PriceTextView = sub1PriceTextView;
    this.sub1TitleTextView = sub1TitleTextView;
    this.sub2CheckImageView = sub2CheckImageView;
    this.sub2DescriptionTextView = sub2DescriptionTextView;
    this.sub2PriceTextView = sub2PriceTextView;
    this.sub2TitleTextView = sub2TitleTextView;
    this.subscription1Card = subscription1Card;
    this.subscription2Card = subscription2Card;
    this.subscriptionOptionContainer = subscriptionOptionContainer;
    this.titleTextView = titleTextView;
    this.toolbarButton = toolbarButton;
    this.toolbarImageView = toolbarImageView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAllAccessGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both public inflate paths end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllAccessGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_all_access_generic and returns the binding registered for
    // that layout. The type argument only fixes the declared return type.
    return ViewDataBinding.<ActivityAllAccessGenericBinding>inflateInternal(inflater, R.layout.activity_all_access_generic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllAccessGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllAccessGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller gets a detached tree and must
    // attach it itself, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityAllAccessGenericBinding>inflateInternal(inflater, R.layout.activity_all_access_generic, null, false, component);
  }

  public static ActivityAllAccessGenericBinding bind(@NonNull View view) {
    // Forwards with the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllAccessGenericBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding by layout id, so view must be the root of a tree inflated
    // from activity_all_access_generic for this cast to succeed.
    return (ActivityAllAccessGenericBinding)bind(component, view, R.layout.activity_all_access_generic);
  }
}
