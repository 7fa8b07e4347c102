/*
 * Binds a card layout with a title, a separator view, and a counter text view between minus and
 * plus buttons inside a nested button card, and passes them to the parent binding class. The
 * public constructor collects seven views in one tree walk. The private constructor then assigns
 * them, clears the root tag, stores this binding on the root and marks it dirty. Nothing is bound
 * to data, so the dirty flag is the only state and executeBindings just clears it.
 */
package co.renretor.renretor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLogWorkoutRoundBindingImpl extends ItemLogWorkoutRoundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.renretor.renretor.R.id.buttonContainer, 1);
        sViewsWithIds.put(co.renretor.renretor.R.id.counterTextView, 2);
        sViewsWithIds.put(co.renretor.renretor.R.id.minusButton, 3);
        sViewsWithIds.put(co.renretor.renretor.R.id.plusButton, 4);
        sViewsWithIds.put(co.renretor.renretor.R.id.separator, 5);
        sViewsWithIds.put(co.renretor.renretor.R.id.titleTextView, 6);
    }

    public ItemLogWorkoutRoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLogWorkoutRoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The button
        // card in slot 1 comes before the root card in slot 0, and slot 0 becomes the container
        // field whose tag is cleared below.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned under the lock because hasPendingBindings and
                // executeBindings read and clear the same flag.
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
    protected void executeBindings()  {
        synchronized(this) {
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
