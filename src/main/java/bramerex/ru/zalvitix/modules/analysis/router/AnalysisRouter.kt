/*
 * Navigation out of the analyses list to one analysis, given its title and file URL.
 */
package bramerex.ru.zalvitix.modules.analysis.router

interface AnalysisRouter {
    fun openAnalysisDescription(title: String, url: String)
}
