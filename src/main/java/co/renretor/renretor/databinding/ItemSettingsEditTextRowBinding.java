/*
 * Gives typed access to the views of the item_settings_edit_text_row layout: the row's title
 * label, the card that frames the input, and the input itself. Each is held in a final field once
 * the layout is inflated or bound. The static methods come in pairs. The variant without a
 * component argument passes DataBindingUtil's default component to its deprecated twin. That twin
 * calls ViewDataBinding with this layout's resource id, so both paths end in the same library
 * call.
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

import co.renretor.renretor.customview.editText.BaseEditText;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemSettingsEditTextRowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final BaseEditText editText;
    @NonNull
    public final MaterialCardView editTextContainer;
    @NonNull
    public final TextView titleTextView;

    /**
     * Subclasses pass views they have already located in the inflated tree. localFieldCount goes
     * to ViewDataBinding as the number of observable fields the binding tracks.
     */
    protected ItemSettingsEditTextRowBinding(Object dataBindingComponent, View root, int localFieldCount, BaseEditText editText, MaterialCardView editTextContainer, TextView titleTextView) {
        super(dataBindingComponent, root, localFieldCount);
        this.editText = editText;
        this.editTextContainer = editTextContainer;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static ItemSettingsEditTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root and this binding is still returned. With
        // false, root only supplies the layout params for the row's root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static ItemSettingsEditTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // inflateInternal inflates the layout by resource id and returns the binding the library
        // builds for it, cast to this type.
        return ViewDataBinding.<ItemSettingsEditTextRowBinding>inflateInternal(inflater, co.renretor.renretor.R.layout.item_settings_edit_text_row, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ItemSettingsEditTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static ItemSettingsEditTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // The parent is null and nothing is attached, so the root view's layout_ attributes have
        // no parent to be resolved against.
        return ViewDataBinding.<ItemSettingsEditTextRowBinding>inflateInternal(inflater, co.renretor.renretor.R.layout.item_settings_edit_text_row, null, false, dataBindingComponent);
    }

    @NonNull
    public static ItemSettingsEditTextRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static ItemSettingsEditTextRowBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // Binds a view that was already inflated elsewhere. The cast only holds when the view came
        // from item_settings_edit_text_row.
        return (ItemSettingsEditTextRowBinding)bind(dataBindingComponent, view, co.renretor.renretor.R.layout.item_settings_edit_text_row);
    }
}
