package bramerex.ru.zalvitix.screens.any_screen

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zalvitix.kmm.base.BaseItem

/** A row of a block-built list: shows one item. */
abstract class AnyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: BaseItem)
}
