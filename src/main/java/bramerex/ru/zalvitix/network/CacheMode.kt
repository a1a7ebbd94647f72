package bramerex.ru.zalvitix.network

/** DEFAULT: always ask the backend; WITH_BACKUP: a cached answer, when there is one, is used instead. */
enum class CacheMode {
    DEFAULT,
    WITH_BACKUP
}
