/*
 * Gives typed access to the views of the item_macro_plan_survey_measurement layout. The layout has
 * two mirrored sides, each with an input field inside a card, a title, a group and a unit button
 * made of a card and a text. Callers either inflate the layout through the static inflate
 * overloads or wrap an already inflated view through bind. Both paths end in the data binding
 * library, which builds the concrete subclass and hands the located views to the protected
 * constructor. The view fields are final and set once there, so they stay valid for the life of
 * the binding.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;
import co.renretor.renretor.customview.editText.BaseEditText;

import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so only a subclass built by the library, which knows how to locate each view, can be
 * created; outside code works only with the public fields.
 */
public abstract class ItemMacroPlanSurveyMeasurementBinding extends ViewDataBinding {
  @NonNull
  public final BaseEditText editTextLeft;

  @NonNull
  public final MaterialCardView editTextLeftContainer;

  @NonNull
  public final Group editTextLeftGroup;

  @NonNull
  public final TextView editTextLeftTitleTextView;

  @NonNull
  public final BaseEditText editTextRight;

  @NonNull
  public final MaterialCardView editTextRightContainer;

  @NonNull
  public final Group editTextRightGroup;

  @NonNull
  public final TextView editTextRightTitleTextView;

  @NonNull
  public final MaterialCardView unitButtonLeftCardView;

  @NonNull
  public final TextView unitButtonLeftTextView;

  @NonNull
  public final MaterialCardView unitButtonRightCardView;

  @NonNull
  public final TextView unitButtonRightTextView;

  /**
   * Stores each view passed by the subclass; _localFieldCount goes to the base class, which uses
   * it to size its per-field observer slots, and the subclass passes zero.
   */
  protected ItemMacroPlanSurveyMeasurementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseEditText editTextLeft, MaterialCardView editTextLeftContainer,
      Group editTextLeftGroup, TextView editTextLeftTitleTextView, BaseEditText editTextRight,
      MaterialCardView editTextRightContainer, Group editTextRightGroup,
      TextView editTextRightTitleTextView, MaterialCardView unitButtonLeftCardView,
      TextView unitButtonLeftTextView, MaterialCardView unitButtonRightCardView,
      TextView unitButtonRightTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextLeft = editTextLeft;
    this.editTextLeftContainer = editTextLeftContainer;
    this.editTextLeftGroup = editTextLeftGroup;
    this.editTextLeftTitleTextView = editTextLeftTitleTextView;
    this.editTextRight = editTextRight;
    this.editTextRightContainer = editTextRightContainer;
    this.editTextRightGroup = editTextRightGroup;
    this.editTextRightTitleTextView = editTextRightTitleTextView;
    this.unitButtonLeftCardView = unitButtonLeftCardView;
    this.unitButtonLeftTextView = unitButtonLeftTextView;
    this.unitButtonRightCardView = unitButtonRightCardView;
    this.unitButtonRightTextView = unitButtonRightTextView;
  }

  /**
   * Most common entry point: inflates under root, attaching only when attachToRoot is true, and
   * uses the app-wide default binding component.
   */
  @NonNull
  public static ItemMacroPlanSurveyMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the layout id and lets the library inflate it and create the binding; component may
   * be null when no default component is set.
   */
  @Deprecated
  @NonNull
  public static ItemMacroPlanSurveyMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMacroPlanSurveyMeasurementBinding>inflateInternal(inflater, R.layout.item_macro_plan_survey_measurement, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ItemMacroPlanSurveyMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the full overload with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ItemMacroPlanSurveyMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMacroPlanSurveyMeasurementBinding>inflateInternal(inflater, R.layout.item_macro_plan_survey_measurement, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, such as one held by a list view holder, using
   * the default component.
   */
  public static ItemMacroPlanSurveyMeasurementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned binding is cast to this type, so view must come from
   * item_macro_plan_survey_measurement.
   */
  @Deprecated
  public static ItemMacroPlanSurveyMeasurementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMacroPlanSurveyMeasurementBinding)bind(component, view, R.layout.item_macro_plan_survey_measurement);
  }
}
