/*
 * Sets ad visibility on the host list's chat adapter whenever it is invoked as a Unit callback,
 * with the mode choosing where the setting comes from.
 */
package app.chat.ui

import app.chat4.ChatAdapter
import app.language.LanguageManager

class RefreshAdapterAction(
    val holder: ChatTabHost,
    val mode: Int
) : Function1<Unit, Unit> {

    fun refreshAdapter() {
        // Mode 0 applies the stored preference, which defaults to true; any other mode only
        // re-sends true when ads are already shown.
        when (mode) {
            0 -> {
                ((holder.recyclerView.adapter) as ChatAdapter).apply {
                    setAdsVisible(LanguageManager.preferences.getBoolean("is_rubika_ads_enable", true))

                }
            }
            else -> {
                with(holder.recyclerView.adapter as ChatAdapter) {
                    if (showAds) setAdsVisible(true)
                }
            }
        }
    }

    override fun invoke(unit: Unit) {
        refreshAdapter()
    }


}
