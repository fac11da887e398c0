/*
 * Builds the Retrofit service interfaces that the app injects, each as a singleton of the
 * component. Every provider builds its own Retrofit instance with Gson for JSON bodies and the
 * call adapter from LiveDataCallAdapterFactory. Four providers use ZERO_CARBON_BASE_URL; the
 * weather and sunrise providers use their own base URLs. Including ViewModelModule brings the view
 * model bindings into any component that installs this module.
 */
package com.rendania.zerocarbon.di

import com.rendania.zerocarbon.api.EnergyGraphService
import com.rendania.zerocarbon.api.SunriseApiService
import com.rendania.zerocarbon.api.WeatherApiService
import com.rendania.zerocarbon.api.ZeroCarbonLoginService
import com.rendania.zerocarbon.api.ZeroCarbonService
import com.rendania.zerocarbon.api.ZeroCarbonServiceTest
import com.rendania.zerocarbon.util.LiveDataCallAdapterFactory

import com.rendania.zerocarbon.util.SUNRISE_BASE_URL
import com.rendania.zerocarbon.util.WEATHER_BASE_URL
import com.rendania.zerocarbon.util.ZERO_CARBON_BASE_URL

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * This is a Dagger module. It provides the Retrofit API services.
 */
@Module(includes = [ViewModelModule::class])
class AppModule {

    @Singleton
    @Provides
    fun provideZeroCarbonService(): ZeroCarbonService{
        return Retrofit.Builder()
            .baseUrl(ZERO_CARBON_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build().create(ZeroCarbonService::class.java)
    }
    @Singleton
    @Provides
    fun provideZeroCarbonServiceTest(): ZeroCarbonServiceTest{
        return Retrofit.Builder()
            .baseUrl(ZERO_CARBON_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build().create(ZeroCarbonServiceTest::class.java)
    }
    /**
     * Dagger keys this binding by the EnergyGraphService return type, not by the method name, so
     * consumers inject the interface directly.
     */
    @Singleton
    @Provides
    fun provideEnergyGraphServiceTest(): EnergyGraphService {
        return Retrofit.Builder()
            .baseUrl(ZERO_CARBON_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build().create(EnergyGraphService::class.java)
    }

    @Singleton
    @Provides
    fun provideZeroCarbonLoginService(): ZeroCarbonLoginService{
        return Retrofit.Builder()
            .baseUrl(ZERO_CARBON_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build().create(ZeroCarbonLoginService::class.java)
    }

    /**
     * The weather and sunrise services point at other hosts, so each needs a Retrofit with its own
     * base URL. Retrofit requires every base URL to end in a slash.
     */
    @Singleton
    @Provides
    fun provideWeatherService(): WeatherApiService {
        return Retrofit.Builder()
            .baseUrl(WEATHER_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
            .create(WeatherApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideSunRiseService(): SunriseApiService {
        return Retrofit.Builder()
            .baseUrl(SUNRISE_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
            .create(SunriseApiService::class.java)
    }

}
