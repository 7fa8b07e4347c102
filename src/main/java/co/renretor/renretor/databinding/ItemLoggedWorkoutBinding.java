/*
 * Declares the public view fields for the item_logged_workout layout. These are eleven views:
 * cards, profile and badge images, name, date, title and pr text, delete and leaderboard buttons,
 * and a nested RecyclerView. The concrete class ItemLoggedWorkoutBindingImpl maps the inflated
 * views into slots and passes them to the protected constructor. The static inflate and bind
 * methods are the public entry points, and each forwards R.layout.item_logged_workout to
 * ViewDataBinding. Callers use the fields to fill in text, images and click listeners.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.renretor.renretor.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemLoggedWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final MaterialButton leaderboardButton;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final MaterialCardView prBadgeCardView;

  @NonNull
  public final ImageView prBadgeImageView;

  @NonNull
  public final TextView prTextView;

  @NonNull
  public final ImageView profileImageView;

  /**
   * Only the reference is kept. Nothing in this class sets an adapter or layout manager on this
   * nested list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView workoutTitleTextView;

  /**
   * Arguments are positional and come from ItemLoggedWorkoutBindingImpl, which casts mapBindings
   * slots in this exact order. Adding, removing or reordering a view here also needs matching
   * changes to the slot casts there.
   */
  protected ItemLoggedWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, TextView dateTextView, MaterialButton deleteButton,
      MaterialButton leaderboardButton, TextView nameTextView, MaterialCardView prBadgeCardView,
      ImageView prBadgeImageView, TextView prTextView, ImageView profileImageView,
      RecyclerView recyclerView, TextView workoutTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dateTextView = dateTextView;
    this.deleteButton = deleteButton;
    this.leaderboardButton = leaderboardButton;
    this.nameTextView = nameTextView;
    this.prBadgeCardView = prBadgeCardView;
    this.prBadgeImageView = prBadgeImageView;
    this.prTextView = prTextView;
    this.profileImageView = profileImageView;
    this.recyclerView = recyclerView;
    this.workoutTitleTextView = workoutTitleTextView;
  }

  @NonNull
  public static ItemLoggedWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component. This is the overload for creating a row under a
    // parent ViewGroup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoggedWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoggedWorkoutBinding>inflateInternal(inflater, R.layout.item_logged_workout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoggedWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoggedWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment. The root gets no parent layout params until a
    // container adds it.
    return ViewDataBinding.<ItemLoggedWorkoutBinding>inflateInternal(inflater, R.layout.item_logged_workout, null, false, component);
  }

  public static ItemLoggedWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoggedWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to build for the view. The cast assumes it yields
    // this class's subclass.
    return (ItemLoggedWorkoutBinding)bind(component, view, R.layout.item_logged_workout);
  }
}
