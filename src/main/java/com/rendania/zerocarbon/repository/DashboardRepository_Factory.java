/*
 * Dagger Factory that builds DashboardRepository from five providers: ZeroCarbonService,
 * ZeroCarbonServiceTest, EnergyGraphService, WeatherApiService and SunriseApiService. The
 * constructor only stores them. get goes through the static provideInstance, which draws one
 * instance from each provider and passes all five to a new repository. create and
 * newDashboardRepository offer the same construction from a provider set or from ready services.
 */
package com.rendania.zerocarbon.repository;

import com.rendania.zerocarbon.api.EnergyGraphService;
import com.rendania.zerocarbon.api.SunriseApiService;
import com.rendania.zerocarbon.api.WeatherApiService;
import com.rendania.zerocarbon.api.ZeroCarbonService;
import com.rendania.zerocarbon.api.ZeroCarbonServiceTest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardRepository_Factory implements Factory<DashboardRepository> {
  private final Provider<ZeroCarbonService> zeroCarbonServiceProvider;

  /**
   * Both ZeroCarbonService and ZeroCarbonServiceTest are injected side by side, and the repository
   * receives each as a separate argument.
   */
  private final Provider<ZeroCarbonServiceTest> zeroCarbonServiceTestProvider;

  private final Provider<EnergyGraphService> energyServiceProvider;

  private final Provider<WeatherApiService> weatherApiServiceProvider;

  private final Provider<SunriseApiService> sunriseApiServiceProvider;

  public DashboardRepository_Factory(Provider<ZeroCarbonService> zeroCarbonServiceProvider,
      Provider<ZeroCarbonServiceTest> zeroCarbonServiceTestProvider,
      Provider<EnergyGraphService> energyServiceProvider,
      Provider<WeatherApiService> weatherApiServiceProvider,
      Provider<SunriseApiService> sunriseApiServiceProvider) {
    this.zeroCarbonServiceProvider = zeroCarbonServiceProvider;
    this.zeroCarbonServiceTestProvider = zeroCarbonServiceTestProvider;
    this.energyServiceProvider = energyServiceProvider;
    this.weatherApiServiceProvider = weatherApiServiceProvider;
    this.sunriseApiServiceProvider = sunriseApiServiceProvider;
  }

  @Override
  public DashboardRepository get() {
    return provideInstance(zeroCarbonServiceProvider, zeroCarbonServiceTestProvider, energyServiceProvider, weatherApiServiceProvider, sunriseApiServiceProvider);
  }

  public static DashboardRepository provideInstance(
      Provider<ZeroCarbonService> zeroCarbonServiceProvider,
      Provider<ZeroCarbonServiceTest> zeroCarbonServiceTestProvider,
      Provider<EnergyGraphService> energyServiceProvider,
      Provider<WeatherApiService> weatherApiServiceProvider,
      Provider<SunriseApiService> sunriseApiServiceProvider) {
    // Arguments are evaluated left to right, so providers are queried in field order. For example,
    // if the weather provider throws, the ZeroCarbon, test and energy services have already been
    // fetched, the sunrise provider is never called, and no repository results.
    return new DashboardRepository(zeroCarbonServiceProvider.get(), zeroCarbonServiceTestProvider.get(), energyServiceProvider.get(), weatherApiServiceProvider.get(), sunriseApiServiceProvider.get());
  }

  public static DashboardRepository_Factory create(
      Provider<ZeroCarbonService> zeroCarbonServiceProvider,
      Provider<ZeroCarbonServiceTest> zeroCarbonServiceTestProvider,
      Provider<EnergyGraphService> energyServiceProvider,
      Provider<WeatherApiService> weatherApiServiceProvider,
      Provider<SunriseApiService> sunriseApiServiceProvider) {
    return new DashboardRepository_Factory(zeroCarbonServiceProvider, zeroCarbonServiceTestProvider, energyServiceProvider, weatherApiServiceProvider, sunriseApiServiceProvider);
  }

  /**
   * Takes the five services already built; argument order mirrors the repository constructor, so a
   * change to that constructor's parameters needs matching changes here, in provideInstance and in
   * create.
   */
  public static DashboardRepository newDashboardRepository(ZeroCarbonService zeroCarbonService,
      ZeroCarbonServiceTest zeroCarbonServiceTest, EnergyGraphService energyService,
      WeatherApiService weatherApiService, SunriseApiService sunriseApiService) {
    return new DashboardRepository(zeroCarbonService, zeroCarbonServiceTest, energyService, weatherApiService, sunriseApiService);
  }
}
