/*
 * Implements the week binding by collecting the layout's root and seventeen id'd views into an
 * 18-slot array, then casting each slot into the parent's fields. A static table gives each view
 * id its slot, with slot 0 reserved for the LinearLayout root. No variables or observables are
 * bound. The dirty flag therefore only records that a rebind was requested: invalidateAll sets it
 * and executeBindings clears it.
 */
package co.renretor.renretor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public class ActivityCourseWeekBindingImpl extends ActivityCourseWeekBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(co.renretor.renretor.R.id.ivRestart, 2);
        sViewsWithIds.put(co.renretor.renretor.R.id.tvWeek, 3);
        sViewsWithIds.put(co.renretor.renretor.R.id.txtMoreRel, 4);
        sViewsWithIds.put(R.id.tvWeekDesc, 5);
        sViewsWithIds.put(R.id.txtMore, 6);
        sViewsWithIds.put(R.id.rgExerciseFilter, 7);
        sViewsWithIds.put(R.id.rbModerate, 8);
        sViewsWithIds.put(R.id.rbExpert, 9);
        sViewsWithIds.put(co.renretor.renretor.R.id.downloadGroup, 10);
        sViewsWithIds.put(R.id.downloadProgressTextView, 11);
        sViewsWithIds.put(R.id.downloadProgressBar, 12);
        sViewsWithIds.put(R.id.downloadSwitch, 13);
        sViewsWithIds.put(R.id.seekbar, 14);
        sViewsWithIds.put(R.id.percentage, 15);
        sViewsWithIds.put(R.id.introRecyclerView, 16);
        sViewsWithIds.put(R.id.recycler, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCourseWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 counts the seventeen mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCourseWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The casts follow the parent's parameter order, not slot order:
        // rbExpert (slot 9) is passed before rbModerate (slot 8), and introRecyclerView (slot 16)
        // comes sixth. Reordering these lines silently swaps views of the same type.
        super(bindingComponent, root, 0
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Switch) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[2]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[15]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[14]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[3]
            , (co.renretor.renretor.customview.ExpandableTextView) bindings[5]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Unlike the lesson layout, this root is a LinearLayout; changing its element type makes
        // this cast throw ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root, then setRootTag records this binding on it so
        // lookups from the view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first, empty, binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire binding work, because no expressions update views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
