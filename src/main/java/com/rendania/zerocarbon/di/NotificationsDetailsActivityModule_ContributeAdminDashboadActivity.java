/*
 * Lets dagger.android inject NotificationDetailActivity through its own subcomponent, reached by
 * the activity's class in the activity injector map.
 */
package com.rendania.zerocarbon.di;

import android.app.Activity;

import com.rendania.zerocarbon.ui.notifications.NotificationDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = NotificationsDetailsActivityModule_ContributeAdminDashboadActivity
                .NotificationDetailActivitySubcomponent.class)
public abstract class NotificationsDetailsActivityModule_ContributeAdminDashboadActivity {
  private NotificationsDetailsActivityModule_ContributeAdminDashboadActivity() {}

  /**
   * Maps NotificationDetailActivity's class to the subcomponent builder; without this entry the
   * injector map has no factory for that activity to find.
   */
  @Binds
  @IntoMap
  @ActivityKey(NotificationDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
          NotificationDetailActivitySubcomponent.Builder builder);

  /**
   * The subcomponent installs FragmentBuildersModule, so fragments inside this activity resolve
   * from it.
   */
  @Subcomponent(
          modules = FragmentBuildersModule.class
  )
  public interface NotificationDetailActivitySubcomponent
          extends AndroidInjector<NotificationDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationDetailActivity> {
    }
  }
}
