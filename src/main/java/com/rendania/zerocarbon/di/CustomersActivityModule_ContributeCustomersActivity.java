/*
 * Adds an injector factory for CustomersActivity to dagger.android's activity-keyed map. The
 * factory is the builder of a subcomponent that installs FragmentBuildersModule, so that
 * activity's fragments get their injectors inside its graph.
 */
package com.rendania.zerocarbon.di;

import android.app.Activity;

import com.rendania.zerocarbon.ui.customers.CustomersActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CustomersActivityModule_ContributeCustomersActivity.CustomersActivitySubcomponent.class)
public abstract class CustomersActivityModule_ContributeCustomersActivity {

    private CustomersActivityModule_ContributeCustomersActivity() {}

    /**
     * Binding the subcomponent Builder as the Factory is valid because AndroidInjector.Builder
     * implements AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(CustomersActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CustomersActivitySubcomponent.Builder builder);

    @Subcomponent(modules = FragmentBuildersModule.class)
    public interface CustomersActivitySubcomponent extends AndroidInjector<CustomersActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CustomersActivity> {}
    }
}
