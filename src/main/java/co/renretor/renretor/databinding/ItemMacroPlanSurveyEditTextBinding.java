/*
 * Exposes the two views of the survey edit-text item, a BaseEditText input and its title TextView,
 * and provides static inflate and bind entry points for the item_macro_plan_survey_edit_text
 * layout. The overloads without a component forward to the deprecated ones with DataBindingUtil's
 * default component. Those in turn go through ViewDataBinding, so the library supplies the
 * concrete binding.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import co.renretor.renretor.customview.editText.BaseEditText;

public abstract class ItemMacroPlanSurveyEditTextBinding extends ViewDataBinding {

    @NonNull
    public final BaseEditText editText;
    @NonNull
    public final TextView editTextTitleTextView;

    /**
     * Subclasses pass the input field first and the title second; both are stored once and never
     * reassigned.
     */
    protected ItemMacroPlanSurveyEditTextBinding(Object dataBindingComponent, View root, int localFieldCount, BaseEditText editText, TextView editTextTitleTextView) {
        super(dataBindingComponent, root, localFieldCount);
        this.editText = editText;
        this.editTextTitleTextView = editTextTitleTextView;
    }

    @NonNull
    public static ItemMacroPlanSurveyEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMacroPlanSurveyEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // With a null root the view is inflated without a parent, whatever attachToRoot says.
        return ViewDataBinding.<ItemMacroPlanSurveyEditTextBinding>inflateInternal(inflater, co.renretor.renretor.R.layout.item_macro_plan_survey_edit_text, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ItemMacroPlanSurveyEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMacroPlanSurveyEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<ItemMacroPlanSurveyEditTextBinding>inflateInternal(inflater, co.renretor.renretor.R.layout.item_macro_plan_survey_edit_text, null, false, dataBindingComponent);
    }

    @NonNull
    public static ItemMacroPlanSurveyEditTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMacroPlanSurveyEditTextBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // Works only on a view inflated from this layout, because the result is cast to this
        // binding type.
        return (ItemMacroPlanSurveyEditTextBinding)bind(dataBindingComponent, view, co.renretor.renretor.R.layout.item_macro_plan_survey_edit_text);
    }
}
