/*
 * Registers the builder of the LiveActionFragment injector subcomponent under that fragment's
 * class key. With no modules of its own, the subcomponent resolves dependencies only from its
 * parent.
 */
package com.rendania.zerocarbon.di;

import androidx.fragment.app.Fragment;

import com.rendania.zerocarbon.ui.live_action.LiveActionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeLiveActionFragment {

    private FragmentBuildersModule_ContributeLiveActionFragment() {}

    /**
     * Two entries with the same key in this map would make Dagger reject the graph.
     */
    @Binds
    @IntoMap
    @FragmentKey(LiveActionFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LiveActionFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface LiveActionFragmentSubcomponent extends AndroidInjector<LiveActionFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LiveActionFragment> {}
    }
}
