package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMacroPlanSurveyDietOptionBinding extends ViewDataBinding {

    protected ItemMacroPlanSurveyDietOptionBinding(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemMacroPlanSurveyDietOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
        return ViewDataBinding.<ItemMacroPlanSurveyDietOptionBinding>inflateInternal(inflater, co.renretor.renretor.R.layout.item_macro_plan_survey_diet_option, null, false, dataBindingComponent);
    }

    @NonNull
    public static ItemMacroPlanSurveyDietOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMacroPlanSurveyDietOptionBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        return (ItemMacroPlanSurveyDietOptionBinding)bind(dataBindingComponent, view, co.renretor.renretor.R.layout.item_macro_plan_survey_diet_option);
    }
}
