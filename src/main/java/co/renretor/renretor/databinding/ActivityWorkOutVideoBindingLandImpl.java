/*
 * Connects the landscape workout video screen's view tree to a binding object. A static table
 * gives each view that has an id a slot number. The public constructor walks the root once to fill
 * a 39-slot array, and the private constructor hands those slots to the base class as typed view
 * fields. No values are bound to views, so setVariable, onFieldChange and executeBindings do no
 * view work. The only mutable state is mDirtyFlags, which invalidateAll raises and executeBindings
 * clears while holding the object's lock.
 */
package co.renretor.renretor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

import com.thedevelopercat.sonic.ui.widgets.SonicImageView;
import com.thedevelopercat.sonic.ui.widgets.SonicTextView;

public class ActivityWorkOutVideoBindingLandImpl extends ActivityWorkOutVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are expanded, so mapBindings finds views only by id or by the root's
        // tag.
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Slot 0 is kept for the root, so
        // the indices run from 1 to 38, and the size 39 passed to mapBindings must stay one past
        // the largest index. Adding a view needs a new entry here, a larger size and a matching
        // constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.restBackground, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.segmentedControl, 4);
        sViewsWithIds.put(R.id.seekbar, 5);
        sViewsWithIds.put(R.id.percentage, 6);
        sViewsWithIds.put(R.id.ivDetailVideo, 7);
        sViewsWithIds.put(R.id.txtRoundSetGroup, 8);
        sViewsWithIds.put(R.id.txtRoundSet, 9);
        sViewsWithIds.put(R.id.txtExerciseSequence, 10);
        sViewsWithIds.put(co.renretor.renretor.R.id.textScrollView, 11);
        sViewsWithIds.put(R.id.txtPhotoName, 12);
        sViewsWithIds.put(R.id.restViewTimer, 13);
        sViewsWithIds.put(R.id.txtTimer, 14);
        sViewsWithIds.put(co.renretor.renretor.R.id.txtRest, 15);
        sViewsWithIds.put(co.renretor.renretor.R.id.spacer, 16);
        sViewsWithIds.put(co.renretor.renretor.R.id.gradientBottom, 17);
        sViewsWithIds.put(co.renretor.renretor.R.id.bottomLayout, 18);
        sViewsWithIds.put(co.renretor.renretor.R.id.bottomContentContainer, 19);
        sViewsWithIds.put(R.id.videoBottomView, 20);
        sViewsWithIds.put(R.id.startTimeTextView, 21);
        sViewsWithIds.put(R.id.timerContainer, 22);
        sViewsWithIds.put(R.id.timerPlayButton, 23);
        sViewsWithIds.put(R.id.txtTimeDuration, 24);
        sViewsWithIds.put(R.id.txtSlash, 25);
        sViewsWithIds.put(R.id.txtTotalTimeDuration, 26);
        sViewsWithIds.put(R.id.txtNumberReps, 27);
        sViewsWithIds.put(R.id.txtName, 28);
        sViewsWithIds.put(R.id.txtDescription, 29);
        sViewsWithIds.put(co.renretor.renretor.R.id.buttonContainer, 30);
        sViewsWithIds.put(R.id.btnNext, 31);
        sViewsWithIds.put(R.id.progressNew, 32);
        sViewsWithIds.put(R.id.videoControlContainer, 33);
        sViewsWithIds.put(R.id.rewindButton, 34);
        sViewsWithIds.put(R.id.playButton, 35);
        sViewsWithIds.put(R.id.fastForwardButton, 36);
        sViewsWithIds.put(R.id.videoProgress, 37);
        sViewsWithIds.put(R.id.videoTimeTextView, 38);
    }

    public ActivityWorkOutVideoBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views placed by slot number, with the root
        // in slot 0; the private constructor only reads from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityWorkOutVideoBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 3 (back) goes first, slot 0 (the root ConstraintLayout) sits in the middle and slot
        // 1 (videoView) goes last. The leading 0 is the number of observable fields, and none are
        // registered.
        super(bindingComponent, root, 0
            , (SonicImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (android.view.View) bindings[17]
            , (SonicImageView) bindings[7]
            , (SonicTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (android.widget.ProgressBar) bindings[32]
            , (SonicImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl) bindings[4]
            , (android.widget.Space) bindings[16]
            , (SonicTextView) bindings[21]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (SonicTextView) bindings[29]
            , (SonicTextView) bindings[10]
            , (SonicTextView) bindings[28]
            , (SonicTextView) bindings[27]
            , (SonicTextView) bindings[12]
            , (SonicTextView) bindings[15]
            , (SonicTextView) bindings[9]
            , (SonicTextView) bindings[8]
            , (SonicTextView) bindings[25]
            , (SonicTextView) bindings[24]
            , (SonicTextView) bindings[14]
            , (SonicTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[37]
            , (SonicTextView) bindings[38]
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[1]
            );
        // Clears the tag that mapBindings read from the root layout; setRootTag then records this
        // binding on the root view so the binding can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so that the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables have their own flags; this replaces the
                // all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later pass that ends in executeBindings, which clears the flag again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings runs, because the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing for any id, so no variable ever reaches the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has nothing to write to the views, so it only clears the pending flag under
            // the same lock that hasPendingBindings uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
