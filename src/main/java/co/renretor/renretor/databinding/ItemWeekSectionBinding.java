/*
 * Gives typed access to the four views of item_week_section: a root card, an ImageView, a
 * LinearLayout header and a title text. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view already inflated from
 * it. DataBindingUtil's default component fills in where none is given. The view fields are final
 * and set once in the protected constructor.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

import com.thedevelopercat.sonic.ui.widgets.SonicTextView;

/**
 * Abstract holder; the subclass supplies the views and the rebinding behaviour.
 */
public abstract class ItemWeekSectionBinding extends ViewDataBinding {
  /**
   * Root card; filled from slot 0 of the mapped views.
   */
  @NonNull
  public final CardView click;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final SonicTextView tvTitle;

  protected ItemWeekSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView click, ImageView imageView, LinearLayout layoutHeader, SonicTextView tvTitle) {
    // Parent set up first; _localFieldCount counts observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.click = click;
    this.imageView = imageView;
    this.layoutHeader = layoutHeader;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemWeekSectionBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemWeekSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemWeekSectionBinding>inflateInternal(inflater, R.layout.item_week_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeekSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWeekSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must place the returned root in a container.
    return ViewDataBinding.<ItemWeekSectionBinding>inflateInternal(inflater, R.layout.item_week_section, null, false, component);
  }

  public static ItemWeekSectionBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemWeekSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast assumes the view was inflated from
    // item_week_section.
    return (ItemWeekSectionBinding)bind(component, view, R.layout.item_week_section);
  }
}
