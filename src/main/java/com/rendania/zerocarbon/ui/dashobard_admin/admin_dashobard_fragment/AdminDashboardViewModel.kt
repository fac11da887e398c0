/*
 * Serves admin dashboard data to the UI. callAdminDashboard passes the token to the injected
 * repository and returns the repository's LiveData of Resource-wrapped ExecutiveDashboardResponse
 * unchanged. Loading, success and error states therefore come entirely from the repository.
 */
package com.rendania.zerocarbon.ui.dashobard_admin.admin_dashobard_fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.rendania.zerocarbon.model.Resource
import com.rendania.zerocarbon.model.executive_dashoboard.ExecutiveDashboardResponse
import com.rendania.zerocarbon.repository.AdminDashboardRepository
import javax.inject.Inject

class AdminDashboardViewModel  @Inject constructor(val repository: AdminDashboardRepository) : ViewModel() {

    fun callAdminDashboard(token:String): LiveData<Resource<ExecutiveDashboardResponse>> {
        return repository.adminDashboardCall(token)
    }
}
