/*
 * Implements the lesson binding by filling a 13-slot array from the inflated view tree and casting
 * each slot into the parent's view fields. A static table maps every view id to a slot index, and
 * slot 0 is kept for the root. The layout binds no variables or observables. Because of that, the
 * dirty-flag cycle only marks pending work: invalidateAll sets a bit and asks for a rebind, and
 * executeBindings clears the bit without touching any view.
 */
package co.renretor.renretor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public class ActivityCourseLessonBindingImpl extends ActivityCourseLessonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.ivRestartWorkout, 2);
        sViewsWithIds.put(co.renretor.renretor.R.id.txt_t, 3);
        sViewsWithIds.put(co.renretor.renretor.R.id.txtMoreRel, 4);
        sViewsWithIds.put(R.id.txt_t1, 5);
        sViewsWithIds.put(R.id.txtMore, 6);
        sViewsWithIds.put(co.renretor.renretor.R.id.downloadGroup, 7);
        sViewsWithIds.put(R.id.downloadProgressTextView, 8);
        sViewsWithIds.put(R.id.downloadProgressBar, 9);
        sViewsWithIds.put(R.id.downloadSwitch, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.tvCompleteWorkout, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCourseLessonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCourseLessonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. The arguments follow the parent
        // constructor's order, not slot order, so slot 7 (downloadGroup) comes second and slot 12
        // (tvCompleteWorkout) eighth.
        super(bindingComponent, root, 0
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Switch) bindings[10]
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[12]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[3]
            , (co.renretor.renretor.customview.ExpandableTextView) bindings[5]
            );
        // The root is cast to RelativeLayout, so changing the layout's top-level element type
        // makes this cast throw ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag from the root; setRootTag then stores this binding on it so later
        // lookups from the view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables exist to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from the constructor's invalidateAll until executeBindings
            // resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, since no expressions write to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
