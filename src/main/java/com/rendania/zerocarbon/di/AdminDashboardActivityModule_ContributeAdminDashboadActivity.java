/*
 * Registers, under the AdminDashboardActivity class key, the builder of a subcomponent that
 * dagger.android uses to inject that activity. The subcomponent installs FragmentBuildersModule,
 * so fragment injectors are created beneath the activity's graph.
 */
package com.rendania.zerocarbon.di;

import android.app.Activity;

import com.rendania.zerocarbon.ui.dashobard_admin.AdminDashboardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AdminDashboardActivityModule_ContributeAdminDashboadActivity.AdminDashboardActivitySubcomponent.class)
public abstract class AdminDashboardActivityModule_ContributeAdminDashboadActivity {

    private AdminDashboardActivityModule_ContributeAdminDashboadActivity() {}

    /**
     * The Builder extends AndroidInjector.Builder, which is an AndroidInjector.Factory, so it can
     * be bound into the activity-keyed map. A second entry with the same key would make Dagger
     * reject the map.
     */
    @Binds
    @IntoMap
    @ActivityKey(AdminDashboardActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AdminDashboardActivitySubcomponent.Builder builder);

    @Subcomponent(modules = FragmentBuildersModule.class)
    public interface AdminDashboardActivitySubcomponent extends AndroidInjector<AdminDashboardActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AdminDashboardActivity> {}
    }
}
