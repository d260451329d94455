/*
 * Hosts the app's navigation graph inside a drawer layout with a toolbar, and wires the nav
 * controller, drawer lock state, side menu and drawer header to LiveData from
 * MainActivityViewModel. onCreate must run first, because it sets the lateinit fields that every
 * other method reads. Logout paths meet in one place: the menu's logout item asks the view model
 * to clear the session, and its isCleared signal calls logoutFromSession. The authentication
 * manager then calls back onLogoutSuccessfully or onLogoutFailedWithError, and both of them wipe
 * local data and relaunch the splash screen. The shared isChangingConf flag carries over to the
 * recreated activity, so a configuration change does not bring the PIN screen up again.
 */
package com.branerix.ln.requisition.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import com.branerix.authentication.AuthenticationManager
import com.branerix.authentication.listeners.AuthenticationLogoutListener
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.baseapplication.data.models.domain.LoginSession
import com.branerix.ln.baseapplication.data.pin.authentication.PINScreenGenerator
import com.branerix.ln.baseapplication.data.storage.IStorage
import com.branerix.ln.baseapplication.ui.base.BaseActivity
import com.branerix.ln.baseapplication.ui.base.BaseInterface
import com.branerix.ln.baseapplication.ui.views.BADialogFragment
import com.branerix.ln.baseapplication.utilities.IMessagePresenter
import com.branerix.ln.baseapplication.utilities.InjectorUtils
import com.branerix.ln.baseapplication.utilities.SnackbarMessagePresenter
import com.branerix.ln.requisition.AnalyticsService
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.databinding.ActivityMainBinding
import com.branerix.ln.requisition.databinding.NavHeaderBinding
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.ui.address.newAddress.NewAddressScreenFragment
import com.branerix.ln.requisition.ui.attachments.attachment.AttachmentFragment
import com.branerix.ln.requisition.ui.requisitionLineDetailsViewPager.RequisitionLinesViewPagerFragment
import com.branerix.ln.requisition.ui.requisitionviewpager.RequisitionViewPagerFragment
import com.branerix.ln.requisition.ui.settings.company.CompanyListFragment
import com.branerix.ln.requisition.ui.splash.SplashActivity
import com.branerix.ln.requisition.utils.Utils

/**
 * The activity is its own side-menu listener, the logout callback target handed to
 * AuthenticationManager, and the BaseInterface that supplies message presenters to its fragments.
 */
class MainActivity : BaseActivity("2024.04.03", "com.branerix.ln.requisition", 6903),
    NavigationView.OnNavigationItemSelectedListener, AuthenticationLogoutListener, BaseInterface {

    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    private lateinit var applicationProperties: ApplicationProperties
    /**
     * Lazy, so the preferences wrapper is built on first use, after the activity exists as a
     * Context.
     */
    private val sharedValues: SharedValues by lazy { SharedValues(this) }
    private lateinit var viewModel: MainActivityViewModel
    private val storage: IStorage by lazy { InjectorUtils.provideStorage(this) }
    /**
     * Not private, unlike the other views, and assigned in onCreate.
     */
    lateinit var drawerLayout: DrawerLayout
    private lateinit var toolbar: Toolbar
    /**
     * Anchored to the content view in onCreate, so calling getMessagePresenter() before onCreate
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mMessagePresenter: SnackbarMessagePresenter

    override fun getMessagePresenter(): IMessagePresenter {
        return mMessagePresenter
    }

    override fun getMessagePresenter(view: View?): IMessagePresenter {
        // A null view falls back to the activity-wide presenter, and any other view gets a fresh
        // Snackbar presenter anchored to that view.
        return if (view == null) getMessagePresenter() else SnackbarMessagePresenter(view)
    }

    /**
     * Runs the base wipe first, then shows a dialog whose trailing lambda clears templates,
     * properties, the company list and shared values before logging out. Both logout callbacks
     * then repeat the property and shared-value wipe and relaunch the splash screen.
     */
    override fun clearData() {
        super.clearData()
        val title = getString(R.string.data_erased)
        val message = getString(R.string.fail_attempts)
        val positiveBtnText = getString(R.string.okButton)
        val negativeBtnText = ""
        val neutralBtnText = ""
        BADialogFragment.newInstance(
            title,
            message,
            positiveBtnText,
            negativeBtnText,
            neutralBtnText
        ){
            val applicationProperties =  ApplicationProperties.getInstance(application)
            viewModel.deleteTemplatesForUserByCompany()
            applicationProperties.clearAll()
            applicationProperties.companiesList.clear()
            sharedValues.wipeData()
            logoutFromSession()
        }.show(supportFragmentManager, "fragment_alert")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.trackLogThread("Main activity onCreate called")
        val androidId = findViewById<View>(android.R.id.content)
        mMessagePresenter = SnackbarMessagePresenter(androidId)
        viewModel = ViewModelProvider(this).get(MainActivityViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        applicationProperties = ApplicationProperties.getInstance(this)

        (application as BaseApplication).debugModeEnabled.observe(this) {
            // True shows the log overlay with a send-log action, and false removes it, so toggling
            // debug mode takes effect live.
            if (it){
                showLogLayout({sendEmail("2024.04.03", 6903, "com.branerix.ln.requisition")}, binding.root)
            } else {
                dismissLogLayout()
            }
        }
        drawerLayout = binding.drawerLayout
        toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        navController = findNavController(R.id.myNavHostFragment)
        // The graph is set in code rather than from the layout so that its start destination gets
        // the GetUserDetails argument, copied from the GET_USER_DETAILS intent extra (false when
        // absent).
        val bundle = Bundle()
        bundle.putBoolean(
            "GetUserDetails",
            intent.getBooleanExtra("GET_USER_DETAILS", false)
        )
        navController.setGraph(R.navigation.navigation, bundle)
        // The toolbar shows the drawer icon on these two destinations and a back arrow everywhere
        // else. The fallback listener returns false, so an up action the controller cannot handle
        // reports nothing done.
        val topLevelDestinations = setOf(
            R.id.myRequisitionsFragment,
            R.id.templatesFragment
        )
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations).setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()
        binding.navView.setNavigationItemSelectedListener(this)
        binding.videModel = viewModel
        binding.lifecycleOwner = this
        AnalyticsService.trackPage("Side Menu - Android", lifecycle)
        toolbar.setupWithNavController(navController, appBarConfiguration)
        // The drawer can be swiped open only on the graph's start destination. On every other
        // screen, including templatesFragment if it is not the start, it stays locked closed.
        navController.addOnDestinationChangedListener { controller, destination, _ ->
            if (destination.id == controller.graph.startDestination) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            } else {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }
        // Must come after setupWithNavController, because setting the toolbar's navigation click
        // listener replaces the one installed there.
        handleBackButton()
        // The emitted value is ignored, and each emission re-checks the intent and configuration
        // flag.
        viewModel.checkPinScreen.observe(this) { shouldShowPinScreen() }
        viewModel.isCleared.observe(this) { isCleared ->
            if (isCleared) {
                logoutFromSession()
            }
        }
        // Each emission of the analytics preference switches crash reporting on or off to match
        // it.
        storage.isAnalyticsEnabled().observe(this){
            if (it){
                Utils.enableCrashlytics(applicationContext)
            }else{
                Utils.disableCrashlytics()
            }

        }

        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // Refreshed on every slide frame and again when fully opened, so the header is
                // current as it comes into view. Closing and state changes do nothing.
                viewModel.update()
            }

            override fun onDrawerOpened(drawerView: View) {
                viewModel.update()
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
        viewModel.employeeName.observe(this) { accountManagerName ->
            val navViewHeaderBinding: NavHeaderBinding =
                NavHeaderBinding.bind(binding.navView.getHeaderView(0))
            navViewHeaderBinding.textAccountManagerName.text =
                accountManagerName ?: ""
        }
        viewModel.employeePicture.observe(this) { base64Picture ->
            val navViewHeaderBinding: NavHeaderBinding =
                NavHeaderBinding.bind(binding.navView.getHeaderView(0))
            // A non-empty Base64 string is decoded to a bitmap, while null or empty shows the
            // circle_cropped drawable.
            if (!base64Picture.isNullOrEmpty()) {
                navViewHeaderBinding.navHeaderImage.setImageBitmap(
                    Utils.getBitMapImageFromString(base64Picture)
                )
            } else {
                navViewHeaderBinding.navHeaderImage.setImageResource(R.drawable.circle_cropped)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, so the recreated instance sees true only after a configuration
        // change such as rotation.
        applicationProperties.isChangingConf = isChangingConfigurations
    }

    /**
     * The PIN screen appears only when the SHOW_PIN_SCREEN extra is true and the activity was not
     * recreated by a configuration change. For example, after a rotation the flag is true, so the
     * PIN is skipped and the flag is reset to false. A later emission in the same instance would
     * then show it.
     */
    private fun shouldShowPinScreen() {
        val showPinScreen = intent.getBooleanExtra("SHOW_PIN_SCREEN", false)
        if (showPinScreen) {
            if (!applicationProperties.isChangingConf) {
              PINScreenGenerator.showPINScreen(this,storage)
            }
        }
        if (applicationProperties.isChangingConf) {
            applicationProperties.isChangingConf = false
        }
    }

    override fun onAuthenticationCompletedSuccessfully(
        frCon: Context,
        accessCode: String,
        refreshToken: String,
        tokenExpiryTime: String
    ) {
        super.onAuthenticationCompletedSuccessfully(
            frCon,
            accessCode,
            refreshToken,
            tokenExpiryTime
        )
        // After the base class handles the new tokens, any pending bde data held in
        // ApplicationProperties is passed to the view model, and null means nothing is pending.
        val bdeData =
            ApplicationProperties.getInstance(this).bdeData
        if (bdeData != null) {
            viewModel.callBde(bdeData)
        }
    }

    interface OnBackPressedCallBackListener {
        fun onBackPressed()
    }

    interface UpdateRequisitionListener {
        fun updateRequisition()
    }

    // Screens that handle their own back navigation get the toolbar back arrow first.
    private fun handleBackButton() {
        toolbar.setNavigationOnClickListener {
            // Each listed destination gets its own back handling. The first child of the nav
            // host's fragment manager is cast to that screen's fragment type and told
            // onBackPressed, and nothing happens when the list is empty. Every other destination
            // navigates up, with the result ignored.
            when (navController.currentDestination?.id) {
                R.id.requisitionViewPagerFragment -> {
                    val navHostFragment =
                        supportFragmentManager.findFragmentById(R.id.myNavHostFragment)
                    if (navHostFragment is NavHostFragment) {
                        val fragmentsList = navHostFragment.childFragmentManager.fragments
                        if (fragmentsList.isNotEmpty()) {
                            (fragmentsList[0] as RequisitionViewPagerFragment).onBackPressed()
                        }
                    }
                }
                R.id.requisitionLinesViewPagerFragment -> {
                    val navHostFragment =
                        supportFragmentManager.findFragmentById(R.id.myNavHostFragment)
                    if (navHostFragment is NavHostFragment) {
                        val fragmentsList = navHostFragment.childFragmentManager.fragments
                        if (fragmentsList.isNotEmpty()) {
                            (fragmentsList[0] as RequisitionLinesViewPagerFragment).onBackPressed()
                        }
                    }
                }
                R.id.companyListFragment -> {
                    val navHostFragment =
                        supportFragmentManager.findFragmentById(R.id.myNavHostFragment)
                    if (navHostFragment is NavHostFragment) {
                        val fragmentsList = navHostFragment.childFragmentManager.fragments
                        if (fragmentsList.isNotEmpty()) {
                            (fragmentsList[0] as CompanyListFragment).onBackPressed()
                        }
                    }
                }
                R.id.newAddressScreen -> {
                    val navHostFragment =
                        supportFragmentManager.findFragmentById(R.id.myNavHostFragment)
                    if (navHostFragment is NavHostFragment) {
                        val fragmentsList = navHostFragment.childFragmentManager.fragments
                        if (fragmentsList.isNotEmpty()) {
                            (fragmentsList[0] as NewAddressScreenFragment).onBackPressed()
                        }
                    }
                }
                R.id.attachmentFragment->{
                    val navHostFragment =
                        supportFragmentManager.findFragmentById(R.id.myNavHostFragment)
                    if (navHostFragment is NavHostFragment) {
                        val fragmentsList = navHostFragment.childFragmentManager.fragments
                        if (fragmentsList.isNotEmpty()) {
                            (fragmentsList[0] as AttachmentFragment).onBackPressed()
                        }
                    }
                }
                else -> {
                    NavigationUI.navigateUp(navController, appBarConfiguration)
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.myNavHostFragment)
        // Reached from paths other than the toolbar arrow, since handleBackButton overrides that
        // click. Falls back to the platform behaviour when the controller cannot move up.
        return (NavigationUI.navigateUp(
            navController,
            appBarConfiguration
        ) || super.onSupportNavigateUp())
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        // Pops the fragment manager's back stack before navigating, and the drawer is closed only
        // when the item matched a destination.
        supportFragmentManager.popBackStackImmediate()
        val handled: Boolean = NavigationUI.onNavDestinationSelected(menuItem, navController)
        if (handled) {
            val parent = binding.navView.parent
            if (parent is DrawerLayout) {
                parent.closeDrawer(binding.navView)
            }
        }

        // Logout returns true whether or not navigation handled it, and it starts the session
        // clear that ends in logoutFromSession through isCleared.
        if (menuItem.itemId == R.id.logout) {
            viewModel.clearSession()
            AnalyticsService.trackPageEvent("logout - Android")
            return true
        }
        return handled
    }

    override fun onLogoutSuccessfully(context: Context?) {
        // Success and failure both clear local data and return to the splash screen, so a failed
        // server logout still signs the user out on the device.
        clearUserDataAndLaunchLoginPrivate()
    }

    override fun onLogoutFailedWithError(context: Context?, error: String?) {
        clearUserDataAndLaunchLoginPrivate()
    }

    private fun logoutFromSession() {
        // Sends the current session's refresh token, and the analytics session ends as soon as
        // this call returns, without waiting for a logout callback.
        AuthenticationManager.getInstance(this).logoutFromCurrentSession(
            this,
            LoginSession.getInstance().refreshToken,
            this
        )
        AnalyticsService.endCurrentSession()
    }

    private fun clearUserDataAndLaunchLoginPrivate() {
        val applicationProperties =
            ApplicationProperties.getInstance(application)
        applicationProperties.clearAll()
        applicationProperties.companiesList.clear()
        sharedValues.wipeData()
        val splashActivity = Intent(this, SplashActivity::class.java)
        // The is_private extra is set to true. finish removes this activity so back cannot return
        // to it.
        splashActivity.putExtra("is_private", true)
        startActivity(splashActivity)
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // While intentPickerCalled is set, no instance state is saved, so nothing from this
        // bundle is restored on recreation.
        if (!ApplicationProperties.getInstance(this).intentPickerCalled)
            super.onSaveInstanceState(outState)
    }
}
