/*
 * Builds the promo-course binding from an inflated view. Seven ids are mapped to slots 1 to 7,
 * mapBindings fills an eight-entry array with the root at slot 0, and the constructor passes the
 * typed entries up. No variables or expressions exist, so executeBindings only clears the dirty
 * word that invalidateAll sets.
 */
package co.renretor.renretor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ItemAllAccessPromoCourseBindingImpl extends ItemAllAccessPromoCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots here and the array size 8 in the constructor must stay in step: seven ids plus
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.renretor.renretor.R.id.imageView, 1);
        sViewsWithIds.put(co.renretor.renretor.R.id.gradientBottom, 2);
        sViewsWithIds.put(co.renretor.renretor.R.id.trainerNameTextView, 3);
        sViewsWithIds.put(co.renretor.renretor.R.id.titleTextView, 4);
        sViewsWithIds.put(co.renretor.renretor.R.id.subtitleTextView, 5);
        sViewsWithIds.put(co.renretor.renretor.R.id.playIconImageView, 6);
        sViewsWithIds.put(co.renretor.renretor.R.id.spacer, 7);
    }

    public ItemAllAccessPromoCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAllAccessPromoCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root card comes from slot 0 and goes to cardView. The other arguments follow the
        // superclass parameter order, so slot 2 precedes slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root is itself a named field, so its tag is cleared through cardView rather than
        // through a separate root field.
        this.cardView.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, because the all-ones initializer has already run before this
        // body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices, since there is nothing to track but the invalidated state.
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
            // Nothing is written to views; clearing the word makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
