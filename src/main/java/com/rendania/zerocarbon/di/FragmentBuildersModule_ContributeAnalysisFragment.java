/*
 * Adds AnalysisFragment to the fragment-keyed injector map by binding its subcomponent builder as
 * the factory. The subcomponent lists no modules, so every dependency the fragment has must come
 * from a parent component.
 */
package com.rendania.zerocarbon.di;

import androidx.fragment.app.Fragment;

import com.rendania.zerocarbon.ui.analysis.AnalysisFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeAnalysisFragment {

    private FragmentBuildersModule_ContributeAnalysisFragment() {}

    /**
     * The FragmentKey ties this entry to AnalysisFragment.class, which is the class the injector
     * map is searched by.
     */
    @Binds
    @IntoMap
    @FragmentKey(AnalysisFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AnalysisFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface AnalysisFragmentSubcomponent extends AndroidInjector<AnalysisFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AnalysisFragment> {}
    }
}
