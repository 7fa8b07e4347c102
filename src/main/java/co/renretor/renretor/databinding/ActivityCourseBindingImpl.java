/*
 * Binds the course screen layout, a LinearLayout root with 23 views found by id. They include
 * three RecyclerViews, a download group with a progress bar, text and switch, a seek bar, and an
 * ExpandableTextView for the description. mapBindings fills 24 slots, with the root at slot 0 and
 * each id at the slot in sViewsWithIds. The private constructor then casts the slots in that order
 * for the superclass. Nothing is data-bound, so executeBindings only resets the dirty flags.
 */
package co.renretor.renretor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.renretor.renretor.R;

public class ActivityCourseBindingImpl extends ActivityCourseBinding  {

    /**
     * Null: this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here and the indexes in the super call must stay in step; moving one id
        // means renumbering both.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.cardWeek, 3);
        sViewsWithIds.put(R.id.coursePhoto, 4);
        sViewsWithIds.put(R.id.courseTitle, 5);
        sViewsWithIds.put(R.id.downloadGroup, 6);
        sViewsWithIds.put(R.id.downloadProgressBar, 7);
        sViewsWithIds.put(R.id.downloadProgressTextView, 8);
        sViewsWithIds.put(R.id.downloadSwitch, 9);
        sViewsWithIds.put(R.id.favoriteButtonButton, 10);
        sViewsWithIds.put(R.id.headerContainer, 11);
        sViewsWithIds.put(R.id.introRecyclerView, 12);
        sViewsWithIds.put(R.id.ivRestart, 13);
        sViewsWithIds.put(R.id.recycler, 14);
        sViewsWithIds.put(R.id.recyclerSection, 15);
        sViewsWithIds.put(R.id.sbProgress, 16);
        sViewsWithIds.put(R.id.shareButton, 17);
        sViewsWithIds.put(R.id.spacer, 18);
        sViewsWithIds.put(R.id.tvProgress, 19);
        // txtDescription at slot 20 is cast to this program's ExpandableTextView.
        sViewsWithIds.put(R.id.txtDescription, 20);
        sViewsWithIds.put(R.id.txtMore, 21);
        sViewsWithIds.put(R.id.txtMoreRel, 22);
        sViewsWithIds.put(R.id.txt_p, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 marks every flag dirty until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public ActivityCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root slot plus 23 ids; a smaller count would leave later slots out of the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, and the casts follow slots 1 to 23 in
        // order.
        super(bindingComponent, root, 0
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[4]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Switch) bindings[9]
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[16]
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[17]
            , (android.widget.Space) bindings[18]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[19]
            , (co.renretor.renretor.customview.ExpandableTextView) bindings[20]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[23]
            );
        // Slot 0 is the root LinearLayout, which has no id entry.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping, before setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; setting it requests a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending exactly when some flag bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
