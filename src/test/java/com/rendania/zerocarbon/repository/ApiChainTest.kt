/*
 * Runs real Retrofit calls against a local MockWebServer and checks what each kind of answer turns
 * into after the call adapter and the repository: a body becomes SUCCESS with data, an error code
 * becomes ERROR with the body or a default text, a dropped connection becomes ERROR, and an empty
 * 204 answer is never published. setUp builds the service and LoginRepository anew for each test,
 * and settle drives the main looper until the repository's LiveData leaves LOADING.
 */
package com.rendania.zerocarbon.repository

import android.os.Looper
import androidx.lifecycle.LiveData
import com.rendania.zerocarbon.AppExecutors
import com.rendania.zerocarbon.api.ZeroCarbonLoginService
import com.rendania.zerocarbon.model.notifications.NotificationTagsModel
import com.rendania.zerocarbon.model.Resource
import com.rendania.zerocarbon.model.Status
import com.rendania.zerocarbon.util.LiveDataCallAdapterFactory
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit -> LiveDataCallAdapterFactory -> ApiResponse -> NetworkBoundResourceOnline -> Resource. */
@RunWith(RobolectricTestRunner::class)
class ApiChainTest {
    private val server = MockWebServer()
    private lateinit var service: ZeroCarbonLoginService
    private lateinit var repository: LoginRepository

    @Before
    fun setUp() {
        // start() picks a free port and the base URL is read from it, so the server must start
        // before the Retrofit builder runs.
        server.start()
        service = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build().create(ZeroCarbonLoginService::class.java)
        repository = LoginRepository(service)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Observes the LiveData and checks that it opens with LOADING, then either spins the main
     * looper until a non-LOADING value arrives (5 s cap) or, with expectDone false, waits for the
     * request to reach the server plus 300 ms and idles once; returns the last value seen.
     */
    private fun <T> settle(live: LiveData<Resource<T>>, expectDone: Boolean = true): Resource<T> {
        val seen = ArrayList<Resource<T>>()
        live.observeForever { seen.add(it) }
        assertEquals(Status.LOADING, seen.first().status)
        val end = System.currentTimeMillis() + 5000
        while (expectDone && seen.last().status == Status.LOADING && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            // Values posted from OkHttp's thread wait on the main looper, so it is idled on each
            // pass; without this the loop would just run out its 5 s.
            shadowOf(Looper.getMainLooper()).idle()
        }
        if (!expectDone) {
            // takeRequest blocks until the call has reached the server, so the 300 ms pause starts
            // only once the answer is on its way.
            server.takeRequest()
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return seen.last()
    }

    @Test
    fun successBodyBecomesSuccessWithData() {
        server.enqueue(MockResponse().setBody("""{"data":{"tags":["plant_1","customer_2"]},"message":{"messageTypeId":"1","text":"ok","title":"t"}}"""))
        val result = settle(repository.getNotificationTags("Bearer abc"))
        assertEquals(Status.SUCCESS, result.status)
        assertEquals(listOf("plant_1", "customer_2"), result.data!!.data.tags)
        val request = server.takeRequest()
        assertEquals("/iot_api/auth/GetNotificationTags", request.path)
        assertEquals("Bearer abc", request.getHeader("Authorization"))
    }

    @Test
    fun emptyAnswerLeavesLoading() {
        server.enqueue(MockResponse().setResponseCode(204))
        // expectDone is false because a 204 never produces a status change for the helper to wait
        // for.
        assertEquals(Status.LOADING, settle(repository.getNotificationTags("t"), expectDone = false).status)
    }

    @Test
    fun errorBodyBecomesErrorMessage() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("backend down"))
        val result = settle(repository.loginCall("u", "p"))
        assertEquals(Status.ERROR, result.status)
        assertEquals("backend down", result.message)
        assertNull(result.data)
        server.enqueue(MockResponse().setResponseCode(404))
        assertEquals("Client Error", settle(repository.loginCall("u", "p")).message)
    }

    @Test
    fun networkBoundResourcePublishesTheAnswerOrTheError() {
        fun fetch(): Resource<NotificationTagsModel>? {
            val live = object : NetworkBoundResource<NotificationTagsModel, NotificationTagsModel>(AppExecutors()) {
                override fun shouldFetch(data: NotificationTagsModel?) = true
                override fun createCall() = service.GetNotificationTags("t")
            }.asLiveData()
            var seen: Resource<NotificationTagsModel>? = null
            live.observeForever { seen = it }
            val end = System.currentTimeMillis() + 5000
            while (seen == null && System.currentTimeMillis() < end) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
            return seen
        }
        server.enqueue(MockResponse().setBody("""{"data":{"tags":["plant_1"]},"message":{"messageTypeId":"1","text":"ok","title":"t"}}"""))
        assertEquals(listOf("plant_1"), fetch()!!.data!!.data.tags)
        server.enqueue(MockResponse().setResponseCode(500).setBody("backend down"))
        // The failed fetch is compared whole: status ERROR, the body text as message and null
        // data.
        assertEquals(Resource.error<NotificationTagsModel>("backend down", null), fetch())
    }

    @Test
    fun networkFailureBecomesError() {
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        val result = settle(repository.loginWithCustomersCall("u", "p"))
        assertEquals(Status.ERROR, result.status)
        assertTrue(result.message!!.isNotEmpty())
    }
}
