/*
 * Declares the typed handle for the text-input sheet item layout. Four public final fields, set
 * once by the constructor, hold its title, the card wrapping the editor, the editor itself and a
 * guideline. Every static inflate and bind overload passes the sheet_item_text_input layout id to
 * ViewDataBinding.inflateInternal or bind and casts the result to this type. Overloads without a
 * component fall back to DataBindingUtil's default component.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;
import co.renretor.renretor.customview.editText.BaseEditText;

import com.google.android.material.card.MaterialCardView;

public abstract class SheetItemTextInputBinding extends ViewDataBinding {
  public final BaseEditText editText;

  public final MaterialCardView editTextContainer;

  public final Guideline guideline;

  public final TextView titleTextView;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass watches. The view
   * arguments arrive already cast from that subclass's binding array.
   */
  protected SheetItemTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseEditText editText, MaterialCardView editTextContainer, Guideline guideline,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.editTextContainer = editTextContainer;
    this.guideline = guideline;
    this.titleTextView = titleTextView;
  }

  public static SheetItemTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, LayoutInflater adds the
    // inflated view to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetItemTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SheetItemTextInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_item_text_input, root, attachToRoot, component);
  }

  @NonNull
  public static SheetItemTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, for views that are attached later by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetItemTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root gets no layout params from a
    // parent and is not attached anywhere.
    return (SheetItemTextInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_item_text_input, null, false, component);
  }

  @NonNull
  public static SheetItemTextInputBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetItemTextInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the existing view hierarchy for this layout id onto the typed binding fields.
    return (SheetItemTextInputBinding)bind(component, view, R.layout.sheet_item_text_input);
  }
}
