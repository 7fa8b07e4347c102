/*
 * Binds the lesson-and-exercise layout, with the constructor resolving every view and a bitmask of
 * dirty flags recording what needs rebinding. Setting a week lesson marks bit 0x1 and
 * invalidateAll marks bit 0x4, and both then request a rebind. executeBindings takes the flags
 * and, if either bit is set, writes the lesson's title and description into the two text views.
 * Every access to the flags synchronizes on the instance.
 */
package co.renretor.renretor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public class ActivityLessonAndExerciseBindingImpl extends ActivityLessonAndExerciseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array that mapBindings fills, and slots 3
        // to 6 come from these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.ivRestartWorkout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.tvCompleteWorkout, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLessonAndExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots cover the root and the six views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLessonAndExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[3]
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[6]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[1]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtT.setTag(null);
        this.txtT1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass fills the text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full rebind and falls within the 0x5 mask that executeBindings
                // checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1 or 2, so callers can tell that the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 2: weekLesson, 1: weekData
        if (2 == variableId) {
            setWeekLesson((co.renretor.renretor.models.weekItsLession.WeekLesson) variable);
        }
        else if (1 == variableId) {
            setWeekData((co.renretor.renretor.models.courseWeek.WeekDataFinal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWeekLesson(@Nullable co.renretor.renretor.models.weekItsLession.WeekLesson WeekLesson) {
        this.mWeekLesson = WeekLesson;
        synchronized(this) {
            // Bit 0x1 records that the lesson changed, and notifyPropertyChanged(2) then tells
            // listeners of property 2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setWeekData(@Nullable co.renretor.renretor.models.courseWeek.WeekDataFinal WeekData) {
        this.mWeekData = WeekData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count passed to the superclass
        // is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setter called during this pass marks new
        // bits for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String weekLessonDescription = null;
        java.lang.String weekLessonTitle = null;
        co.renretor.renretor.models.weekItsLession.WeekLesson weekLesson = mWeekLesson;

        if ((dirtyFlags & 0x5L) != 0) {



                // With no lesson, both strings stay null: right after construction the flags are
                // 0x4, 0x4 & 0x5 is nonzero, so both views are set to null.
                if (weekLesson != null) {
                    // read weekLesson.description
                    weekLessonDescription = weekLesson.getDescription();
                    // read weekLesson.title
                    weekLessonTitle = weekLesson.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtT, weekLessonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtT1, weekLessonDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
