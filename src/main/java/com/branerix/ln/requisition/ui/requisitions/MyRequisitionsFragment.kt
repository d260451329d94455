/*
 * Shows the user's requisitions in a RecyclerView backed by MyRequisitionsViewModel, and wires
 * every LiveData observer in onCreateView. When the view model emits user data, the code checks
 * the stored logged-in user. If there is one, it requests requisitions; if not, it shows an
 * access-denied alert. Requisitions that arrive are submitted to the adapter, and the options menu
 * is invalidated. onPrepareOptionsMenu then shows search when there are more than 8 items and
 * marks the filter icon when filters are active. Search text goes to the adapter's filter, while
 * the status dialog writes its selection into ApplicationProperties before asking the view model
 * to refilter. onPrepareOptionsMenu reads the lateinit adapter and searchView, so it relies on
 * onCreateView and onCreateOptionsMenu having run first.
 */
package com.branerix.ln.requisition.ui.requisitions

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration

import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.baseapplication.ui.base.BaseActivity
import com.branerix.ln.baseapplication.ui.views.BADialogFragment
import com.branerix.ln.requisition.AnalyticsService
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.Status
import com.branerix.ln.requisition.databinding.FragmentMyRequisitionsBinding
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.ui.main.MainActivity
import com.branerix.ln.requisition.ui.splash.SplashActivity
import com.branerix.ln.requisition.utils.Utils

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements SearchView.OnQueryTextListener so the fragment itself can be registered on the search
 * action view in onCreateOptionsMenu.
 */
class MyRequisitionsFragment : Fragment(), SearchView.OnQueryTextListener {
    var menu: Menu? = null
    var dialog: Dialog? = null
    /**
     * Created in onAttach, so it already exists when the userData observer calls wipeData.
     */
    lateinit var sharedValues: SharedValues
    lateinit var binding: FragmentMyRequisitionsBinding
    lateinit var viewModel: MyRequisitionsViewModel
    lateinit var adapter: RequisitionsAdapter
    lateinit var application: Application
    /**
     * Assigned only in onCreateOptionsMenu.
     */
    lateinit var searchView: SearchView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        sharedValues = SharedValues(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, the fragment's onCreateOptionsMenu, onPrepareOptionsMenu and
        // onOptionsItemSelected are not called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_my_requisitions, container, false
        )
        Utils.trackLogThread("my Requisition Fragment on create view called")

        // requireNotNull throws if the fragment is not attached to an activity.
        application = requireNotNull(this.activity).application

        // requireArguments throws if the fragment was created without arguments, so callers must
        // always pass "GetUserDetails".
        val boolean = requireArguments().getBoolean("GetUserDetails")
        val viewModelFactory = MyRequisitionsViewModelFactory(application, boolean)
        // Scoped to this fragment, so the same view model instance is returned when the view is
        // recreated.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            MyRequisitionsViewModel::class.java
        )
        binding.requsitionsListViewModel = viewModel
        // Lets binding expressions observe LiveData only while the fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        adapter = RequisitionsAdapter(RequisitionListener {
            onclickListItem(it)
        })
        binding.rvListRequisitions.adapter = adapter
        binding.rvListRequisitions.addItemDecoration(
            DividerItemDecoration(
                application,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.rvListRequisitions.itemAnimator = null

        // updateEmployeeName runs on every emission, but the list is applied only the first time
        // each event's content is read.
        viewModel.requisitions.observe(viewLifecycleOwner, {
            viewModel.updateEmployeeName()
            it.getContentIfNotHandled()?.let { requisitionsList ->
                adapter.submitList(null)
                adapter.submitList(requisitionsList)

                // Triggers onPrepareOptionsMenu so search visibility is recomputed from the new
                // item count.
                requireActivity().invalidateOptionsMenu()
            }


        })


        // When no user is logged in, the emitted string is treated as an error response and parsed
        // for its message.
        viewModel.userData.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {

                //check if valid credentials
                    val sharedPrefs = SharedPrefs.getInstance(application)
                    if(sharedPrefs.currentLoggedInUser != null) {
                        // On a first login, cached properties, companies and shared values are
                        // cleared before analytics start and the requisitions request is sent.
                        if(sharedPrefs.currentLoggedInUser.hasLoggedInFirstTime) {
                            val applicationProperties = ApplicationProperties.getInstance(application)
                            applicationProperties.clearAll()
                            applicationProperties.companiesList.clear()
                            sharedValues.wipeData()
                        }
                        viewModel.initAnalytics()
                        AnalyticsService.trackPage(
                            "Requisitions Home Screen - Android",
                            lifecycle
                        )
                        AnalyticsService.trackPageEvent("Refreshing Requisitions Home Screen - Android")
                        viewModel.requestRequisitionsBDE()
                        //call requisitions BDE again
                    }else {
                        showMingleAccessDeniedAlert(it)
                    }
            }
        })

        // Called after the observers above are registered, so its results reach them.
        viewModel.updateRequisitions()

        //show call success - refresh the menu after the initial request

        viewModel.isShowCallSuccess?.observe(viewLifecycleOwner, {

            // peekContent does not mark the event as handled, so this observer reacts again if the
            // same event is re-delivered, for example after the view is recreated. Only the
            // "initial_request" type triggers it.
            var bdeRequest = it?.peekContent()
            if (bdeRequest?.requestType == "initial_request" ) {

                viewModel.onBDECallSuccess()
                requireActivity().invalidateOptionsMenu()


            }

        })

        viewModel.newRequisition.observe(viewLifecycleOwner, Observer {
            // Tracked on every emission, including events whose content was already consumed.
            AnalyticsService.trackPageEvent("New Requisition clicked - Android")
            it.getContentIfNotHandled()?.let { template ->
                val action =
                    MyRequisitionsFragmentDirections.actionMyRequisitionsFragmentToRequisitionViewPagerFragment(
                        getString(R.string.app_name)
                    )
                findNavController().navigate(action.setRequisition(template))
            }
        })

        // A boolean flag rather than a one-shot event, so it is reset after navigating to keep a
        // re-observed true value from navigating twice.
        viewModel.navigateToLoadTemplate.observe(viewLifecycleOwner, Observer {
            AnalyticsService.trackPageEvent("Use Template clicked - Android")
            it?.let {
                if (it == true) {
                    val action =
                        MyRequisitionsFragmentDirections.actionMyRequisitionsFragmentToUseTemplatesFragment()
                            .setUseTemplate(true)
                    findNavController().navigate(action)

                    viewModel.doneNavigationToLoadTemplate()
                }

            }
        })

        // Must run after viewLifecycleOwner exists, because the result observer is tied to it.
        onResult()

        viewModel.isRefreshCompleted.observe(viewLifecycleOwner, Observer {
            // The flag is inverted: a completed refresh (true) hides the spinner.
            binding.swipeRefreshLayout.setRefreshing(!it)
        })

        // isRefreshing is set true and then false within this same callback, so after it the
        // spinner's state comes from the isRefreshCompleted observer.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.onSwipeToRefresh()
            binding.swipeRefreshLayout.isRefreshing = true
            binding.swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(
                    application,
                    R.color.colorPrimary
                )
            )
            viewModel.requestRequisitionsBDE()


            binding.swipeRefreshLayout.isRefreshing = false
            viewModel.completeSwipeToRefresh()
        }




        return binding.root
    }

    /**
     * Another screen leaves a result in this destination's savedStateHandle under
     * "COMPANY_CHANGE", and it is read here when the user returns.
     */
    private fun onResult() {
        val navController = findNavController()
        val navBackStackEntry = navController.currentBackStackEntry

        navBackStackEntry?.savedStateHandle?.getLiveData<String>("COMPANY_CHANGE")
            ?.observe(viewLifecycleOwner) { data ->
                // consume the company change result so it is handled only once
                navController.currentBackStackEntry?.savedStateHandle?.remove<String>("COMPANY_CHANGE")

                data?.let {
                    // An empty result is ignored; a non-empty one is passed to the requisitions
                    // request as its argument.
                    if(data.isNotEmpty()) {
                        viewModel.requestRequisitionsBDE(data)
                    }
                }
            }
    }

    private fun onclickListItem(it: Requisition?) {
        AnalyticsService.trackPageEvent("Requisitions list item click - Android")
        // Navigates only while this fragment is the current destination; navigate throws if the
        // action is not valid from whatever destination is current.
        val currentDestinationId = findNavController().currentDestination?.id
        if (currentDestinationId == R.id.myRequisitionsFragment && it != null) {
            // The selection is stored in the ApplicationProperties singleton and also passed as a
            // navigation argument.
            ApplicationProperties.getInstance(application).selectedRequisition = it
            val action =
                MyRequisitionsFragmentDirections.actionMyRequisitionsFragmentToRequisitionViewPagerFragment(
                    getString(R.string.app_name)
                )
            findNavController().navigate(action.setRequisition(it).setUseTemplate(false))
        }
    }

    //show alert of mingle blocked or disabled
    private fun showMingleAccessDeniedAlert(bdeResponse: String) {

        // Expects an object whose "ErrorList" array has a first element with "Message". A
        // malformed string, a missing key or an empty array throws JSONException, which is logged,
        // and no dialog is shown.
        try {
            val json = JSONObject(bdeResponse)
            val array = json.getJSONArray("ErrorList").getJSONObject(0)
            val alertTitle = getString(R.string.alert)
            val alertMessage = array.getString("Message")
            val positiveButtonText = getString(R.string.okButton)
            BADialogFragment.newInstance(
                alertTitle, alertMessage, positiveButtonText, "", "",
                object :
                    BaseActivity.AlertDialogClickListener {
                    override fun onDialogButtonClick(whichButton: String) {

                        // Only the positive button acts; any other button value does nothing.
                        when (whichButton) {
                            "pos" -> {
                                launchLogin()
                            }
                        }
                    }
                }).show(requireActivity().supportFragmentManager, "fragment_alert")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    private fun launchLogin() {
        // finishAffinity closes this activity and the ones below it in the task before the splash
        // screen starts, leaving a fresh task.
        this.activity?.finishAffinity()
        startActivity(Intent(activity, SplashActivity::class.java))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_mains_screen, menu)
        this.menu = menu
        val searchMenuItem: MenuItem = menu.findItem(R.id.search)
        // The cast throws if the search item's action view is not a SearchView.
        searchView = searchMenuItem.actionView as SearchView

        searchView.setOnQueryTextListener(this)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Handle item selection
        when (item.itemId) {
            R.id.filter -> {
                //show filters

                showFilterAlert()
            }

        }
        return super.onOptionsItemSelected(item)
    }

    private fun showFilterAlert() {


        // The dialog is given empty option arrays; the selected statuses come back through
        // onDialogButtonClick.
        StatusDialog.newInstance(
            application.getString(R.string.status),
            BooleanArray(0), arrayOf(), getString(R.string.apply),getString(R.string.cancel),
            object :
                StatusDialog.AlertDialogClickListener {
                override fun onOptionSelected(option: Int) {

                }

                override fun onDialogButtonClick(option: String, statusList: List<Status>) {

                    when (option) {
                        "pos" -> {
                            // the first dialog entry has no counterpart in the stored status list
                            var counter = 0
                            // Dialog entry n maps to stored index n-1. For example, with four
                            // dialog entries, entries 1 to 3 update stored statuses 0 to 2, and
                            // entry 0 is skipped.
                            for (status in statusList) {
                                if (counter != 0) {
                                    ApplicationProperties.getInstance(application).statusList.get(
                                        counter - 1
                                    ).isSelected = status.isSelected
                                }
                                counter++
                            }

                            // Applies the updated selection to the list.
                            viewModel.updateFilterList()

                        }
                        "neg" -> {

                        }
                    }
                }
            }).show(
            requireActivity().supportFragmentManager,
            "fragment_alert"
        )
    }

    /**
     * Returning false keeps the SearchView's default handling.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        adapter.filter.filter(query)
        return false
    }

    /**
     * Filtering on every change updates the list as each character is typed.
     */
    override fun onQueryTextChange(query: String?): Boolean {
        adapter.filter.filter(query)
        return false
    }

    override fun onResume() {
        super.onResume()
        // The cast throws unless the host activity is MainActivity.
        val ab = (activity as MainActivity).supportActionBar
        ab?.setTitle(getString(R.string.requisitions))
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // With 8 items the search is hidden; with 9 it is shown.
        if (adapter.itemCount > 8) {
            searchView.visibility = View.VISIBLE
            menu.findItem(R.id.search).isVisible = true
        } else {
            searchView.visibility = View.GONE
            menu.findItem(R.id.search).isVisible = false
        }

        // A positive count of active filters switches to the highlighted filter icon.
        if (viewModel.checkFilterandUpdateCount() > 0) {
            menu.findItem(R.id.filter).setIcon(R.drawable.filter_active_white)
        } else {
            menu.findItem(R.id.filter).setIcon(R.drawable.ic_filter_white)
        }

        super.onPrepareOptionsMenu(menu)
    }


}
