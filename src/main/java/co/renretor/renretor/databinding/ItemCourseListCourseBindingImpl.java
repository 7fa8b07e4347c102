/*
 * Implements ItemCourseListCourseBinding by collecting its nine views in one mapBindings call and
 * passing them up to the fields. With no bindable variables, executeBindings writes nothing to the
 * views and only clears the dirty mask. invalidateAll sets that mask to 0x1, so hasPendingBindings
 * is true from construction until the first binding pass runs.
 */
package co.renretor.renretor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

import com.google.android.material.card.MaterialCardView;

public class ItemCourseListCourseBindingImpl extends ItemCourseListCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eight inner view ids map to slots 1 to 8; slot 0 is not listed and holds the root
        // cardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.gradientBottom, 2);
        sViewsWithIds.put(R.id.trainerNameTextView, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.infoTextView, 5);
        sViewsWithIds.put(R.id.playIconImageView, 6);
        sViewsWithIds.put(R.id.favoriteIconImageView, 7);
        sViewsWithIds.put(R.id.spacer, 8);
    }

    public ItemCourseListCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCourseListCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order (for example, slot 7 feeds favoriteIconImageView
        // and slot 1 feeds imageView), so each cast must stay paired with its parameter.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (ImageView) bindings[7]
            , (View) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (Space) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the binding tag that mapBindings used to find the root card.
        this.cardView.setTag(null);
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
        // There are no variables to store; any id is accepted and true is returned without any
        // effect.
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
            // Nothing is bound, so a pass only resets the mask, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
