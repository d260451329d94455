/*
 * Checks under Robolectric, with a plain Application, that the base application's R resolves to
 * resources in the built app: the same string id and text, an id with the right entry name, a
 * layout that inflates and holds that id, and one attribute id shared by two libraries.
 */
package com.branerix.ln.requisition

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.branerix.ln.baseapplication.R as BaseR

/** The hand-written R of the base application must name the resources the build made, by their pinned ids. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceIdsTest {

    @Test
    fun handWrittenIdsNameTheBuiltResources() {
        val app = RuntimeEnvironment.getApplication()
        // Both R classes must give the same number for app_name; a mismatch means the two R
        // classes disagree on the id.
        assertEquals(R.string.app_name, BaseR.string.app_name)
        assertEquals("Requisition", app.getString(BaseR.string.app_name))
        assertEquals("splash_login_button", app.resources.getResourceEntryName(BaseR.id.splash_login_button))
        // Inflating through AppTheme lets theme attributes used by the layout's views resolve;
        // with no parent, inflate returns the layout's own root.
        val root = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme)).inflate(BaseR.layout.activity_splash, null)
        assertNotNull(root.findViewById<TextView>(BaseR.id.splash_login_button))
        // Both library R classes must carry one id for cardCornerRadius, which means a single
        // merged attribute.
        assertEquals(androidx.cardview.R.attr.cardCornerRadius, com.google.android.material.R.attr.cardCornerRadius)
    }
}
