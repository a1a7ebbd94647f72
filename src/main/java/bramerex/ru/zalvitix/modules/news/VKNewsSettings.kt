package bramerex.ru.zalvitix.modules.news

/** VK (or Facebook) news feed. */
object VKNewsSettings {

    @JvmField var SHARE_TEXT = "Поделиться"
    @JvmField var DISABLE_POST_AVATAR = false
    @JvmField var POST_ICON_WIDTH = 40
    @JvmField var POST_ICON_HEIGHT = 40
    @JvmField var USE_FACEBOOK_INSTEAD_OF_VK = false
    @JvmField var ACCESS_TOKEN = ""
    @JvmField var USER_ACCESS_TOKEN = ""
    /** Font resource for the club name in the news header; 0 = the default font. */
    @JvmField var CONTACT_CLUB_FONT = 0
}
