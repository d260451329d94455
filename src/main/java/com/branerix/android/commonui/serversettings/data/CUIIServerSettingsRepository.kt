package com.branerix.android.commonui.serversettings.data

import androidx.lifecycle.LiveData

interface CUIIServerSettingsRepository {

    fun getServers(): LiveData<out List<CUIIServer>?>

    fun isAddingServersAllowed(): LiveData<Boolean>

    suspend fun getServerList(): List<CUIIServer>?

    suspend fun getNumberOfServers(): Int

    /**
     * Get the server considered to be selected by default
     * @return The selected server or null if no server is currently selected or available in the database
     */
    suspend fun getSelectedServer(): CUIIServer?

    /**
     * Get the default selected server
     * @return The selected server (guaranteed to be not null)
     */
    suspend fun requireSelectedServer(): CUIIServer

    suspend fun isServerNameUnique(serverName: String): Boolean

    /**
     * By default every server is accepted, and the error data is left untouched.
     */
    suspend fun validateServer(server: CUIIServer?, serverData: CUIServerData, serverNameErrorData: LiveData<String?>,
                               serverURLErrorData: LiveData<String?>): Boolean = true

    suspend fun addServer(server: CUIIServer): Boolean

    suspend fun addBasicServer(serverData: CUIServerData): Boolean

    suspend fun updateServer(server: CUIIServer, serverData: CUIServerData)

    suspend fun addCloudServer(server: CUIIServer, serverData: CUIServerData): Boolean

    suspend fun selectServer(server: CUIIServer)

    suspend fun flagServersForDeletion(servers: Array<CUIIServer>): Int

    suspend fun completeDeletingServers(servers: Array<CUIIServer>): Boolean

    suspend fun completeDeletingServers(): Int

    /**
     * originalIndex is the position the server held before it was flagged for deletion.
     */
    suspend fun undoServerDeletion(server: CUIIServer, originalIndex: Int)

    suspend fun undoServerDeletions(serversWithIndices: Array<Pair<CUIIServer, Int>>)

    suspend fun reorderServer(server: CUIIServer, from: Int, to: Int)

    /**
     * A non-null server with an OAuth URL gives CONFIGURATION_VALID. A null server or one without
     * an OAuth URL gives OK.
     */
    fun getConnectionTestSuccessMessage(server: CUIIServer?): ConnectionTestSuccessMessage {
        server?.let {
            if (server.oAuthURL != null) {
                return ConnectionTestSuccessMessage.CONFIGURATION_VALID
            }
        }
        return ConnectionTestSuccessMessage.OK
    }

    enum class ConnectionTestSuccessMessage {
        OK,
        CONFIGURATION_VALID
    }

}
