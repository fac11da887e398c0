/*
 * Supplies EnergyGraphService to the object graph. Each get() goes through the static
 * provideInstance and proxy methods to AppModule.provideEnergyGraphServiceTest. Nothing is cached
 * here, so every get() calls the module method again.
 */
package com.rendania.zerocarbon.di;

import com.rendania.zerocarbon.api.EnergyGraphService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideEnergyGraphServiceTestFactory implements Factory<EnergyGraphService> {
    private final AppModule module;

    public AppModule_ProvideEnergyGraphServiceTestFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public EnergyGraphService get() {
        return provideInstance(module);
    }

    public static EnergyGraphService provideInstance(AppModule module) {
        return proxyProvideEnergyGraphServiceTest(module);
    }

    public static AppModule_ProvideEnergyGraphServiceTestFactory create(AppModule module) {
        return new AppModule_ProvideEnergyGraphServiceTestFactory(module);
    }

    public static EnergyGraphService proxyProvideEnergyGraphServiceTest(AppModule instance) {
        // If the module method returns null, checkNotNull throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideEnergyGraphServiceTest(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
