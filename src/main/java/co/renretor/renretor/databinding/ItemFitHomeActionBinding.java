/*
 * Binding type for item_fit_home_action, exposing an image view and subtitle and title text views
 * as final public fields, with no variables. The implementation's constructor fills these fields
 * from its mapped slots. The inflate overloads create the layout through inflateInternal, and the
 * bind overloads wrap an existing root view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemFitHomeActionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView titleTextView;

    /**
     * The fields are set once here and never reassigned, so they refer to the views of this one
     * inflated layout.
     */
    protected ItemFitHomeActionBinding(Object dataBindingComponent, View root, int localFieldCount, ImageView imageView, TextView subtitleTextView, TextView titleTextView) {
        super(dataBindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static ItemFitHomeActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFitHomeActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<ItemFitHomeActionBinding>inflateInternal(inflater, co.renretor.renretor.R.layout.item_fit_home_action, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ItemFitHomeActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFitHomeActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // No parent, so the view is inflated with a null root and is not attached.
        return ViewDataBinding.<ItemFitHomeActionBinding>inflateInternal(inflater, co.renretor.renretor.R.layout.item_fit_home_action, null, false, dataBindingComponent);
    }

    @NonNull
    public static ItemFitHomeActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFitHomeActionBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        return (ItemFitHomeActionBinding)bind(dataBindingComponent, view, co.renretor.renretor.R.layout.item_fit_home_action);
    }
}
