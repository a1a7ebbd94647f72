/*
 * Mutable pair of a display title and the link for one analysis.
 */
package bramerex.ru.zalvitix.modules.analysis.presenter

class AnalysisData(var title: String, var fileUrl: String) {

    override fun toString(): String {
        return "AnalysisData(title='$title', fileUrl='$fileUrl')"
    }

}
