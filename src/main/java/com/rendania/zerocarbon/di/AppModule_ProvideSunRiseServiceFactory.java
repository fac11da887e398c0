/*
 * Supplies SunriseApiService by delegating each get() through provideInstance and the proxy method
 * to AppModule.provideSunRiseService. The static methods let callers obtain an instance without
 * constructing the factory.
 */
package com.rendania.zerocarbon.di;

import com.rendania.zerocarbon.api.SunriseApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSunRiseServiceFactory implements Factory<SunriseApiService> {
    private final AppModule module;

    public AppModule_ProvideSunRiseServiceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public SunriseApiService get() {
        return provideInstance(module);
    }

    public static SunriseApiService provideInstance(AppModule module) {
        return proxyProvideSunRiseService(module);
    }

    public static AppModule_ProvideSunRiseServiceFactory create(AppModule module) {
        return new AppModule_ProvideSunRiseServiceFactory(module);
    }

    public static SunriseApiService proxyProvideSunRiseService(AppModule instance) {
        // Because the module method is not marked @Nullable, a null result triggers a
        // NullPointerException here.
        return Preconditions.checkNotNull(instance.provideSunRiseService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
