/*
 * Gives typed access to the ten views of item_workout_day_exercise: a root MaterialCardView with
 * an image, a bottom gradient view, title, subtitle and downloaded texts, a spacer, and a nested
 * completion card with its own icon and text. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view already inflated from
 * it. DataBindingUtil's default component is used when none is passed. The final fields are set
 * once by the protected constructor.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Abstract holder; the subclass passes the views in and implements rebinding.
 */
public abstract class ItemWorkoutDayExerciseBinding extends ViewDataBinding {
  /**
   * Root card of the item, filled from slot 0 of the mapped views.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * A second card inside the root, separate from cardView, holding completedIconImageView and
   * completedTextView.
   */
  @NonNull
  public final MaterialCardView completedCard;

  @NonNull
  public final ImageView completedIconImageView;

  @NonNull
  public final TextView completedTextView;

  @NonNull
  public final TextView downloadedTextView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View gradientBottom;

  @NonNull
  public final ImageView imageView;

  /**
   * A Space widget, which only takes up layout room and draws nothing.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  protected ItemWorkoutDayExerciseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, MaterialCardView completedCard,
      ImageView completedIconImageView, TextView completedTextView, TextView downloadedTextView,
      View gradientBottom, ImageView imageView, Space spacer, TextView subtitleTextView,
      TextView titleTextView) {
    // The parent is initialised before the ten view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.completedCard = completedCard;
    this.completedIconImageView = completedIconImageView;
    this.completedTextView = completedTextView;
    this.downloadedTextView = downloadedTextView;
    this.gradientBottom = gradientBottom;
    this.imageView = imageView;
    this.spacer = spacer;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemWorkoutDayExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWorkoutDayExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root; with false, root only provides layout
    // parameters and the card stays detached.
    return ViewDataBinding.<ItemWorkoutDayExerciseBinding>inflateInternal(inflater, R.layout.item_workout_day_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkoutDayExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWorkoutDayExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the caller must add the returned card to a container.
    return ViewDataBinding.<ItemWorkoutDayExerciseBinding>inflateInternal(inflater, R.layout.item_workout_day_exercise, null, false, component);
  }

  public static ItemWorkoutDayExerciseBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemWorkoutDayExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast assumes the view came from
    // item_workout_day_exercise.
    return (ItemWorkoutDayExerciseBinding)bind(component, view, R.layout.item_workout_day_exercise);
  }
}
