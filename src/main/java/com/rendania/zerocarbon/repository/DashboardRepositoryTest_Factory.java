/*
 * Dagger Factory that assembles DashboardRepositoryTest from three providers, for
 * ZeroCarbonServiceTest, WeatherApiService and SunriseApiService. The providers are stored at
 * construction and read only when get runs, so building the factory builds no service. Each get
 * then fetches one instance from every provider and constructs a new repository.
 */
package com.rendania.zerocarbon.repository;

import com.rendania.zerocarbon.api.SunriseApiService;
import com.rendania.zerocarbon.api.WeatherApiService;
import com.rendania.zerocarbon.api.ZeroCarbonServiceTest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardRepositoryTest_Factory implements Factory<DashboardRepositoryTest> {
  private final Provider<ZeroCarbonServiceTest> zeroCarbonServiceProvider;

  private final Provider<WeatherApiService> weatherApiServiceProvider;

  private final Provider<SunriseApiService> sunriseApiServiceProvider;

  public DashboardRepositoryTest_Factory(
      Provider<ZeroCarbonServiceTest> zeroCarbonServiceProvider,
      Provider<WeatherApiService> weatherApiServiceProvider,
      Provider<SunriseApiService> sunriseApiServiceProvider) {
    this.zeroCarbonServiceProvider = zeroCarbonServiceProvider;
    this.weatherApiServiceProvider = weatherApiServiceProvider;
    this.sunriseApiServiceProvider = sunriseApiServiceProvider;
  }

  @Override
  public DashboardRepositoryTest get() {
    return provideInstance(zeroCarbonServiceProvider, weatherApiServiceProvider, sunriseApiServiceProvider);
  }

  public static DashboardRepositoryTest provideInstance(
      Provider<ZeroCarbonServiceTest> zeroCarbonServiceProvider,
      Provider<WeatherApiService> weatherApiServiceProvider,
      Provider<SunriseApiService> sunriseApiServiceProvider) {
    // Java evaluates the arguments left to right, so the services are fetched in constructor
    // order: ZeroCarbonServiceTest, weather, then sunrise. If one provider throws, the later ones
    // are not called and no repository is made.
    return new DashboardRepositoryTest(zeroCarbonServiceProvider.get(), weatherApiServiceProvider.get(), sunriseApiServiceProvider.get());
  }

  public static DashboardRepositoryTest_Factory create(
      Provider<ZeroCarbonServiceTest> zeroCarbonServiceProvider,
      Provider<WeatherApiService> weatherApiServiceProvider,
      Provider<SunriseApiService> sunriseApiServiceProvider) {
    return new DashboardRepositoryTest_Factory(zeroCarbonServiceProvider, weatherApiServiceProvider, sunriseApiServiceProvider);
  }

  /**
   * Same constructor call without providers, for callers holding the three services.
   */
  public static DashboardRepositoryTest newDashboardRepositoryTest(
      ZeroCarbonServiceTest zeroCarbonService, WeatherApiService weatherApiService,
      SunriseApiService sunriseApiService) {
    return new DashboardRepositoryTest(zeroCarbonService, weatherApiService, sunriseApiService);
  }
}
