/*
 * Implements the nav header binding by finding the profile image, name and email views and holding
 * the root RelativeLayout privately. mapBindings fills a four-slot array by the id table. The
 * private constructor casts the slots into the parent's fields, clears the root's tag, records the
 * binding on the root and requests a rebind. executeBindings only clears the single dirty flag, so
 * the views keep whatever callers set on them.
 */
package co.renretor.renretor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public class LayoutNavHeaderBindingImpl extends LayoutNavHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three ids fill slots 1 to 3, and slot 0 is the root layout. That is why mapBindings is
        // asked for 4 slots.
        sViewsWithIds.put(R.id.profileImg, 1);
        sViewsWithIds.put(R.id.profileName, 2);
        sViewsWithIds.put(R.id.email, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutNavHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutNavHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters. For example, email is registered
        // as 3, so bindings[3] is the first view argument, ahead of profileImg from slot 1.
        super(bindingComponent, root, 0
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[3]
            , (co.renretor.renretor.customview.CircularImageView) bindings[1]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups on it return this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Narrows the flag to bit 0 and schedules executeBindings. hasPendingBindings is true until
     * that call runs.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Updates no view. Resetting the flag is its only effect.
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
