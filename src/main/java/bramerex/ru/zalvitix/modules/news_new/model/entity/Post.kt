/*
 * Non-null news post model; date is a String here, unlike PostDto's Date.
 */
package bramerex.ru.zalvitix.modules.news_new.model.entity

data class Post(
    var date: String,
    var link: String,
    var text: String,
    var title: String,
    var logo: String,
    var logoWidth: Int,
    var logoHeight: Int,
    var media: List<Media> = arrayListOf()
)
