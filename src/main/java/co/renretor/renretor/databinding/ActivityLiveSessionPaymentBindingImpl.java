/*
 * Connects the payment screen's nine view fields to the inflated layout. Each view id in the
 * static table gets a slot from 1 to 9, and mapBindings gathers the views into a ten-slot array
 * with the root LinearLayout at 0. The private constructor then casts slot after slot into the
 * parent's constructor. With no variables or observed fields, each rebind only clears the single
 * dirty bit.
 */
package co.renretor.renretor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.renretor.renretor.R;

public class ActivityLiveSessionPaymentBindingImpl extends ActivityLiveSessionPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.descriptionTextView, 2);
        sViewsWithIds.put(R.id.durationIconImageView, 3);
        sViewsWithIds.put(R.id.durationTextView, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        // joinButton takes slot 6 and is cast to MaterialButton. Changing a slot here means
        // changing the matching cast below.
        sViewsWithIds.put(R.id.joinButton, 6);
        sViewsWithIds.put(R.id.timeIconImageView, 7);
        sViewsWithIds.put(R.id.timeTextView, 8);
        sViewsWithIds.put(R.id.titleTextView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityLiveSessionPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the root slot plus the nine ids, one more than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLiveSessionPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass; until it runs, hasPendingBindings stays true.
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
        // Any id reports success, but no value is kept.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has nothing to evaluate beyond resetting the flags.
            mDirtyFlags = 0;
        }
    }
}
