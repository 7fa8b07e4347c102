/*
 * Typed access to the login layout's widgets, back, email, facebook, forgotPassword, login and
 * password, plus a bindable login view model and entry points to inflate or bind the layout. The
 * view fields are set once by the constructor. The view model lives in mViewModel: setViewModel,
 * which is left abstract, stores it, and getViewModel returns it. The inflate and bind overloads
 * without a component add DataBindingUtil's default one and name R.layout.fragment_login.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import co.renretor.renretor.viewModels.login.LoginSignUpViewModel;
import com.thedevelopercat.sonic.ui.viewgroups.SonicLinearLayout;
import com.thedevelopercat.sonic.ui.widgets.SonicEditText;
import com.thedevelopercat.sonic.ui.widgets.SonicImageView;
import com.thedevelopercat.sonic.ui.widgets.SonicTextView;

import co.renretor.renretor.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final SonicImageView back;

  @NonNull
  public final SonicEditText email;

  @NonNull
  public final SonicLinearLayout facebook;

  @NonNull
  public final SonicTextView forgotPassword;

  @NonNull
  public final SonicTextView login;

  @NonNull
  public final SonicEditText password;

  @Bindable
  protected LoginSignUpViewModel mViewModel;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SonicImageView back,
      SonicEditText email,
      SonicLinearLayout facebook,
      SonicTextView forgotPassword,
      SonicTextView login,
      SonicEditText password) {
    // The local field count comes from the subclass and tells the base class how many observed
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.email = email;
    this.facebook = facebook;
    this.forgotPassword = forgotPassword;
    this.login = login;
    this.password = password;
  }

  /**
   * Declared abstract, so the concrete binding decides how storing the model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable LoginSignUpViewModel viewModel);

  @Nullable
  public LoginSignUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters; the root is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result for a view inflated from fragment_login to this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
