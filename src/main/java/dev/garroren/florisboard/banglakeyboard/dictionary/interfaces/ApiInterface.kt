/*
 * Retrofit service for the dictionary lookup. The word fills the path under the base URL set where
 * the client is built.
 */
package dev.garroren.florisboard.banglakeyboard.dictionary.interfaces

import dev.garroren.florisboard.banglakeyboard.dictionary.model.DictionaryModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiInterface {
    // An unknown word answers 404, so the caller reads the status rather than only the body.
    @GET("{word}")
    suspend fun getMeanings(@Path("word") word: String): Response<List<DictionaryModel>>
}
