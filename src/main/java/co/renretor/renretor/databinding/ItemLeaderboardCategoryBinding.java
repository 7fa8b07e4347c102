/*
 * Exposes the two views of the item_leaderboard_category layout, a chevron image and a title text,
 * as typed fields, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each overload without a component argument forwards to its sibling
 * with DataBindingUtil.getDefaultComponent(), so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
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

import co.renretor.renretor.R;

public abstract class ItemLeaderboardCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevronImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Both fields are final and set only here, from the views the concrete subclass located.
   */
  protected ItemLeaderboardCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chevronImageView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevronImageView = chevronImageView;
    this.titleTextView = titleTextView;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false root, which may be
   * null, only supplies layout parameters.
   */
  @NonNull
  public static ItemLeaderboardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_leaderboard_category, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLeaderboardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeaderboardCategoryBinding>inflateInternal(inflater, R.layout.item_leaderboard_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ItemLeaderboardCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_leaderboard_category, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLeaderboardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLeaderboardCategoryBinding>inflateInternal(inflater, R.layout.item_leaderboard_category, null, false, component);
  }

  /**
   * The view should be the root of an item_leaderboard_category layout, because the deprecated
   * overload casts the result to this type.
   */
  public static ItemLeaderboardCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLeaderboardCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLeaderboardCategoryBinding)bind(component, view, R.layout.item_leaderboard_category);
  }
}
