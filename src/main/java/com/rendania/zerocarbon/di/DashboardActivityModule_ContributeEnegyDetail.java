/*
 * Dagger module that lets AndroidInjection inject EnegyDetail: its subcomponent builder is bound
 * as that activity's injector factory in the Activity-keyed map.
 */
package com.rendania.zerocarbon.di;

import android.app.Activity;

import com.rendania.zerocarbon.EnegyDetail;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects EnegyDetail; the private constructor keeps the module from
 * being instantiated.
 */
@dagger.Module(subcomponents = DashboardActivityModule_ContributeEnegyDetail.EnegyDetailSubcomponent.class)
public abstract class DashboardActivityModule_ContributeEnegyDetail {

    private DashboardActivityModule_ContributeEnegyDetail() {}

    /**
     * Map keys are activity classes, so binding a second factory for EnegyDetail would make Dagger
     * reject the graph.
     */
    @Binds
    @IntoMap
    @ActivityKey(EnegyDetail.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(EnegyDetailSubcomponent.Builder builder);

    @Subcomponent
    public interface EnegyDetailSubcomponent extends AndroidInjector<EnegyDetail> {

        /**
         * The builder receives the activity to inject as its seed instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EnegyDetail> {}
    }
}
