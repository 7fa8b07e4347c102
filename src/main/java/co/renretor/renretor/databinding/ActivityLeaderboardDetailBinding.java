/*
 * Holds the leaderboard detail screen's views: a close button, title and description text, a
 * percentile image and text, a progress LinearLayout and a RecyclerView. Instances come from
 * inflating activity_leaderboard_detail through the static inflate overloads, or from bind on a
 * view already inflated from it. The overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take an Object
 * component.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.renretor.renretor.R;

public abstract class ActivityLeaderboardDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView percentileImageView;

  @NonNull
  public final TextView percentileTextView;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The view arguments arrive in the same order as the fields, and each is assigned once after the
   * parent constructor runs.
   */
  protected ActivityLeaderboardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton,
      TextView descriptionTextView,
      ImageView percentileImageView,
      TextView percentileTextView,
      LinearLayout progressView,
      RecyclerView recyclerView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.descriptionTextView = descriptionTextView;
    this.percentileImageView = percentileImageView;
    this.percentileTextView = percentileTextView;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ActivityLeaderboardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeaderboardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every binding from this method wraps activity_leaderboard_detail.
    // attachToRoot only matters when root is not null.
    return ViewDataBinding.<ActivityLeaderboardDetailBinding>inflateInternal(inflater, R.layout.activity_leaderboard_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaderboardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeaderboardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves placement to the caller.
    return ViewDataBinding.<ActivityLeaderboardDetailBinding>inflateInternal(inflater, R.layout.activity_leaderboard_detail, null, false, component);
  }

  public static ActivityLeaderboardDetailBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads supply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaderboardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against activity_leaderboard_detail and narrows it to this
    // type.
    return (ActivityLeaderboardDetailBinding)bind(component, view, R.layout.activity_leaderboard_detail);
  }
}
