package com.branerix.android.commonui.serversettings.data.defaultdata

import androidx.room.TypeConverter
import org.json.JSONArray

/**
 * Stores a list of strings (the OAuth scopes) in one column, as a JSON array. A NULL column reads
 * back as an empty list.
 */
class CUIRoomStringListConverter {

    @TypeConverter
    fun listToString(list: List<String>): String = JSONArray(list).toString()

    @TypeConverter
    fun stringToList(value: String?): List<String> {
        if (value == null) return emptyList()
        val array = JSONArray(value)
        return List(array.length()) { array.getString(it) }
    }
}
