/*
 * Room DAO over the CUIDefaultServer table that lists and counts servers, keeps one row marked
 * selected, keeps the `_order` column consistent, and supports soft deletion with undo or final
 * removal, plus bulk insertion and MDM import. Every mutator that can drop or add the selected row
 * calls selectFirstServer, directly or through a helper, to re-pick the lowest-ordered server not
 * flagged for deletion. Deletion has two stages: flagging sets delete_flag and clears selected;
 * afterwards either completeDeletingServers removes the rows or undoServerDeletion clears the flag
 * and restores selection. importMDMServers combines reordering, renaming, flagging and insertion
 * in one transaction.
 */
package com.branerix.android.commonui.serversettings.data.defaultdata

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.branerix.android.commonui.serversettings.data.CUIMDMImportResult
import com.branerix.android.commonui.serversettings.data.CUIMDMServer
import com.branerix.android.commonui.serversettings.data.CUIServerData

@Dao
abstract class CUIDefaultServerDAO {

    /**
     * Get all servers.
     */
    @get:Query("SELECT * from CUIDefaultServer ORDER BY _order ASC")
    abstract val servers: LiveData<List<CUIDefaultServer>>

    /**
     * Get all servers.
     */
    @Query("SELECT * from CUIDefaultServer ORDER BY _order ASC")
    abstract suspend fun getAllServerList(): List<CUIDefaultServer>

    /**
     * Get a single server.
     * @param: serverId: Name of server.
     */
    @Query("SELECT * from CUIDefaultServer WHERE serverName = :serverId")
    abstract fun getServer(serverId: String): LiveData<CUIDefaultServer>

    /**
     * Get count of all servers.
     */
    @Query("SELECT count(*) FROM CUIDefaultServer")
    abstract suspend fun getServerCount(): Int

    /**
     * Checks if server name is unique.
     */
    @Query("SELECT NOT EXISTS (SELECT 1 FROM CUIDefaultServer WHERE serverName = :serverName)")
    abstract suspend fun isServerNameUnique(serverName: String): Boolean

    /**
     * Get max order of the servers. When no server exist, returns 0.
     */
    @Query("SELECT IFNULL(MAX(_order), 0) FROM CUIDefaultServer")
    abstract suspend fun getMaxOrder(): Int

    /**
     * Gets the server that is currently selected. If no server is selected, null is returned.
     */
    @Query("SELECT * FROM CUIDefaultServer WHERE selected")
    abstract suspend fun getSelectedServer(): CUIDefaultServer?

    /**
     * Selects the given server.
     */
    suspend fun selectServer(server: CUIDefaultServer) = selectServer(server.serverId)

    /**
     * Selects the server with the given id and deselects all others.
     */
    @Query("UPDATE CUIDefaultServer SET selected = ( serverId = :serverId )")
    abstract suspend fun selectServer(serverId: Int): Int

    /**
     * Selects a first server ordered by 'order' column.
     */
    @Query("UPDATE CUIDefaultServer SET selected = ( serverId = (SELECT serverId FROM CUIDefaultServer WHERE NOT delete_flag ORDER BY _order LIMIT 1 ) )")
    internal abstract suspend fun selectFirstServer(): Int

    //
    // rearrange servers
    //

    /**
     * Updates the array in memory by performing a basic swap from the old position of the server to
     * the new position. Updates the database in a second step.
     */
    suspend fun reorderServer(server: CUIDefaultServer, from: Int, to: Int) {
        // Indices refer to the full list ordered by `_order`, including rows flagged for deletion;
        // an out-of-range index throws IndexOutOfBoundsException. Example: [A,B,C,D] with from=0,
        // to=2 gives [B,C,A,D], so orders become 0 to 3 in that sequence.
        val serverList: MutableList<CUIDefaultServer> = getAllServerList().toMutableList()
        serverList.add(to, serverList.removeAt(from))

        // update order to each server
        serverList.forEachIndexed { idx, item -> item.order = idx }

        // update serverList in db
        updateServers(serverList)
    }

    //
    // delete server(s)
    //

    /**
     * Flags the server for deletion.
     */
    internal suspend fun flagServerForDeletionInternal(server: CUIDefaultServer) = flagServerForDeletionInternal(server.serverId)

    /**
     * Flags the server for deletion.
     */
    @Query("UPDATE CUIDefaultServer set delete_flag = true, selected = false where serverId=:serverId")
    internal abstract suspend fun flagServerForDeletionInternal(serverId: Int): Int

    /**
     * Flags the servers for deletion.
     */
    internal suspend fun flagServersForDeletionInternal(servers: List<CUIDefaultServer>): Int {
        return flagServerIDsForDeletionInternal(servers.map { it.serverId })
    }

    /**
     * Flags the servers for deletion.
     */
    @Query("UPDATE CUIDefaultServer set delete_flag = true, selected = false where serverId in (:serverIds)")
    internal abstract suspend fun flagServerIDsForDeletionInternal(serverIds: List<Int>): Int

    /**
     * Flags the server for deletion.
     */
    @Transaction
    open suspend fun flagServerForDeletion(server: CUIDefaultServer): Boolean {
        // The reselect depends on the caller's in-memory `selected` value, not the database.
        // Because the flag query also clears selected, selectFirstServer picks the first
        // non-flagged server.
        val deleted = flagServerForDeletionInternal(server) > 0

        if (deleted && server.selected) {
            selectFirstServer()
        }

        return deleted
    }

    /**
     * Flags the servers for deletion.
     */
    @Transaction
    open suspend fun flagServersForDeletion(servers: List<CUIDefaultServer>): Int {
        // An empty list returns before any query runs, so selection is left untouched.
        if (servers.isEmpty()) {
            return 0
        }

        val rowsUpdated = flagServersForDeletionInternal(servers)
        // Runs after the flag update so the flagged rows are excluded from the NOT delete_flag
        // subquery that picks the new selection.
        selectFirstServerIfSelectedDeleted(servers)
        return rowsUpdated
    }

    /**
     * Completes deletion by removing all servers flagged for deletion.
     */
    @Query("DELETE FROM CUIDefaultServer WHERE delete_flag")
    abstract suspend fun completeDeletingServers(): Int

    /**
     * Returns true only if every given id was deleted. Ids not flagged for deletion are skipped by
     * the query, and a repeated id counts once, so either makes the result false. An empty array
     * returns true.
     */
    suspend fun completeDeletingServers(servers: Array<CUIDefaultServer>): Boolean = with(servers.map { it.serverId }) {
        val deletedCount = completeDeletingServersInternal(this)
        deletedCount == servers.size
    }

    /**
     * Completes deletion by removing the given servers if they are flagged for deletion.
     */
    @Query("DELETE FROM CUIDefaultServer WHERE delete_flag AND serverId in (:serverIds)")
    internal abstract suspend fun completeDeletingServersInternal(serverIds: List<Int>): Int

    /**
     * Deletes a server.
     */
    @Delete
    internal abstract suspend fun deleteServerInternal(server: CUIDefaultServer): Int

    /**
     * Deletes multiple servers.
     */
    @Transaction
    @Delete
    internal abstract suspend fun deleteServersInternal(servers: List<CUIDefaultServer>): Int

    /**
     * Deletes a server.
     */
    open suspend fun deleteServer(server: CUIDefaultServer): Boolean {
        // @Delete matches the row by primary key and removes it immediately, without the delete
        // flag; selection is repaired as in flagServerForDeletion.
        val deleted = deleteServerInternal(server) > 0
        if (deleted && server.selected) {
            selectFirstServer()
        }
        return deleted
    }

    /**
     * Deletes multiple servers.
     */
    @Transaction
    open suspend fun deleteServers(servers: List<CUIDefaultServer>): Int {
        if (servers.isEmpty()) {
            return 0
        }

        // Rows are removed before reselection so the removed servers cannot be picked again.
        val rowsDeleted = deleteServersInternal(servers)

        selectFirstServerIfSelectedDeleted(servers)
        return rowsDeleted
    }

    /**
     * Checks the `selected` values the caller passed in, so stale objects decide whether a new
     * selection is made.
     */
    private suspend fun selectFirstServerIfSelectedDeleted(deletedServers: List<CUIDefaultServer>) {
        if (deletedServers.any { it.selected }) {
            selectFirstServer()
        }
    }

    /**
     * Deletes all servers.
     */
    @Query("DELETE FROM CUIDefaultServer")
    abstract suspend fun deleteAll(): Int

    //
    // MDM server handling
    //

    /**
     * Deletes all server that are declared as MDMServer.
     */
    @Query("DELETE FROM CUIDefaultServer WHERE mdmServer=1")
    internal abstract suspend fun deleteMDMServersInternal(): Int

    /**
     * Used after bulk inserts and deletes; when no row has selected set, the lowest-ordered
     * non-flagged server becomes selected.
     */
    private suspend fun selectFirstServerIfNoneIsSelected() {
        if (getSelectedServer() == null) {
            selectFirstServer()
        }
    }

    open suspend fun deleteMDMServers(): Int {
        // Deletes MDM rows, including any already flagged, then repairs the selection if the
        // selected row was among them.
        val rowsDeleted = deleteMDMServersInternal()
        selectFirstServerIfNoneIsSelected()
        return rowsDeleted
    }

    /**
     * Deletes all server that are not declared as MDMServer.
     */
    @Query("DELETE FROM CUIDefaultServer WHERE mdmServer=0")
    internal abstract suspend fun deleteNonMDMServersInternal(): Int

    open suspend fun deleteNonMDMServers(): Int {
        // Mirrors deleteMDMServers for rows with mdmServer=0.
        val rowsDeleted = deleteNonMDMServersInternal()
        selectFirstServerIfNoneIsSelected()
        return rowsDeleted
    }

    //
    // Undo server deletion
    //

    /**
     * Undoes the flagging of the server for deletion.
     */
    open suspend fun undoServerDeletion(server: CUIDefaultServer, originalIndex: Int) {
        // Flagging stored selected=false in the database, so the caller's copy, taken before
        // flagging, decides whether the selection is restored.
        undoServerDeletion(server.serverId)

        if (server.selected) {
            selectServer(server)
        }
    }

    /**
     * Undoes the flagging of the server for deletion.
     */
    @Query("UPDATE CUIDefaultServer SET delete_flag=0 WHERE serverId = :serverId")
    internal abstract suspend fun undoServerDeletion(serverId: Int): Int

    /**
     * Undoes the flagging of the servers for deletion.
     */
    @Transaction
    open suspend fun undoServerDeletions(serversWithIndices: List<Pair<CUIDefaultServer, Int>>) {
        val servers = serversWithIndices.map { it.first }
        undoServerDeletions(servers.map { it.serverId })

        // Only the first originally selected server in the list is reselected; selectServer
        // deselects every other row.
        servers.firstOrNull { it.selected }?.let {
            selectServer(it)
        }
    }

    @Query("UPDATE CUIDefaultServer SET delete_flag=0 WHERE serverId in (:serverIds)")
    internal abstract suspend fun undoServerDeletions(serverIds: List<Int>): Int

    //
    // update server(s)
    //

    suspend fun updateServer(server: CUIDefaultServer, serverData: CUIServerData) {

        // copy keeps serverId, so @Update finds the existing row by primary key.
        val updatedServer = server.copy(serverName = serverData.name, serverURL = serverData.url)

        updateServer(updatedServer)
    }

    suspend fun addBasicServer(serverData: CUIServerData): Boolean {
        // addServer assigns the order and the initial selection.
        return addServer(CUIDefaultServer(serverData.name, serverData.url))
    }

    suspend fun addCloudServer(server: CUIDefaultServer, serverData: CUIServerData): Boolean {

        val updatedServer = server.copy(serverName = serverData.name, serverURL = serverData.url)

        return addServer(updatedServer)
    }

    @Update
    abstract suspend fun updateServer(server: CUIDefaultServer): Int

    @Update
    abstract suspend fun updateServers(servers: List<CUIDefaultServer>): Int

    /**
     * Numbers the passed objects in place after the current maximum order, which also counts
     * flagged rows. Example: with max order 4, three servers get 5, 6 and 7.
     */
    open suspend fun appendAll(servers: List<CUIDefaultServer>): Int {
        if (servers.isEmpty()) {
            return 0
        }

        // get max order
        var order = getMaxOrder()

        servers.forEach {
            it.order = ++order
        }

        val insertions = insertAllInternal(servers)

        selectFirstServerIfNoneIsSelected()

        return countNumberOfInsertions(insertions)
    }

    @Transaction
    open suspend fun prependAll(servers: List<CUIDefaultServer>): Int {
        if (servers.isEmpty()) {
            return 0
        }

        // Only non-flagged rows are renumbered. Example: two new servers and existing orders
        // [0,3,5] give new orders 0 and 1 and existing orders 2, 3 and 4, keeping their relative
        // sequence.
        val existingServers = getVisibleServerList().sortedBy { it.order }

        servers.forEachIndexed { idx, it ->
            it.order = idx
        }

        existingServers.forEachIndexed { idx, it ->
            it.order = idx + servers.size
        }

        val insertions = insertAllInternal(servers)

        // Runs after the insert, in the same transaction, so the shifted orders are written
        // together with the new rows.
        updateServers(existingServers)

        selectFirstServerIfNoneIsSelected()

        return countNumberOfInsertions(insertions)
    }

    @Query("SELECT * FROM CUIDefaultServer WHERE delete_flag = 0")
    abstract suspend fun getVisibleServerList(): List<CUIDefaultServer>

    @Transaction
    open suspend fun insertAll(servers: List<CUIDefaultServer>): Int {
        if (servers.isEmpty()) {
            return 0
        }

        val insertions = insertAllInternal(servers)

        selectFirstServerIfNoneIsSelected()

        return countNumberOfInsertions(insertions)
    }

    @Transaction
    open suspend fun importMDMServers(importSet: LinkedHashSet<CUIDefaultServer>): CUIMDMImportResult {
        // Each existing MDM server is keyed by a CUIMDMServer built from it. Entries removed while
        // walking importSet are matched; whatever remains afterwards is absent from the import and
        // is flagged for deletion.
        val (existingMDMServers, existingNonMDMServers) = getAllServerList().partition { it.mdmServer }

        val existingMDMServerMap = existingMDMServers.associateBy { CUIMDMServer(it) }.toMutableMap()

        val newServers = mutableMapOf<String, CUIDefaultServer>()

        val serversToUpdate = arrayListOf<CUIDefaultServer>()

        importSet.forEachIndexed { index, element ->

            val existingMDMServer = existingMDMServerMap.remove(CUIMDMServer(element))

            // The position in importSet becomes the order, so imported MDM servers occupy orders 0
            // to size-1.
            val currentOrder = index

            if (existingMDMServer == null) {

                element.order = currentOrder
                // Keyed by name, so a later import entry with the same name replaces an earlier
                // one.
                newServers[element.serverName] = element
            } else {

                if (existingMDMServer.order != currentOrder) {
                    existingMDMServer.order = currentOrder
                    serversToUpdate.add(existingMDMServer)
                }
            }
        }

        // Non-MDM servers are placed after the imported block, keeping their existing `_order`
        // sequence from getAllServerList.
        var existingNonMDMServerCounter = importSet.size

        val existingNonMDMServerMap = existingNonMDMServers.associateBy { it.serverName }

        existingNonMDMServerMap.forEach { (existingName, existingServer) ->

            var name = existingName
            var server = existingServer
            var needsUpdate = false

            // rename non-MDM servers whose name clashes with a newly imported MDM server
            if (newServers.containsKey(name)) {
                // Appends "*" until the name clashes with neither an existing non-MDM name nor a
                // new server name. Example: a new MDM "Prod" with existing non-MDM "Prod" and
                // "Prod*" renames the first to "Prod**".
                do {

                    name += "*"
                } while (existingNonMDMServerMap.containsKey(name) || newServers.containsKey(name))
                server = server.copy(serverName = name)
                needsUpdate = true
            }

            if (server.order != existingNonMDMServerCounter) {
                server.order = existingNonMDMServerCounter
                needsUpdate = true
            }

            if (needsUpdate) {
                serversToUpdate.add(server)
            }

            existingNonMDMServerCounter++
        }

        // Soft deletion inside this transaction; if a removed MDM server was selected, the first
        // remaining server is selected.
        val deleted = flagServersForDeletion(existingMDMServerMap.values.toList())

        val updated = updateServers(serversToUpdate)

        val inserted = insertAll(newServers.values.toList())

        // A count mismatch is only logged; the result still reports the actual row counts.
        if (inserted != newServers.size || updated != serversToUpdate.size || deleted != existingMDMServerMap.size) {
            Log.e("CUIDefaultServerDAO", "Could not update / insert all MDM servers. " +
                    "Server # to be updated: $serversToUpdate, updated rows #: $updated. " +
                    "New MDM server #: ${newServers.size}, inserted rows #: $inserted. " +
                    "Server # to be deleted: ${existingMDMServerMap.size}, deleted rows #: $deleted.")
        }

        return CUIMDMImportResult(inserted, deleted, updated)
    }

    /**
     * With ABORT, a constraint conflict aborts the statement and Room raises an
     * SQLiteConstraintException to the caller.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    internal abstract suspend fun insertAllInternal(servers: List<CUIDefaultServer>): Array<Long>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    internal abstract suspend fun addServerInternal(server: CUIDefaultServer): Long

    open suspend fun addServer(server: CUIDefaultServer): Boolean {
        // Success means the returned row id is not -1.
        return addServerReturnID(server) != -1L
    }

    open suspend fun addServerReturnID(server: CUIDefaultServer): Long {

        // The new server goes last: with max order 3 it gets 4, and with an empty table it gets 1
        // because getMaxOrder returns 0. The passed object is mutated here.
        var order = getMaxOrder()
        server.order = ++order

        // check whether we have other servers around
        val selected = getServerCount() == 0

        // Only a server added to a table with no rows at all, flagged ones included, starts
        // selected. The copy leaves the caller's `selected` value unchanged.
        val newServer = server.copy(selected = selected)

        return addServerInternal(newServer)
    }

    /**
     * Counts the returned row ids that are not -1.
     */
    private fun countNumberOfInsertions(result: Array<Long>) = result.count { it != -1L }
}
