/*
 * Gives item_exercise rows a typed holder for their views and for the Exercise shown in them. The
 * inflate and bind factories pass the layout id to the data binding library, which builds the
 * concrete subclass with every view field filled. A caller makes a row with inflate, or wraps an
 * existing row view with bind, then sets vm.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;
import co.renretor.renretor.models.lessonsItsExcercise.Exercise;

import com.thedevelopercat.sonic.ui.widgets.SonicImageView;
import com.thedevelopercat.sonic.ui.widgets.SonicTextView;

/**
 * Binding for item_exercise. Only the title text follows the Exercise variable. The image,
 * status icon, description and click card are set by callers.
 */
public abstract class ItemExerciseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImg;

  /**
   * The row's root view, which is slot 0 of the mapped views, so a listener set here takes clicks
   * on the whole row.
   */
  @NonNull
  public final CardView click;

  @NonNull
  public final SonicImageView ivExercise;

  @NonNull
  public final SonicImageView ivStatus;

  @NonNull
  public final SonicTextView tvDesc;

  @NonNull
  public final SonicTextView txtTitle;

  @Bindable
  protected Exercise mVm;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete binding
   * passes 0.
   */
  protected ItemExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImg, CardView click, SonicImageView ivExercise, SonicImageView ivStatus,
      SonicTextView tvDesc, SonicTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImg = cardImg;
    this.click = click;
    this.ivExercise = ivExercise;
    this.ivStatus = ivStatus;
    this.tvDesc = tvDesc;
    this.txtTitle = txtTitle;
  }

  /**
   * The title changes when the pending bindings run, not at once; call executePendingBindings when
   * the view must show the new title immediately.
   */
  public abstract void setVm(@Nullable Exercise vm);

  @Nullable
  public Exercise getVm() {
    return mVm;
  }

  /**
   * Uses the default component; root supplies the layout params, and a RecyclerView row must pass
   * attachToRoot false because the RecyclerView adds the row itself.
   */
  @NonNull
  public static ItemExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExerciseBinding>inflateInternal(inflater, R.layout.item_exercise, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the row unattached.
   */
  @NonNull
  public static ItemExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExerciseBinding>inflateInternal(inflater, R.layout.item_exercise, null, false, component);
  }

  public static ItemExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_exercise.
    return (ItemExerciseBinding)bind(component, view, R.layout.item_exercise);
  }
}
