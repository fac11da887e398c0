/*
 * Registers a fragment injector factory for AdminDashbaordFragment, keyed by its class in
 * dagger.android's fragment map. The subcomponent installs no modules of its own, so the fragment
 * can be injected only with bindings inherited from the enclosing component.
 */
package com.rendania.zerocarbon.di;

import androidx.fragment.app.Fragment;

import com.rendania.zerocarbon.ui.dashobard_admin.admin_dashobard_fragment.AdminDashbaordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashbaordFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeAdminDashboardFragment {

    private FragmentBuildersModule_ContributeAdminDashboardFragment() {}

    /**
     * The subcomponent's Builder serves as the AndroidInjector.Factory stored in the fragment map.
     */
    @Binds
    @IntoMap
    @FragmentKey(AdminDashbaordFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AdminDashbaordFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface AdminDashbaordFragmentSubcomponent extends AndroidInjector<AdminDashbaordFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AdminDashbaordFragment> {}
    }
}
