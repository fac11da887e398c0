/*
 * Exercises LoginRepository and PlantsRepository with the Retrofit services AppModule builds,
 * aimed at the test server by TestBackend.start, and waits on each result with await. It covers
 * the password check, per-customer plant filtering and the logout that a rejected token triggers.
 */
package com.rendania.zerocarbon.repository

import com.rendania.zerocarbon.MainActivity
import com.rendania.zerocarbon.TestBackend
import com.rendania.zerocarbon.await
import com.rendania.zerocarbon.di.AppModule
import com.rendania.zerocarbon.model.Status
import com.rendania.zerocarbon.util.REMEMBER_ME
import com.rendania.zerocarbon.util.SharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's repositories, through AppModule's services, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendRepositoryTest {
    private val login by lazy { LoginRepository(AppModule().provideZeroCarbonLoginService()) }

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun signInChecksThePassword() {
        val good = login.loginWithCustomersCall("customer", "customer123").await()
        assertEquals(Status.SUCCESS, good.status)
        assertEquals(listOf("ROLE_USER"), good.data!!.data.roles)
        assertTrue(good.data!!.data.token.isNotEmpty())
        val bad = login.loginWithCustomersCall("customer", "wrong").await()
        // A wrong password is not expected as ERROR: the answer still carries data, whose customer
        // list is empty.
        assertTrue(bad.data!!.data.customersWithPlants.isEmpty())
    }

    @Test
    fun plantsAreFilteredByCustomer() {
        val token = login.loginWithCustomersCall("admin", "admin123").await().data!!.data.token
        val customers = login.fetchCustomers(token).await().data!!
        val plantsRepository = PlantsRepository(AppModule().provideZeroCarbonService())
        val counts = customers.data.map { customer ->
            val plants = plantsRepository.getPlants(token, customer.serialid).await().data!!.data
            assertTrue(plants.all { it.customerID == customer.serialid })
            plants.size
        }
        // The sum exceeds the largest count only when at least two customers have plants, so the
        // filter really split them; e.g. counts 3 and 2 give 5 > 3, while 5 and 0 give 5 = 5 and
        // fail.
        assertTrue(counts.sum() > counts.maxOrNull()!!)
    }

    @Test
    fun unauthorizedAnswerLogsOut() {
        val app = RuntimeEnvironment.getApplication()
        SharedPreference(app).save(REMEMBER_ME, "old-token")
        val result = login.fetchCustomers("no-such-token").await()
        assertEquals(Status.ERROR, result.status)
        // REMEMBER_ME was seeded beforehand so its removal shows that the logout ran.
        assertNull(SharedPreference(app).getValueString(REMEMBER_ME))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
