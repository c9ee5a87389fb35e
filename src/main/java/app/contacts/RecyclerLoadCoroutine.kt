package app.contacts

import androidx.recyclerview.widget.RecyclerView
import app.chat3.ChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RecyclerLoadCoroutine(
    position: Int, recyclerView: RecyclerView,
    viewModel: ChatViewModel,
    context: WidthStep
){
    viewModel.currentChat = viewModel.getChatById(position)
    if (viewModel.currentChat != null) {
        // The message adapter is built on the main thread, and only when a chat exists for this
        // position.
        withContext(Dispatchers.Main){
            MessageListAdapter(position,recyclerView,viewModel,context)

        }
    }
}
