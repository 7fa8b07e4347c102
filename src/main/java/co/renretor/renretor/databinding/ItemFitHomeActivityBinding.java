/*
 * Binding type for item_fit_home_activity, exposing two MaterialButtons, three TextViews and a
 * ConstraintLayout as final public fields, with no data variables. A subclass passes the views
 * found during mapping to the protected constructor, which stores each in its field. The static
 * inflate overloads build the layout through inflateInternal, and the bind overloads wrap an
 * existing view. The public overloads supply DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take a component.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

public abstract class ItemFitHomeActivityBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton addButtonLarge;
    @NonNull
    public final MaterialButton addButtonSmall;
    @NonNull
    public final TextView countTextView;
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleTextView;

    /**
     * Arguments are stored by position, so a subclass must pass them in parameter order. The three
     * TextViews share a type, so passing them swapped would still compile but fill the wrong
     * fields.
     */
    protected ItemFitHomeActivityBinding(Object dataBindingComponent, View root, int localFieldCount, MaterialButton addButtonLarge, MaterialButton addButtonSmall, TextView countTextView, TextView descriptionTextView, ConstraintLayout rootLayout, TextView titleTextView) {
        super(dataBindingComponent, root, localFieldCount);
        this.addButtonLarge = addButtonLarge;
        this.addButtonSmall = addButtonSmall;
        this.countTextView = countTextView;
        this.descriptionTextView = descriptionTextView;
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static ItemFitHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFitHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemFitHomeActivityBinding>inflateInternal(inflater, co.renretor.renretor.R.layout.item_fit_home_activity, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ItemFitHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFitHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // No parent, so the view is inflated with a null root and left unattached.
        return ViewDataBinding.<ItemFitHomeActivityBinding>inflateInternal(inflater, co.renretor.renretor.R.layout.item_fit_home_activity, null, false, dataBindingComponent);
    }

    @NonNull
    public static ItemFitHomeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFitHomeActivityBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The view must be the root of an inflated item_fit_home_activity, and the result is cast
        // to this type.
        return (ItemFitHomeActivityBinding)bind(dataBindingComponent, view, co.renretor.renretor.R.layout.item_fit_home_activity);
    }
}
