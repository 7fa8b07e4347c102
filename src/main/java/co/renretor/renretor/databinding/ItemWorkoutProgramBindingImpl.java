/*
 * Implements the workout-program binding by mapping five view ids and a root card into the
 * parent's fields. The id table numbers the click area, thumb, btnLocked, description and
 * courseTitle from 1 to 5. mapBindings returns an array of six slots, and the private constructor
 * casts each slot to its field's type. The root card stays in a private field. The constructor
 * then marks the binding dirty and schedules a rebind, and the later executeBindings only resets
 * the flag, because no variables are bound.
 */
package co.renretor.renretor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public class ItemWorkoutProgramBindingImpl extends ItemWorkoutProgramBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five ids take slots 1 to 5, and slot 0 is the root card. That is why mapBindings is
        // asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.click, 1);
        sViewsWithIds.put(R.id.thumb, 2);
        sViewsWithIds.put(R.id.btnLocked, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.courseTitle, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemWorkoutProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The parent's parameter order differs from the slot order. For example, btnLocked is
     * registered as 3, so bindings[3] becomes the first view argument, and the click layout comes
     * from bindings[1].
     */
    private ItemWorkoutProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[5]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[4]
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root card's tag after mapping has used it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0 and requests a rebind. hasPendingBindings stays true until executeBindings
     * clears it.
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
     * Changes no view. It resets the flag so hasPendingBindings reports false.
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
