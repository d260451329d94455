/*
 * Implements the server settings repository by forwarding every call to the CUIDefaultServerDAO
 * passed in, so the DAO holds all storage and list logic and this class only adapts types.
 * Arguments typed as CUIIServer are downcast to CUIDefaultServer before forwarding, so a server of
 * any other implementation fails with ClassCastException and never reaches the DAO. Results come
 * back unchanged, except in requireSelectedServer, which turns a null selected server into an
 * IllegalStateException through error(). Flagging, completing and undoing deletions are separate
 * forwarded calls, so any order they need is kept by the DAO and its callers, not here.
 */
package com.branerix.android.commonui.serversettings.data.defaultdata

import androidx.lifecycle.LiveData
import com.branerix.android.commonui.serversettings.data.CUIIServer
import com.branerix.android.commonui.serversettings.data.CUIIServerSettingsRepository
import com.branerix.android.commonui.serversettings.data.CUIServerData

/**
 * The default implementation of a CUIIServerSettingsRepository that can be used for handling server
 * persistence operations.
 */
abstract class CUIDefaultServerRepository(protected val defaultServerDAO: CUIDefaultServerDAO) :
    CUIIServerSettingsRepository {
    /**
     * @see CUIIServerSettingsRepository.addCloudServer
     */
    override suspend fun addCloudServer(server: CUIIServer, serverData: CUIServerData): Boolean {
        // The cast throws ClassCastException for a CUIIServer that is not a CUIDefaultServer; the
        // Boolean result comes straight from the DAO.
        return defaultServerDAO.addCloudServer(server as CUIDefaultServer, serverData)
    }

    /**
     * @see CUIIServerSettingsRepository.addServer
     */
    override suspend fun addServer(server: CUIIServer): Boolean {
        // This uses the same downcast as addCloudServer, but no server data is involved, so the
        // DAO gets only the server object.
        return defaultServerDAO.addServer(server as CUIDefaultServer)
    }

    /**
     * @see CUIIServerSettingsRepository.completeDeletingServers
     */
    override suspend fun completeDeletingServers(): Int = defaultServerDAO.completeDeletingServers()

    /**
     * @see CUIIServerSettingsRepository.completeDeletingServers
     */
    override suspend fun completeDeletingServers(servers: Array<CUIIServer>): Boolean =
        defaultServerDAO.completeDeletingServers(Array<CUIDefaultServer>(servers.size) { servers[it] as CUIDefaultServer })

    /**
     * @see CUIIServerSettingsRepository.flagServersForDeletion
     */
    override suspend fun flagServersForDeletion(servers: Array<CUIIServer>): Int =
        defaultServerDAO.flagServersForDeletion(servers.map { it as CUIDefaultServer })

    /**
     * @see CUIIServerSettingsRepository.getNumberOfServers
     */
    override suspend fun getNumberOfServers(): Int = defaultServerDAO.getServerCount()

    /**
     * @see CUIIServerSettingsRepository.getSelectedServer
     */
    override suspend fun getSelectedServer(): CUIIServer? = defaultServerDAO.getSelectedServer()

    /**
     * @see CUIIServerSettingsRepository.getServerList
     */
    override suspend fun getServerList(): List<CUIIServer>? =
        defaultServerDAO.getVisibleServerList()

    /**
     * @see CUIIServerSettingsRepository.getServers
     */
    override fun getServers(): LiveData<out List<CUIIServer>?> = defaultServerDAO.servers

    /**
     * @see CUIIServerSettingsRepository.isServerNameUnique
     */
    override suspend fun isServerNameUnique(serverName: String): Boolean =
        defaultServerDAO.isServerNameUnique(serverName)

    /**
     * @see CUIIServerSettingsRepository.reorderServer
     */
    override suspend fun reorderServer(server: CUIIServer, from: Int, to: Int) =
        defaultServerDAO.reorderServer(server as CUIDefaultServer, from, to)

    /**
     * @see CUIIServerSettingsRepository.requireSelectedServer
     */
    override suspend fun requireSelectedServer(): CUIIServer =
        defaultServerDAO.getSelectedServer() ?: error("There is no selected server available.")

    /**
     * @see CUIIServerSettingsRepository.selectServer
     */
    override suspend fun selectServer(server: CUIIServer) {
        // Only serverId reaches the DAO, so selection is by id alone and any other changed fields
        // on the passed object are ignored.
        defaultServerDAO.selectServer((server as CUIDefaultServer).serverId)
    }

    /**
     * @see CUIIServerSettingsRepository.addBasicServer
     */
    override suspend fun addBasicServer(serverData: CUIServerData): Boolean =
        defaultServerDAO.addBasicServer(serverData)

    /**
     * @see CUIIServerSettingsRepository.undoServerDeletion
     */
    override suspend fun undoServerDeletion(server: CUIIServer, originalIndex: Int) =
        defaultServerDAO.undoServerDeletion(server as CUIDefaultServer, originalIndex)

    /**
     * @see CUIIServerSettingsRepository.undoServerDeletions
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun undoServerDeletions(serversWithIndices: Array<Pair<CUIIServer, Int>>) =
        defaultServerDAO.undoServerDeletions(
            serversWithIndices.map {
                // Generic type arguments are erased, so this cast checks only that the element is
                // a Pair. The first value's type is not checked here, so a first value that is not
                // a CUIDefaultServer fails only when the DAO uses it.
                it as Pair<CUIDefaultServer, Int>
            }
        )

    /**
     * @see CUIIServerSettingsRepository.updateServer
     */
    override suspend fun updateServer(server: CUIIServer, serverData: CUIServerData) =
        defaultServerDAO.updateServer(server as CUIDefaultServer, serverData)
}
