/*
 * Typed entry points for inflating or attaching the course intro page layout, which exposes no
 * child views and no variables. Each short overload fills in DataBindingUtil's default component
 * and hands off to an overload that takes the component explicitly. Those overloads pass
 * R.layout.fragment_course_intro_page to the base class.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public abstract class FragmentCourseIntroPageBinding extends ViewDataBinding {
  protected FragmentCourseIntroPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCourseIntroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the inflated root takes its layout parameters from
    // that parent but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseIntroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit layout id ties this inflate to fragment_course_intro_page; the type argument
    // only fixes the returned binding type.
    return ViewDataBinding.<FragmentCourseIntroPageBinding>inflateInternal(inflater, R.layout.fragment_course_intro_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseIntroPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseIntroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container, so whoever attaches it
    // later must supply them.
    return ViewDataBinding.<FragmentCourseIntroPageBinding>inflateInternal(inflater, R.layout.fragment_course_intro_page, null, false, component);
  }

  public static FragmentCourseIntroPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseIntroPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout; the cast narrows
    // the general ViewDataBinding result to this type.
    return (FragmentCourseIntroPageBinding)bind(component, view, R.layout.fragment_course_intro_page);
  }
}
