/*
 * Typed holder for the item_macro_plan_survey_option layout: a card with an icon, a title and a
 * subtitle. The static inflate overloads create the views and the binding together, while bind
 * wraps a view inflated elsewhere. Every path goes through the data binding library with this
 * layout's id. The four view fields are set once in the constructor and never change.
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

/**
 * Abstract; instances come from the library, which finds the views and calls the protected
 * constructor.
 */
public abstract class ItemMacroPlanSurveyOptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Copies the located views into the final fields and hands the field count to the base class.
   */
  protected ItemMacroPlanSurveyOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, ImageView iconImageView,
      TextView subtitleTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconImageView = iconImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Inflates under root with the default binding component; root only supplies layout params
   * unless attachToRoot is true.
   */
  @NonNull
  public static ItemMacroPlanSurveyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point of the overloads with a root: inflates item_macro_plan_survey_option and
   * returns its binding.
   */
  @Deprecated
  @NonNull
  public static ItemMacroPlanSurveyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMacroPlanSurveyOptionBinding>inflateInternal(inflater, R.layout.item_macro_plan_survey_option, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no attachment.
   */
  @NonNull
  public static ItemMacroPlanSurveyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ItemMacroPlanSurveyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMacroPlanSurveyOptionBinding>inflateInternal(inflater, R.layout.item_macro_plan_survey_option, null, false, component);
  }

  /**
   * For views already inflated from this layout; uses the default component.
   */
  public static ItemMacroPlanSurveyOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view comes from item_macro_plan_survey_option.
   */
  @Deprecated
  public static ItemMacroPlanSurveyOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMacroPlanSurveyOptionBinding)bind(component, view, R.layout.item_macro_plan_survey_option);
  }
}
