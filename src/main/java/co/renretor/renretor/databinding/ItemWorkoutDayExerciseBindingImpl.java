/*
 * Concrete binding for item_workout_day_exercise that resolves its ten views once and binds no
 * values. The constructor gets a ten-slot array from mapBindings, casts each slot into the
 * parent's fields, tags the root card and marks itself dirty. executeBindings only clears that
 * mark, and mDirtyFlags under synchronized(this) is the one piece of state the rebind methods
 * share.
 */
package co.renretor.renretor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public class ItemWorkoutDayExerciseBindingImpl extends ItemWorkoutDayExerciseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 holds the root card, so the nine ids take slots 1 to 9; the slot numbers must
        // match the casts in the private constructor.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(co.renretor.renretor.R.id.gradientBottom, 2);
        sViewsWithIds.put(co.renretor.renretor.R.id.downloadedTextView, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.subtitleTextView, 5);
        sViewsWithIds.put(co.renretor.renretor.R.id.spacer, 6);
        sViewsWithIds.put(co.renretor.renretor.R.id.completedCard, 7);
        sViewsWithIds.put(co.renretor.renretor.R.id.completedIconImageView, 8);
        sViewsWithIds.put(co.renretor.renretor.R.id.completedTextView, 9);
    }

    public ItemWorkoutDayExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemWorkoutDayExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: completedCard from slot
        // 7, completedIconImageView 8, completedTextView 9, and titleTextView last from slot 4. A
        // wrong index throws ClassCastException or silently swaps two views of the same type, such
        // as the two TextViews from slots 4 and 5.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root here is cardView, so its tag is cleared instead of a click field's.
        this.cardView.setTag(null);
        setRootTag(root);
        // The field initializer has set every bit of mDirtyFlags; this reduces it to 1 and
        // requests a rebind.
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
            // Any id and value are accepted, nothing is stored, and the result is true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending mark; none of the ten views is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
