/*
 * Concrete binding for activity_all_access_generic. It resolves every view with an id in one pass
 * over the inflated tree, using a static table of id-to-slot indexes. It then passes those views
 * to the abstract parent in the parent's field order. executeBindings writes to no view, so the
 * rebind cycle only moves a dirty-flag word. Construction and invalidateAll set that word,
 * hasPendingBindings reports whether it is nonzero, and executeBindings clears it.
 */
package co.renretor.renretor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.renretor.renretor.R;

public class ActivityAllAccessGenericBindingImpl extends ActivityAllAccessGenericBinding {

    /**
     * No included layouts are declared, so mapBindings receives null here and resolves only the
     * ids listed in sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the
        // root, so the ids use slots 1 to 24, and the public constructor requests 25 slots to fit
        // them. Adding a view needs a new unique slot here, a larger count, and a matching cast in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.toolbarImageView, 3);
        sViewsWithIds.put(R.id.closeButton, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.dotsIndicator, 6);
        sViewsWithIds.put(R.id.titleTextView, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.containerSeparator, 9);
        sViewsWithIds.put(R.id.subscriptionOptionContainer, 10);
        sViewsWithIds.put(R.id.freeTrialTextView, 11);
        sViewsWithIds.put(R.id.bottomSpacer, 12);
        sViewsWithIds.put(R.id.subscription2Card, 13);
        sViewsWithIds.put(R.id.sub2CheckImageView, 14);
        sViewsWithIds.put(R.id.sub2TitleTextView, 15);
        sViewsWithIds.put(R.id.sub2PriceTextView, 16);
        sViewsWithIds.put(R.id.sub2DescriptionTextView, 17);
        sViewsWithIds.put(R.id.subscription1Card, 18);
        sViewsWithIds.put(R.id.sub1CheckImageView, 19);
        sViewsWithIds.put(R.id.sub1TitleTextView, 20);
        sViewsWithIds.put(R.id.sub1PriceTextView, 21);
        sViewsWithIds.put(R.id.sub1DescriptionTextView, 22);
        sViewsWithIds.put(R.id.buttonProgressBar, 23);
        sViewsWithIds.put(R.id.toolbarButton, 24);
    }
    /**
     * The root ConstraintLayout from slot 0, kept so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAllAccessGenericBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 25-slot array, which the private constructor
        // then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAllAccessGenericBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id was given above, in the parent's parameter order.
        // For example, closeButton was given slot 4, so the third argument is bindings[4], while
        // the first argument, bottomSpacer, reads slot 12. Passing 0 as the local field count
        // means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[12]
            , (android.widget.ProgressBar) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.view.View) bindings[9]
            , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on root so that it can later be found from the root view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is read and written under this object's lock because a scheduled rebind
        // may run executeBindings after this call returns.
        synchronized(this) {
                // Only bit 0 is used; setting it keeps hasPendingBindings true until
                // executeBindings clears it.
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
            // Clearing the flags ends the pending state; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
