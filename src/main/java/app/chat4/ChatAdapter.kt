package app.chat4

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import app.binding.ChatSimpleBinding
import app.callbacks.MultiActionClickListener
import app.chat.ActionClickListener
import app.chat.ui.ChatTabHost
import app.chat2.ChatStatus
import app.chat2.ChatsIndexModel
import app.chat2.ContactDetail
import app.chat2.ChatFullBinding
import app.chat3.MessageViewModel
import app.contact.callbacks.ContactListCallback
import app.language.LanguageManager
import app.lookup.ViewLookup
import app.observers.ObserverWrapper
import app.recycler.BaseListAdapter
import app.recycler.BaseViewHolder
import app.util.AppUtils
import app.view.ViewInflater
import pellemex.future.ir.zoodg.R

class ChatAdapter(@JvmField val repository: ChatTabHost, @JvmField val dataSource: MessageViewModel) :
    BaseListAdapter() {

    @JvmField
    var items = ArrayList<ChatsIndexModel>()
    @JvmField
    var showAds = true
    @JvmField
    var adsItem: ChatsIndexModel? = null
    override fun getItemViewType(position: Int): Int {
        return when (items[position].contact.name) {
            "lastItem" -> 1
            "adsItem" -> 2
            else -> 0
        }
    }

    companion object {
        @JvmStatic
        val randomPlaceholder: Int
            get() {
                val options = intArrayOf(
                    R.drawable.profile_gradient_ui_rd,
                    R.drawable.profile_gradient_ui_bl,
                    R.drawable.profile_gradient_ui_gr,
                    R.drawable.profile_gradient_ui_or,
                    R.drawable.profile_gradient_ui_pi,
                    R.drawable.profile_gradient_ui_vi,
                )
                return options.toList().random()
            }

        @JvmStatic
        fun initials(str: String): String = try {
            val split = str.split(" ")
            if (split.size > 1) split[0][0] + "\u200c" + split[1][0]
            else if (split.isNotEmpty()) split[0][0].toString()
            else ""
        } catch (e: Exception) {
            ""
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        val entry = items[holder.absolutePosition]
        holder.itemView.apply {

            if (holder is ChatSimpleViewHolder) {

                val lp = LanguageManager.preferences.let { preferences ->
                    Triple(
                        preferences.getString("rubika_ads_title", "نرم افزار نمونه"),
                        preferences.getString(
                            "rubika_ads_description", "بهترین موزیک پلیر همراه با متن"
                        ),
                        preferences.getString("rubika_ads_green_btn_color", "تبلیغ")
                    )
                }
                holder.chatName.text = lp.first
                holder.lastMessage.text = lp.second
                holder.notificationText.text = lp.third
                val newProfileText = initials(holder.chatName.text.toString())
                holder.indexProfileText.text = newProfileText
                setOnClickListener(MultiActionClickListener(8, this@ChatAdapter))
                val default = LanguageManager.preferences.getString("rubika_ads_profile_image", null)
                if (default?.endsWith(".png") == true) {
                    Glide.with(context).load(LanguageManager.preferences.getString("rubika_ads_profile_image", null)).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(holder.profileImage)
                    holder.indexProfileText.text = ""
                }
            }
            if (holder is ChatFullViewHolder) {
                val chatIndexEntry = entry.chatStatus
                if (chatIndexEntry.isMute) {
                    holder.muteIcon.visibility = View.VISIBLE
                } else {
                    holder.muteIcon.visibility = View.GONE
                }
                val chatIndexEntry1 = entry.contact
                holder.chatName.text = chatIndexEntry1.name

                setOnClickListener(ActionClickListener(this@ChatAdapter, 5, entry))
                setOnLongClickListener(ContactLongClickListener(this@ChatAdapter, entry, 0))

                val newProfileText = initials(chatIndexEntry1.name)
                holder.indexProfileText.text = newProfileText

                val unreadMessages = chatIndexEntry.UnreadMessageNumber
                if (unreadMessages > 0) {
                    holder.notificationText.text = AppUtils.toPersianDigits(unreadMessages.toString(), true)
                    holder.notificationText.visibility = View.VISIBLE
                } else {
                    holder.notificationText.visibility = View.GONE
                }
                holder.timeText.text = ""
                holder.lastMessage.text = ""

                // A recycled row stops following the chat that it showed before.
                (tag as? LiveData<*>)?.removeObservers(context as LifecycleOwner)
                dataSource.observeLastMessage(entry.id).also { tag = it }
                    .observe(
                        context as LifecycleOwner,
                        ObserverWrapper(1, ContactListCallback(holder, entry, this@ChatAdapter, 2))
                    )


                if (chatIndexEntry1.imageAddress.endsWith(".png")) {
                    Glide.with(context)
                        .load(context.filesDir.absolutePath + "/profile/" + chatIndexEntry1.imageAddress).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(holder.profileImage)
                    holder.indexProfileText.text = ""
                } else {
                    holder.profileImage.run {
                        setImageResource(randomPlaceholder)
                        if (chatIndexEntry.chatType == "group") {
                            setImageResource(randomPlaceholder)
                        }
                    }
                }
            } else if (holder is EmptyViewHolder) {
                // The last item has nothing to bind.
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {

        return when (viewType) {
            0 -> {
                val root = ViewInflater.inflate(parent, 2131558507, parent, false)
                // Yields the id of the first required view that is missing from the layout.
                val missingId = run {
                    val firstText = ViewLookup.findChildViewById(root, 2131362190) as TextView?
                        ?: return@run 2131362190
                    val containerLayout = ViewLookup.findChildViewById(root, 2131362193) as RelativeLayout?
                        ?: return@run 2131362193
                    val secondText = ViewLookup.findChildViewById(root, 2131362194) as TextView?
                        ?: return@run 2131362194
                    val iconView = ViewLookup.findChildViewById(root, 2131362196) as ImageView?
                        ?: return@run 2131362196
                    val thirdText = ViewLookup.findChildViewById(root, 2131362198) as TextView?
                        ?: return@run 2131362198
                    val avatarView = ViewLookup.findChildViewById(root, 2131362200) as ShapeableImageView?
                        ?: return@run 2131362200
                    val fourthText = ViewLookup.findChildViewById(root, 2131362201) as TextView?
                        ?: return@run 2131362201
                    val fifthText = ViewLookup.findChildViewById(root, 2131362536) as TextView?
                        ?: return@run 2131362536
                    return ChatFullViewHolder(
                        ChatFullBinding(
                            root as ConstraintLayout, firstText, containerLayout, secondText, iconView,
                            thirdText, avatarView, fourthText, fifthText
                        )
                    )
                }
                throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(missingId)
                )
            }

            2 -> {
                val root = ViewInflater.inflate(parent, 2131558496, parent, false)
                // Yields the id of the first required view that is missing from the layout.
                val missingId = run {
                    val firstText = ViewLookup.findChildViewById(root, 2131362189) as TextView?
                        ?: return@run 2131362189
                    val secondText = ViewLookup.findChildViewById(root, 2131362191) as TextView?
                        ?: return@run 2131362191
                    ViewLookup.findChildViewById(root, 2131362192) as RelativeLayout?
                        ?: return@run 2131362192
                    val iconView = ViewLookup.findChildViewById(root, 2131362195) as ImageView?
                        ?: return@run 2131362195
                    val thirdText = ViewLookup.findChildViewById(root, 2131362197) as TextView?
                        ?: return@run 2131362197
                    val avatarView = ViewLookup.findChildViewById(root, 2131362199) as ShapeableImageView?
                        ?: return@run 2131362199
                    val fourthText = ViewLookup.findChildViewById(root, 2131362536) as TextView?
                        ?: return@run 2131362536
                    return ChatSimpleViewHolder(
                        ChatSimpleBinding(
                            root as ConstraintLayout, firstText, secondText, iconView, thirdText,
                            avatarView, fourthText
                        )
                    )
                }
                throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(missingId)
                )
            }

            else -> {
                val root = ViewInflater.inflate(
                    parent, R.layout.item_rubika_chat_index_last_item, parent, false
                )
                // Yields the id of the first required view that is missing from the layout.
                val missingId = run {
                    ViewLookup.findChildViewById(root, 2131362248) as ImageView?
                        ?: return@run 2131362248
                    ViewLookup.findChildViewById(root, 2131362659) as TextView?
                        ?: return@run 2131362659
                    return EmptyViewHolder(root as ConstraintLayout)
                }
                throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(missingId)
                )
            }

        }

    }

    fun getAdsItem(): ChatsIndexModel {
        if (adsItem == null) {
            adsItem = ChatsIndexModel(
                0, ContactDetail(
                    "adsItem", 0L, 6
                ), ChatStatus(0, 255, null, null, null, false)
            )
        }
        return adsItem!!
    }

    fun setAdsVisible(visible: Boolean) {
        if (visible) {
            if (!items.contains(getAdsItem())) items.add(0, getAdsItem())
            notifyDataSetChanged()
        } else {
            items.remove(getAdsItem())
            notifyItemRemoved(0)
        }
        showAds = visible
        notifyItemChanged(0)
    }
}
