/*
 * Wires the story page by building its presenter with the fragment as the view and a router over
 * the fragment's navigator.
 */
package bramerex.ru.zalvitix.modules.stories_description

import bramerex.ru.zalvitix.modules.stories_description.presenter.StoryDescriptionPresenter
import bramerex.ru.zalvitix.modules.stories_description.router.StoryDescriptionRouterImpl
import bramerex.ru.zalvitix.modules.stories_description.view.StoryDescriptionFragment

class StoryDescriptionAssembler {

    fun assemble(view: StoryDescriptionFragment) {
        // The router gets the navigator value held at this moment, so the fragment must have it
        // set before this call.
        view.setPresenter(StoryDescriptionPresenter(view, StoryDescriptionRouterImpl(view.fragmentNavigator)))
    }
}
