/*
 * Supplies WeatherApiService by calling AppModule.provideWeatherService on each get(), by way of
 * provideInstance and the proxy method. This class holds only the module reference and keeps no
 * instance of its own.
 */
package com.rendania.zerocarbon.di;

import com.rendania.zerocarbon.api.WeatherApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideWeatherServiceFactory implements Factory<WeatherApiService> {
    private final AppModule module;

    public AppModule_ProvideWeatherServiceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public WeatherApiService get() {
        return provideInstance(module);
    }

    public static WeatherApiService provideInstance(AppModule module) {
        return proxyProvideWeatherService(module);
    }

    public static AppModule_ProvideWeatherServiceFactory create(AppModule module) {
        return new AppModule_ProvideWeatherServiceFactory(module);
    }

    public static WeatherApiService proxyProvideWeatherService(AppModule instance) {
        // A null from the module method fails here with a NullPointerException that carries this
        // message.
        return Preconditions.checkNotNull(instance.provideWeatherService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
