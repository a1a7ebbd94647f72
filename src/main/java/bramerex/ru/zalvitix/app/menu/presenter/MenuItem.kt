package bramerex.ru.zalvitix.app.menu.presenter

class MenuItem(val name: String, val image: Int, val type: Int) {
    constructor(name: String, image: Int, type: Int, contentDescription: String) : this(name, image, type) {
        this.contentDescription = contentDescription
    }

    var data: String? = null
    // a tile of the new More screen that opens a web page
    var url: String = ""
    var contentDescription: String = ""
        private set
    var badgeData: BadgeData? = null
}
