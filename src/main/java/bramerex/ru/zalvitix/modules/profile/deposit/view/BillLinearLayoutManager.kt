package bramerex.ru.zalvitix.modules.profile.deposit.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The deposit cards' row: one card after another, sideways. */
class BillLinearLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
