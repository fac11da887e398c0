/*
 * Dagger module that makes EnergyGraphDetailFragment injectable. Its subcomponent builder goes
 * into the Fragment-keyed injector map, which the host activity's DispatchingAndroidInjector
 * consults when AndroidSupportInjection.inject runs for the fragment.
 */
package com.rendania.zerocarbon.di;

import androidx.fragment.app.Fragment;

import com.rendania.zerocarbon.ui.graph_detail_fragment.EnergyGraphDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects EnergyGraphDetailFragment through the support fragment
 * injector map.
 */
@dagger.Module(subcomponents = EnergyGraphDetailFragmentModule_ContributeEnergyGraphDetailFragment.EnergyGraphDetailFragmentSubcomponent.class)
public abstract class EnergyGraphDetailFragmentModule_ContributeEnergyGraphDetailFragment {

    private EnergyGraphDetailFragmentModule_ContributeEnergyGraphDetailFragment() {}

    /**
     * FragmentKey comes from the support package, so the entry is keyed for androidx fragments,
     * the kind AppInjector's fragment callback injects.
     */
    @Binds
    @IntoMap
    @FragmentKey(EnergyGraphDetailFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(EnergyGraphDetailFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface EnergyGraphDetailFragmentSubcomponent extends AndroidInjector<EnergyGraphDetailFragment> {

        /**
         * The fragment being injected is handed to this builder as its seed instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EnergyGraphDetailFragment> {}
    }
}
