/*
 * Shows a server-settings user screen with two bottom buttons: the first continues sign-in as the
 * current user, and the second either switches accounts or cancels a sign-in that is running.
 * onCreateView builds a CUIServerSettingsUserData from the view model and the delegate. It then
 * inflates a tablet or phone binding, fills the header stub with the layout taken from the
 * delegate's app name, and feeds the header's scale data into a MediatorLiveData. Observers on the
 * view model's sign-in and switch-accounts events toggle each button's progress, call the delegate
 * when the result is true and show a snackbar on error. The toolbar is bound once per created
 * view, on the first resume after onCreateView resets its flag.
 */
package com.branerix.android.commonui.serversettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.branerix.android.commonui.core.model.CUIScaleAndOffset
import com.branerix.android.commonui.core.uicomponents.CUIOffsetImageView
import com.branerix.android.commonui.core.utilities.CUIAsynchronousHandle
import com.branerix.android.commonui.core.utilities.CUIBaseViewModelFactory
import com.branerix.android.commonui.core.utilities.CUIUtils
import com.branerix.android.commonui.core.utilities.createSnackBarMessage
import com.branerix.android.commonui.frames.model.CUIFrameBottomButtonData
import com.branerix.android.commonui.progressbars.CUIButtonWithProgressBar
import com.branerix.android.commonui.serversettings.R
import com.branerix.android.commonui.serversettings.data.CUIIServerSettingsUserDelegate
import com.branerix.android.commonui.serversettings.databinding.CuiServerSettingsUserFragmentBinding
import com.branerix.android.commonui.serversettings.databinding.CuiServerSettingsUserFragmentTabletBinding
import com.branerix.android.commonui.serversettings.utilities.CUIServerSettingsInjectorUtils
import com.branerix.android.commonui.serversettings.utilities.setupStaticToolbarWithNavController
import com.branerix.android.commonui.serversettings.viewmodels.CUIServerSettingsUserData
import com.branerix.android.commonui.serversettings.viewmodels.CUIServerSettingsUserViewModel

class CUIServerSettingsUserFragment : Fragment() {

    /**
     * Taken from each sign-in event that has not been handled yet, so a sign-in that is still
     * loading can be cancelled from onSecondButtonClicked, which then clears it.
     */
    private var continueSignInHandle: CUIAsynchronousHandle? = null
    private lateinit var firstButton: CUIButtonWithProgressBar
    private lateinit var secondButton: CUIButtonWithProgressBar
    /**
     * Reset in onCreateView, so a new view gets its toolbar bound on its next resume, and later
     * resumes of the same view skip the work.
     */
    private var toolbarInitialized: Boolean = false

    /**
     * Created lazily through a factory that reads the delegate's user data; ViewModelProvider
     * reuses an existing instance for this fragment, so the factory runs only when none exists
     * yet.
     */
    private val viewModel: CUIServerSettingsUserViewModel by lazy {
        ViewModelProvider(this, CUIBaseViewModelFactory {
            val application = requireActivity().application
            val userData = delegate.getUserData()
            CUIServerSettingsUserViewModel(application, userData)
        }).get(CUIServerSettingsUserViewModel::class.java)
    }

    /**
     * Scoped to the activity, so other screens sharing it can ask this one to continue sign-in
     * automatically.
     */
    private val sharedViewModel: CUIServerSettingsSharedViewModel by activityViewModels()

    /**
     * Throws a NullPointerException on first use if the injector returns null for this activity.
     */
    private val delegate: CUIIServerSettingsUserDelegate by lazy {
        CUIServerSettingsInjectorUtils.provideUserDelegate(requireActivity())!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stays empty unless the inflated frame_container is a CUIOffsetImageView, in which case
        // it mirrors that view's scale and offset.
        val headerScaleLiveData = MediatorLiveData<CUIScaleAndOffset?>()
        val data = CUIServerSettingsUserData(
            viewModel,
            delegate.appName,
            headerScaleLiveData,
            *arrayOf(
                CUIFrameBottomButtonData(
                    text = viewModel.userData.map {
                        // The label follows the user data; when the user is null, null is passed
                        // as the format argument.
                        getString(R.string.cui_servers_continue_as_user, it?.name)
                    },
                    listener =  View.OnClickListener { continueSignIn() },
                    enabled = viewModel.switchingAccounts.map { !it }
                ),
                CUIFrameBottomButtonData(
                    text = viewModel.secondButtonText,
                    listener =  View.OnClickListener { onSecondButtonClicked() }
                )
            )
        )
        val rootView: View
        val viewStub: ViewStub?
        if (CUIUtils.isTablet(requireContext())) {
            val binding = CuiServerSettingsUserFragmentTabletBinding.inflate(inflater, container, false).also {
                it.data = data
            }
            viewStub = binding.cuiGetStartedHeaderView.viewStub
            rootView = binding.apply {
                lifecycleOwner = viewLifecycleOwner
            }.root
        } else {
            val binding = CuiServerSettingsUserFragmentBinding.inflate(inflater, container, false).also {
                it.data = data
            }
            viewStub = binding.cuiGetStartedHeaderView.viewStub
            rootView = binding.apply {
                lifecycleOwner = viewLifecycleOwner
            }.root
        }
        // A ViewStub needs its layout resource before inflate, so the app-name layout is set
        // first; a null stub skips both steps.
        viewStub?.layoutResource = data.applicationName.layout
        viewStub?.inflate()
        val frameContainer: View? = rootView.findViewById(R.id.frame_container)
        if (frameContainer is CUIOffsetImageView) {
            headerScaleLiveData.addSource(frameContainer.scaleAndOffsetData) {
                headerScaleLiveData.value = it
            }
        }

        // Stored for the observers and for onSecondButtonClicked, which read each button's loading
        // state.
        firstButton = rootView.findViewById(R.id.cui_frame_first_button)
        secondButton = rootView.findViewById(R.id.cui_frame_second_button)
        toolbarInitialized = false
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeUI()
    }

    override fun onResume() {
        super.onResume()
        initializeToolbar()
    }

    private fun subscribeUI() {
        // Each event is consumed once. Null data starts the first button's progress. Otherwise the
        // data is a (result, error) pair: true continues as the current user, false does nothing,
        // and a null result with an error shows a snackbar. In every non-null case, progress
        // stops.
        viewModel.signInProcess.observe(viewLifecycleOwner, {event ->
            event?.dataIfNotHandled?.let {handleData ->
                continueSignInHandle = handleData.handle
                handleData.data?.let {data ->
                    val (result, error) = data
                    if (result != null) {
                        if (result) {
                            delegate.continueAsCurrentUser()
                        }
                    } else if (error != null) {
                        createSnackBarMessage(this@CUIServerSettingsUserFragment, error, Snackbar.LENGTH_LONG).show()
                    }
                    firstButton.stopLoading()
                } ?: firstButton.startLoading()
            }
        })

        // Follows the same pattern as sign-in but keeps no handle, so a switch cannot be cancelled
        // from here.
        viewModel.switchAccountsProcess.observe(viewLifecycleOwner, {event ->
            event?.dataIfNotHandled?.let {handleData ->
                handleData.data?.let {data ->
                    val (result, error) = data
                    if (result != null) {
                        if (result) {
                            delegate.switchAccounts()
                        }
                    } else if (error != null) {
                        createSnackBarMessage(this@CUIServerSettingsUserFragment, error, Snackbar.LENGTH_LONG).show()
                    }
                    secondButton.stopLoading()
                } ?: secondButton.startLoading()
            }
        })

        sharedViewModel.continueSignInAutomatically.observe(viewLifecycleOwner, {event ->
            val shouldContinue = event?.dataIfNotHandled ?: false
            if (shouldContinue) {
                continueSignIn()
            }
        })
    }

    private fun initializeToolbar() {
        if (!toolbarInitialized) {
            val navController = findNavController()
            val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
            (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
            toolbar.setupStaticToolbarWithNavController(navController, null)
            toolbarInitialized = true
        }
    }

    /**
     * The result comes back only through signInProcess, which the observer in subscribeUI turns
     * into button progress and delegate calls.
     */
    private fun continueSignIn() {
        viewModel.signInProcessStarted(delegate)
    }

    private fun onSecondButtonClicked() {
        // The first button's loading state marks a running sign-in; in that state this button acts
        // as cancel, and otherwise it starts an account switch.
        if (firstButton.loading) {
            continueSignInHandle?.cancel()
            continueSignInHandle = null
            viewModel.signInProcessCancelled()
        } else {
            viewModel.switchAccounts(delegate)
        }
    }
}
