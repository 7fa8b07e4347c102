/*
 * Implements the list-exercise binding by finding its views once and tracking a single dirty flag.
 * A static table gives each view id a slot number. mapBindings fills an array by those numbers,
 * and the private constructor casts each slot to its field's type and forwards the views to the
 * abstract parent. The constructor then marks the binding dirty and requests a rebind. The later
 * executeBindings only clears the flag, because no variable values are read or pushed into views.
 */
package co.renretor.renretor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public class ItemWorkoutListExerciseBindingImpl extends ItemWorkoutListExerciseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six ids fill slots 1 to 6, and slot 0 holds the card cast below. That is why mapBindings
        // is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.gradientBottom, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.detailTextView, 4);
        sViewsWithIds.put(R.id.playIconImageView, 5);
        sViewsWithIds.put(R.id.spacer, 6);
    }

    public ItemWorkoutListExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers follow the id table, not the parameter order. For example, detailTextView is
     * registered as 4, so bindings[4] is cast to TextView for the second view argument. The 0 for
     * the local field count means no observable fields are watched, which matches onFieldChange
     * returning false.
     */
    private ItemWorkoutListExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the card's tag once mapping has used it to locate the bound root.
        this.cardView.setTag(null);
        // Records this binding on the root view, so a later bind or lookup on that view finds the
        // same instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Narrows the flag to bit 0 and schedules executeBindings. Until that runs, hasPendingBindings
     * reports true.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Changes no view. Clearing the flag is the whole effect, so hasPendingBindings returns false
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
