/*
 * Ties the subscribe-workout layout's twelve id-bearing views and its ConstraintLayout root to a
 * binding object. The constructor first lets mapBindings walk the inflated tree into a 13-slot
 * array, placing each view at the index sViewsWithIds gives its id. It then hands those slots to
 * the superclass in the order that constructor declares its parameters. mDirtyFlags is the only
 * mutable state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * each under the instance lock. No values are bound, so a rebind pass only resets the flag.
 */
package co.renretor.renretor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.renretor.renretor.R;

public class ActivitySubscribeWorkoutBindingImpl extends ActivitySubscribeWorkoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.txt_t, 3);
        sViewsWithIds.put(R.id.txt_p, 4);
        sViewsWithIds.put(R.id.offer_month, 5);
        sViewsWithIds.put(R.id.price_month, 6);
        sViewsWithIds.put(R.id.txt_monthly, 7);
        sViewsWithIds.put(R.id.offer_annually, 8);
        sViewsWithIds.put(R.id.price_annual, 9);
        sViewsWithIds.put(R.id.txt_annual, 10);
        sViewsWithIds.put(R.id.subscribe, 11);
        sViewsWithIds.put(R.id.txt_terms_condition, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySubscribeWorkoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root in slot 0 plus the 12 mapped ids in slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySubscribeWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not the slot order; a
        // wrong index would throw ClassCastException or silently bind the wrong view of the same
        // type. The 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[2]
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[9]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[6]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[11]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[10]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[7]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[4]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[3]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag that mapBindings read; setRootTag then records this binding on the
        // root view so later lookups from that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Nothing is stored: the method reports true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so the pass only clears the flag; hasPendingBindings
            // then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
