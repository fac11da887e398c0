package com.rendania.zerocarbon.di

import com.rendania.zerocarbon.ui.graph_detail_fragment.EnergyGraphDetailFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Installed on DashBoadActivity's subcomponent only, the activity whose nav graph holds the
 * energy graph detail screen.
 */
@Module
abstract class EnergyGraphDetailFragmentModule {

    /**
     * AppInjector injects the fragment only if it implements Injectable.
     */
    @ContributesAndroidInjector
    abstract fun contributeEnergyGraphDetailFragment(): EnergyGraphDetailFragment
}
