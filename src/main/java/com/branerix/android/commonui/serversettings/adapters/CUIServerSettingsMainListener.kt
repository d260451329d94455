package com.branerix.android.commonui.serversettings.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.branerix.android.commonui.serversettings.data.CUIIServer

/**
 * What a server row reports: taps, long taps, the context menu icon and the start of a drag.
 */
interface CUIServerSettingsMainListener {
    fun serverTapped(server: CUIIServer)
    fun serverLongTapped(server: CUIIServer)
    fun onContextMenuIconClicked(server: CUIIServer, view: View)
    fun startDrag(viewHolder: RecyclerView.ViewHolder)
}
