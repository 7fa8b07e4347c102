/*
 * Typed handle for the card input sheet item layout: a back button image, a title text view, a
 * card container, and the card input widget for entering payment card details. Callers get an
 * instance through the static inflate or bind methods. The short overloads add the default binding
 * component, and the deprecated ones pass the layout resource to ViewDataBinding to build the
 * concrete subclass. The final fields then give direct access to each view.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

import com.google.android.material.card.MaterialCardView;
import com.stripe.android.view.CardInputWidget;
import com.thedevelopercat.sonic.ui.widgets.SonicImageView;

public abstract class SheetItemProductDetailCardInputBinding extends ViewDataBinding {
  @NonNull
  public final SonicImageView backButton;

  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final MaterialCardView editTextContainer;

  @NonNull
  public final TextView titleTextView;

  /**
   * Every field is assigned here and never again, so a binding keeps the same four view objects
   * for its whole life.
   */
  protected SheetItemProductDetailCardInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SonicImageView backButton, CardInputWidget cardInputWidget,
      MaterialCardView editTextContainer, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cardInputWidget = cardInputWidget;
    this.editTextContainer = editTextContainer;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static SheetItemProductDetailCardInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetItemProductDetailCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null, and the inflated view is added to that
    // parent immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetItemProductDetailCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetItemProductDetailCardInputBinding>inflateInternal(inflater, R.layout.sheet_item_product_detail_card_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SheetItemProductDetailCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetItemProductDetailCardInputBinding>inflateInternal(inflater, R.layout.sheet_item_product_detail_card_input, null, false, component);
  }

  public static SheetItemProductDetailCardInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetItemProductDetailCardInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view from sheet_item_product_detail_card_input, because the layout id
    // selects which binding type wraps it.
    return (SheetItemProductDetailCardInputBinding)bind(component, view, R.layout.sheet_item_product_detail_card_input);
  }
}
