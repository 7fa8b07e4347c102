/*
 * Holds the seven views of the diet-option item layout as public final fields and offers static
 * ways to inflate that layout or to attach to a view already inflated from it. Every inflate and
 * bind overload passes the same layout resource to ViewDataBinding, which picks the concrete
 * binding and returns it as this type. Overloads that take no component use DataBindingUtil's
 * default component, and the ones that take a component are marked deprecated.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMacroPlanSurveyDietOptionBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    @NonNull
    public final android.widget.TextView carbsTextView;

    @NonNull
    public final android.widget.TextView fatTextView;

    @NonNull
    public final android.widget.ImageView iconImageView;

    @NonNull
    public final android.widget.TextView proteinTextView;

    @NonNull
    public final android.widget.TextView subtitleTextView;

    @NonNull
    public final android.widget.TextView titleTextView;

    /**
     * Subclasses pass the views in this parameter order. localFieldCount tells the superclass how
     * many observed fields to track, and the Impl class passes 0.
     */
    protected ItemMacroPlanSurveyDietOptionBinding(Object dataBindingComponent, View root, int localFieldCount, com.google.android.material.card.MaterialCardView cardView, android.widget.TextView carbsTextView, android.widget.TextView fatTextView, android.widget.ImageView iconImageView, android.widget.TextView proteinTextView, android.widget.TextView subtitleTextView, android.widget.TextView titleTextView) {
        super(dataBindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.carbsTextView = carbsTextView;
        this.fatTextView = fatTextView;
        this.iconImageView = iconImageView;
        this.proteinTextView = proteinTextView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static ItemMacroPlanSurveyDietOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMacroPlanSurveyDietOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<ItemMacroPlanSurveyDietOptionBinding>inflateInternal(inflater, co.renretor.renretor.R.layout.item_macro_plan_survey_diet_option, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ItemMacroPlanSurveyDietOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMacroPlanSurveyDietOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // No parent is given, so the view is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<ItemMacroPlanSurveyDietOptionBinding>inflateInternal(inflater, co.renretor.renretor.R.layout.item_macro_plan_survey_diet_option, null, false, dataBindingComponent);
    }

    @NonNull
    public static ItemMacroPlanSurveyDietOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMacroPlanSurveyDietOptionBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The cast depends on the view having been inflated from
        // item_macro_plan_survey_diet_option, because the binding returned is the one tied to that
        // layout.
        return (ItemMacroPlanSurveyDietOptionBinding)bind(dataBindingComponent, view, co.renretor.renretor.R.layout.item_macro_plan_survey_diet_option);
    }
}
