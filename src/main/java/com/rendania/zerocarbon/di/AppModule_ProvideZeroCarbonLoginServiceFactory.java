/*
 * Supplies ZeroCarbonLoginService through a three-step path: get() calls provideInstance, which
 * calls the proxy, which calls AppModule.provideZeroCarbonLoginService. Nothing is memoised, so
 * each get() yields whatever the module method returns on that call.
 */
package com.rendania.zerocarbon.di;

import com.rendania.zerocarbon.api.ZeroCarbonLoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideZeroCarbonLoginServiceFactory implements Factory<ZeroCarbonLoginService> {
    private final AppModule module;

    public AppModule_ProvideZeroCarbonLoginServiceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ZeroCarbonLoginService get() {
        return provideInstance(module);
    }

    public static ZeroCarbonLoginService provideInstance(AppModule module) {
        return proxyProvideZeroCarbonLoginService(module);
    }

    public static AppModule_ProvideZeroCarbonLoginServiceFactory create(AppModule module) {
        return new AppModule_ProvideZeroCarbonLoginServiceFactory(module);
    }

    public static ZeroCarbonLoginService proxyProvideZeroCarbonLoginService(AppModule instance) {
        // The result is checked for null before it is returned, and a null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(instance.provideZeroCarbonLoginService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
