/*
 * Builds the dictionary ApiInterface once, on the first read of instance, and returns the cached
 * copy after that. It uses Retrofit with Gson conversion and an OkHttp client with 15-second
 * connect, read and write timeouts.
 */
package dev.garroren.florisboard.banglakeyboard.dictionary.Api

import dev.garroren.florisboard.banglakeyboard.dictionary.interfaces.ApiInterface

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Api {
    //base of website; the JVM system property dictionary.url overrides it
    private val baseURL = System.getProperty("dictionary.url", "https://api.dictionaryapi.dev/api/v2/entries/en/")
    /**
     * Null until the first read of instance, then holds the one built client.
     */
    private var apiInterface: ApiInterface? = null
    val instance: ApiInterface
        get() {

            // The first check skips the lock once the client exists. The second check, inside the
            // lock, makes a thread that lost the race reuse the client that the winner built.
            return apiInterface ?: synchronized(this) {
                apiInterface ?: createApiInterface().also { apiInterface = it }
            }
        }

    private fun createApiInterface(): ApiInterface {
        // Retrofit rejects a base URL that does not end in "/", so any dictionary.url override
        // needs the trailing slash.
        val retrofit = Retrofit.Builder()
                .baseUrl(baseURL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(
                        OkHttpClient.Builder()
                                .connectTimeout(15, TimeUnit.SECONDS)
                                .readTimeout(15, TimeUnit.SECONDS)
                                .writeTimeout(15, TimeUnit.SECONDS)
                                .build()
                )
                .build()


        return retrofit.create<ApiInterface>(ApiInterface::class.java)
    }
}
