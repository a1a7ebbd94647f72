/*
 * Chat room for presenters; lastMessage may be null, while userProfile always holds a value.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room.presenter

class ChatRoomData(var roomId: Int = 0, var userProfile: UserProfileData = UserProfileData(), var lastMessage: LastMessageData? = LastMessageData())
