/*
 * Typed holder for the item_macro_plan_text layout, exposing a single TextView. The inflate and
 * bind overloads pass the layout id to the data binding library, which builds the binding and
 * hands the view to the constructor.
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

/**
 * Abstract; a subclass built by the library supplies the view.
 */
public abstract class ItemMacroPlanTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Keeps the text view in a final field; the field count goes to the base class.
   */
  protected ItemMacroPlanTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * Inflates with the default component; attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemMacroPlanTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands item_macro_plan_text to the library for inflation.
   */
  @Deprecated
  @NonNull
  public static ItemMacroPlanTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMacroPlanTextBinding>inflateInternal(inflater, R.layout.item_macro_plan_text, root, attachToRoot, component);
  }

  /**
   * Detached inflate with no parent.
   */
  @NonNull
  public static ItemMacroPlanTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null root, no attachment.
   */
  @Deprecated
  @NonNull
  public static ItemMacroPlanTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMacroPlanTextBinding>inflateInternal(inflater, R.layout.item_macro_plan_text, null, false, component);
  }

  /**
   * Wraps an existing view of this layout.
   */
  public static ItemMacroPlanTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views of item_macro_plan_text.
   */
  @Deprecated
  public static ItemMacroPlanTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMacroPlanTextBinding)bind(component, view, R.layout.item_macro_plan_text);
  }
}
