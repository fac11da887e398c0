/*
 * Lets dagger.android inject NotificationsActivity. The module declares a subcomponent, and that
 * subcomponent's builder is put into the activity injector map. An injection request from the
 * activity is routed by its class to this builder, which seeds the subcomponent with the activity
 * and injects it.
 */
package com.rendania.zerocarbon.di;

import android.app.Activity;

import com.rendania.zerocarbon.ui.notifications.NotificationsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = NotificationsActivityModule_ContributeAdminDashboadActivity
                .NotificationsActivitySubcomponent.class)
public abstract class NotificationsActivityModule_ContributeAdminDashboadActivity {
  /**
   * Private constructor: the abstract module only carries Dagger declarations and is never
   * instantiated.
   */
  private NotificationsActivityModule_ContributeAdminDashboadActivity() {}

  /**
   * Puts the subcomponent builder into the activity injector map under NotificationsActivity's
   * class, where dagger.android looks it up.
   */
  @Binds
  @IntoMap
  @ActivityKey(NotificationsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NotificationsActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = FragmentBuildersModule.class
  )
  public interface NotificationsActivitySubcomponent extends AndroidInjector<NotificationsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationsActivity> {
    }
  }
}
