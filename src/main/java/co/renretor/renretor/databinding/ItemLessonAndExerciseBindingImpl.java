/*
 * Concrete binding for item_lesson_and_exercise that finds its views once and shows
 * vm.group.groupHeader in the title. mapBindings fills a six-slot array indexed as in
 * sViewsWithIds, with slot 0 holding the root card and slot 1 the title. A dirty-flag long guarded
 * by synchronized(this) records changes: setVm sets 0x1, invalidateAll sets 0x2, and
 * executeBindings takes a copy, clears the flags, then updates the title if either bit was set.
 */
package co.renretor.renretor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public class ItemLessonAndExerciseBindingImpl extends ItemLessonAndExerciseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are not listed here; they receive the root card and the title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutHeader, 2);
        sViewsWithIds.put(R.id.ivHeaderStatus, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(co.renretor.renretor.R.id.recycler, 5);
    }

    public ItemLessonAndExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLessonAndExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Resets the tags on the two views that have no id entries, then setRootTag records this
        // binding on root.
        this.click.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Leaves the 0x2 bit set, so the first pass writes the header of the still-null vm into
        // the title.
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
        // Id 3 matches the one setVm passes to notifyPropertyChanged; any other id returns false.
        if (3 == variableId) {
            setVm((co.renretor.renretor.models.lessonsItsExcercise.LessonsAndItsExerciseFinal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable co.renretor.renretor.models.lessonsItsExcercise.LessonsAndItsExerciseFinal Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps a pending invalidate bit: flags of 0x2 become 0x3, and there is still only
            // one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setVm during this pass sets a fresh bit for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.renretor.renretor.models.lessonsItsExcercise.LessonsAndItsExerciseFinal vm = mVm;
        java.lang.String vmGroupGroupHeader = null;
        co.renretor.renretor.models.lessonsItsExcercise.Group vmGroup = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null vm or a null group leaves the header null, and the title is then set to
                // null.
                if (vm != null) {
                    // read vm.group
                    vmGroup = vm.getGroup();
                }

                if (vmGroup != null) {
                    // read vm.group.groupHeader
                    vmGroupGroupHeader = vmGroup.getGroupHeader();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmGroupGroupHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
