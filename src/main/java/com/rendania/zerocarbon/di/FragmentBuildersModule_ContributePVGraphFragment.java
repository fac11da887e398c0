/*
 * Contributes a PVGraphFragment entry to the fragment injector map, backed by a subcomponent that
 * declares no modules. That subcomponent therefore resolves dependencies only from the component
 * above it.
 */
package com.rendania.zerocarbon.di;

import androidx.fragment.app.Fragment;

import com.rendania.zerocarbon.ui.pv_graph.PVGraphFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePVGraphFragment {

    private FragmentBuildersModule_ContributePVGraphFragment() {}

    /**
     * The subcomponent Builder fulfils the AndroidInjector.Factory type that the map requires.
     */
    @Binds
    @IntoMap
    @FragmentKey(PVGraphFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PVGraphFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface PVGraphFragmentSubcomponent extends AndroidInjector<PVGraphFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PVGraphFragment> {}
    }
}
