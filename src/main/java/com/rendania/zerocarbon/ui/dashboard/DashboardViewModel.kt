/*
 * Gives dashboard screens one object to request plant, notification, weather, sun and energy data.
 * Each method passes its arguments unchanged to DashboardRepository and returns the repository's
 * LiveData of Resource. The view model keeps no state or cache of its own, so callers observe
 * whatever LiveData each call returns.
 */
package com.rendania.zerocarbon.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.rendania.zero_carbon.model.weather.WeatherResponse
import com.rendania.zerocarbon.model.PlantWeatherDataModel
import com.rendania.zerocarbon.model.Resource
import com.rendania.zerocarbon.model.energy_graph_data.Energy_Data
import com.rendania.zerocarbon.model.notifications.NotificationTagsModel
import com.rendania.zerocarbon.model.plant_data_complete.CompletePlantData
import com.rendania.zerocarbon.model.plant_data_new.plantData
import com.rendania.zerocarbon.model.plant_data_updated.PlantNames
import com.rendania.zerocarbon.model.sun_schedule.Sunrise
import com.rendania.zerocarbon.repository.DashboardRepository
import javax.inject.Inject

/**
 * Dagger supplies the repository through constructor injection. It is a public val, so other code
 * can also reach it.
 */
class DashboardViewModel @Inject constructor(val repository: DashboardRepository) :
    ViewModel() {

    fun plantData(token: String, id: Int): LiveData<Resource<plantData>>{
        return repository.plantsdataCall(token = token, id = id)
    }

    fun getNotificationTags(token: String): LiveData<Resource<NotificationTagsModel>>{
        return repository.getNotificationTags(token)
    }

    fun plantData_names(token: String, id: Int): LiveData<Resource<PlantNames>>{
        // The id goes first by position and the token by name.
        return repository.plants_namesdataCall(id, token = token)
    }

    /**
     * Nullable coordinates pass through unchanged, so the repository alone decides how to handle a
     * null.
     */
    fun weatherData(lat: Double?, lng: Double?,appId: String): LiveData<Resource<WeatherResponse>>{
        return repository.weatherDataCall(lat, lng,appId = appId)
    }

    /**
     * The startTime and endTime values are plain Ints, passed by name in the same order.
     */
    fun completePlantData(token: String, id: Int, startTime: Int, endTime: Int): LiveData<Resource<CompletePlantData>>{
        return repository.completeplantsdataCall(token = token, id = id, startTime = startTime, endTime = endTime)
    }

    fun getPlantWeatherData(token: String, id: Int, startTime: Int, endTime: Int): LiveData<Resource<PlantWeatherDataModel>>{
        return repository.getPlantWeatherData(token = token, id = id, startTime = startTime, endTime = endTime)
    }

    /**
     * The date string is forwarded without any parsing or checking.
     */
    fun getchSunData(lat: Double?, lon: Double?,date: String): LiveData<Resource<Sunrise>>{
        return repository.fetchSunRiseCall(lat = lat, lon = lon,date = date)
    }

    fun fetchEnergyGraph(token: String, id: Int, startTime: Int, endTime: Int): LiveData<Resource<Energy_Data>>{
        return repository.fetchEnergyGraphData(token = token, id = id, startTime = startTime, endTime = endTime)
    }


}
