/*
 * Gives typed access to the four views of the item_week_intro_video layout: a root card, a header
 * container, a status image and a title text. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads attach to a view
 * already inflated from it. Overloads without a component argument fill in DataBindingUtil's
 * default component. Callers then reach the views through the public final fields, which are set
 * once in the constructor.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

import com.thedevelopercat.sonic.ui.widgets.SonicImageView;
import com.thedevelopercat.sonic.ui.widgets.SonicTextView;

/**
 * Abstract: a subclass passes the concrete view instances through the protected constructor and
 * implements the rebinding hooks of ViewDataBinding.
 */
public abstract class ItemWeekIntroVideoBinding extends ViewDataBinding {
  /**
   * Root card of the item; ItemWeekIntroVideoBindingImpl fills it from slot 0 of its mapped views.
   */
  @NonNull
  public final CardView click;

  @NonNull
  public final SonicImageView ivHeaderStatus;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final SonicTextView tvTitle;

  protected ItemWeekIntroVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView click, SonicImageView ivHeaderStatus, ConstraintLayout layoutHeader,
      SonicTextView tvTitle) {
    // The parent must be set up before the view fields are assigned; _localFieldCount is the
    // number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.click = click;
    this.ivHeaderStatus = ivHeaderStatus;
    this.layoutHeader = layoutHeader;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemWeekIntroVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component, so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWeekIntroVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the binding's root view stays detached.
    return ViewDataBinding.<ItemWeekIntroVideoBinding>inflateInternal(inflater, R.layout.item_week_intro_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeekIntroVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWeekIntroVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the view gets no parent and no layout parameters from one; the
    // caller must add it to a container.
    return ViewDataBinding.<ItemWeekIntroVideoBinding>inflateInternal(inflater, R.layout.item_week_intro_video, null, false, component);
  }

  public static ItemWeekIntroVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemWeekIntroVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the cast
    // assumes the view came from item_week_intro_video.
    return (ItemWeekIntroVideoBinding)bind(component, view, R.layout.item_week_intro_video);
  }
}
