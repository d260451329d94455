/*
 * Holds one server's connection and OAuth settings as a mutable record, and every property
 * defaults to an empty string, zero or false, so an instance can be built without arguments.
 */
package com.branerix.ln.baseapplication.data.models.domain

/**
 * Equality and hashing cover every property, including selected, so changing any field alters
 * equality and breaks lookups in hashed collections.
 */
data class Server (
    var serverName: String = "",
    var serverURL: String = "",
    var serverId: Int = 0,
    var mdmServer : Boolean = false,
    var selected : Boolean = false,
    var supportsClearingData: Boolean = false,
    var qrCodeString: String= "",
    var clientId: String = "",
    var clientSecret: String = "",
    var baseUrlAuthorization: String = "",
    var authorizationPath: String = "",
    var tokenPath: String = "",
    var revokePath: String = "",
    var tenantId: String = "",
    var scopes: String = "",
    var oAuthURL: String = "",
    var environmentVar: String = "",
    var baseUrlIonGateway: String = "",
    var callbackUrl: String = "",
    var qrAppAuthVersion: String = "",
    var clientName: String = ""
)
