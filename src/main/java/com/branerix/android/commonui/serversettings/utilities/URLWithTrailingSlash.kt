package com.branerix.android.commonui.serversettings.utilities

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * An annotation that indicates that the annotated element is an URL that should end with the slash character.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class URLWithTrailingSlash
