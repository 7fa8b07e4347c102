/*
 * Gives typed access to the four views of the item_leaderboard_detail_user layout, an image plus
 * name, rank and score texts, along with static factories that inflate that layout or wrap a view
 * already inflated from it. Overloads lacking a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. No bindable
 * variables are declared, so callers set text and images on these fields directly.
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

public abstract class ItemLeaderboardDetailUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView rankTextView;

  @NonNull
  public final TextView scoreTextView;

  /**
   * Only subclasses call this; each view is stored once in its final field, so the references
   * never change for the life of the binding.
   */
  protected ItemLeaderboardDetailUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView nameTextView, TextView rankTextView,
      TextView scoreTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.rankTextView = rankTextView;
    this.scoreTextView = scoreTextView;
  }

  /**
   * With attachToRoot true the new view is added to root; with false root, which may be null, is
   * used only for layout parameters.
   */
  @NonNull
  public static ItemLeaderboardDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_leaderboard_detail_user, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLeaderboardDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeaderboardDetailUserBinding>inflateInternal(inflater, R.layout.item_leaderboard_detail_user, root, attachToRoot, component);
  }

  /**
   * Returns a detached binding; the caller must place getRoot() into a parent.
   */
  @NonNull
  public static ItemLeaderboardDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_leaderboard_detail_user, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLeaderboardDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLeaderboardDetailUserBinding>inflateInternal(inflater, R.layout.item_leaderboard_detail_user, null, false, component);
  }

  public static ItemLeaderboardDetailUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLeaderboardDetailUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLeaderboardDetailUserBinding)bind(component, view, R.layout.item_leaderboard_detail_user);
  }
}
