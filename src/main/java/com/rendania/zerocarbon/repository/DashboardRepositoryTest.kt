/*
 * Wraps four remote calls, two on the plant service and one each on the weather and sunrise
 * services, as LiveData that starts at loading and then holds the parsed body or an error. Each
 * method builds a fresh NetworkBoundResourceOnline whose constructor sends the request at once.
 * Nothing is cached, so calling a method twice sends two requests. Callers must be on the main
 * thread, because the constructor sets a LiveData value.
 */
package com.rendania.zerocarbon.repository

import androidx.lifecycle.LiveData
import com.rendania.zero_carbon.model.weather.WeatherResponse
import com.rendania.zerocarbon.api.ApiResponse
import com.rendania.zerocarbon.api.SunriseApiService
import com.rendania.zerocarbon.api.WeatherApiService
import com.rendania.zerocarbon.api.ZeroCarbonServiceTest
import com.rendania.zerocarbon.model.Resource
import com.rendania.zerocarbon.model.plant_data_new.plantData
import com.rendania.zerocarbon.model.plant_data_updated.PlantNames
import com.rendania.zerocarbon.model.sun_schedule.Sunrise
import javax.inject.Inject

class DashboardRepositoryTest @Inject constructor(private val zeroCarbonService: ZeroCarbonServiceTest,
                                                  private val weatherApiService: WeatherApiService,
                                                  private val sunriseApiService: SunriseApiService) {
    /**
     * token and id are passed unchanged to the plant service, and the result emits one outcome
     * after loading.
     */
    fun plantsdataCall(token :String,id : Int):
            LiveData<Resource<plantData>> {
        return object : NetworkBoundResourceOnline<plantData>() {
            override fun createCall(): LiveData<ApiResponse<plantData>> {

                return zeroCarbonService.getPlants(token,id)
            }
        }.asLiveData()
    }

    fun plants_namesdataCall(token :String,id : Int):
            LiveData<Resource<PlantNames>> {
        return object : NetworkBoundResourceOnline<PlantNames>() {
            override fun createCall(): LiveData<ApiResponse<PlantNames>> {

                return zeroCarbonService.get_plant_name(token,id)
            }
        }.asLiveData()
    }

    /**
     * lat and lon stay nullable here and reach the weather service as they are.
     */
    fun weatherDataCall(lat: Double?, lon: Double?, appId: String): LiveData<Resource<WeatherResponse>> {
        return object : NetworkBoundResourceOnline<WeatherResponse>() {
            override fun createCall(): LiveData<ApiResponse<WeatherResponse>> {
                return weatherApiService.getCurrentWeather(lat, lon, appId)
            }
        }.asLiveData()
    }

    fun fetchSunRiseCall(lat: Double?, lon: Double?, date: String): LiveData<Resource<Sunrise>> {
        return object : NetworkBoundResourceOnline<Sunrise>() {
            override fun createCall(): LiveData<ApiResponse<Sunrise>> {
                // The !! checks run inside the resource constructor, so a null lat or lon throws
                // from fetchSunRiseCall itself before any LiveData is returned.
                return sunriseApiService.getCurrentSunSchedule(lat!!, lon!!, date)
            }
        }.asLiveData()
    }
}
