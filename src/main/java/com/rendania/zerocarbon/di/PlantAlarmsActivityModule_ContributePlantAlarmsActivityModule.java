/*
 * Lets dagger.android inject PlantAlarmsFragment. The builder of its subcomponent is bound into
 * the fragment injector map, keyed by the fragment class through the support library's
 * FragmentKey. That is why the map value is typed on androidx Fragment rather than
 * android.app.Activity.
 */
package com.rendania.zerocarbon.di;

import androidx.fragment.app.Fragment;

import com.rendania.zerocarbon.ui.plant_alarms.PlantAlarmsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = PlantAlarmsActivityModule_ContributePlantAlarmsActivityModule
                .PlantAlarmsFragmentSubcomponent.class)
public abstract class PlantAlarmsActivityModule_ContributePlantAlarmsActivityModule {
  /**
   * Private constructor; the module is never instantiated.
   */
  private PlantAlarmsActivityModule_ContributePlantAlarmsActivityModule() {}

  @Binds
  @IntoMap
  @FragmentKey(PlantAlarmsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PlantAlarmsFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = FragmentBuildersModule.class
  )
  public interface PlantAlarmsFragmentSubcomponent extends AndroidInjector<PlantAlarmsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlantAlarmsFragment> {
    }
  }
}
