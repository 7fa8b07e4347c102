/*
 * Implements the binding for one exercise row. It maps the layout into an eight-slot array and
 * keeps txtTitle in step with the Exercise set through setVm. All other views are left to caller
 * code. Two dirty bits drive the cycle: 0x1 marks a new vm and 0x2 a full invalidation. setVm and
 * invalidateAll set a bit and call requestRebind. executeBindings later snapshots and clears the
 * flags under the lock, then reads vm.getTitle() into txtTitle.
 */
package co.renretor.renretor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.thedevelopercat.sonic.ui.widgets.SonicImageView;
import com.thedevelopercat.sonic.ui.widgets.SonicTextView;

public class ItemSingleExerciseBindingImpl extends ItemSingleExerciseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The table has no entries for slots 0 and 1. Slot 0 is the root card (click). Slot 1 is
        // txtTitle, which mapBindings reaches through the tag the layout gives it rather than
        // through this id table.
        sViewsWithIds.put(co.renretor.renretor.R.id.relExcise, 2);
        sViewsWithIds.put(co.renretor.renretor.R.id.card_img, 3);
        sViewsWithIds.put(co.renretor.renretor.R.id.ivExercise, 4);
        sViewsWithIds.put(co.renretor.renretor.R.id.tvDesc, 5);
        sViewsWithIds.put(co.renretor.renretor.R.id.tvTitleSkillBased, 6);
        sViewsWithIds.put(co.renretor.renretor.R.id.ivStatus, 7);
    }

    public ItemSingleExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSingleExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. The root in slot 0 becomes click, and
        // slot 1 becomes txtTitle, the only view with an expression.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (SonicImageView) bindings[4]
            , (SonicImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (SonicTextView) bindings[5]
            , (SonicTextView) bindings[6]
            , (SonicTextView) bindings[1]
            );
        // Both views carry layout tags that are only used for mapping, so they are cleared.
        // setRootTag then records this binding on the root.
        this.click.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit from the mapping below. Assigning it replaces a
                // pending 0x1, but 0x2 alone still passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 3 is the binding id of the vm variable
        if (3 == variableId) {
            // A value with id 3 that is not an Exercise fails this cast with a ClassCastException.
            // Any other id returns false and changes nothing.
            setVm((co.renretor.renretor.models.lessonsItsExcercise.Exercise) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable co.renretor.renretor.models.lessonsItsExcercise.Exercise Vm) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // value. notifyPropertyChanged(3) informs listeners of the vm property, and requestRebind
        // schedules the pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setVm that arrives during this pass sets
            // its bit in the fresh flags and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        co.renretor.renretor.models.lessonsItsExcercise.Exercise vm = mVm;

        // 0x3 covers both bits. After only setVm the flags are 0x1, and 0x1 & 0x3 = 1. After
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2. The initial all-ones value also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null vm, vmTitle stays null, and that null is what setText receives.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, vmTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field of the Exercise is observed. A title changed inside the
        // same Exercise only shows after setVm or invalidateAll runs again.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
