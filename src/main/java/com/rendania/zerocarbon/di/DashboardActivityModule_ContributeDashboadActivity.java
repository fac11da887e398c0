/*
 * Registers the builder of the DashBoadActivity injector subcomponent under that activity's class
 * key. The subcomponent installs both FragmentBuildersModule and EnergyGraphDetailFragmentModule,
 * so bindings from either module can be reached beneath this activity.
 */
package com.rendania.zerocarbon.di;

import android.app.Activity;

import com.rendania.zerocarbon.ui.dashboard.DashBoadActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DashboardActivityModule_ContributeDashboadActivity.DashBoadActivitySubcomponent.class)
public abstract class DashboardActivityModule_ContributeDashboadActivity {

    private DashboardActivityModule_ContributeDashboadActivity() {}

    /**
     * The map entry is keyed by DashBoadActivity.class. A duplicate key in the same map would make
     * Dagger reject the graph.
     */
    @Binds
    @IntoMap
    @ActivityKey(DashBoadActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DashBoadActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {FragmentBuildersModule.class, EnergyGraphDetailFragmentModule.class})
    public interface DashBoadActivitySubcomponent extends AndroidInjector<DashBoadActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DashBoadActivity> {}
    }
}
