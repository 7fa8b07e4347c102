/*
 * Gives typed access to the item_week layout: a ConstraintLayout named click, a status image and a
 * week label. Each is held in a final field after inflating or binding. The static inflate and
 * bind overloads without a component pass DataBindingUtil's default component to deprecated
 * variants. Those variants call ViewDataBinding with this layout's resource id.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.thedevelopercat.sonic.ui.widgets.SonicImageView;
import com.thedevelopercat.sonic.ui.widgets.SonicTextView;

public abstract class ItemWeekBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout click;
    @NonNull
    public final SonicImageView ivHeaderStatus;
    @NonNull
    public final SonicTextView txtWeek;

    /**
     * Subclasses supply the three views already found. localFieldCount is the number of observable
     * fields that ViewDataBinding tracks.
     */
    protected ItemWeekBinding(Object dataBindingComponent, View root, int localFieldCount, ConstraintLayout click, SonicImageView ivHeaderStatus, SonicTextView txtWeek) {
        super(dataBindingComponent, root, localFieldCount);
        this.click = click;
        this.ivHeaderStatus = ivHeaderStatus;
        this.txtWeek = txtWeek;
    }

    @NonNull
    public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the row to root and still returns the binding. false only
        // uses root for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // Inflates item_week and returns the binding the library builds, cast to this type.
        return ViewDataBinding.<ItemWeekBinding>inflateInternal(inflater, co.renretor.renretor.R.layout.item_week, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // The parent is null and nothing is attached, so the root's layout_ attributes are not
        // resolved against any container.
        return ViewDataBinding.<ItemWeekBinding>inflateInternal(inflater, co.renretor.renretor.R.layout.item_week, null, false, dataBindingComponent);
    }

    @NonNull
    public static ItemWeekBinding bind(@NonNull View view) {
        // Binds an already inflated tree using DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static ItemWeekBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The cast only holds when the view was inflated from item_week.
        return (ItemWeekBinding)bind(dataBindingComponent, view, co.renretor.renretor.R.layout.item_week);
    }
}
