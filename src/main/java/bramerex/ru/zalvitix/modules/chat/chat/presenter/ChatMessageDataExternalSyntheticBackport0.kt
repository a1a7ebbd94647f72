/*
 * Declares an empty class with no members, state or behavior.
 */
package bramerex.ru.zalvitix.modules.chat.chat.presenter

class ChatMessageDataExternalSyntheticBackport0
