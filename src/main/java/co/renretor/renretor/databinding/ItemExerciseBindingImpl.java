/*
 * Builds the item_exercise binding from a view tree and keeps txtTitle in step with the Exercise
 * set as vm. The constructor finds the views, marks everything dirty and requests a rebind. setVm
 * and invalidateAll set bits in mDirtyFlags under the object lock. executeBindings takes and
 * clears those bits, then copies vm's title into txtTitle if either bit was set.
 */
package co.renretor.renretor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.renretor.renretor.R;
import co.renretor.renretor.models.lessonsItsExcercise.Exercise;

import com.thedevelopercat.sonic.ui.widgets.SonicImageView;
import com.thedevelopercat.sonic.ui.widgets.SonicTextView;

/**
 * The concrete binding for item_exercise. Variable id 3 (vm) drives txtTitle, and every
 * other view is only located.
 */
public class ItemExerciseBindingImpl extends ItemExerciseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 (click) and 1 (txtTitle) are not
        // listed; the library finds them by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_img, 2);
        sViewsWithIds.put(R.id.ivExercise, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.ivStatus, 5);
    }

    public ItemExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, which the private constructor casts in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (CardView) bindings[0]
            , (SonicImageView) bindings[3]
            , (SonicImageView) bindings[5]
            , (SonicTextView) bindings[4]
            , (SonicTextView) bindings[1]
            );
        // These tags only served to locate the views, so they are reset to null.
        this.click.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the title even while vm is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 3 is vm. Any other id returns false, so the caller knows the value was not
        // taken.
        if (3 == variableId) {
            setVm((Exercise) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable Exercise Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A set bit survives until executeBindings clears it, so several setVm calls before a
            // pass lead to one rebind with the latest vm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setVm that arrives during the pass sets a
        // new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidxDatabindingViewDataBindingSafeUnboxVmTitle = null;
        Exercise vm = mVm;

        // The mask 0x3 covers the vm bit and the invalidate bit. For example, after setVm the
        // flags are 0x1, 0x1 & 0x3 is 1, and the title is read again; a null vm leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.title
                    androidxDatabindingViewDataBindingSafeUnboxVmTitle = vm.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The library's adapter leaves the view alone when the new text equals the current
            // text.
            TextViewBindingAdapter.setText(this.txtTitle, androidxDatabindingViewDataBindingSafeUnboxVmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
