/*
 * Screen contract for a story page: open a link with a title.
 */
package bramerex.ru.zalvitix.modules.stories_description.view

interface StoryDescriptionView {
    fun openUrlInternal(url: String, title: String)
}
