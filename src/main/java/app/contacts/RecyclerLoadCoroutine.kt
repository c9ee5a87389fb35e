/*
 * Looks up a chat by position through the view model and stores it as the current chat. Only when
 * a chat is found does it bind the tab, switching to the main thread to do so.
 */
package app.contacts

import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.ChatTabBinder
import app.chat.ui.ChatTabHost
import app.chat3.ChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RecyclerLoadCoroutine(
    position: Int, recyclerView: RecyclerView,
    viewModel: ChatViewModel,
    context: ChatTabHost
){
    viewModel.currentChat = viewModel.getChatById(position)
    if (viewModel.currentChat != null) {
        withContext(Dispatchers.Main){
            ChatTabBinder(position,recyclerView,context).invoke(this)

        }
    }
}
