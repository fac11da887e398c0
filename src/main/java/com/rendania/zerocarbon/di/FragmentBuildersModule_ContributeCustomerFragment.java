/*
 * Registers an injector factory for CustomersFragment under its class key in the fragment map. Its
 * module-less subcomponent takes all bindings from the component in which this module is
 * installed.
 */
package com.rendania.zerocarbon.di;

import androidx.fragment.app.Fragment;

import com.rendania.zerocarbon.ui.dashobard_admin.customers_fragment.CustomersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeCustomerFragment {

    private FragmentBuildersModule_ContributeCustomerFragment() {}

    /**
     * AndroidInjector.Builder implements AndroidInjector.Factory, so the subcomponent Builder can
     * be bound directly as the map value.
     */
    @Binds
    @IntoMap
    @FragmentKey(CustomersFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CustomersFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface CustomersFragmentSubcomponent extends AndroidInjector<CustomersFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CustomersFragment> {}
    }
}
