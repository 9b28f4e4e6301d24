package de.cyvevia.framework.exceptions

import retrofit2.Response

/**
 * An API call answered with an error status or without a body.
 */
class ApiErrorException(val response: Response<*>) :
    RuntimeException("API error ${response.code()} ${response.message()} for ${response.raw().request.url}")
