/*
 * Connects the live-stream screen's inflated view tree to the typed view fields of its parent
 * binding, and tracks whether a rebind is pending. The constructor gathers the root and twelve
 * id-tagged views into a slot array. It casts each slot to its widget type, passes them to the
 * superclass in slot order, then marks the binding dirty. One long of dirty bits, guarded by the
 * instance lock, is shared by invalidateAll, hasPendingBindings and executeBindings. With no
 * variables or observed fields, executing bindings only clears that state.
 */
package co.renretor.renretor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.renretor.renretor.R;

public class ActivityLiveStreamBindingImpl extends ActivityLiveStreamBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id gets a slot in the bindings array, and slot 0 is kept for the root layout.
        // For example, muteButton maps to slot 3, which the private constructor casts to ImageView
        // and passes as the third view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.cameraButton, 2);
        sViewsWithIds.put(R.id.muteButton, 3);
        sViewsWithIds.put(R.id.muteRoomButton, 4);
        sViewsWithIds.put(R.id.sessionNameTextView, 5);
        sViewsWithIds.put(R.id.subscriberRecyclerView, 6);
        sViewsWithIds.put(R.id.trainerContainer, 7);
        sViewsWithIds.put(R.id.trainerNameTextView, 8);
        sViewsWithIds.put(R.id.viewerCardView, 9);
        sViewsWithIds.put(R.id.viewerContainer, 10);
        sViewsWithIds.put(R.id.viewersIconImageView, 11);
        sViewsWithIds.put(R.id.viewersTextView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll; 0 means nothing is left to apply.
     */
    private long mDirtyFlags = -1L;

    public ActivityLiveStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the slot count: the root in slot 0 plus the twelve ids registered above. A new
        // id in the table needs this number raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLiveStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable local fields. The casts must follow the slot numbers in
        // sViewsWithIds, or a view lands in the wrong field or fails its cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after all fields are assigned, so the scheduled rebind sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this lock, so a call from another thread
        // cannot interleave with executeBindings.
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
        // No variables are declared for this layout, so nothing is stored and true is reported for
        // any id.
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
            // There are no expressions to evaluate, so applying bindings just resets the flags to
            // zero; after this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
