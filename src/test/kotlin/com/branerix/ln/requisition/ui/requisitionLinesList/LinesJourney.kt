package com.branerix.ln.requisition.ui.requisitionLinesList

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.host.HostScreen
import com.branerix.ln.requisition.ui.main.MainActivity
import com.branerix.ln.requisition.ui.requisitionviewpager.RequisitionViewPagerFragment
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsFragmant
import com.branerix.ln.requisition.ui.requisitionLineDetailsViewPager.RequisitionLinesViewPagerFragment
import com.branerix.ln.requisition.ui.settings.settingsdetails.SettingsDetailsFragment
import com.branerix.ln.requisition.ui.ledgerAccounts.LedgerAccountDetailsFragment
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The way to a requisition's lines as a user takes it: the main screen after sign-in (GET_USER_DETAILS),
 * a tap on the requisition in My requisitions, the pager's lines tab.
 */
class LinesJourney(val app: Application) {

    lateinit var activity: MainActivity

    val navHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment

    val current: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

    fun start(): LinesJourney {
        val intent = Intent(app, MainActivity::class.java).putExtra("GET_USER_DETAILS", true)
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        return this
    }

    /** Lays out the list and taps the row showing [text]. */
    fun tapRow(list: RecyclerView, text: String, long: Boolean = false) {
        HostScreen.idleUntil(30_000) { (list.adapter?.itemCount ?: 0) > 0 }
        layout(list, 20_000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { row -> HostScreen.describe(row).any { it.contains(text) } }
            ?: error("No row showing $text in ${HostScreen.describe(list)}")
        if (long) row.performLongClick() else row.performClick()
        HostScreen.idleUntil { true }
    }

    /** Lays the view out on a screen of [height] pixels (tall enough for every row of a list). */
    fun layout(view: View, height: Int = 1920) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, height)
        HostScreen.idleUntil { true }
    }

    /** Opens [requisitionId] from My requisitions and shows the pager's lines tab. */
    fun openLinesTab(requisitionId: String): RequisitionsLinesListFragment {
        tapRow(activity.findViewById(R.id.rvListRequisitions), requisitionId)
        HostScreen.idleUntil { current is RequisitionViewPagerFragment }
        val pager = current as RequisitionViewPagerFragment
        pager.binding.viewpagerRequisitions.setCurrentItem(1, false)
        HostScreen.idleUntil { pager.childFragmentManager.fragments.any { it is RequisitionsLinesListFragment && it.isResumed } }
        return pager.childFragmentManager.fragments.filterIsInstance<RequisitionsLinesListFragment>().single()
    }

    fun clickMenu(id: Int) {
        shadowOf(activity).clickMenuItem(id)
        HostScreen.idleUntil { true }
    }

    /** The details tab of the line pager now shown. */
    fun lineDetails(): RequisitionLineDetailsFragmant {
        HostScreen.idleUntil(30_000) { current is RequisitionLinesViewPagerFragment }
        HostScreen.idleUntil { current.childFragmentManager.fragments.any { it is RequisitionLineDetailsFragmant && it.isResumed } }
        return current.childFragmentManager.fragments.filterIsInstance<RequisitionLineDetailsFragmant>().single { it.isResumed }
    }

    /** Taps [button] of a screen that opens a picker list (as a user can: shown and enabled), then the row showing [text]; back on the line pager. */
    fun pick(button: View, text: String) {
        check(button.isShown && button.isEnabled) { "The button cannot be tapped (shown ${button.isShown}, enabled ${button.isEnabled})" }
        button.performClick()
        HostScreen.idleUntil(30_000) { current is SettingsDetailsFragment && current.view != null }
        tapRow(current.requireView().findViewById(R.id.rvListSettingsDetails), text)
        HostScreen.idleUntil(30_000) { current is RequisitionLinesViewPagerFragment }
    }

    /** The requisition as the replacement back end now holds it, read with the app's own list request. */
    fun backendRequisition(id: String): Requisition {
        val reply = MutableLiveData<Any>()
        runBlocking { NetworkRepository(app).callBde("initial_request", reply) }
        HostScreen.idleUntil(30_000) { reply.value != null }
        return ApplicationProperties.getInstance(app).requisitionsList.single { it.requisitionID == id }
    }

    /** Answers the alert now shown with its positive button; returns its message. */
    fun answerAlert(): String {
        HostScreen.idleUntil { activity.supportFragmentManager.findFragmentByTag("fragment_alert")?.isResumed == true }
        val dialog = activity.supportFragmentManager.findFragmentByTag("fragment_alert") as DialogFragment
        val texts = HostScreen.describe(dialog.dialog!!.window!!.decorView)
        val ok = dialog.dialog!!.findViewById<View>(android.R.id.button1)
        ok?.performClick()
        HostScreen.idleUntil { true }
        return texts.joinToString(" | ")
    }

    /** The ledger tab of the line pager now shown, made the current page. */
    fun ledgerTab(): LedgerAccountDetailsFragment {
        HostScreen.idleUntil(30_000) { current is RequisitionLinesViewPagerFragment }
        val pager = current as RequisitionLinesViewPagerFragment
        pager.binding.viewpagerRequisitionLineDetails.setCurrentItem(1, false)
        HostScreen.idleUntil { pager.childFragmentManager.fragments.any { it is LedgerAccountDetailsFragment && it.isResumed } }
        return pager.childFragmentManager.fragments.filterIsInstance<LedgerAccountDetailsFragment>().single { it.isResumed }
    }

    /** Taps the value of the ledger tab's dimension named [dimension] and picks [value]. */
    fun pickDimension(ledger: LedgerAccountDetailsFragment, dimension: String, value: String) {
        val list = ledger.binding.rvDimensionsList
        layout(list, 20_000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { row -> (row.findViewById<TextInputLayout>(R.id.etLedgerAccountDimensionLabel).hint ?: "").contains(dimension) }
            ?: error("No dimension $dimension in ${HostScreen.describe(list)}")
        pick(row.findViewById(R.id.dimensionValue), value)
    }
}
