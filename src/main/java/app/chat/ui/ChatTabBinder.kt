package app.chat.ui

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaPv
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappPvVer2

/**
 * Opens the chat that ChatTabLoader set as currentChat: the group or the private chat screen of
 * the page's messenger, with the chat id as "ItemId".
 */
class ChatTabBinder(
    private val position: Int,
    private val recyclerView: RecyclerView,
    private val host: ChatTabHost
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val group = host.chatViewModel().currentChat?.chatStatus?.chatType == "group"
        val screen = when {
            host.tabIndex == 0 && group -> RubikaGroupActivity::class.java
            host.tabIndex == 0 -> RubikaPv::class.java
            group -> WhatsappGroupActivity::class.java
            else -> WhatsappPvVer2::class.java
        }
        host.startActivity(Intent(recyclerView.context, screen).putExtra("ItemId", position))
    }
}
