/*
 * Binds the login dialog layout: a DrawerLayout root holding an app bar, a toolbar, loading
 * progress views, a navigation view and an embedded login section. inflate inflates
 * fragment_login_dialog and calls bind, which looks up each child by id. For the embedded section
 * it delegates to FragmentLoginBinding.bind, so its widgets are reached through
 * loginFragmentContent. The root is held both privately for getRoot and as loginDrawerLayout.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

public final class FragmentLoginDialogBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout fragmentLoaderProgressbarContainer;

  @NonNull
  public final ProgressBar fragmentLoadingProgressbar;

  @NonNull
  public final DrawerLayout loginDrawerLayout;

  /**
   * Nested binding for the included login content; its own fields give access to the login widgets
   * inside this dialog.
   */
  @NonNull
  public final FragmentLoginBinding loginFragmentContent;

  @NonNull
  public final NavigationView loginNavmenu;

  @NonNull
  public final ImageView openLoginDrawerInfo;

  @NonNull
  public final Toolbar toolbarLogin;

  private FragmentLoginDialogBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout fragmentLoaderProgressbarContainer,
      @NonNull ProgressBar fragmentLoadingProgressbar, @NonNull DrawerLayout loginDrawerLayout,
      @NonNull FragmentLoginBinding loginFragmentContent, @NonNull NavigationView loginNavmenu,
      @NonNull ImageView openLoginDrawerInfo, @NonNull Toolbar toolbarLogin) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fragmentLoaderProgressbarContainer = fragmentLoaderProgressbarContainer;
    this.fragmentLoadingProgressbar = fragmentLoadingProgressbar;
    this.loginDrawerLayout = loginDrawerLayout;
    this.loginFragmentContent = loginFragmentContent;
    this.loginNavmenu = loginNavmenu;
    this.openLoginDrawerInfo = openLoginDrawerInfo;
    this.toolbarLogin = toolbarLogin;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false so the returned view is this layout's root and not the
    // parent; that root is then added to parent only when requested.
    View root = inflater.inflate(AppResources.layout.fragment_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginDialogBinding bind(@NonNull View rootView) {
    int id;
    // Same labeled-block scheme as FragmentLoginBinding.bind: each lookup sets id first, so the
    // code after the block can name the view that was missing.
    missingId: {
      id = AppResources.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = AppResources.id.fragment_loader_progressbar_container;
      FrameLayout fragmentLoaderProgressbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoaderProgressbarContainer == null) {
        break missingId;
      }

      id = AppResources.id.fragment_loading_progressbar;
      ProgressBar fragmentLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoadingProgressbar == null) {
        break missingId;
      }

      // The root itself, not a looked-up child; the cast throws ClassCastException for a root that
      // is not a DrawerLayout.
      DrawerLayout loginDrawerLayout = (DrawerLayout) rootView;

      id = AppResources.id.login_fragment_content;
      // Looked up as a plain View because only its children are used here; the nested bind then
      // requires it to be a ConstraintLayout containing all the login views.
      View loginFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (loginFragmentContent == null) {
        break missingId;
      }
      // Runs outside the missingId path: if a view inside the login content is missing,
      // FragmentLoginBinding.bind throws its own NullPointerException naming that inner id, and
      // the lookups below are never reached.
      FragmentLoginBinding binding_loginFragmentContent = FragmentLoginBinding.bind(loginFragmentContent);

      id = AppResources.id.login_navmenu;
      NavigationView loginNavmenu = ViewBindings.findChildViewById(rootView, id);
      if (loginNavmenu == null) {
        break missingId;
      }

      id = AppResources.id.open_login_drawer_info;
      ImageView openLoginDrawerInfo = ViewBindings.findChildViewById(rootView, id);
      if (openLoginDrawerInfo == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_login;
      Toolbar toolbarLogin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogin == null) {
        break missingId;
      }

      return new FragmentLoginDialogBinding((DrawerLayout) rootView, appBarLayout,
          fragmentLoaderProgressbarContainer, fragmentLoadingProgressbar, loginDrawerLayout,
          binding_loginFragmentContent, loginNavmenu, openLoginDrawerInfo, toolbarLogin);
    }
    // Example: if toolbar_login is absent, id still holds AppResources.id.toolbar_login, so the
    // message ends with that resource's name, id/toolbar_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
