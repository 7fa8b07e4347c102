/*
 * Concrete binding for item_week_lesson_intro_video that resolves its five views once and has no
 * values to bind. The constructor fetches a five-slot array from mapBindings, casts the slots into
 * the parent's fields, tags the root and marks itself dirty. executeBindings then only clears that
 * mark, and mDirtyFlags under synchronized(this) is the state the three rebind methods share.
 */
package co.renretor.renretor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public class ItemWeekLessonIntroVideoBindingImpl extends ItemWeekLessonIntroVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // View id to array slot; slot 0 holds the root card, so the ids take slots 1 to 4.
        sViewsWithIds.put(R.id.layoutHeader, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
        sViewsWithIds.put(R.id.ivHeaderStatus, 4);
    }

    public ItemWeekLessonIntroVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWeekLessonIntroVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: ivHeaderStatus from slot 4,
        // layoutHeader from 1, tvDesc from 3, tvTitle from 2. A wrong index here would throw
        // ClassCastException or swap the two text views. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[3]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[2]
            );
        this.click.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds all bits from its initializer; this sets it to 1 and requests
        // a rebind, keeping hasPendingBindings true until executeBindings.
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
            // Reports true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending mark without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
