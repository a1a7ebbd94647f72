/*
 * Maps status names to the Russian label, background drawable and text color used to show them,
 * and several statuses share the not-active look.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.entity

import bramerex.ru.zalvitix.R

enum class Status(var title: String, var background: Int, var textColor: Int) {

    Active("АКТИВНО", R.drawable.active, R.color.active_text),
    Locked("ЗАБЛОКИРОВАН", R.drawable.not_active, R.color.not_active_text),
    NotActive("НЕАКТИВНО", R.drawable.not_active, R.color.not_active_text),
    Closed("ЗАКРЫТО", R.drawable.not_active, R.color.not_active_text),
    Frozen("ЗАМОРОЖЕНО", R.drawable.frozen, R.color.frozen_text);

    companion object {

        /**
         * valueOf is case-sensitive, so any unknown or differently cased name, such as "active",
         * falls back to Locked.
         */
        fun convert(string: String): Status {
            return try {
                Status.valueOf(string)
            } catch (e: IllegalArgumentException) {
                Status.Locked
            }
        }
    }

}
