/*
 * Declares the binding type for the item_macro_plan_percentage layout and exposes nine views in
 * three groups of icon, subtitle and title for carbs, fat and protein. The static inflate methods
 * build the layout through ViewDataBinding.inflateInternal, and the bind methods attach to an
 * existing view. The shorter overloads supply DataBindingUtil's default component before
 * delegating to the deprecated forms. ItemMacroPlanPercentageBindingImpl finds the views by id and
 * feeds them to the protected constructor.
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

public abstract class ItemMacroPlanPercentageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView carbsIconImageView;
    @NonNull
    public final TextView carbsSubtitleTextView;
    @NonNull
    public final TextView carbsTitleTextView;
    @NonNull
    public final ImageView fatIconImageView;
    @NonNull
    public final TextView fatSubtitleTextView;
    @NonNull
    public final TextView fatTitleTextView;
    @NonNull
    public final ImageView proteinIconImageView;
    @NonNull
    public final TextView proteinSubtitleTextView;
    @NonNull
    public final TextView proteinTitleTextView;

    /**
     * Parameters run in alphabetical field order, carbs then fat then protein, each as icon,
     * subtitle and title. ItemMacroPlanPercentageBindingImpl passes slots 1 to 9 in that same
     * order, so any reordering here needs the matching change there or views land in the wrong
     * fields.
     */
    protected ItemMacroPlanPercentageBinding(Object dataBindingComponent, View root, int localFieldCount, ImageView carbsIconImageView, TextView carbsSubtitleTextView, TextView carbsTitleTextView, ImageView fatIconImageView, TextView fatSubtitleTextView, TextView fatTitleTextView, ImageView proteinIconImageView, TextView proteinSubtitleTextView, TextView proteinTitleTextView) {
        super(dataBindingComponent, root, localFieldCount);
        this.carbsIconImageView = carbsIconImageView;
        this.carbsSubtitleTextView = carbsSubtitleTextView;
        this.carbsTitleTextView = carbsTitleTextView;
        this.fatIconImageView = fatIconImageView;
        this.fatSubtitleTextView = fatSubtitleTextView;
        this.fatTitleTextView = fatTitleTextView;
        this.proteinIconImageView = proteinIconImageView;
        this.proteinSubtitleTextView = proteinSubtitleTextView;
        this.proteinTitleTextView = proteinTitleTextView;
    }

    @NonNull
    public static ItemMacroPlanPercentageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component. A parent given with
        // attachToRoot false only supplies layout parameters and does not receive the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMacroPlanPercentageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<ItemMacroPlanPercentageBinding>inflateInternal(inflater, co.renretor.renretor.R.layout.item_macro_plan_percentage, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ItemMacroPlanPercentageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMacroPlanPercentageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // This form inflates with no parent and no attaching, so the caller must add the returned
        // root view to a hierarchy.
        return ViewDataBinding.<ItemMacroPlanPercentageBinding>inflateInternal(inflater, co.renretor.renretor.R.layout.item_macro_plan_percentage, null, false, dataBindingComponent);
    }

    @NonNull
    public static ItemMacroPlanPercentageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMacroPlanPercentageBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // bind is keyed on the item_macro_plan_percentage layout id, so the view passed should
        // come from that layout for the cast to hold.
        return (ItemMacroPlanPercentageBinding)bind(dataBindingComponent, view, co.renretor.renretor.R.layout.item_macro_plan_percentage);
    }
}
