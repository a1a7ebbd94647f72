/*
 * Shows each UserItem in the list as a cell inflated from my_family_user_item, with a Glide-loaded
 * avatar, the user name and an availability label whose text and colors follow the item's
 * available flag. The list is held by reference, so getItemCount and getItem read its current
 * contents. The given context supplies the Glide request scope, strings and colors for every bind.
 * getItem gives callers bounds-checked access to the same items the cells show.
 */
package bramerex.ru.zalvitix.modules.profile.my_family.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import de.hdodenhof.circleimageview.CircleImageView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.profile.my_family.presenter.item.UserItem
import bramerex.ru.zalvitix.network.glide.GlideApp
import bramerex.ru.zalvitix.util.UIUtils

class UserAdapter(private val mData: MutableList<UserItem>, private val context: Context) : RecyclerView.Adapter<UserAdapter.ViewHolder>() {

    private var recyclerView: RecyclerView? = null

    class ViewHolder(view: View): RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.my_family_user_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The ViewHolder keeps no view references, so the three views are looked up again on every
        // bind.
        val userImg = holder.itemView.findViewById<CircleImageView>(R.id.userImg)
        val availableTxt = holder.itemView.findViewById<TextView>(R.id.accessTxt)
        val userNameTxt = holder.itemView.findViewById<TextView>(R.id.userNameTxt)

        val item = mData[position]
        val placeholder = R.drawable.user_placeholder

        // The placeholder shows while the avatar loads, and dontAnimate makes the loaded image
        // replace it without a transition.
        GlideApp.with(context)
                .load(item.imgSrc)
                .placeholder(placeholder)
                .dontAnimate()
                .into(userImg)

        // Both branches set the label text, the label background color and the avatar border
        // color, so a recycled cell keeps nothing from the item it showed before.
        if (item.available) {
            availableTxt.text = context.getString(R.string.available)
            UIUtils.setColorDrawable(ContextCompat.getColor(context, R.color.my_family_access_background), availableTxt.background)
            userImg.setBorderColor(ContextCompat.getColor(context, R.color.my_family_user_border))
        } else {
            // Unavailable users get the same neutral color on the label background and the avatar
            // border.
            UIUtils.setColorDrawable(ContextCompat.getColor(context, R.color.viewDayWhite300NightBlack200), availableTxt.background)
            userImg.setBorderColor(ContextCompat.getColor(context, R.color.viewDayWhite300NightBlack200))
            availableTxt.text = context.getString(R.string.not_available)
        }
        userNameTxt.text = item.userName
    }
    fun addRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * Returns null for any position at or past the end of the list instead of throwing, for
     * example position 3 in a list of 3.
     */
    fun getItem(position: Int): UserItem? {
        return if (mData.size > position) {
            mData[position]
        } else {
            null
        }
    }
}
