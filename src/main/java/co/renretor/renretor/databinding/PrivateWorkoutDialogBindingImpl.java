/*
 * Concrete binding for the private workout dialog. Its constructor walks the inflated view tree
 * once, puts each identified view into a ten-slot array and passes those slots to the parent's
 * fields. The layout has no variables or expressions, so the dirty flag only records whether a
 * rebind is pending. Every access to that flag holds the object's own lock.
 */
package co.renretor.renretor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.renretor.renretor.R;

public class PrivateWorkoutDialogBindingImpl extends PrivateWorkoutDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // start at 1 and mapBindings is asked for 10 slots: the root plus nine ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(co.renretor.renretor.R.id.edt_goals, 2);
        sViewsWithIds.put(co.renretor.renretor.R.id.person, 3);
        sViewsWithIds.put(co.renretor.renretor.R.id.virtual_session, 4);
        sViewsWithIds.put(co.renretor.renretor.R.id.workout_program, 5);
        sViewsWithIds.put(R.id.seekbar, 6);
        sViewsWithIds.put(R.id.txt_min, 7);
        sViewsWithIds.put(R.id.txt_max, 8);
        sViewsWithIds.put(R.id.subscribe, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PrivateWorkoutDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the private constructor runs, since the casts there read
        // the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PrivateWorkoutDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's argument order, not slot order: seekbar comes from slot
        // 6, subscribe from 9, txtMax from 8 and txtMin from 7, matching the table above.
        super(bindingComponent, root, 0
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[1]
            , (com.thedevelopercat.sonic.ui.widgets.SonicEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (co.renretor.renretor.customview.RangeSeekBar) bindings[6]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[9]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[8]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done, then setRootTag records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set the flag to all ones. invalidateAll narrows
        // it to 0x1 and schedules the first rebind.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view depends on a variable. After
            // this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
