package com.branerix.android.commonui.serversettings.data.defaultdata

import android.os.Parcel
import android.os.Parcelable
import com.branerix.android.commonui.serversettings.utilities.URLWithTrailingSlash
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Contains OAuth related server data.
 *
 * Sets values from a JSON property for the following parameters:
 * - Parameters
 *   * JSON Property: iu - [ionHostUrl] -> ionHostUrl
 *   * JSON Property: pu - [oAuthHostURL] -> oAuthHostURL
 *   * JSON Property: oa - [oAuthAuthEndpoint] -> oAuthAuthEndpoint
 *   * JSON Property: ot - [oAuthTokenEndpoint] -> oAuthTokenEndpoint
 *   * JSON Property: or - [oAuthRevokeEndpoint] -> oAuthRevokeEndpoint
 *   * JSON Property: ti - [tenantId] -> tenantId
 *   * JSON Property: cn - [clientName] -> clientName
 *   * JSON Property: ci - [clientId] -> clientId
 *   * JSON Property: cs - [clientSecret] -> clientSecret
 *   * JSON Property: ev - [environmentVariable] -> environmentVariable
 *   * JSON Property: sc - [scopes] -> scopes
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CUIDefaultServerOAuthData(
  /**
   * OAuth ion host URL.
   *
   * It ends with a slash.
   *
   * Its JSON equivalent is `iu`.
   */
  @URLWithTrailingSlash
  @Json(name = "iu")
  val ionHostUrl: String,
  /**
   * OAuth host URL.
   *
   * It ends with a slash.
   *
   * Its JSON equivalent is `pu`.
   */
  @URLWithTrailingSlash
  @Json(name = "pu")
  val oAuthHostURL: String,
  /**
   * OAuth authorize endpoint.
   *
   * Its JSON equivalent is `oa`.
   */
  @Json(name = "oa") val oAuthAuthEndpoint: String,
  /**
   * OAuth token endpoint.
   *
   * Its JSON equivalent is `ot`.
   */
  @Json(name = "ot") val oAuthTokenEndpoint: String,
  /**
   * OAuth revoke endpoint.
   *
   * Its JSON equivalent is `or`.
   */
  @Json(name = "or") val oAuthRevokeEndpoint: String,
  /**
   * ION tenant ID.
   *
   * Its JSON equivalent is `ti`.
   */
  @Json(name = "ti") val tenantId: String,
  /**
   * ION OAuth client name.
   *
   * Its JSON equivalent is `cn`.
   */
  @Json(name = "cn") val clientName: String,
  /**
   * ION OAuth client id.
   *
   * Its JSON equivalent is `ci`.
   */
  @Json(name = "ci") val clientId: String,
  /**
   * ION OAuth client secret.
   *
   * Its JSON equivalent is `cs`.
   */
  @Json(name = "cs") val clientSecret: String,
  /**
   * ION OAuth environment variable.
   *
   * Its JSON equivalent is `ev`.
   */
  @Json(name = "ev") val environmentVariable: String,
  /**
   * List of ION OAuth scopes.
   *
   * Its JSON equivalent is `sc`.
   *
   * Default value is `emptyList`
   */
  @Json(name = "sc") val scopes: List<String> = emptyList()
) : Parcelable
