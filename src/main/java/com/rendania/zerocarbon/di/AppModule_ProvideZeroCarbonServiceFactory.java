/*
 * Supplies ZeroCarbonService by delegating get() through provideInstance and the proxy method to
 * AppModule.provideZeroCarbonService. create is a static equivalent of the constructor, and both
 * keep only the module reference.
 */
package com.rendania.zerocarbon.di;

import com.rendania.zerocarbon.api.ZeroCarbonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideZeroCarbonServiceFactory implements Factory<ZeroCarbonService> {
    private final AppModule module;

    public AppModule_ProvideZeroCarbonServiceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ZeroCarbonService get() {
        return provideInstance(module);
    }

    public static ZeroCarbonService provideInstance(AppModule module) {
        return proxyProvideZeroCarbonService(module);
    }

    public static AppModule_ProvideZeroCarbonServiceFactory create(AppModule module) {
        return new AppModule_ProvideZeroCarbonServiceFactory(module);
    }

    public static ZeroCarbonService proxyProvideZeroCarbonService(AppModule instance) {
        // If the module method returns null, a NullPointerException is thrown here instead of
        // returning the null.
        return Preconditions.checkNotNull(instance.provideZeroCarbonService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
