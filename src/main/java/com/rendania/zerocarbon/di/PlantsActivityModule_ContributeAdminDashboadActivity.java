/*
 * Lets dagger.android inject PlantsActivity through a subcomponent that installs
 * FragmentBuildersModule; the subcomponent's builder goes into the activity injector map under
 * PlantsActivity's class.
 */
package com.rendania.zerocarbon.di;

import android.app.Activity;

import com.rendania.zerocarbon.ui.plants.PlantsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = PlantsActivityModule_ContributeAdminDashboadActivity
                .PlantsActivitySubcomponent.class)
public abstract class PlantsActivityModule_ContributeAdminDashboadActivity {
  private PlantsActivityModule_ContributeAdminDashboadActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PlantsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PlantsActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = FragmentBuildersModule.class
  )
  public interface PlantsActivitySubcomponent extends AndroidInjector<PlantsActivity> {
    /**
     * Extending AndroidInjector.Builder gives seedInstance and build, so the activity handed to
     * injection becomes part of the subcomponent's graph.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlantsActivity> {
    }
  }
}
