/*
 * Typed view references for the activity_all_access_promo_v2 layout. It holds a course card with
 * an image, title, play button, participant image and count, and a bottom gradient. It also holds
 * an all-access heading and description, two subscription cards, free-trial and terms text, close
 * and toolbar buttons, and two progress bars. Instances come from the static inflate overloads,
 * which create the tree from the layout, or from the bind overloads, which wrap a tree that
 * already exists. Overloads without a component forward to the ones with one, using the default
 * component. The abstract parent only keeps the views a subclass hands to its constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.renretor.renretor.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityAllAccessPromoV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView allAccessDescriptionTextView;

  @NonNull
  public final TextView allAccessTextView;

  @NonNull
  public final Space bottomSpacer;

  @NonNull
  public final ProgressBar buttonProgressBar;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final View containerSeparator;

  @NonNull
  public final MaterialCardView courseCardView;

  @NonNull
  public final ImageView courseImageView;

  @NonNull
  public final TextView courseTitleTextView;

  @NonNull
  public final TextView freeTrialTextView;

  @NonNull
  public final View gradientBottom;

  @NonNull
  public final ImageView participantImageView;

  /**
   * Typed as ConstraintLayout rather than View, so callers can use ConstraintLayout methods on it
   * without a cast.
   */
  @NonNull
  public final ConstraintLayout participantsContainer;

  @NonNull
  public final TextView participantsTextView;

  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space spacer;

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
  public final TextView termsTextView;

  @NonNull
  public final AppCompatButton toolbarButton;

  /**
   * Thirty-two views arrive in alphabetical order of field name and are stored one to one. There
   * are twelve TextViews, four ImageViews, three plain Views, three MaterialCardViews, two
   * MaterialButtons, two Spaces and two ProgressBars. Because so many share a type, a misordered
   * argument list still compiles but wires the wrong views, so the caller must keep this exact
   * order.
   */
  protected ActivityAllAccessPromoV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allAccessDescriptionTextView, TextView allAccessTextView,
      Space bottomSpacer, ProgressBar buttonProgressBar, MaterialButton closeButton,
      View containerSeparator, MaterialCardView courseCardView, ImageView courseImageView,
      TextView courseTitleTextView, TextView freeTrialTextView, View gradientBottom,
      ImageView participantImageView, ConstraintLayout participantsContainer,
      TextView participantsTextView, MaterialButton playButton, ProgressBar progressBar,
      LinearLayout progressView, RecyclerView recyclerView, Space spacer,
      ImageView sub1CheckImageView, TextView sub1DescriptionTextView, TextView sub1PriceTextView,
      TextView sub1TitleTextView, ImageView sub2CheckImageView, TextView sub2DescriptionTextView,
      TextView sub2PriceTextView, TextView sub2TitleTextView, MaterialCardView subscription1Card,
      MaterialCardView subscription2Card, View subscriptionOptionContainer, TextView termsTextView,
      AppCompatButton toolbarButton) {
    // ViewDataBinding receives the component, the root and the local field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.allAccessDescriptionTextView = allAccessDescriptionTextView;
    this.allAccessTextView = allAccessTextView;
    this.bottomSpacer = bottomSpacer;
    this.buttonProgressBar = buttonProgressBar;
    this.closeButton = closeButton;
    this.containerSeparator = containerSeparator;
    this.courseCardView = courseCardView;
    this.courseImageView = courseImageView;
    this.courseTitleTextView = courseTitleTextView;
    this.freeTrialTextView = freeTrialTextView;
    this.gradientBottom = gradientBottom;
    this.participantImageView = participantImageView;
    this.participantsContainer = participantsContainer;
    this.participantsTextView = participantsTextView;
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.spacer = spacer;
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
    this.termsTextView = termsTextView;
    // toolbarButton is the last view parameter, so every field is set once the constructor
    // returns.
    this.toolbarButton = toolbarButton;
  }

  @NonNull
  public static ActivityAllAccessPromoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both public inflate paths end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllAccessPromoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters for the new tree and, with attachToRoot
    // true, becomes its parent. The returned binding is the one registered for
    // activity_all_access_promo_v2.
    return ViewDataBinding.<ActivityAllAccessPromoV2Binding>inflateInternal(inflater, R.layout.activity_all_access_promo_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllAccessPromoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllAccessPromoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller gets a detached tree and
    // must attach it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityAllAccessPromoV2Binding>inflateInternal(inflater, R.layout.activity_all_access_promo_v2, null, false, component);
  }

  public static ActivityAllAccessPromoV2Binding bind(@NonNull View view) {
    // Forwards with the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllAccessPromoV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is chosen by the layout id, not by view. view must therefore be the root of a
    // tree inflated from activity_all_access_promo_v2 for this cast to hold.
    return (ActivityAllAccessPromoV2Binding)bind(component, view, R.layout.activity_all_access_promo_v2);
  }
}
