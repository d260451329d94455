package com.branerix.ln.baseapplication.data.network

import android.content.Context

import com.branerix.ln.baseapplication.utilities.SingletonHolder

/**
 * Class description start.
 * Class <code>NetworkManager</code> provides a singleton for initializing the network adapter.
 *
 * Class description end
 */
class NetworkManager private constructor(context: Context) {
    /**
     * The companion provides the shared NetworkAdapter, which is constructed from a Context
     * through ::NetworkAdapter.
     */
    companion object : SingletonHolder<NetworkAdapter, Context>(::NetworkAdapter)
}
