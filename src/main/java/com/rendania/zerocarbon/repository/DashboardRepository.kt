/*
 * Gathers dashboard reads from five injected services (ZeroCarbonService, ZeroCarbonServiceTest,
 * and the energy graph, weather and sunrise services) behind methods that each return LiveData of
 * Resource. Every method follows one pattern: an anonymous NetworkBoundResourceOnline whose
 * createCall forwards the method's arguments to a single service call, then asLiveData. The
 * repository keeps no state between calls; each invocation builds a fresh object that captures its
 * own arguments. The startTime and endTime values are Int and are passed through unchanged, so
 * their unit and range are whatever the receiving service takes.
 */
package com.rendania.zerocarbon.repository

import androidx.lifecycle.LiveData
import com.rendania.zero_carbon.model.weather.WeatherResponse
import com.rendania.zerocarbon.api.ApiResponse
import com.rendania.zerocarbon.api.EnergyGraphService
import com.rendania.zerocarbon.api.SunriseApiService
import com.rendania.zerocarbon.api.WeatherApiService
import com.rendania.zerocarbon.api.ZeroCarbonService
import com.rendania.zerocarbon.api.ZeroCarbonServiceTest
import com.rendania.zerocarbon.model.PlantWeatherDataModel
import com.rendania.zerocarbon.model.Resource
import com.rendania.zerocarbon.model.energy_graph_data.Energy_Data
import com.rendania.zerocarbon.model.notifications.NotificationTagsModel
import com.rendania.zerocarbon.model.plant_data_complete.CompletePlantData
import com.rendania.zerocarbon.model.plant_data_new.plantData
import com.rendania.zerocarbon.model.plant_data_updated.PlantNames
import com.rendania.zerocarbon.model.sun_schedule.Sunrise
import javax.inject.Inject

class DashboardRepository @Inject constructor(
    private val zeroCarbonService: ZeroCarbonService,
    private val zeroCarbonServiceTest: ZeroCarbonServiceTest,
    private val energyService: EnergyGraphService,
    private val weatherApiService: WeatherApiService,
    private val sunriseApiService: SunriseApiService,
) {

    /**
     * Reads from ZeroCarbonServiceTest rather than ZeroCarbonService, with parameters in token, id
     * order, matching the service call.
     */
    fun plantsdataCall(token:String,id:Int): LiveData<Resource<plantData>> {
        return object : NetworkBoundResourceOnline<plantData>() {
            override fun createCall(): LiveData<ApiResponse<plantData>> {
                return zeroCarbonServiceTest.getPlants(token,id)
            }
        }.asLiveData()
    }

    /**
     * Takes id before token, the reverse of plantsdataCall, and swaps them back for
     * get_plant_name, so callers must mind the order.
     */
    fun plants_namesdataCall(id: Int, token: String): LiveData<Resource<PlantNames>> {
        return object : NetworkBoundResourceOnline<PlantNames>() {
            override fun createCall(): LiveData<ApiResponse<PlantNames>> {
                return zeroCarbonService.get_plant_name(token, id)
            }
        }.asLiveData()
    }

    /**
     * Nullable coordinates are forwarded as given; unlike fetchSunRiseCall, nothing here rejects
     * null.
     */
    fun weatherDataCall(lat: Double?, lon: Double?, appId: String): LiveData<Resource<WeatherResponse>> {
        return object : NetworkBoundResourceOnline<WeatherResponse>() {
            override fun createCall(): LiveData<ApiResponse<WeatherResponse>> {
                return weatherApiService.getCurrentWeather(lat, lon, appId)
            }
        }.asLiveData()
    }

    /**
     * Arguments are reordered for getCompletePlant: token moves first, followed by id, startTime
     * and endTime.
     */
    fun completeplantsdataCall(id: Int,startTime: Int,endTime: Int, token: String): LiveData<Resource<CompletePlantData>> {
        return object : NetworkBoundResourceOnline<CompletePlantData>() {
            override fun createCall(): LiveData<ApiResponse<CompletePlantData>> {
                return zeroCarbonService.getCompletePlant(token, id,startTime,endTime)
            }
        }.asLiveData()
    }
    /**
     * Same id and time-window inputs as completeplantsdataCall, but token already comes first in
     * this signature.
     */
    fun getPlantWeatherData(token: String, id: Int,startTime: Int,endTime: Int): LiveData<Resource<PlantWeatherDataModel>> {
        return object : NetworkBoundResourceOnline<PlantWeatherDataModel>() {
            override fun createCall(): LiveData<ApiResponse<PlantWeatherDataModel>> {
                return zeroCarbonService.getPlantWeatherData(token, id,startTime,endTime)
            }
        }.asLiveData()
    }
    /**
     * Goes to the separate EnergyGraphService, passing token, id, startTime and endTime in
     * signature order.
     */
    fun fetchEnergyGraphData(token:String,id: Int,startTime: Int,endTime: Int): LiveData<Resource<Energy_Data>> {
        return object : NetworkBoundResourceOnline<Energy_Data>() {
            override fun createCall(): LiveData<ApiResponse<Energy_Data>> {
                return energyService.getEnergyGraph(token ,id,startTime,endTime)
            }
        }.asLiveData()
    }

    fun fetchSunRiseCall(lat: Double?, lon: Double?, date:String): LiveData<Resource<Sunrise>> {
        return object : NetworkBoundResourceOnline<Sunrise>() {
            override fun createCall(): LiveData<ApiResponse<Sunrise>> {
                // lat and lon are non-null asserted, so a null coordinate throws
                // NullPointerException when createCall runs, before any request is made.
                return sunriseApiService.getCurrentSunSchedule(lat!!,lon!!,date)
            }
        }.asLiveData()
    }

    fun getNotificationTags(token: String): LiveData<Resource<NotificationTagsModel>> {
        return object : NetworkBoundResourceOnline<NotificationTagsModel>() {
            override fun createCall(): LiveData<ApiResponse<NotificationTagsModel>> {
                // Uses ZeroCarbonServiceTest, with the token as its only input.
                return zeroCarbonServiceTest.GetNotificationTags(token)
            }
        }.asLiveData()
    }
  }
