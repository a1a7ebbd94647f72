package bramerex.ru.zalvitix.util

import androidx.fragment.app.Fragment

/*
 * The rent-duration slider (fragment_duration, 0..14): the first three steps are 15, 30 and 45 minutes,
 * every further step one hour more (1 ч .. 12 ч).
 */

/** The number shown for slider position [position]: minutes below an hour, hours from then on. */
fun Fragment.getProgress(position: Int): Int = if (position < 3) (position + 1) * 15 else position - 2

/** The unit of [getProgress] for slider position [position]: "МИН" or "Ч". */
fun Fragment.getTimeDesc(position: Int): String = if (position < 3) "МИН" else "Ч"
