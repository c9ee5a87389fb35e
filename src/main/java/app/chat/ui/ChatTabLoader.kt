/*
 * Loads the chat at this position into the host view model as its current chat, then, only if one
 * was found, binds the tab on the main dispatcher.
 */
package app.chat.ui

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatTabLoader(
    private val position: Int,
    private val recyclerView: RecyclerView,
    private val host: ChatTabHost
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        host.chatViewModel().currentChat = host.chatViewModel().getChatById(position)

        if (host.chatViewModel().currentChat != null) {

            withContext(Dispatchers.Main, ChatTabBinder(position, recyclerView, host))

        }
    }
}
