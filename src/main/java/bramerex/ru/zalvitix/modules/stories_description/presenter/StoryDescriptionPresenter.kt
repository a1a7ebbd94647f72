package bramerex.ru.zalvitix.modules.stories_description.presenter

import bramerex.ru.zalvitix.modules.stories_description.StoryDescriptionSettings
import bramerex.ru.zalvitix.modules.stories_description.router.StoryDescriptionRouter
import bramerex.ru.zalvitix.modules.stories_description.view.StoryDescriptionView

/** A story's page: "show more" opens the story's link, or asks the club's administrator about it in the chat. */
class StoryDescriptionPresenter(private val view: StoryDescriptionView, private val router: StoryDescriptionRouter) {

    /** The administrator's chat is the club's room 0: nothing to ask the backend for. */
    fun requestAdminId() {
        StoryDescriptionSettings.ADMIN_CHAT_ID = 0
    }

    fun showMoreClicked(url: String, title: String) {
        if (url.isNotEmpty()) {
            view.openUrlInternal(url, title)
        } else {
            router.openAdminChat(title)
        }
    }
}
