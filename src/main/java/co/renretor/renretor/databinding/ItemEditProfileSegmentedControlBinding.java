/*
 * Binding type for item_edit_profile_segmented_control with its inflate and bind factories,
 * declaring no child views and no variables. The public overloads pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads that take an explicit component.
 * Those call inflateInternal or the base bind with this layout id. Without a parent, the layout is
 * inflated with a null root and is not attached.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEditProfileSegmentedControlBinding extends ViewDataBinding {

    protected ItemEditProfileSegmentedControlBinding(Object dataBindingComponent, View root, int localFieldCount) {
        // localFieldCount is the number of observed fields, and the implementation passes 0.
        super(dataBindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemEditProfileSegmentedControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEditProfileSegmentedControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemEditProfileSegmentedControlBinding>inflateInternal(inflater, co.renretor.renretor.R.layout.item_edit_profile_segmented_control, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ItemEditProfileSegmentedControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEditProfileSegmentedControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<ItemEditProfileSegmentedControlBinding>inflateInternal(inflater, co.renretor.renretor.R.layout.item_edit_profile_segmented_control, null, false, dataBindingComponent);
    }

    @NonNull
    public static ItemEditProfileSegmentedControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEditProfileSegmentedControlBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The view must be the root of an inflated item_edit_profile_segmented_control, and the
        // result is cast to this type.
        return (ItemEditProfileSegmentedControlBinding)bind(dataBindingComponent, view, co.renretor.renretor.R.layout.item_edit_profile_segmented_control);
    }
}
