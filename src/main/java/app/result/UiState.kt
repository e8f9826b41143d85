/*
 * Three-way result for UI code: Success carries data, Error an AppException, and Loading a
 * message. Error and Loading are UiState<Nothing>, which out variance lets stand for any
 * UiState<T>, so the factories need no casts.
 */
package app.result

import com.zenlenix.lib.network.AppException

sealed class UiState<out T> {
    companion object {
        fun <T> success(value: T): UiState<T> = Success(value)

        fun <T> error(error: AppException): UiState<T> = Error(error)

        fun <T> loading(loadingMessage: String): UiState<T> = Loading(loadingMessage)
    }

    data class Success<out T>(val data: T) : UiState<T>()

    data class Error(val error: AppException) : UiState<Nothing>()

    data class Loading(val loadingMessage: String,) : UiState<Nothing>()
}
