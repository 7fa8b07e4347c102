/*
 * Concrete binding for the same layout, which binds no variables or expressions. A static table
 * gives each view id a slot number. The constructor has mapBindings fill a 27-slot array from the
 * inflated tree, hands slots to the parent's fields, keeps slot 0 as the root ConstraintLayout,
 * and schedules a first pass. A dirty-flag word, read and written under a lock on this, records
 * whether a pass is pending; executeBindings only clears it.
 */
package co.renretor.renretor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAllAccessPromoBindingImpl extends ActivityAllAccessPromoBinding {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Slot 0 is kept for the root, so
        // ids take 1 through 26. A new view needs a unique slot and a matching rise in the 27
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.renretor.renretor.R.id.closeButton, 1);
        sViewsWithIds.put(co.renretor.renretor.R.id.congratsTextView, 2);
        sViewsWithIds.put(co.renretor.renretor.R.id.titleTextView, 3);
        sViewsWithIds.put(co.renretor.renretor.R.id.subtitleTextView, 4);
        sViewsWithIds.put(co.renretor.renretor.R.id.courseCardView, 5);
        sViewsWithIds.put(co.renretor.renretor.R.id.courseImageView, 6);
        sViewsWithIds.put(co.renretor.renretor.R.id.gradientBottom, 7);
        sViewsWithIds.put(co.renretor.renretor.R.id.trainerNameTextView, 8);
        sViewsWithIds.put(co.renretor.renretor.R.id.courseTitleTextView, 9);
        sViewsWithIds.put(co.renretor.renretor.R.id.courseSubtitleTextView, 10);
        sViewsWithIds.put(co.renretor.renretor.R.id.spacer, 11);
        sViewsWithIds.put(co.renretor.renretor.R.id.playCard, 12);
        sViewsWithIds.put(co.renretor.renretor.R.id.playIconImageView, 13);
        sViewsWithIds.put(co.renretor.renretor.R.id.playTextView, 14);
        sViewsWithIds.put(co.renretor.renretor.R.id.recyclerViewTitleTextView, 15);
        sViewsWithIds.put(co.renretor.renretor.R.id.recyclerView, 16);
        sViewsWithIds.put(co.renretor.renretor.R.id.bottomSpacer, 17);
        sViewsWithIds.put(co.renretor.renretor.R.id.monthlyCard, 18);
        sViewsWithIds.put(co.renretor.renretor.R.id.monthlyCheckImageView, 19);
        sViewsWithIds.put(co.renretor.renretor.R.id.monthlyPriceTextView, 20);
        sViewsWithIds.put(co.renretor.renretor.R.id.monthlyDescriptionTextView, 21);
        sViewsWithIds.put(co.renretor.renretor.R.id.yearlyCard, 22);
        sViewsWithIds.put(co.renretor.renretor.R.id.yearlyCheckImageView, 23);
        sViewsWithIds.put(co.renretor.renretor.R.id.yearlyPriceTextView, 24);
        sViewsWithIds.put(co.renretor.renretor.R.id.yearlyDescriptionTextView, 25);
        sViewsWithIds.put(co.renretor.renretor.R.id.toolbarButton, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAllAccessPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root slot plus the 26 mapped ids; for example the view with id closeButton
        // lands in bindings[1] and becomes the closeButton field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAllAccessPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is tracked. Arguments follow the parent
        // constructor's parameter order, not slot order: bottomSpacer comes first but is read from
        // bindings[17].
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            );
        // Slot 0 holds the layout's root, which has no id entry in the table and is kept only
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried into mapBindings; setRootTag then stores this binding on
        // the root so a later lookup of the root's binding finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind request sees fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in the mapping below, meaning a full pass is needed.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block so scheduling the pass does not hold the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a pass is still pending; after executeBindings this returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a pass only resets the flags, which ends
            // hasPendingBindings reporting true.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag that is used to identify that a setter has been invoked even once.
    flag mapping end*/
}
