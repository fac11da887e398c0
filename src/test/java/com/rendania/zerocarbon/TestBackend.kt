package com.rendania.zerocarbon

import android.os.Looper
import androidx.lifecycle.LiveData
import com.rendania.zerocarbon.model.Resource
import com.rendania.zerocarbon.model.Status
import com.rendania.zerocarbon.util.ZERO_CARBON_BASE_URL
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import zerocarbon.backend.BackendServer

/** The backend stand-in, started once, with the app's base-URL setting pointing at it. */
object TestBackend {
    val server: BackendServer by lazy {
        // Port 0 lets the system pick a free port. The property must be set before
        // ZERO_CARBON_BASE_URL is first read.
        BackendServer.start(0).also { System.setProperty("zerocarbon.base.url", it.baseUrl()) }
    }

    fun start(): BackendServer {
        // Touching the lazy value starts the server on the first call only.
        server
        // Fails when something read the base URL before this property was set.
        assertEquals("the base URL was read before the backend started", server.baseUrl(), ZERO_CARBON_BASE_URL)
        return server
    }
}

/** Runs the main looper until the resource leaves LOADING (or 5 s pass); returns the last value. */
fun <T> LiveData<Resource<T>>.await(): Resource<T> {
    val seen = ArrayList<Resource<T>>()
    observeForever { seen.add(it) }
    val end = System.currentTimeMillis() + 5000
    // The LiveData must already hold a value when observed, or last() throws.
    while (seen.last().status == Status.LOADING && System.currentTimeMillis() < end) {
        Thread.sleep(10)
        // Results are posted to the main looper, so nothing arrives without idling it.
        shadowOf(Looper.getMainLooper()).idle()
    }
    return seen.last()
}
