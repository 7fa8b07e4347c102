/*
 * Exposes the views of the lesson-and-exercise layout as public final fields and holds two
 * bindable variables, a week's data and a week lesson. Callers get an instance through the static
 * inflate or bind methods, and each of them hands this layout resource to the data binding
 * library. The concrete subclass supplies the setter bodies and the binding logic. The getters
 * return whatever the setters last stored.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.renretor.renretor.R;
import co.renretor.renretor.models.courseWeek.WeekDataFinal;
import co.renretor.renretor.models.weekItsLession.WeekLesson;

import com.thedevelopercat.sonic.ui.widgets.SonicImageView;
import com.thedevelopercat.sonic.ui.widgets.SonicTextView;

public abstract class ActivityLessonAndExerciseBinding extends ViewDataBinding {
    /**
     * View references are assigned once in the constructor and cannot be reassigned afterwards.
     */
    @NonNull
    public final SonicImageView back;
    @NonNull
    public final SonicImageView ivRestartWorkout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SonicTextView tvCompleteWorkout;
    @NonNull
    public final SonicTextView txtT;
    @NonNull
    public final SonicTextView txtT1;
    /**
     * These are the backing fields for the bindable variables: subclass setters write them and the
     * getters below read them back.
     */
    @Bindable
    protected WeekDataFinal mWeekData;
    @Bindable
    protected WeekLesson mWeekLesson;

    /**
     * Subclasses resolve each view from the inflated root and pass it here, and the first three
     * arguments go straight to ViewDataBinding.
     */
    protected ActivityLessonAndExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               SonicImageView back, SonicImageView ivRestartWorkout, RecyclerView recyclerView, SonicTextView tvCompleteWorkout, SonicTextView txtT, SonicTextView txtT1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.ivRestartWorkout = ivRestartWorkout;
        this.recyclerView = recyclerView;
        this.tvCompleteWorkout = tvCompleteWorkout;
        this.txtT = txtT;
        this.txtT1 = txtT1;
    }

    public abstract void setWeekData(@Nullable WeekDataFinal weekData);

    @Nullable
    public WeekDataFinal getWeekData() {
        return mWeekData;
    }

    public abstract void setWeekLesson(@Nullable WeekLesson weekLesson);

    @Nullable
    public WeekLesson getWeekLesson() {
        return mWeekLesson;
    }

    /**
     * Uses DataBindingUtil's default component, so callers need not pass one.
     */
    @NonNull
    public static ActivityLessonAndExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLessonAndExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLessonAndExerciseBinding>inflateInternal(inflater, R.layout.activity_lesson_and_exercise, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root is not attached to any view group.
     */
    @NonNull
    public static ActivityLessonAndExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLessonAndExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLessonAndExerciseBinding>inflateInternal(inflater, R.layout.activity_lesson_and_exercise, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, and the cast in the overload below assumes the view
     * came from activity_lesson_and_exercise.
     */
    public static ActivityLessonAndExerciseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLessonAndExerciseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLessonAndExerciseBinding)bind(component, view, R.layout.activity_lesson_and_exercise);
    }
}
