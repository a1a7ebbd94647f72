package bramerex.ru.zalvitix.modules.stories_description

/** Where "show more" of a story without a link goes: the chat room of the club's administrator (room 0, see ChatFragment). */
object StoryDescriptionSettings {
    var ADMIN_CHAT_ID = 0
}
