/*
 * Receives the gender picked in the gender pull-up.
 */
package bramerex.ru.zalvitix.modules.profile.inputdata.gender_choice.view

interface OnGenderChooseListener {
    fun onGenderChosen(gender: String)
}
