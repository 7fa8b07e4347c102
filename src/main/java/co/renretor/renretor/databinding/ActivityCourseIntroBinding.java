/*
 * Holds final references to the three views of activity_course_intro and provides static inflate
 * and bind entry points for them. The protected constructor receives views that a concrete
 * subclass has already located and stores each one once. Every path forwards to ViewDataBinding
 * with R.layout.activity_course_intro, and the component-less overloads supply DataBindingUtil's
 * default component.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

import com.thedevelopercat.sonic.ui.widgets.SonicImageView;
import com.thedevelopercat.sonic.ui.widgets.SonicViewPager;

public abstract class ActivityCourseIntroBinding extends ViewDataBinding {
  @NonNull
  public final SonicImageView close;

  @NonNull
  public final LinearLayout pageIndicatorContainer;

  @NonNull
  public final SonicViewPager viewPager;

  /**
   * Views come in field order; _localFieldCount goes to the parent unchanged.
   */
  protected ActivityCourseIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SonicImageView close, LinearLayout pageIndicatorContainer, SonicViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.pageIndicatorContainer = pageIndicatorContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCourseIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated root, typed as this class.
    return ViewDataBinding.<ActivityCourseIntroBinding>inflateInternal(inflater, R.layout.activity_course_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the result is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityCourseIntroBinding>inflateInternal(inflater, R.layout.activity_course_intro, null, false, component);
  }

  @NonNull
  public static ActivityCourseIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid when the view is the root of an activity_course_intro tree, since the cast
    // assumes that binding type.
    return (ActivityCourseIntroBinding)bind(component, view, R.layout.activity_course_intro);
  }
}
