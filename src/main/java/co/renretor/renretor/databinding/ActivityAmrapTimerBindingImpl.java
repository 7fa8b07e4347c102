/*
 * Locates the thirteen identified views of the AMRAP timer layout and hands them to
 * ActivityAmrapTimerBinding without binding any data to them. A static id table decides where
 * mapBindings places each view, and the private constructor reads those slots back in the parent's
 * parameter order. A single dirty-flag long, read and written under this object's lock, is set by
 * invalidateAll and cleared by executeBindings.
 */
package co.renretor.renretor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public class ActivityAmrapTimerBindingImpl extends ActivityAmrapTimerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        // Ids are registered in slot order 1 to 13. The fully qualified R here is the same class
        // as the imported one.
        sViewsWithIds.put(co.renretor.renretor.R.id.nestedScrollView, 2);
        sViewsWithIds.put(co.renretor.renretor.R.id.layoutTimer, 3);
        sViewsWithIds.put(R.id.cpbTimer, 4);
        sViewsWithIds.put(R.id.tvTimerCount, 5);
        sViewsWithIds.put(R.id.tvExerciseCount, 6);
        sViewsWithIds.put(R.id.titleTextView, 7);
        sViewsWithIds.put(R.id.subtitleTextView, 8);
        sViewsWithIds.put(R.id.subtitleMoreTextView, 9);
        sViewsWithIds.put(R.id.rvAmrapExerciseList, 10);
        sViewsWithIds.put(co.renretor.renretor.R.id.relStartAmrapTimer, 11);
        sViewsWithIds.put(R.id.btnStartAmrapTimer, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAmrapTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: index 0 for the root ConstraintLayout and 1 through 13 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAmrapTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: back is registered at 1, so bindings[1] is cast to SonicImageView and fills the
        // parent's first view parameter; btnStartAmrapTimer is at 12 and fills the second. The 0
        // tells the parent that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[1]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[12]
            , (co.renretor.renretor.customview.circularprogressbar.CircularProgressIndicator) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[9]
            , (co.renretor.renretor.customview.ExpandableTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[6]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root so it can be looked up from that view later.
        setRootTag(root);
        // Called after all views are assigned, so the scheduled pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so this value means everything is dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; any id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no change notification needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
