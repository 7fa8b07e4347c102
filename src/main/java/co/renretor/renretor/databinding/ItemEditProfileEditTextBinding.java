/*
 * Holds the three views of the item_edit_profile_edit_text layout: a BaseEditText, the
 * MaterialCardView editTextContainer and the editTextTitleTextView. Static inflate and bind
 * factories resolve the layout through R.layout.item_edit_profile_edit_text, and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is passed. Nothing is bound
 * declaratively, so the input and the title are handled through the fields directly.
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
import co.renretor.renretor.customview.editText.BaseEditText;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemEditProfileEditTextBinding extends ViewDataBinding {
  @NonNull
  public final BaseEditText editText;

  @NonNull
  public final MaterialCardView editTextContainer;

  @NonNull
  public final TextView editTextTitleTextView;

  /**
   * The fields are set once here and never reassigned.
   */
  protected ItemEditProfileEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseEditText editText, MaterialCardView editTextContainer, TextView editTextTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.editTextContainer = editTextContainer;
    this.editTextTitleTextView = editTextTitleTextView;
  }

  @NonNull
  public static ItemEditProfileEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditProfileEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditProfileEditTextBinding>inflateInternal(inflater, R.layout.item_edit_profile_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditProfileEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditProfileEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view is left unattached.
    return ViewDataBinding.<ItemEditProfileEditTextBinding>inflateInternal(inflater, R.layout.item_edit_profile_edit_text, null, false, component);
  }

  public static ItemEditProfileEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditProfileEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_edit_profile_edit_text, because the result is cast
    // to this type.
    return (ItemEditProfileEditTextBinding)bind(component, view, R.layout.item_edit_profile_edit_text);
  }
}
