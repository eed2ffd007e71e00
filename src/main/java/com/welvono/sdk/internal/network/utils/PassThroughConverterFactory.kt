package com.welvono.sdk.internal.network.utils

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * For the calls that take and give raw text rather than JSON: a String body is read as text and
 * sent as text; a ResponseBody is handed over as it is. Other types are left to the next
 * converter.
 */
class PassThroughConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? = when (type) {
        String::class.java -> Converter<ResponseBody, String> { body -> body.use { it.string() } }
        ResponseBody::class.java -> Converter<ResponseBody, ResponseBody> { body -> body }
        else -> null
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? = when (type) {
        String::class.java -> Converter<String, RequestBody> { value -> value.toRequestBody(TEXT) }
        else -> null
    }

    private companion object {
        val TEXT = "text/plain; charset=UTF-8".toMediaType()
    }
}
