/*
 * Contributes a DashBoardFragment entry to the fragment-keyed injector map. The subcomponent
 * declares no modules and relies entirely on bindings inherited from its parent component.
 */
package com.rendania.zerocarbon.di;

import androidx.fragment.app.Fragment;

import com.rendania.zerocarbon.ui.dashboard.DashBoardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeDashboardFragment {

    private FragmentBuildersModule_ContributeDashboardFragment() {}

    /**
     * The map value is the subcomponent Builder, which the injection framework finds by the
     * fragment's class.
     */
    @Binds
    @IntoMap
    @FragmentKey(DashBoardFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DashBoardFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface DashBoardFragmentSubcomponent extends AndroidInjector<DashBoardFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DashBoardFragment> {}
    }
}
