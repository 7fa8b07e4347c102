/*
 * Gives typed access to the item_single_exercise layout, plus one bindable variable: an Exercise
 * kept in mVm. Final fields hold two cards, two images, a relative layout and three text views.
 * The Exercise is set through setVm, which the subclass implements to mark the binding dirty and
 * schedule a rebind. getVm just returns the stored reference. The static inflate and bind
 * overloads follow the usual pairing: variants without a component forward DataBindingUtil's
 * default component to deprecated variants that call ViewDataBinding with this layout's id.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.models.lessonsItsExcercise.Exercise;

import com.thedevelopercat.sonic.ui.widgets.SonicImageView;
import com.thedevelopercat.sonic.ui.widgets.SonicTextView;

public abstract class ItemSingleExerciseBinding extends ViewDataBinding {

    @Bindable
    protected Exercise mVm;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardImg;
    /**
     * In the subclass this card is slot 0 of the mapped array, the root of the layout, which is
     * why it is named click rather than by id.
     */
    @NonNull
    public final androidx.cardview.widget.CardView click;
    @NonNull
    public final SonicImageView ivExercise;
    @NonNull
    public final SonicImageView ivStatus;
    @NonNull
    public final RelativeLayout relExcise;
    @NonNull
    public final SonicTextView tvDesc;
    @NonNull
    public final SonicTextView tvTitleSkillBased;
    @NonNull
    public final SonicTextView txtTitle;

    /**
     * Subclasses pass the eight views already located. localFieldCount is the number of observable
     * fields that ViewDataBinding tracks.
     */
    protected ItemSingleExerciseBinding(Object dataBindingComponent, View root, int localFieldCount, CardView cardImg, CardView click, SonicImageView ivExercise, SonicImageView ivStatus, RelativeLayout relExcise, SonicTextView tvDesc, SonicTextView tvTitleSkillBased, SonicTextView txtTitle) {
        super(dataBindingComponent, root, localFieldCount);
        this.cardImg = cardImg;
        this.click = click;
        this.ivExercise = ivExercise;
        this.ivStatus = ivStatus;
        this.relExcise = relExcise;
        this.tvDesc = tvDesc;
        this.tvTitleSkillBased = tvTitleSkillBased;
        this.txtTitle = txtTitle;
    }

    /**
     * Implementations store the value in mVm and request a rebind. null is accepted and leads to a
     * null title being pushed into txtTitle.
     */
    public abstract void setVm(@Nullable Exercise vm);

    @Nullable
    public Exercise getVm() {
        // Returns whatever setVm last stored, or null before any call.
        return mVm;
    }

    @NonNull
    public static ItemSingleExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root. With false, root is only used
        // for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static ItemSingleExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<ItemSingleExerciseBinding>inflateInternal(inflater, co.renretor.renretor.R.layout.item_single_exercise, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ItemSingleExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static ItemSingleExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // The parent is null and nothing is attached, so the root's layout_ attributes are not
        // resolved against a container.
        return ViewDataBinding.<ItemSingleExerciseBinding>inflateInternal(inflater, co.renretor.renretor.R.layout.item_single_exercise, null, false, dataBindingComponent);
    }

    @NonNull
    public static ItemSingleExerciseBinding bind(@NonNull View view) {
        // Binds an already inflated tree using DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static ItemSingleExerciseBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The cast only holds for a view inflated from item_single_exercise.
        return (ItemSingleExerciseBinding)bind(dataBindingComponent, view, co.renretor.renretor.R.layout.item_single_exercise);
    }
}
