package bramerex.ru.zalvitix.network.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** The app's entry to Glide (the API Glide's annotation processor would generate): image requests for a context. */
object GlideApp {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
