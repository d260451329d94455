/*
 * Builds a new XMLParser for each Context it is invoked with.
 */
package com.branerix.ln.requisition.helpers

import android.content.Context

internal object XMLParserFactory : (Context) -> XMLParser {
    override fun invoke(context: Context): XMLParser = XMLParser(context)
}
