package com.branerix.android.commonui.serversettings.data

/**
 * Object encapsulating all the relevant information about the latest MDM import
 */
class CUIMDMImportResult(numberOfInsertions: Int = 0, numberOfDeletions: Int = 0, numberOfUpdates: Int = 0) {

    /**
     * True if the server list was modified during the latest import, i.e. a server was added, deleted or updated
     */
    val wasServerListModified = numberOfInsertions > 0 || numberOfDeletions > 0 || numberOfUpdates > 0

}
