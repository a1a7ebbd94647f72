package bramerex.ru.zalvitix.network.jsonconverter

import java.lang.reflect.Type
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit

/** Converts a response body into an org.json JSONObject (for APIs read field by field). */
class JsonConverterFactory private constructor() : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        if (type == JSONObject::class.java) Converter<ResponseBody, JSONObject> { body -> JSONObject(body.string()) } else null

    companion object {
        @JvmStatic
        fun create(): JsonConverterFactory = JsonConverterFactory()
    }
}
