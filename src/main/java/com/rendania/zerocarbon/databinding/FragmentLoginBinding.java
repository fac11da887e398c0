/*
 * Declares the typed view fields of fragment_login and the static factories that produce them.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_login, and
 * each bind overload in ViewDataBinding.bind with the same id, so the mapper's tag check confirms
 * that a view belongs to this layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.rendania.zerocarbon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rendania.zerocarbon.R;

/**
 * Binding of fragment_login: the credential fields, the remember-me box, the login button and the
 * loading animation. The layout declares no variables; LoginFragment reads the fields and handles
 * the click itself.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final CheckBox rememberMe;

  /**
   * The fields are final and set once here; the Impl constructor decides which mapped view goes
   * into each, so a swapped argument would put the wrong view in a field.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, Button btnLogin, EditText etPassword,
      EditText etUsername, CheckBox rememberMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.rememberMe = rememberMe;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so all inflate paths share one implementation below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, but the binding still belongs to
    // the layout's own root view.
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
    // No parent: the caller must add the binding's root view to a container itself.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws through the mapper if the view's tag names another layout; the cast holds because the
    // mapper builds a FragmentLoginBindingImpl for this id.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
