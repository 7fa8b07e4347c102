/*
 * Copies a Group's header, instructions and instruction-card visibility into three views of the
 * activity_exercise_amrap layout. The constructor maps the layout into nine slots, assigns them to
 * the parent's fields and calls invalidateAll. Later, setGroup or setVariable(1, ...) stores a
 * group and sets a dirty bit. When the rebind runs, executeBindings reads and clears the bits
 * under the object lock before touching any view. Both bits lead to the same update, so any change
 * rewrites all three views.
 */
package co.renretor.renretor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public class ActivityExerciseAmrapBindingImpl extends ActivityExerciseAmrapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without bound values are found by id into slots 4 to 8. Slots 0 to 3 hold the root
        // and the three views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(co.renretor.renretor.R.id.alert, 5);
        sViewsWithIds.put(co.renretor.renretor.R.id.txtLesson, 6);
        sViewsWithIds.put(R.id.rvAmrapExerciseList, 7);
        sViewsWithIds.put(R.id.btnStartAmrap, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityExerciseAmrapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 through 8 used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityExerciseAmrapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[5]
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[4]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[1]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[3]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[6]
            );
        // These views were found through their tags during mapping, and the tags are reset to null
        // afterwards.
        this.click.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeading.setTag(null);
        this.txtInstruction.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes the views even before any
        // group is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. Assigning instead of OR-ing drops a pending group
                // bit, which does no harm because both bits trigger the same work.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 1 is the only variable handled. Any other id returns false so the caller knows
        // nothing was set, and a value that is not a Group fails at the cast.
        if (1 == variableId) {
            setGroup((co.renretor.renretor.models.lessonsItsExcercise.Group) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable co.renretor.renretor.models.lessonsItsExcercise.Group Group) {
        this.mGroup = Group;
        synchronized(this) {
            // Bit 0x1 marks the group as changed. OR-ing keeps a pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so only setGroup or
        // invalidateAll cause a rebind.
        switch (localFieldId) {
            default:
            case 0 :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setGroup that
            // arrives during the view updates then sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupInstructions = null;
        co.renretor.renretor.models.lessonsItsExcercise.Group group = mGroup;
        int groupVsInstruction = 0;
        java.lang.String groupHeader = null;

        // Mask 0x3 covers both bits. After the constructor the flags are 0x2, and 0x2 & 0x3 = 2;
        // after setGroup they are at least 0x1; either way the reads run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null group the defaults stay: visibility 0, which is View.VISIBLE, and
                // null texts, which empty both text views.
                if (group != null) {
                    // read group.vsInstruction
                    groupVsInstruction = group.getVsInstruction();
                    // read group.groupHeader
                    groupHeader = group.getGroupHeader();
                    // read group.instructions
                    groupInstructions = group.getInstructions();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The group's vsInstruction int is passed straight through. It must therefore be a
            // View visibility constant: VISIBLE 0, INVISIBLE 4 or GONE 8.
            this.click.setVisibility(groupVsInstruction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeading, groupHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInstruction, groupInstructions);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): null
    flag mapping end*/
}
