/*
 * Implements the settings edit-text row binding. The constructor asks mapBindings to walk the
 * inflated tree into a four-slot array: slot 0 is the root, and slots 1 to 3 are filled through
 * the id table. It then casts those slots into the parent's fields. The row has no variables, so
 * invalidateAll, requestRebind and executeBindings only set and clear one dirty bit and never
 * touch a view.
 */
package co.renretor.renretor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSettingsEditTextRowBindingImpl extends ItemSettingsEditTextRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. The constructor's
        // casts rely on these numbers, so a changed slot needs a matching change to its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.renretor.renretor.R.id.titleTextView, 1);
        sViewsWithIds.put(co.renretor.renretor.R.id.editTextContainer, 2);
        sViewsWithIds.put(co.renretor.renretor.R.id.editText, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSettingsEditTextRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSettingsEditTextRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are tracked. The casts follow the parent constructor's parameter
        // order, not the slot order: slot 3 becomes editText and slot 1 becomes titleTextView.
        super(bindingComponent, root, 0
            , (co.renretor.renretor.customview.editText.BaseEditText) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout gave the root. setRootTag then records this binding on root so
        // it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full rebind. The field starts with every
                // bit set, so hasPendingBindings reports work even before this runs.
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
            // This binding holds no variables. Nothing is stored, and every id is reported as set.
            return variableSet;
    }

    @Override
    protected void executeBindings()  {
        synchronized(this) {
            // Only clears the flags, because there are no expressions to push into views.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
