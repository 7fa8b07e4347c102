/*
 * Holds typed references to the views of the activity_work_out_video layout, so screen code
 * reaches each one by field instead of looking it up by id. The fields are final and set once, in
 * the protected constructor that ActivityWorkOutVideoBindingImpl calls with the views it found.
 * Callers get an instance through inflate, which creates the layout, or through bind, which wraps
 * a view already inflated from it. Overloads without a component argument use DataBindingUtil's
 * default.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.material.button.MaterialButton;
import com.thedevelopercat.sonic.ui.widgets.SonicImageView;
import com.thedevelopercat.sonic.ui.widgets.SonicTextView;

import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl;

/**
 * Abstract: instances are built by a subclass, and the static methods return them typed as this
 * class.
 */
public abstract class ActivityWorkOutVideoBinding extends ViewDataBinding {
  @NonNull
  public final SonicImageView back;

  @NonNull
  public final LinearLayout bottomContentContainer;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final MaterialButton fastForwardButton;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View gradientBottom;

  @NonNull
  public final SonicImageView ivDetailVideo;

  @NonNull
  public final SonicTextView percentage;

  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final ProgressBar progressNew;

  @NonNull
  public final SonicImageView restBackground;

  @NonNull
  public final RelativeLayout restViewTimer;

  @NonNull
  public final MaterialButton rewindButton;

  /**
   * In the subclass this is slot 0, the layout's root view itself rather than a child of it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This is one of two AppCompatSeekBar fields; seekbar and videoProgress are separate views with
   * different ids.
   */
  @NonNull
  public final AppCompatSeekBar seekbar;

  /**
   * This widget type comes from the segmentedcontrol library, not the Android framework.
   */
  @NonNull
  public final SegmentedControl segmentedControl;

  /**
   * A framework Space view takes room in the layout but draws nothing.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final SonicTextView startTimeTextView;

  @NonNull
  public final ScrollView textScrollView;

  @NonNull
  public final LinearLayout timerContainer;

  @NonNull
  public final MaterialButton timerPlayButton;

  @NonNull
  public final SonicTextView txtDescription;

  @NonNull
  public final SonicTextView txtExerciseSequence;

  @NonNull
  public final SonicTextView txtName;

  @NonNull
  public final SonicTextView txtNumberReps;

  @NonNull
  public final SonicTextView txtPhotoName;

  @NonNull
  public final SonicTextView txtRest;

  @NonNull
  public final SonicTextView txtRoundSet;

  @NonNull
  public final SonicTextView txtRoundSetGroup;

  @NonNull
  public final SonicTextView txtSlash;

  @NonNull
  public final SonicTextView txtTimeDuration;

  @NonNull
  public final SonicTextView txtTimer;

  @NonNull
  public final SonicTextView txtTotalTimeDuration;

  @NonNull
  public final LinearLayout videoBottomView;

  @NonNull
  public final LinearLayout videoControlContainer;

  @NonNull
  public final AppCompatSeekBar videoProgress;

  @NonNull
  public final SonicTextView videoTimeTextView;

  /**
   * ExoPlayer's UI view, which displays video from a player attached to it.
   */
  @NonNull
  public final SimpleExoPlayerView videoView;

  /**
   * Each argument is assigned to the field of the same name. Many parameters share a type such as
   * SonicTextView or MaterialButton, so a caller that swaps two of them still compiles but binds
   * them to the wrong fields.
   */
  protected ActivityWorkOutVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SonicImageView back, LinearLayout bottomContentContainer,
      LinearLayout bottomLayout, MaterialButton btnNext, ConstraintLayout buttonContainer,
      MaterialButton fastForwardButton, View gradientBottom, SonicImageView ivDetailVideo,
      SonicTextView percentage, MaterialButton playButton, ProgressBar progressNew,
      SonicImageView restBackground, RelativeLayout restViewTimer, MaterialButton rewindButton,
      ConstraintLayout rootLayout, AppCompatSeekBar seekbar, SegmentedControl segmentedControl,
      Space spacer, SonicTextView startTimeTextView, ScrollView textScrollView,
      LinearLayout timerContainer, MaterialButton timerPlayButton, SonicTextView txtDescription,
      SonicTextView txtExerciseSequence, SonicTextView txtName, SonicTextView txtNumberReps,
      SonicTextView txtPhotoName, SonicTextView txtRest, SonicTextView txtRoundSet,
      SonicTextView txtRoundSetGroup, SonicTextView txtSlash, SonicTextView txtTimeDuration,
      SonicTextView txtTimer, SonicTextView txtTotalTimeDuration, LinearLayout videoBottomView,
      LinearLayout videoControlContainer, AppCompatSeekBar videoProgress,
      SonicTextView videoTimeTextView, SimpleExoPlayerView videoView) {
    // _localFieldCount sizes ViewDataBinding's tracking of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottomContentContainer = bottomContentContainer;
    this.bottomLayout = bottomLayout;
    this.btnNext = btnNext;
    this.buttonContainer = buttonContainer;
    this.fastForwardButton = fastForwardButton;
    this.gradientBottom = gradientBottom;
    this.ivDetailVideo = ivDetailVideo;
    this.percentage = percentage;
    this.playButton = playButton;
    this.progressNew = progressNew;
    this.restBackground = restBackground;
    this.restViewTimer = restViewTimer;
    this.rewindButton = rewindButton;
    this.rootLayout = rootLayout;
    this.seekbar = seekbar;
    this.segmentedControl = segmentedControl;
    this.spacer = spacer;
    this.startTimeTextView = startTimeTextView;
    this.textScrollView = textScrollView;
    this.timerContainer = timerContainer;
    this.timerPlayButton = timerPlayButton;
    this.txtDescription = txtDescription;
    this.txtExerciseSequence = txtExerciseSequence;
    this.txtName = txtName;
    this.txtNumberReps = txtNumberReps;
    this.txtPhotoName = txtPhotoName;
    this.txtRest = txtRest;
    this.txtRoundSet = txtRoundSet;
    this.txtRoundSetGroup = txtRoundSetGroup;
    this.txtSlash = txtSlash;
    this.txtTimeDuration = txtTimeDuration;
    this.txtTimer = txtTimer;
    this.txtTotalTimeDuration = txtTotalTimeDuration;
    this.videoBottomView = videoBottomView;
    this.videoControlContainer = videoControlContainer;
    this.videoProgress = videoProgress;
    this.videoTimeTextView = videoTimeTextView;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityWorkOutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root
    // or whether root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkOutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the activity_work_out_video layout id, so pointing the
    // binding at another layout means changing these calls.
    return ViewDataBinding.<ActivityWorkOutVideoBinding>inflateInternal(inflater, R.layout.activity_work_out_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkOutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result, so the caller must add the root view
    // where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkOutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkOutVideoBinding>inflateInternal(inflater, R.layout.activity_work_out_video, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, such as one set as an activity's
   * content.
   */
  public static ActivityWorkOutVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkOutVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must be the root of activity_work_out_video.
    return (ActivityWorkOutVideoBinding)bind(component, view, R.layout.activity_work_out_video);
  }
}
