/*
 * Typed handle for the address search bar sheet item layout, holding its back button image, the
 * text field, and the card that wraps the field. Instances come from the static inflate or bind
 * methods. The non-deprecated overloads supply the default binding component and delegate, and the
 * deprecated ones hand the layout resource to ViewDataBinding, which builds the concrete subclass.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;
import co.renretor.renretor.customview.editText.BaseEditText;

import com.google.android.material.card.MaterialCardView;
import com.thedevelopercat.sonic.ui.widgets.SonicImageView;

public abstract class SheetItemProductDetailAddressSearchBarBinding extends ViewDataBinding {
  @NonNull
  public final SonicImageView backButton;

  @NonNull
  public final BaseEditText editText;

  @NonNull
  public final MaterialCardView editTextContainer;

  /**
   * The three views are assigned once here and the fields are final, so they point at the same
   * view objects for the binding's whole life.
   */
  protected SheetItemProductDetailAddressSearchBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SonicImageView backButton, BaseEditText editText,
      MaterialCardView editTextContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.editText = editText;
    this.editTextContainer = editTextContainer;
  }

  @NonNull
  public static SheetItemProductDetailAddressSearchBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is returned detached and without parent layout params,
    // and the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetItemProductDetailAddressSearchBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetItemProductDetailAddressSearchBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SheetItemProductDetailAddressSearchBarBinding>inflateInternal(inflater, R.layout.sheet_item_product_detail_address_search_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SheetItemProductDetailAddressSearchBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SheetItemProductDetailAddressSearchBarBinding>inflateInternal(inflater, R.layout.sheet_item_product_detail_address_search_bar, null, false, component);
  }

  public static SheetItemProductDetailAddressSearchBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetItemProductDetailAddressSearchBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from sheet_item_product_detail_address_search_bar, because
    // the layout id decides which binding type is built around it.
    return (SheetItemProductDetailAddressSearchBarBinding)bind(component, view, R.layout.sheet_item_product_detail_address_search_bar);
  }
}
