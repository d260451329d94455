package com.branerix.android.commonui.serversettings.adapters

/**
 * Maps the rows of the server list to selection keys (server IDs) and back.
 */
class CUIServerKeyProvider(private val adapter: CUIServerSettingsMainAdapter) {

    fun getKey(position: Int): String? = adapter.currentList.getOrNull(position)?.ID

    /**
     * -1 when no row holds the key.
     */
    fun getPosition(key: String): Int = adapter.currentList.indexOfFirst { it.ID == key }
}
