/*
 * Registers the NewsFragment injector subcomponent's builder in the fragment-keyed map. The
 * subcomponent adds no modules and draws every binding from its parent component.
 */
package com.rendania.zerocarbon.di;

import androidx.fragment.app.Fragment;

import com.rendania.zerocarbon.ui.news.NewsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNewsFragment {

    private FragmentBuildersModule_ContributeNewsFragment() {}

    /**
     * The injection framework looks up this entry by the fragment's runtime class.
     */
    @Binds
    @IntoMap
    @FragmentKey(NewsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NewsFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewsFragment> {}
    }
}
