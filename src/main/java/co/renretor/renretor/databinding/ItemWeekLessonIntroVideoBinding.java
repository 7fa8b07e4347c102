/*
 * Gives typed access to the five views of item_week_lesson_intro_video: a root card, a
 * LinearLayout header, a status image, and title and description texts. All inflate overloads
 * reach ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view
 * already inflated from it. Where no component is given, DataBindingUtil's default one is used.
 * The view references are set once in the protected constructor and never reassigned.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

import com.thedevelopercat.sonic.ui.widgets.SonicImageView;
import com.thedevelopercat.sonic.ui.widgets.SonicTextView;

/**
 * Differs from the intro-video item in its LinearLayout header and an extra description text.
 */
public abstract class ItemWeekLessonIntroVideoBinding extends ViewDataBinding {
  /**
   * Root card; the Impl fills it from slot 0 of its mapped views.
   */
  @NonNull
  public final CardView click;

  @NonNull
  public final SonicImageView ivHeaderStatus;

  /**
   * Typed LinearLayout, so code that casts the header to another layout class fails here.
   */
  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final SonicTextView tvDesc;

  @NonNull
  public final SonicTextView tvTitle;

  protected ItemWeekLessonIntroVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView click, SonicImageView ivHeaderStatus,
      LinearLayout layoutHeader, SonicTextView tvDesc, SonicTextView tvTitle) {
    // The parent is initialised first; _localFieldCount is the number of observable fields the
    // subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.click = click;
    this.ivHeaderStatus = ivHeaderStatus;
    this.layoutHeader = layoutHeader;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemWeekLessonIntroVideoBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemWeekLessonIntroVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; otherwise root only lends layout
    // parameters and the view stays detached.
    return ViewDataBinding.<ItemWeekLessonIntroVideoBinding>inflateInternal(inflater, R.layout.item_week_lesson_intro_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeekLessonIntroVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWeekLessonIntroVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root has no parent and must be added by the caller.
    return ViewDataBinding.<ItemWeekLessonIntroVideoBinding>inflateInternal(inflater, R.layout.item_week_lesson_intro_video, null, false, component);
  }

  public static ItemWeekLessonIntroVideoBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemWeekLessonIntroVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library builds the binding class for
    // item_week_lesson_intro_video; the cast assumes the view came from that layout.
    return (ItemWeekLessonIntroVideoBinding)bind(component, view, R.layout.item_week_lesson_intro_video);
  }
}
