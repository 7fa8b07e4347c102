/*
 * Builds the workout video binding from the root and five id-tagged views mapped into a six-slot
 * array. The views are a back button, a plain View gradient, a buffering image, a Space and an
 * ExoPlayer view, passed to the superclass in slot order. A single long of dirty bits, guarded by
 * the instance lock, tracks pending work. No variables or observed fields are bound, so executing
 * bindings only clears it.
 */
package co.renretor.renretor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.renretor.renretor.R;

public class ActivityWorkoutDetailVideoBindingImpl extends ActivityWorkoutDetailVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 match the parameter order. For example, videoView is slot 5 and is cast to
        // SimpleExoPlayerView, and gradientBottom is slot 2 and is kept as a plain View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.gradientBottom, 2);
        sViewsWithIds.put(R.id.ivBuffering, 3);
        sViewsWithIds.put(R.id.spacer, 4);
        sViewsWithIds.put(R.id.videoView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts fully set, so the binding is pending until its first execution.
     */
    private long mDirtyFlags = -1L;

    public ActivityWorkoutDetailVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the root's slot 0 plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWorkoutDetailVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // backButton is cast to MaterialButton and ivBuffering to AppCompatImageView. The layout's
        // views must be those types, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.Space) bindings[4]
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit signals a full rebind, because nothing finer is tracked.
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
        // No variables are declared, so the value is ignored and true is returned for any id.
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
            // With no expressions to apply, executing resets the flags; after this,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
