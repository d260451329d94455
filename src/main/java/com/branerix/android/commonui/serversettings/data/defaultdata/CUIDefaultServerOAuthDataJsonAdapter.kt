/*
 * Converts CUIDefaultServerOAuthData to and from a compact JSON object keyed by two-letter codes.
 * Reading makes one pass over the object and routes each key, by its index in a fixed option
 * table, to a string, URL-qualified string or string-list adapter. It then builds the model
 * through Kotlin's default-arguments constructor, found by reflection and cached in a volatile
 * field for later calls. Writing emits all eleven keys in one fixed order.
 */
package com.branerix.android.commonui.serversettings.data.defaultdata

import com.branerix.android.commonui.serversettings.utilities.URLWithTrailingSlash
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Json adapter built for [CUIDefaultServerOAuthData] model from:
 *
 * TenantId: ti
 * ClientId: ci
 * ClientSecret: cs
 * ClientName: cn
 * EnvironmentVar: ev
 * EndPointOAuth: oa
 * EndPointTokens: ot
 * EndPointRevoke: or
 * Scopes: sc
 * IonServerUrl: iu
 * OAuthServerUrl: pu
 */
@Suppress("UNCHECKED_CAST")
class CUIDefaultServerOAuthDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CUIDefaultServerOAuthData>() {

  /**
   * selectName returns a key's index in this list, so the order here must match the when branches
   * in fromJson, not the constructor's parameter order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "iu", "pu", "oa", "ot", "or", "ti", "cn", "ci", "cs", "ev", "sc"
  )

  /**
   * The qualifier is read back from this field by its name string, so renaming the field without
   * updating the string breaks the annotation lookup.
   */
  @field:URLWithTrailingSlash
  private val stringAtURLWithTrailingSlashAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
          "stringAtURLWithTrailingSlashAdapter"),
          "ionHostUrl")

  /**
   * One adapter serves every unqualified string field; the final argument only names a field for
   * Moshi's messages.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "oAuthAuthEndpoint")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "scopes")

  /**
   * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
   * reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CUIDefaultServerOAuthData>? = null

  override fun toString(): String {
    return buildString(47) {
      append("GeneratedJsonAdapter(").append("CUIDefaultServerOAuthData").append(')')
    }
  }

  /**
   * A key whose value is JSON null throws at once, while a key that never appears is caught after
   * the loop; if a key repeats, the later value wins.
   */
  override fun fromJson(reader: JsonReader): CUIDefaultServerOAuthData? {
    reader.beginObject()
    // All bits set means every parameter with a default uses it; only bit 10 (scopes) is ever
    // cleared, because scopes is the one parameter the reader may leave unset.
    var mask = -1
    var ionHostUrl: String? = null
    var oAuthHostURL: String? = null
    var oAuthAuthEndpoint: String? = null
    var oAuthTokenEndpoint: String? = null
    var oAuthRevokeEndpoint: String? = null
    var tenantId: String? = null
    var clientName: String? = null
    var clientId: String? = null
    var clientSecret: String? = null
    var environmentVariable: String? = null
    var scopes: List<String>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ionHostUrl = stringAtURLWithTrailingSlashAdapter.fromJson(reader)
          if (ionHostUrl == null) {
            throw Util.unexpectedNull("ionHostUrl", "iu", reader)
          }
        }
        1 -> {
          oAuthHostURL = stringAtURLWithTrailingSlashAdapter.fromJson(reader)
          if (oAuthHostURL == null) {
            throw Util.unexpectedNull("oAuthHostURL", "pu", reader)
          }
        }
        2 -> {
          oAuthAuthEndpoint = stringAdapter.fromJson(reader)
          if (oAuthAuthEndpoint == null) {
            throw Util.unexpectedNull("oAuthAuthEndpoint", "oa", reader)
          }
        }
        3 -> {
          oAuthTokenEndpoint = stringAdapter.fromJson(reader)
          if (oAuthTokenEndpoint == null) {
            throw Util.unexpectedNull("oAuthTokenEndpoint", "ot", reader)
          }
        }
        4 -> {
          oAuthRevokeEndpoint = stringAdapter.fromJson(reader)
          if (oAuthRevokeEndpoint == null) {
            throw Util.unexpectedNull("oAuthRevokeEndpoint", "or", reader)
          }
        }
        5 -> {
          tenantId = stringAdapter.fromJson(reader)
          if (tenantId == null) {
            throw Util.unexpectedNull("tenantId", "ti", reader)
          }
        }
        6 -> {
          clientName = stringAdapter.fromJson(reader)
          if (clientName == null) {
            throw Util.unexpectedNull("clientName", "cn", reader)
          }
        }
        7 -> {
          clientId = stringAdapter.fromJson(reader)
          if (clientId == null) {
            throw Util.unexpectedNull("clientId", "ci", reader)
          }
        }
        8 -> {
          clientSecret = stringAdapter.fromJson(reader)
          if (clientSecret == null) {
            throw Util.unexpectedNull("clientSecret", "cs", reader)
          }
        }
        9 -> {
          environmentVariable = stringAdapter.fromJson(reader)
          if (environmentVariable == null) {
            throw Util.unexpectedNull("environmentVariable", "ev", reader)
          }
        }
        10 -> {
          scopes = listOfStringAdapter.fromJson(reader)
          if (scopes == null) {
            throw Util.unexpectedNull("scopes", "sc", reader)
          }
          // Clears bit 10 (1024) to pass the parsed scopes instead of the default: -1 and
          // 0xfffffbff gives -1025.
          mask = mask and 0xfffffbff.toInt()
        }
        -1 -> {
          // For an unmatched key, selectName leaves the name unread, so both the name and its
          // value must be skipped to reach the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Parameter types must match the declared order: ten strings, the list, the int mask and the
    // marker type. The lookup runs before the missing-property checks, so a bad signature fails
    // even for incomplete input.
    val localConstructor: Constructor<CUIDefaultServerOAuthData> = this.constructorRef ?:
    CUIDefaultServerOAuthData::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { this.constructorRef = it }
    // Only the ten strings are required; a missing scopes key leaves bit 10 set, so the
    // constructor ignores the null passed in its slot and uses its default.
    if (ionHostUrl == null) {
      throw Util.missingProperty("ionHostUrl", "iu", reader)
    } else if (oAuthHostURL == null) {
      throw Util.missingProperty("oAuthHostURL", "pu", reader)
    } else if (oAuthAuthEndpoint == null) {
      throw Util.missingProperty("oAuthAuthEndpoint", "oa", reader)
    } else if (oAuthTokenEndpoint == null) {
      throw Util.missingProperty("oAuthTokenEndpoint", "ot", reader)
    } else if (oAuthRevokeEndpoint == null) {
      throw Util.missingProperty("oAuthRevokeEndpoint", "or", reader)
    } else if (tenantId == null) {
      throw Util.missingProperty("tenantId", "ti", reader)
    } else if (clientName == null) {
      throw Util.missingProperty("clientName", "cn", reader)
    } else if (clientId == null) {
      throw Util.missingProperty("clientId", "ci", reader)
    } else if (clientSecret == null) {
      throw Util.missingProperty("clientSecret", "cs", reader)
    } else if (environmentVariable == null) {
      throw Util.missingProperty("environmentVariable", "ev", reader)
    }
    // Arguments follow constructor order rather than key order, with the mask and a null marker
    // last.
    return localConstructor.newInstance(
        ionHostUrl, oAuthHostURL, oAuthAuthEndpoint, oAuthTokenEndpoint, oAuthRevokeEndpoint,
        tenantId, clientName, clientId, clientSecret, environmentVariable, scopes, mask,
        null
    )
  }

  /**
   * Rejects a null model instead of writing JSON null, so nullable use needs nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: CUIDefaultServerOAuthData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iu")
    stringAtURLWithTrailingSlashAdapter.toJson(writer, value.ionHostUrl)
    writer.name("pu")
    stringAtURLWithTrailingSlashAdapter.toJson(writer, value.oAuthHostURL)
    writer.name("oa")
    stringAdapter.toJson(writer, value.oAuthAuthEndpoint)
    writer.name("ot")
    stringAdapter.toJson(writer, value.oAuthTokenEndpoint)
    writer.name("or")
    stringAdapter.toJson(writer, value.oAuthRevokeEndpoint)
    writer.name("ti")
    stringAdapter.toJson(writer, value.tenantId)
    writer.name("cn")
    stringAdapter.toJson(writer, value.clientName)
    writer.name("ci")
    stringAdapter.toJson(writer, value.clientId)
    writer.name("cs")
    stringAdapter.toJson(writer, value.clientSecret)
    writer.name("ev")
    stringAdapter.toJson(writer, value.environmentVariable)
    writer.name("sc")
    // Scopes is always written, so reading this output back always clears bit 10 and keeps the
    // stored list.
    listOfStringAdapter.toJson(writer, value.scopes)
    writer.endObject()
  }
}
