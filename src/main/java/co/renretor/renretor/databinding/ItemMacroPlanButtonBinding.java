/*
 * Declares the binding type for the item_macro_plan_button layout and exposes its single material
 * button as a field. The static inflate methods build that layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap an existing view. Each shorter
 * overload fills in the default component from DataBindingUtil before delegating.
 * ItemMacroPlanButtonBindingImpl supplies the found view to the protected constructor.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

public abstract class ItemMacroPlanButtonBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    protected ItemMacroPlanButtonBinding(Object dataBindingComponent, View root, int localFieldCount, MaterialButton button) {
        super(dataBindingComponent, root, localFieldCount);
        // The button is final and set once, so it stays the same view for the life of the binding.
        this.button = button;
    }

    @NonNull
    public static ItemMacroPlanButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMacroPlanButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<ItemMacroPlanButtonBinding>inflateInternal(inflater, co.renretor.renretor.R.layout.item_macro_plan_button, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ItemMacroPlanButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMacroPlanButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Inflation passes null and false here, so the inflated view is not attached to any parent
        // and the caller must add it.
        return ViewDataBinding.<ItemMacroPlanButtonBinding>inflateInternal(inflater, co.renretor.renretor.R.layout.item_macro_plan_button, null, false, dataBindingComponent);
    }

    @NonNull
    public static ItemMacroPlanButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMacroPlanButtonBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // bind resolves the binding by the item_macro_plan_button layout id, and the cast holds
        // only for a view inflated from that layout.
        return (ItemMacroPlanButtonBinding)bind(dataBindingComponent, view, co.renretor.renretor.R.layout.item_macro_plan_button);
    }
}
