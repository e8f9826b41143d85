package com.prinerix.ailover.net

import com.zenlenix.lib.base.BaseApp
import com.zenlenix.lib.network.ExceptionHandle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInBackend
import standin.voiceSocketHost

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class NetworkApiServiceTest {

    private lateinit var backend: StandInBackend

    @Before
    fun startBackend() {
        backend = StandInBackend.start()
    }

    @Test
    fun configComesBackThroughTheEncryptedRoute() = runBlocking {
        val posted = NetworkApiService.request<Map<String, Any?>>("/v1/app/getConfig")
        val fetched = NetworkApiService.fetch<Map<String, Any?>>("/v1/app/getConfig")

        for (response in listOf(posted, fetched)) {
            assertTrue(response.msg, response.isSuccess())
            assertEquals(backend.url, response.data["urlDomain"])
            assertEquals(listOf(StandInBackend.voiceSocketHost()), response.data["ws"])
        }
        val (post, get) = backend.calls.takeLast(2)
        // both went through /v1/route/index with their parameters sealed by the nonce key
        assertNotNull(post.key)
        assertNotNull(get.key)
        assertEquals("/v1/app/getConfig", get.path)
        assertEquals("android", get.params["platform"])
    }

    @Test
    fun failedEnvelopeBecomesAppExceptionWithItsCodeAndMessage() = runBlocking {
        val response = NetworkApiService.request<Any?>("/v1/app/noSuchApi", mapOf("x" to 1))

        assertFalse(response.isSuccess())
        val e = ExceptionHandle.fromApiResponse(response)
        assertEquals(404, e.errCode)
        assertEquals("no such api: /v1/app/noSuchApi", e.errorMsg)
        assertEquals("1", backend.calls.last().params["x"])
    }
}
