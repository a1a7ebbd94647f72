package bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor

import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.UserProfileData

/**
 * Интерфейс приходящих событий с интерактора
 */
interface ChatRoomIdInteractorOutput {

    /**
     * Комната чата успешно получена
     */
    fun getChatRoomSuccess(roomId: Int, user: UserProfileData)

    /**
     * Пользователь не найден
     */
    fun getChatErrorUserNotFound()

    /**
     * Любая любая другая ошибка
     */
    fun error()
}
