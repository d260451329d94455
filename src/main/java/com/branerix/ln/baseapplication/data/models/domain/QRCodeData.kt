/*
 * Immutable data class of twelve strings: client credentials, gateway and auth base URLs, endpoint
 * paths, callback, tenant, scopes and version.
 */
package com.branerix.ln.baseapplication.data.models.domain

data class QRCodeData(
    val envVar: String,
    val clientId: String,
    val clientSecret: String,
    val baseUrlIonGateway: String,
    val baseUrlAuth: String,
    val authorizationPath: String,
    val tokenPath: String,
    val revokePath: String,
    val callbackUrl: String,
    val tenantId: String,
    val scopes: String,
    val qrAppAuthVersion: String
)
