/*
 * Wraps a Menu by delegation so every call goes through to it, except clear, removeItem and
 * removeGroup, which always throw IllegalStateException so items already in the menu stay.
 */
package com.branerix.android.commonui.serversettings.utilities

import android.view.Menu

internal class CUIProtectedOptionsMenu(menu: Menu) : Menu by menu {
    override fun clear() { throw IllegalStateException("Options menu mustn't be cleared. This would remove existing Common UI items from the menu.") }
    override fun removeItem(id: Int) { throw IllegalStateException("Menu items mustn't be removed. This could remove existing Common UI items from the menu.") }
    override fun removeGroup(groupId: Int) { throw IllegalStateException("Menu items mustn't be removed. This could remove existing Common UI items from the menu.") }
}
