/*
 * Concrete binding for item_week_section that resolves its four views once and binds no values.
 * The constructor gets a four-slot array from mapBindings, casts it into the parent's fields, tags
 * the root and marks itself dirty. executeBindings only clears that mark; mDirtyFlags, read and
 * written under synchronized(this), is shared by the three rebind methods.
 */
package co.renretor.renretor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public class ItemWeekSectionBindingImpl extends ItemWeekSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 holds the root card, so the three ids take slots 1 to 3.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(co.renretor.renretor.R.id.layoutHeader, 2);
        sViewsWithIds.put(co.renretor.renretor.R.id.tvTitle, 3);
    }

    public ItemWeekSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWeekSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here constructor order matches slot order, 0 through 3, unlike the other item bindings;
        // the 0 before them means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[3]
            );
        this.click.setTag(null);
        setRootTag(root);
        // Replaces the all-bits value from the field initializer with 1 and requests a rebind;
        // hasPendingBindings stays true until executeBindings.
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
            // Stores nothing and reports true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; the views keep whatever the layout set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
