/*
 * Declares the binding type for the item_edit_profile_photo layout and its factory methods,
 * exposing no child views and no variables. Every inflate overload ends in inflateInternal with
 * that layout id. The shorter forms fill in the default binding component, and without a parent
 * they pass a null root with attachToRoot false. bind wraps a view that was already inflated from
 * this layout.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEditProfilePhotoBinding extends ViewDataBinding {

    protected ItemEditProfilePhotoBinding(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemEditProfilePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEditProfilePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemEditProfilePhotoBinding>inflateInternal(inflater, co.renretor.renretor.R.layout.item_edit_profile_photo, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ItemEditProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEditProfilePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<ItemEditProfilePhotoBinding>inflateInternal(inflater, co.renretor.renretor.R.layout.item_edit_profile_photo, null, false, dataBindingComponent);
    }

    @NonNull
    public static ItemEditProfilePhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEditProfilePhotoBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The view must be the root of an inflated item_edit_profile_photo, and the result is cast
        // to this type.
        return (ItemEditProfilePhotoBinding)bind(dataBindingComponent, view, co.renretor.renretor.R.layout.item_edit_profile_photo);
    }
}
