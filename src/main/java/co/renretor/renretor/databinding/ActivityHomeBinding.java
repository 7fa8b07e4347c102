/*
 * Exposes the home screen's layout as ten non-null view fields: a drawer, a NavigationView, a
 * BottomNavigationView, a container and a toolbar with its title, image and two buttons. Callers
 * get an instance either by inflating the activity_home layout or by binding a view already
 * inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it. The class is
 * abstract and its constructor protected, so instances come through these factories as a concrete
 * subclass.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.thedevelopercat.sonic.ui.widgets.SonicImageView;

import co.renretor.renretor.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView favoritesButton;

  @NonNull
  public final NavigationView navView;

  /**
   * Not the same view as navView: this one is a BottomNavigationView, while navView is a
   * NavigationView.
   */
  @NonNull
  public final BottomNavigationView navigationView;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final Toolbar toolbarHome;

  @NonNull
  public final SonicImageView toolbarImageView;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Each view argument is stored in the matching public final field, so the references stay fixed
   * for the life of the binding.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      FrameLayout container,
      DrawerLayout drawerLayout,
      ImageView favoritesButton,
      NavigationView navView,
      BottomNavigationView navigationView,
      ImageView settingsButton,
      Toolbar toolbarHome,
      SonicImageView toolbarImageView,
      TextView toolbarTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.favoritesButton = favoritesButton;
    this.navView = navView;
    this.navigationView = navigationView;
    this.settingsButton = settingsButton;
    this.toolbarHome = toolbarHome;
    this.toolbarImageView = toolbarImageView;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_home. When attachToRoot is true the new view is added to root, and root,
    // when given, also supplies layout parameters.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is left unattached.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against activity_home, so the view passed should be the root of that layout.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
