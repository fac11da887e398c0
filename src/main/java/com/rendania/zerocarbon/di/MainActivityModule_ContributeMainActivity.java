/*
 * Registers the MainActivity injector subcomponent's builder in dagger.android's activity-keyed
 * map. The subcomponent installs FragmentBuildersModule, giving fragments hosted by MainActivity
 * their injectors inside its graph.
 */
package com.rendania.zerocarbon.di;

import android.app.Activity;

import com.rendania.zerocarbon.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeMainActivity {

    private MainActivityModule_ContributeMainActivity() {}

    /**
     * The Builder is bound as the map's Factory value, keyed by MainActivity.class.
     */
    @Binds
    @IntoMap
    @ActivityKey(MainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

    @Subcomponent(modules = FragmentBuildersModule.class)
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
    }
}
