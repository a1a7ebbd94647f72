package bramerex.ru.zalvitix.ui.components.items

/** A segment of a statistics diagram: its value and colour ("#RRGGBB"). */
class StatisticDiagramItem(val value: Int, val color: String)
