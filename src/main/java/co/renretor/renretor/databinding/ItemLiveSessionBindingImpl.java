/*
 * Concrete binding for item_live_session that finds its views once and has no data expressions to
 * evaluate. mapBindings fills an eleven-slot array, with slot 0 holding the root card and slots 1
 * to 10 the views listed in sViewsWithIds, and the private constructor hands those slots to the
 * base class in its parameter order. The dirty-flag long tracks a single invalidate bit, so
 * executeBindings only clears it.
 */
package co.renretor.renretor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public class ItemLiveSessionBindingImpl extends ItemLiveSessionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices read in the private constructor; for example,
        // dateTextView is put at 9 and bindings[9] is passed as the date text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(co.renretor.renretor.R.id.gradientBottom, 2);
        sViewsWithIds.put(co.renretor.renretor.R.id.gradientTop, 3);
        sViewsWithIds.put(co.renretor.renretor.R.id.spacerTop, 4);
        sViewsWithIds.put(co.renretor.renretor.R.id.slotsLeftTextView, 5);
        sViewsWithIds.put(co.renretor.renretor.R.id.trainerNameTextView, 6);
        sViewsWithIds.put(co.renretor.renretor.R.id.timeTextView, 7);
        sViewsWithIds.put(co.renretor.renretor.R.id.sessionNameTextView, 8);
        sViewsWithIds.put(co.renretor.renretor.R.id.dateTextView, 9);
        sViewsWithIds.put(co.renretor.renretor.R.id.spacerBottom, 10);
    }

    public ItemLiveSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemLiveSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Space) bindings[10]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Only the root has its tag reset, since every other view has an id entry; setRootTag then
        // records this binding on root.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it makes hasPendingBindings return true until
                // executeBindings runs.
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
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is all a pass does, and hasPendingBindings returns false afterwards.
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
