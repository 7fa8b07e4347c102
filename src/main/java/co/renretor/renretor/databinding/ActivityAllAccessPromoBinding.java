/*
 * Holds typed references to the views of the activity_all_access_promo layout as public final
 * fields, each set once by the constructor. The static inflate overloads build that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that is already inflated.
 * The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a subclass supplies the view
 * references and the binding behaviour.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.renretor.renretor.R;

import com.google.android.material.card.MaterialCardView;

public abstract class ActivityAllAccessPromoBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpacer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView congratsTextView;

  @NonNull
  public final MaterialCardView courseCardView;

  @NonNull
  public final ImageView courseImageView;

  @NonNull
  public final TextView courseSubtitleTextView;

  @NonNull
  public final TextView courseTitleTextView;

  @NonNull
  public final View gradientBottom;

  @NonNull
  public final MaterialCardView monthlyCard;

  @NonNull
  public final ImageView monthlyCheckImageView;

  @NonNull
  public final TextView monthlyDescriptionTextView;

  @NonNull
  public final TextView monthlyPriceTextView;

  @NonNull
  public final MaterialCardView playCard;

  @NonNull
  public final ImageView playIconImageView;

  @NonNull
  public final TextView playTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView recyclerViewTitleTextView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AppCompatButton toolbarButton;

  @NonNull
  public final TextView trainerNameTextView;

  @NonNull
  public final MaterialCardView yearlyCard;

  @NonNull
  public final ImageView yearlyCheckImageView;

  @NonNull
  public final TextView yearlyDescriptionTextView;

  @NonNull
  public final TextView yearlyPriceTextView;

  /**
   * A subclass must pass the views in exactly this parameter order. Many neighbours share a type,
   * for example the run of TextView and ImageView parameters, so swapping two of them still
   * compiles but wires a field to the wrong view.
   */
  protected ActivityAllAccessPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space bottomSpacer, ImageView closeButton, TextView congratsTextView,
      MaterialCardView courseCardView, ImageView courseImageView, TextView courseSubtitleTextView,
      TextView courseTitleTextView, View gradientBottom, MaterialCardView monthlyCard,
      ImageView monthlyCheckImageView, TextView monthlyDescriptionTextView,
      TextView monthlyPriceTextView, MaterialCardView playCard, ImageView playIconImageView,
      TextView playTextView, RecyclerView recyclerView, TextView recyclerViewTitleTextView,
      Space spacer, TextView subtitleTextView, TextView titleTextView,
      AppCompatButton toolbarButton, TextView trainerNameTextView, MaterialCardView yearlyCard,
      ImageView yearlyCheckImageView, TextView yearlyDescriptionTextView,
      TextView yearlyPriceTextView) {
    // The base constructor must run first; _localFieldCount sizes the base class's tracking of
    // observed local fields, and the root view becomes the binding's root.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are stored as given with no null check, so the @NonNull markings hold only if the
    // subclass passes real views.
    this.bottomSpacer = bottomSpacer;
    this.closeButton = closeButton;
    this.congratsTextView = congratsTextView;
    this.courseCardView = courseCardView;
    this.courseImageView = courseImageView;
    this.courseSubtitleTextView = courseSubtitleTextView;
    this.courseTitleTextView = courseTitleTextView;
    this.gradientBottom = gradientBottom;
    this.monthlyCard = monthlyCard;
    this.monthlyCheckImageView = monthlyCheckImageView;
    this.monthlyDescriptionTextView = monthlyDescriptionTextView;
    this.monthlyPriceTextView = monthlyPriceTextView;
    this.playCard = playCard;
    this.playIconImageView = playIconImageView;
    this.playTextView = playTextView;
    this.recyclerView = recyclerView;
    this.recyclerViewTitleTextView = recyclerViewTitleTextView;
    this.spacer = spacer;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.toolbarButton = toolbarButton;
    this.trainerNameTextView = trainerNameTextView;
    this.yearlyCard = yearlyCard;
    this.yearlyCheckImageView = yearlyCheckImageView;
    this.yearlyDescriptionTextView = yearlyDescriptionTextView;
    this.yearlyPriceTextView = yearlyPriceTextView;
  }

  @NonNull
  public static ActivityAllAccessPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned root is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllAccessPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component. When attachToRoot is true the
    // inflated tree is added to root. When root is given but attachToRoot is false, root is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllAccessPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_all_access_promo and returns the binding created
    // for that layout. The explicit type argument lets the result come back as this class without
    // a cast.
    return ViewDataBinding.<ActivityAllAccessPromoBinding>inflateInternal(inflater, R.layout.activity_all_access_promo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAllAccessPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root's layout parameters are not resolved against any
    // container. The caller must attach the view itself, for example through setContentView.
    return ViewDataBinding.<ActivityAllAccessPromoBinding>inflateInternal(inflater, R.layout.activity_all_access_promo, null, false, component);
  }

  public static ActivityAllAccessPromoBinding bind(@NonNull View view) {
    // For a view tree inflated elsewhere, such as by setContentView; only the default component is
    // supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllAccessPromoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view; the cast assumes
    // view is the root of activity_all_access_promo.
    return (ActivityAllAccessPromoBinding)bind(component, view, R.layout.activity_all_access_promo);
  }
}
