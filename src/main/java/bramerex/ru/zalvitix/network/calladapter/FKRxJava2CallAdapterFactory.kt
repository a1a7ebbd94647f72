package bramerex.ru.zalvitix.network.calladapter

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/** The app's Rx call adapter: Retrofit calls become RxJava2 Observables/Singles/Completables (synchronous, the callers pick the scheduler). */
class FKRxJava2CallAdapterFactory private constructor() : CallAdapter.Factory() {

    private val original = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? =
        original.get(returnType, annotations, retrofit)

    companion object {
        @JvmStatic
        fun create(): FKRxJava2CallAdapterFactory = FKRxJava2CallAdapterFactory()
    }
}
