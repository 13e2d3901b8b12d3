package com.ec.ecdashboard.network.api

/**
 * One state of a request, as the ViewModels post it to their LiveData: loading, then success with
 * the response or error with the throwable.
 */
class ApiResponse<out T> private constructor(val status: Status, val data: T?, val error: Throwable?) {

    /**
     * The constructor is private, so only these three states exist. data is set only on success,
     * and error only on error.
     */
    companion object {
        fun <T> loading(): ApiResponse<T> {
            return ApiResponse(Status.LOADING, null, null)
        }

        fun <T> success(data: T): ApiResponse<T> {
            return ApiResponse(Status.SUCCESS, data, null)
        }

        fun <T> error(error: Throwable): ApiResponse<T> {
            return ApiResponse(Status.ERROR, null, error)
        }
    }
}
