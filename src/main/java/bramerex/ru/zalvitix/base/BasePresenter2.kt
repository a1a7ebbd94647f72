/*
 * Base presenter holding a nullable view; after clearView, subclasses must expect null.
 */
package bramerex.ru.zalvitix.base

open class BasePresenter2<View>(protected var view: View?) {

	fun clearView() {
		view = null
	}
}
