/*
 * Gives typed access to the item_settings_option_row layout: a button, an icon image shown inside
 * a card, and title and subtitle labels. Each is a final field set once the layout is inflated or
 * bound. The variant of each static method without a component forwards DataBindingUtil's default
 * component to the deprecated variant. The deprecated variant calls ViewDataBinding's
 * inflateInternal or bind with this layout's resource id, so the two entry points behave the same.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemSettingsOptionRowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final MaterialCardView iconCardView;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView titleTextView;

    /**
     * Subclasses supply the five views already found in the tree. localFieldCount is the number of
     * observable fields that ViewDataBinding will track for this row.
     */
    protected ItemSettingsOptionRowBinding(Object dataBindingComponent, View root, int localFieldCount, MaterialButton button, MaterialCardView iconCardView, ImageView iconImageView, TextView subtitleTextView, TextView titleTextView) {
        super(dataBindingComponent, root, localFieldCount);
        this.button = button;
        this.iconCardView = iconCardView;
        this.iconImageView = iconImageView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static ItemSettingsOptionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the row to root and still returns the binding. With
        // false, root only builds the layout params for the row's root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static ItemSettingsOptionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // Inflates item_settings_option_row and returns the binding the library creates for it,
        // cast to this type.
        return ViewDataBinding.<ItemSettingsOptionRowBinding>inflateInternal(inflater, co.renretor.renretor.R.layout.item_settings_option_row, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ItemSettingsOptionRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static ItemSettingsOptionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // The parent is null and nothing is attached, so the root's layout_ attributes are not
        // resolved against any container.
        return ViewDataBinding.<ItemSettingsOptionRowBinding>inflateInternal(inflater, co.renretor.renretor.R.layout.item_settings_option_row, null, false, dataBindingComponent);
    }

    @NonNull
    public static ItemSettingsOptionRowBinding bind(@NonNull View view) {
        // Works on a view tree that was already inflated, for example one found in an existing
        // hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static ItemSettingsOptionRowBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The cast only succeeds when the view was inflated from item_settings_option_row.
        return (ItemSettingsOptionRowBinding)bind(dataBindingComponent, view, co.renretor.renretor.R.layout.item_settings_option_row);
    }
}
