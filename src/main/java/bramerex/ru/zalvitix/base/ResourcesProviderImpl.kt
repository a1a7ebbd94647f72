/*
 * Reads strings, string arrays and drawable ids from the given context's resources.
 */
package bramerex.ru.zalvitix.base

import android.content.Context

import bramerex.ru.zalvitix.app.ZalviTixApp

class ResourcesProviderImpl(private val context: Context) : ResourcesProvider {
	override fun getString(resIdentifier: Int, vararg arguments: Any): String {
		// Without arguments the plain overload is used, so the string is not run through
		// formatting and a literal percent sign is kept.
		return if (arguments.isNotEmpty()) {
			context.resources.getString(resIdentifier, *arguments)
		} else {
			context.resources.getString(resIdentifier)
		}
	}

	override fun getStringArray(resIdentifier: Int): Array<String> {
		return context.resources.getStringArray(resIdentifier)
	}

	override fun getDrawableResourceId(name: String): Int? {
		return getResourceId(name, "drawable")
	}

	private fun getResourceId(name: String, directory: String): Int? {
		var id: Int? = null
		try {
			// getIdentifier gives 0 for an unknown name; null comes back only if the lookup
			// throws.
			id = context.resources.getIdentifier(name, directory, ZalviTixApp.PACKAGE_NAME)
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return id
	}
}
