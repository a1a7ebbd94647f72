// Stand-in for com.github.nitrico:lastadapter (not served): a RecyclerView adapter over a list of
// items of several classes. Each class is mapped to a data-binding layout; a row's binding gets the
// item as the given variable (BR.item), and the Type's callbacks run on its holder.
package com.github.nitrico.lastadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.OnRebindCallback
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class LastAdapter(private val list: List<Any>, private val variable: Int) :
    RecyclerView.Adapter<Holder<ViewDataBinding>>() {

    private val map = mutableMapOf<Class<*>, Type<*>>()
    private var recyclerView: RecyclerView? = null
    private var inflater: LayoutInflater? = null

    fun <T : Any> map(clazz: Class<T>, layout: Int) = apply { map[clazz] = Type<ViewDataBinding>(layout) }

    fun <T : Any> map(clazz: Class<T>, type: Type<*>) = apply { map[clazz] = type }

    inline fun <reified T : Any> map(layout: Int) = map(T::class.java, layout)

    inline fun <reified T : Any> map(type: Type<*>) = map(T::class.java, type)

    inline fun <reified T : Any, B : ViewDataBinding> map(layout: Int, noinline setup: Type<B>.() -> Unit) =
        map(T::class.java, Type<B>(layout).apply(setup))

    infix fun into(recyclerView: RecyclerView) = apply {
        recyclerView.adapter = null
        recyclerView.adapter = this
    }

    private fun typeAt(position: Int): Type<*> {
        val item = list[position]
        map[item.javaClass]?.let { return it }
        for ((clazz, type) in map) {
            if (clazz.isInstance(item)) return type
        }
        throw RuntimeException("Invalid object at position $position: ${item.javaClass}")
    }

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int) = typeAt(position).layout

    /**
     * An ObservableList is not watched in this stub, unlike LastAdapter, which registers a change
     * callback on attach so that list edits notify the adapter; here callers must call the notify
     * methods themselves.
     */
    override fun onAttachedToRecyclerView(rv: RecyclerView) {
        recyclerView = rv
        inflater = LayoutInflater.from(rv.context)
    }

    override fun onDetachedFromRecyclerView(rv: RecyclerView) {
        recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<ViewDataBinding> {
        val layoutInflater = inflater ?: LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, viewType, parent, false)
            ?: throw IllegalStateException("layout ${parent.resources.getResourceName(viewType)} is not a data-binding layout")
        val holder = Holder(binding)
        // bindings requested while the RecyclerView lays out are deferred to a row update
        binding.addOnRebindCallback(object : OnRebindCallback<ViewDataBinding>() {
            override fun onPreBind(binding: ViewDataBinding) = recyclerView?.isComputingLayout ?: false
            override fun onCanceled(binding: ViewDataBinding) {
                if (recyclerView?.isComputingLayout != false) return
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) notifyItemChanged(position, DATA_INVALIDATION)
            }
        })
        return holder
    }

    override fun onBindViewHolder(holder: Holder<ViewDataBinding>, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val type = typeAt(position) as Type<ViewDataBinding>
        holder.binding.setVariable(variable, list[position])
        holder.binding.executePendingBindings()
        if (!holder.created) {
            holder.created = true
            type.clickAction?.let { click -> holder.itemView.setOnClickListener { click(holder) } }
            type.createAction?.invoke(holder)
        }
        type.bindAction?.invoke(holder)
    }

    override fun onBindViewHolder(holder: Holder<ViewDataBinding>, position: Int, payloads: MutableList<Any>) {
        if (payloads.any { it === DATA_INVALIDATION }) {
            holder.binding.executePendingBindings()
        } else {
            onBindViewHolder(holder, position)
        }
    }

    private companion object {
        val DATA_INVALIDATION = Any()
    }
}
