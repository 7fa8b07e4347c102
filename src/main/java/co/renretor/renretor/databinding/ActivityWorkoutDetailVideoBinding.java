/*
 * Declares typed handles to the views of the workout detail video layout, along with static ways
 * to get a binding: inflating the layout fresh or attaching to a view tree that already exists.
 * Overloads without a component fill in the process-wide default component and pass to the
 * deprecated overloads. Those make the actual ViewDataBinding call with the layout
 * activity_workout_detail_video and cast the result to this type.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityWorkoutDetailVideoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final View gradientBottom;

  @NonNull
  public final AppCompatImageView ivBuffering;

  @NonNull
  public final Space spacer;

  @NonNull
  public final SimpleExoPlayerView videoView;

  /**
   * Only a subclass calls this, passing views it has already located, and each final field is set
   * exactly once here; _localFieldCount tells the base how many observable fields the subclass
   * watches.
   */
  protected ActivityWorkoutDetailVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton backButton, View gradientBottom,
      AppCompatImageView ivBuffering, Space spacer, SimpleExoPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.gradientBottom = gradientBottom;
    this.ivBuffering = ivBuffering;
    this.spacer = spacer;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityWorkoutDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent can be null when no default was ever set; the value is passed along
    // without a check.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkoutDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWorkoutDetailVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_workout_detail_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkoutDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkoutDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached and
    // parent layout params are not applied to it.
    return (ActivityWorkoutDetailVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_workout_detail_video, null, false, component);
  }

  public static ActivityWorkoutDetailVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkoutDetailVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating new ones; the cast expects the
    // view to come from activity_workout_detail_video.
    return (ActivityWorkoutDetailVideoBinding)bind(component, view, R.layout.activity_workout_detail_video);
  }
}
