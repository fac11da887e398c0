/*
 * Registers an injector factory for InverterAlarmsFragment under its class key in the fragment
 * map. Unlike the plain fragment subcomponents, this one installs FragmentBuildersModule, so
 * fragment injectors also exist beneath this fragment's own graph.
 */
package com.rendania.zerocarbon.di;

import androidx.fragment.app.Fragment;

import com.rendania.zerocarbon.ui.inverter_details.InverterAlarmsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InvertorAlarmsActivityModule_ContributeInverterAlarmsFragment.InverterAlarmsFragmentSubcomponent.class)
public abstract class InvertorAlarmsActivityModule_ContributeInverterAlarmsFragment {

    private InvertorAlarmsActivityModule_ContributeInverterAlarmsFragment() {}

    /**
     * The subcomponent Builder is bound as the Factory value for the InverterAlarmsFragment.class
     * key.
     */
    @Binds
    @IntoMap
    @FragmentKey(InverterAlarmsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(InverterAlarmsFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = FragmentBuildersModule.class)
    public interface InverterAlarmsFragmentSubcomponent extends AndroidInjector<InverterAlarmsFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InverterAlarmsFragment> {}
    }
}
