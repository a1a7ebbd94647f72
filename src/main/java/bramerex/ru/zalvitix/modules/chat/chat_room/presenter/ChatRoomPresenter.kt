package bramerex.ru.zalvitix.modules.chat.chat_room.presenter

interface ChatRoomPresenter {
    /**
     * Делает запрос на список чатов
     */
    fun requestData()

    /**
     * Обновление списка чатов
     */
    fun reloadData()

    /**
     * Обработчик клика на чате в списке
     */
    fun itemClicked(pos: Int)
}
