/*
 * Converts CUIDefaultServerBasicJson to and from a JSON object with the keys serverName and
 * serverURL. fromJson matches each key against a prebuilt options table and reads its value
 * through the matching adapter. It builds the object only after the whole JSON object has been
 * read, while toJson writes both keys in a fixed order. The serverURL value always goes through an
 * adapter resolved with the URLWithTrailingSlash qualifier, so a conversion registered for that
 * qualifier applies when reading and when writing.
 */
package com.branerix.android.commonui.serversettings.data.defaultdata

import com.branerix.android.commonui.serversettings.utilities.URLWithTrailingSlash
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CUIDefaultServerBasicJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CUIDefaultServerBasicJson>() {
  /**
   * The order here sets the indexes that selectName returns: 0 for serverName, 1 for serverURL and
   * -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serverName",
      "serverURL")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serverName")

  @URLWithTrailingSlash
  private val stringAtURLWithTrailingSlashAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass,
      "stringAtURLWithTrailingSlashAdapter"), "serverURL")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CUIDefaultServerBasicJson").append(')') }

  override fun fromJson(reader: JsonReader): CUIDefaultServerBasicJson {
    var serverName: String? = null
    var serverURL: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws at once, while a missing key is caught only after
        // endObject.
        0 -> serverName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serverName",
            "serverName", reader)
        1 -> serverURL = stringAtURLWithTrailingSlashAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("serverURL", "serverURL", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local as null, so construction throws missingProperty;
    // if a key appears twice, the last value wins.
    return CUIDefaultServerBasicJson(
        serverName = serverName ?: throw Util.missingProperty("serverName", "serverName", reader),
        serverURL = serverURL ?: throw Util.missingProperty("serverURL", "serverURL", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CUIDefaultServerBasicJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serverName")
    stringAdapter.toJson(writer, value.serverName)
    writer.name("serverURL")
    stringAtURLWithTrailingSlashAdapter.toJson(writer, value.serverURL)
    writer.endObject()
  }
}
