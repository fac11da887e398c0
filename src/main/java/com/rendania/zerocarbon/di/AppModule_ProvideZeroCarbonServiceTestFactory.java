/*
 * Supplies ZeroCarbonServiceTest by sending each get() through provideInstance and the proxy
 * method to AppModule.provideZeroCarbonServiceTest. The factory itself keeps no instance, so the
 * module method runs once per get().
 */
package com.rendania.zerocarbon.di;

import com.rendania.zerocarbon.api.ZeroCarbonServiceTest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideZeroCarbonServiceTestFactory implements Factory<ZeroCarbonServiceTest> {
    private final AppModule module;

    public AppModule_ProvideZeroCarbonServiceTestFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ZeroCarbonServiceTest get() {
        return provideInstance(module);
    }

    public static ZeroCarbonServiceTest provideInstance(AppModule module) {
        return proxyProvideZeroCarbonServiceTest(module);
    }

    public static AppModule_ProvideZeroCarbonServiceTestFactory create(AppModule module) {
        return new AppModule_ProvideZeroCarbonServiceTestFactory(module);
    }

    public static ZeroCarbonServiceTest proxyProvideZeroCarbonServiceTest(AppModule instance) {
        // A null from provideZeroCarbonServiceTest is rejected here with a NullPointerException.
        return Preconditions.checkNotNull(instance.provideZeroCarbonServiceTest(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
