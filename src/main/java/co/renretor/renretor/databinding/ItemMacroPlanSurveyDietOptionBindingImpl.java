/*
 * Fills the diet-option item's view fields from its inflated layout, which is a LinearLayout root
 * holding a card, an icon and five text views. mapBindings collects eight views into an array,
 * with slot 0 for the root and slots 1 to 7 from sViewsWithIds, and the private constructor casts
 * them into the superclass's parameter order. Nothing is bound from data: setVariable accepts any
 * id, and executeBindings only resets the dirty flags.
 */
package co.renretor.renretor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMacroPlanSurveyDietOptionBindingImpl extends ItemMacroPlanSurveyDietOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 must line up with the casts in the constructor. Moving an id here without
        // moving its cast would give a field the wrong view, or fail the cast when the view types
        // differ.
        sViewsWithIds.put(co.renretor.renretor.R.id.cardView, 1);
        sViewsWithIds.put(co.renretor.renretor.R.id.carbsTextView, 2);
        sViewsWithIds.put(co.renretor.renretor.R.id.fatTextView, 3);
        sViewsWithIds.put(co.renretor.renretor.R.id.iconImageView, 4);
        sViewsWithIds.put(co.renretor.renretor.R.id.proteinTextView, 5);
        sViewsWithIds.put(co.renretor.renretor.R.id.subtitleTextView, 6);
        sViewsWithIds.put(co.renretor.renretor.R.id.titleTextView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMacroPlanSurveyDietOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMacroPlanSurveyDietOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and calls requestRebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
