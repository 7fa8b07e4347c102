/*
 * Concrete binding for item_week_intro_video that finds its views once and then has no values to
 * push into them. The constructor asks mapBindings for a four-slot array, casts each slot into the
 * parent's fields, tags the root and marks itself dirty; executeBindings later only clears that
 * mark. mDirtyFlags, guarded by synchronized(this), is the only state the invalidate,
 * pending-check and execute methods share.
 */
package co.renretor.renretor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public class ItemWeekIntroVideoBindingImpl extends ItemWeekIntroVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root
        // card, so these start at 1.
        sViewsWithIds.put(R.id.layoutHeader, 1);
        sViewsWithIds.put(R.id.ivHeaderStatus, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
    }

    public ItemWeekIntroVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWeekIntroVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: ivHeaderStatus comes
        // second but from slot 2, layoutHeader third from slot 1. The 0 means no observable fields
        // are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[3]
            );
        this.click.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags; this narrows it to bit 0
        // and schedules a rebind, so hasPendingBindings stays true until executeBindings runs.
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
            // Accepts any id and value without storing them and reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is changed, and hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
