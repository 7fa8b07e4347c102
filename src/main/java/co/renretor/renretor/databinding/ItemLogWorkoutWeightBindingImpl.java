/*
 * Binds a card layout holding a custom edit text in an inner card, a title text view and a
 * segmented control, and passes all five views to the parent binding class. The public constructor
 * maps the views by id in one tree walk. The private one assigns them, clears the root tag,
 * registers itself on the root and marks everything dirty. With no variables or observable fields,
 * rebinding only resets the dirty flag.
 */
package co.renretor.renretor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLogWorkoutWeightBindingImpl extends ItemLogWorkoutWeightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.renretor.renretor.R.id.editText, 1);
        sViewsWithIds.put(co.renretor.renretor.R.id.editTextContainer, 2);
        sViewsWithIds.put(co.renretor.renretor.R.id.editTextTitleTextView, 3);
        // The segmented control takes slot 4, after the three edit text views. Slot 0 is the root
        // card, hence the size of 5 below.
        sViewsWithIds.put(co.renretor.renretor.R.id.segmentedControl, 4);
    }

    public ItemLogWorkoutWeightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLogWorkoutWeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (co.renretor.renretor.customview.editText.BaseEditText) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl) bindings[4]
            );
        this.container.setTag(null);
        setRootTag(root);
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
        // Returns true for any id without storing a value, as there are no variable fields to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings()  {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case, because with a local field count of 0 no observable is ever
        // registered that could report a change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
