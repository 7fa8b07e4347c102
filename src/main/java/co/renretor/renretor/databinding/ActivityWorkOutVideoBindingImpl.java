/*
 * Wires the workout-video layout into ActivityWorkOutVideoBinding by locating its 38 id-bearing
 * views plus the root and handing them to the superclass. The constructor first lets mapBindings
 * fill a 39-slot array, placing each view at the slot sViewsWithIds gives its id, then reorders
 * those slots into the superclass's parameter order. The root ConstraintLayout sits in slot 0 and
 * is exposed as rootLayout rather than kept in a private field. A dirty flag guarded by the
 * instance lock is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings. With no bound values, a pass only clears it.
 */
package co.renretor.renretor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.renretor.renretor.R;

public class ActivityWorkOutVideoBindingImpl extends ActivityWorkOutVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // For example, R.id.videoView takes slot 1 and reaches the superclass as its last view
        // argument, videoView.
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
        // Some ids are written with the full co.renretor.renretor.R name; this is the same R class
        // imported above, so those slots behave like the rest.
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
        sViewsWithIds.put(R.id.videoControlContainer, 30);
        sViewsWithIds.put(R.id.rewindButton, 31);
        sViewsWithIds.put(R.id.playButton, 32);
        sViewsWithIds.put(R.id.fastForwardButton, 33);
        sViewsWithIds.put(R.id.videoProgress, 34);
        sViewsWithIds.put(R.id.videoTimeTextView, 35);
        sViewsWithIds.put(co.renretor.renretor.R.id.buttonContainer, 36);
        sViewsWithIds.put(R.id.btnNext, 37);
        // Slot 38 is the highest, which is why the array below has 39 slots.
        sViewsWithIds.put(R.id.progressNew, 38);
    }
    /**
     * All bits are set, so the binding reads as pending until the constructor narrows the flag and
     * the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityWorkOutVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots: the root in slot 0 plus slots 1 to 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityWorkOutVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: bindings[3]
        // (R.id.back) comes first because back is the first view parameter. Swapping two indices
        // of the same widget type would compile and bind the wrong view.
        super(bindingComponent, root, 0
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (android.view.View) bindings[17]
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[7]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (android.widget.ProgressBar) bindings[38]
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl) bindings[4]
            , (android.widget.Space) bindings[16]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[21]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[29]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[10]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[28]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[27]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[12]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[15]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[9]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[8]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[25]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[24]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[14]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[34]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[35]
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[1]
            );
        // The root here is rootLayout from slot 0, so its tag is cleared through that field;
        // setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind lets ViewDataBinding schedule executeBindings instead of running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag, including the initial all-bits value, means a pass is still
                // pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any id or value without storing it.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view receives a value in this pass.
            mDirtyFlags = 0;
        }
    }
}
