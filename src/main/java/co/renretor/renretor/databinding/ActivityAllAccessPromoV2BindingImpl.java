/*
 * Connects the all-access promo layout to a binding object that holds view references and
 * evaluates no data expressions. A static table gives each of 32 view ids a slot from 1 to 32 in
 * the array that mapBindings fills, with slot 0 for the root ConstraintLayout. The private
 * constructor casts those slots to their widget types and passes them to the parent. The only
 * state is one dirty-flag long guarded by this object's lock: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package co.renretor.renretor.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public class ActivityAllAccessPromoV2BindingImpl extends ActivityAllAccessPromoV2Binding  {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its index in the bindings array. The indices run 1 to 32
        // without gaps, which is why the public constructor asks mapBindings for 33 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.courseCardView, 3);
        sViewsWithIds.put(R.id.courseImageView, 4);
        sViewsWithIds.put(R.id.gradientBottom, 5);
        sViewsWithIds.put(R.id.allAccessTextView, 6);
        sViewsWithIds.put(R.id.courseTitleTextView, 7);
        sViewsWithIds.put(R.id.allAccessDescriptionTextView, 8);
        sViewsWithIds.put(R.id.spacer, 9);
        sViewsWithIds.put(R.id.closeButton, 10);
        sViewsWithIds.put(R.id.playButton, 11);
        sViewsWithIds.put(R.id.participantsContainer, 12);
        sViewsWithIds.put(R.id.participantImageView, 13);
        sViewsWithIds.put(R.id.participantsTextView, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.termsTextView, 16);
        sViewsWithIds.put(R.id.containerSeparator, 17);
        sViewsWithIds.put(R.id.subscriptionOptionContainer, 18);
        sViewsWithIds.put(R.id.freeTrialTextView, 19);
        sViewsWithIds.put(R.id.bottomSpacer, 20);
        sViewsWithIds.put(R.id.subscription2Card, 21);
        sViewsWithIds.put(R.id.sub2CheckImageView, 22);
        sViewsWithIds.put(R.id.sub2TitleTextView, 23);
        sViewsWithIds.put(R.id.sub2PriceTextView, 24);
        sViewsWithIds.put(R.id.sub2DescriptionTextView, 25);
        sViewsWithIds.put(R.id.subscription1Card, 26);
        sViewsWithIds.put(R.id.sub1CheckImageView, 27);
        sViewsWithIds.put(R.id.sub1TitleTextView, 28);
        sViewsWithIds.put(R.id.sub1PriceTextView, 29);
        sViewsWithIds.put(R.id.sub1DescriptionTextView, 30);
        sViewsWithIds.put(R.id.buttonProgressBar, 31);
        sViewsWithIds.put(R.id.toolbarButton, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAllAccessPromoV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns 33 entries placed by the
        // table above, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityAllAccessPromoV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not index order, and 0 is the
        // number of observable fields tracked. Example: closeButton is registered at 10, so
        // bindings[10] is passed fifth and cast to MaterialButton; if that view's class changes in
        // the layout, this cast fails.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (Space) bindings[20]
            , (android.widget.ProgressBar) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.view.View) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (Space) bindings[9]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            );
        // Index 0 is the layout's root, kept here rather than passed to the parent.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be retrieved from that view.
        setRootTag(root);
        // Comes last so the first pass is scheduled only after every view reference is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, so setting it marks the whole binding
                // dirty.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: every id and value, null included, is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
