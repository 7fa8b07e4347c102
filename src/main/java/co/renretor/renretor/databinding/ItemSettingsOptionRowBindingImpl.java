/*
 * Implements the settings option row binding. The constructor has mapBindings fill a six-slot
 * array: slot 0 is the ConstraintLayout root, and slots 1 to 5 come from the id table. It then
 * casts those slots into the parent's five public fields. The row declares no variables, so the
 * dirty-flag cycle (invalidateAll sets a bit, requestRebind schedules a pass, executeBindings
 * clears it) updates no view.
 */
package co.renretor.renretor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSettingsOptionRowBindingImpl extends ItemSettingsOptionRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the indexes cast in the private constructor. For
        // example, iconCardView goes to slot 1, which is cast as MaterialCardView.
        sViewsWithIds.put(co.renretor.renretor.R.id.iconCardView, 1);
        sViewsWithIds.put(co.renretor.renretor.R.id.iconImageView, 2);
        sViewsWithIds.put(co.renretor.renretor.R.id.titleTextView, 3);
        sViewsWithIds.put(co.renretor.renretor.R.id.subtitleTextView, 4);
        sViewsWithIds.put(co.renretor.renretor.R.id.button, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSettingsOptionRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSettingsOptionRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow parameter order, not slot order. Slot 5 is the button, then slots 1 and
        // 2 are the icon card and image, and slot 4 comes before slot 3 because subtitle precedes
        // title in the parameter list.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's tag on the root. setRootTag then stores this binding on root so it
        // can be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 means a full rebind. Because the field starts with all bits
                // set, work is already pending before the first call.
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
        // No variables are stored here, so any id is reported as set and nothing changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings()  {
        synchronized(this) {
            // There are no expressions to evaluate, so executing the bindings only resets the
            // flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever schedules a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
