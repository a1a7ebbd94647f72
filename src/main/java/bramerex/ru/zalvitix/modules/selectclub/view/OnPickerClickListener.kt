package bramerex.ru.zalvitix.modules.selectclub.view

/** Taps on the list/map tabs of [SelectClubPickerView]. */
interface OnPickerClickListener {
    fun tabMapClicked()
    fun tabListClicked()
}
