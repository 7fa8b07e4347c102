/*
 * Builds the restart dialog's binding. A static table numbers the five views that have ids, and
 * the public constructor walks the root once into a six-slot array. The private constructor passes
 * slots 1 to 5 to the base class in its parameter order and keeps slot 0, the LinearLayout root,
 * for itself. Nothing is bound to the views, so a binding pass only clears the dirty flag that
 * invalidateAll sets.
 */
package co.renretor.renretor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

import com.thedevelopercat.sonic.ui.widgets.SonicImageView;
import com.thedevelopercat.sonic.ui.widgets.SonicMaterialButton;
import com.thedevelopercat.sonic.ui.widgets.SonicTextView;

public class DialogRestartWorkoutBindingImpl extends DialogRestartWorkoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the layout's ids, and slot 0 is kept for the root; the array size of
        // 6 must stay one past the largest slot.
        sViewsWithIds.put(R.id.ivCloseDialog, 1);
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.subtitleTextView, 3);
        sViewsWithIds.put(R.id.btnRestartWorkout, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRestartWorkoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits root once and places each matched view in the slot given by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRestartWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, which lists btnCancel first, so slot 5
        // comes first and slot 2 (titleTextView) comes last; the 0 means no observable fields.
        super(bindingComponent, root, 0
            , (SonicMaterialButton) bindings[5]
            , (SonicMaterialButton) bindings[4]
            , (SonicImageView) bindings[1]
            , (SonicTextView) bindings[3]
            , (SonicTextView) bindings[2]
            );
        // Keeps the root, then clears the tag that mapBindings used to find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty flag so that hasPendingBindings reports true until the scheduled pass
        // runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, whether the all-ones start or the 1 set by invalidateAll, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
