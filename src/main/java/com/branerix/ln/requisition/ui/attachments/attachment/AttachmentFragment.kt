/*
 * Shows a requisition's attachments in a ViewPager2 and lets the user add files from the document
 * picker, the camera or the video recorder, or delete the current one. Every source follows the
 * same path: permission check, external activity launch, a result callback, size checks, an
 * Attachment built from the file, and then viewModel.addAttachment. The attachmentList and
 * isEditingScreen observers refresh the adapter, the pager and the options menu. capturedImageFile
 * and recordedVideoFile must be set in openCamera before the capture launches, and
 * currentAttachmentInAdapter must be set by onImageLoad or onVideoLoad before the view-model
 * callbacks read it. isDialogShown keeps this fragment to one BADialogFragment at a time.
 */
package com.branerix.ln.requisition.ui.attachments.attachment

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.baseapplication.data.network.BDERequest
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.baseapplication.ui.base.BaseActivity
import com.branerix.ln.baseapplication.ui.views.BADialogFragment
import com.branerix.ln.baseapplication.utilities.Utils
import com.branerix.ln.requisition.AnalyticsService
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Attachment
import com.branerix.ln.requisition.data.repository.BdeRepository
import com.branerix.ln.requisition.databinding.FragmentAttachmentBinding
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.ui.main.MainActivity

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Also implements MainActivity.OnBackPressedCallBackListener, so a back press from the host
 * activity and one from the dispatcher both end in onBackClicked.
 */
class AttachmentFragment : Fragment(),MainActivity.OnBackPressedCallBackListener {

    /**
     * Created in openCamera just before a video capture and filled by the camera app through its
     * FileProvider URI. It stays null until the first recording, and then processVideoResult does
     * nothing.
     */
    private  var recordedVideoFile: File? = null
    /**
     * Created in openCamera just before an image capture. The camera app writes the image here
     * instead of returning it in the result Intent.
     */
    private var capturedImageFile: File? = null
    /**
     * Holds the item whose image or video was last requested. It is lateinit, so the
     * write-permission callback and the loadVideo and onVideoLoadSuccess observers throw if they
     * run before onImageLoad or onVideoLoad has set it.
     */
    lateinit var currentAttachmentInAdapter : Pair<Attachment,ImageView>
    lateinit var binding: FragmentAttachmentBinding
    lateinit var viewModel: AttachmentsViewModel
    lateinit var application: Application
    lateinit var adapter: AttachmentAdapter
    /**
     * Set to true right after a dialog is shown and back to false in that dialog's button
     * callback. showCheckFileSizeDialog, openCamera and showPermissionAlert skip showing a dialog
     * while it is true.
     */
    private var isDialogShown = false


    //for onBackPress
    val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackClicked()
        }
    }


    //on page change callback
    var pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.updatePage(position)

        }
    }


    /**
     * Every launcher here is registered in a property initializer, that is, while the fragment is
     * being constructed. The Activity Result API requires registration before the fragment is
     * created. This callback resets intentPickerCalled whatever the result, which balances the
     * true set in openFilePicker.
     */
    var filePickerLauncher: ActivityResultLauncher<Intent>  =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                processPickedFile(result.data)
            }
            ApplicationProperties.getInstance(requireContext()).intentPickerCalled = false
        }

    /**
     * The result Intent is not read, because the image is already in capturedImageFile through
     * EXTRA_OUTPUT.
     */
    var captureImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                processImageResult()
            }
            ApplicationProperties.getInstance(requireContext()).intentPickerCalled = false

        }

    /**
     * The video is likewise read from recordedVideoFile, not from the returned Intent.
     */
    var captureVideoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                processVideoResult()
            }
            ApplicationProperties.getInstance(requireContext()).intentPickerCalled = false

        }

    /**
     * Requested only by openFilePicker below API 33. On a grant, openFilePicker runs again and now
     * reaches the launch branch.
     */
    val requestStoragePermissions = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            openFilePicker()
        } else {
            showPermissionAlert()
        }
    }

    /**
     * Requested by onVideoLoad. On a grant, the request is retried with the pair that onVideoLoad
     * stored before asking.
     */
    val requestWriteStoragePermissions = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
           onVideoLoad(currentAttachmentInAdapter.first,currentAttachmentInAdapter.second)
        } else {
            showPermissionAlert()
        }
    }


    /**
     * Requested from onCreateView when read permission is missing below API 33. initViews is
     * deferred until the grant.
     */
    val requestStoragePermissionsOnLoad = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            initViews()
        } else {
            showPermissionAlert()
        }
    }
    /**
     * On a grant, checkCameraPermission re-runs, sees the permission and goes on to openCamera.
     */
    val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                checkCameraPermission()
            } else {
                showPermissionAlert()
            }
        }

    /**
     * Its empty callback ignores whatever result comes back.
     */
    val unKnownDocumentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }


    /**
     * From API 33 the picker launches with no storage check. Below that, a missing
     * READ_EXTERNAL_STORAGE permission triggers a request and the method returns, and the grant
     * callback calls it again. Both launch branches build the same intent, any MIME type with a
     * read grant, and then mark intentPickerCalled.
     */
    private fun openFilePicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                type = "*/*" // Allow any file type
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            filePickerLauncher.launch(intent)
            ApplicationProperties.getInstance(requireContext()).intentPickerCalled = true

        } else if (ActivityCompat.checkSelfPermission(application, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermissions.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                type = "*/*" // Allow any file type
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            filePickerLauncher.launch(intent)
            ApplicationProperties.getInstance(requireContext()).intentPickerCalled = true

        }
    }


    /**
     * Does nothing when the Intent or its data URI is null. It sets the shared networkCallStarted
     * flag to true and must clear it on every exit: limit exceeded, success, over 50, or any
     * exception. Utils.getFileSize of the byte length, truncated to Int, must be at most 50 before
     * Utils.isLimitExceeded is checked separately.
     */
    private fun processPickedFile(data: Intent?) {
        data?.data?.let { uri ->

            (application as BaseApplication).networkCallStarted.value = true
            try {
                val inputStream = application.contentResolver.openInputStream(uri)!!
                // The descriptor length is preferred and is closed by use. When it reports a
                // negative length, such as AssetFileDescriptor.UNKNOWN_LENGTH (-1), or the
                // descriptor is null, the stream's available() is used instead.
                val fileLength = application.contentResolver.openAssetFileDescriptor(uri, "r")
                    ?.use { it.length }?.takeIf { it >= 0 } ?: inputStream.available().toLong()
                val availableSize = Utils.getFileSize(fileLength).toInt()
                Utils.trackLogThread("file Size in MB     $availableSize")
                if (availableSize <= 50) {
                    var isMaxLimitExceeds = Utils.isLimitExceeded(Utils.getFileSize(fileLength))
                    // In the rejected case the stream is closed and the flag cleared before
                    // Utils.calculateSize gets the size and the dialog is shown.
                    if (isMaxLimitExceeds) {
                        //show file exceeds alert
                        inputStream.close()
                        (application as BaseApplication).networkCallStarted.value = false

                        try {
                            Utils.calculateSize(Utils.getFileSize(fileLength).toInt())
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        showCheckFileSizeDialog()
                    } else {
                        val mimeType = application.contentResolver.getType(uri)
                        // A null MIME type becomes "" before Utils.getFileType, and a null result
                        // also becomes "". Such a file falls through to the unknown-type preview.
                        val fileType = Utils.getFileType(mimeType ?: "") ?: ""

                        val attachment = Attachment()
                        attachment.fileType = fileType
                        // Checked by substring, so a type containing "video" wins over "image".
                        // The picker passes false as the last image-preview argument, while the
                        // camera path passes true. The open stream is handed to AttachmentUtil.
                        if (fileType.contains("video")) {
                            AttachmentUtil(application).generateVideoPreview(inputStream,attachment,uri)
                        } else if (fileType.contains("image")) {
                            AttachmentUtil(application).generateImagePreview(inputStream,attachment,uri,false)
                        } else {
                            AttachmentUtil(application).generateUnknownPreview(inputStream,attachment,uri)
                        }
                        (application as BaseApplication).networkCallStarted.value = false
                        // Adding to the list lets the attachmentList observer in onCreateView
                        // refresh the pager when the LiveData emits.
                        viewModel.addAttachment(attachment)
                    }
                } else {
                    (application as BaseApplication).networkCallStarted.value = false
                    inputStream.close()
                    showCheckFileSizeDialog()
                }
            } catch (ex: Exception) {
                (application as BaseApplication).networkCallStarted.value = false
                ex.printStackTrace()
            }
        }
    }

    /**
     * The flag is set only after show() and cleared by the OK callback. A second call while the
     * dialog is up is ignored.
     */
    private fun showCheckFileSizeDialog(){
        if(!isDialogShown){
            BADialogFragment.newInstance(getString(R.string.alert),
                getString(R.string.checkFileSize), getString(R.string.okButton),"","") {
                isDialogShown = false
            }.show(requireActivity().supportFragmentManager, "fragment_alert")
            isDialogShown = true
        }
    }

    /**
     * Does nothing without a captured file. Unlike processVideoResult, it has no 50 check, only
     * Utils.isLimitExceeded. A rejected image is deleted from filesDir after the dialog is shown.
     */
    private fun processImageResult() {
        capturedImageFile?.let { file ->
            val fileType = AttachmentUtil(application)
            val isExceeded = Utils.isLimitExceeded(Utils.getFileSize(file.length()))
            if (isExceeded) {
                Utils.calculateSize(Utils.getFileSize(file.length()).toInt())
                Utils.trackLogThread("total size of files  ${file.length()}")
                showCheckFileSizeDialog()
                file.delete()
            } else {
                try {
                    val inputStream = FileInputStream(capturedImageFile)
                    // available() == 0 is taken to mean the camera has not written the file yet.
                    // Polling then runs every 2500 ms through imageSaved, and fis!! holds because
                    // imageSaved always passes the fresh stream it opened.
                    if (inputStream.available() == 0) {
                        imageSaved(inputStream, 2500, object : OnImageSaved {
                            override fun onSaved(fis: FileInputStream?) {
                                loadImageInAdapter(fis!!)}})
                    } else {
                        loadImageInAdapter(inputStream)
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * The MIME type comes from the file's extension. For example, Requisition_1700.jpeg gives
     * "jpeg", which MimeTypeMap maps to "image/jpeg". An unknown extension leaves fileType null.
     * Any exception is printed and the attachment is not added.
     */
    private fun loadImageInAdapter(fis : FileInputStream){
        try{
            val extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(capturedImageFile).toString())
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
            val attachment = Attachment()
            attachment.fileType = mimeType
            AttachmentUtil(application).generateImagePreview(fis,attachment, Uri.fromFile(capturedImageFile),true)
            viewModel.addAttachment(attachment)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /* This method waits until the captured image is saved; fileInputStream.available returns 0 while the
    image is not written yet.*/

    @Throws(FileNotFoundException::class)
    private fun imageSaved(fis: FileInputStream, seconds: Int, onImageSaved: OnImageSaved?) {
        (application as BaseApplication).networkCallStarted.value = true
        // postDelayed takes milliseconds, so the 2500 passed in is 2.5 s. On each tick a new
        // stream is opened, the previous one is closed by use after its available() is read, and
        // while that read is 0 the method re-posts itself with the new stream. The flag is cleared
        // only when bytes appear.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                val updatedFis = FileInputStream(capturedImageFile)
                if (fis.use { it.available() } == 0) {
                    imageSaved(updatedFis, seconds, onImageSaved)
                } else {
                    (application as BaseApplication).networkCallStarted.value = false
                    if (onImageSaved != null) {
                        onImageSaved.onSaved( updatedFis)
                    }
                }
            } catch (e: IOException) {
               e.printStackTrace()
            }
        }, seconds.toLong())
    }


    /**
     * Two gates apply: the Utils.getFileSize value must be at most 50, then Utils.isLimitExceeded
     * must be false. Failing either shows the size dialog and deletes the recording.
     */
    private fun processVideoResult(){
        recordedVideoFile?.let { file ->
            val isValidSize = Utils.getFileSize(file.length()) <= 50L
            if (isValidSize) {
                try {
                    val isExceeded = Utils.isLimitExceeded(Utils.getFileSize(file.length()))
                    if (isExceeded) {
                        Utils.calculateSize(Utils.getFileSize(file.length()).toInt())
                        Utils.trackLogThread("recorded video length   ${file.length()}")
                        showCheckFileSizeDialog()
                        file.delete()
                    } else {
                        val fis = FileInputStream(file)
                        // The stream only serves to wait for data. It is closed in both branches,
                        // and loadVideoInAdapter reads recordedVideoFile by path.
                        if (fis.available() == 0) {
                            videoSaved(fis, 2500, object : OnImageSaved {
                                override fun onSaved(fis: FileInputStream?) {
                                    fis?.close()
                                    loadVideoInAdapter()
                                }})
                        } else {
                            fis.close()
                            loadVideoInAdapter()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                showCheckFileSizeDialog()
                file.delete()
            }
        }

    }

    private fun loadVideoInAdapter(){
        try{
            val extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(recordedVideoFile).toString())
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
            val attachment = Attachment()
            attachment.isLocal = true
            attachment.fileType = mimeType
            attachment.fileName = recordedVideoFile!!.name
            attachment.fileSize = Utils.getFileSize(recordedVideoFile!!.length()).toInt()
            attachment.uri = Uri.fromFile(recordedVideoFile)
            attachment.imagePath = recordedVideoFile!!.absolutePath
            attachment.videoThumbnail = Utils.getFrameFromVideoLocal(recordedVideoFile!!.absolutePath)
            attachment.attachmentType = "video"
            viewModel.addAttachment(attachment)
            Utils.trackLogThread("video attachment   ")
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /* This method waits until the recorded video is saved; fileInputStream.available returns 0 while the
    video is not written yet.*/
    private fun videoSaved(fis: FileInputStream, seconds: Int, onImageSaved: OnImageSaved?) {
        (application as BaseApplication).networkCallStarted.value = true
        // Same polling as imageSaved, but it opens recordedVideoFile. The callback in
        // processVideoResult closes the stream it receives.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                val updatedFis = FileInputStream(recordedVideoFile)
                if (fis.use { it.available() } == 0) {
                    videoSaved(updatedFis, seconds, onImageSaved)
                } else {
                    (application as BaseApplication).networkCallStarted.value = false
                    if (onImageSaved != null) {
                        onImageSaved.onSaved( updatedFis)
                    } }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }, seconds.toLong())
    }

    /**
     * application is assigned first because the view-model factory, the adapter and the permission
     * checks all use it. The observers are registered before adapter is initialized, which works
     * because LiveData delivers only once viewLifecycleOwner is started, after this method
     * returns.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attachment, container, false)
        Utils.trackLogThread("AttachmentFragment OnCreateView Called")
        AnalyticsService.trackPage("Attachments Upload Screen - Android", lifecycle)
        application =  requireNotNull(this.activity).application

        // this.arguments!! throws when the fragment has no arguments bundle. Null string arguments
        // become "" before they reach the factory.
        val arguments = AttachmentFragmentArgs.fromBundle(this.arguments!!)
        val viewModelFactory = AttachmentViewModelFactory(application,
            arguments.attachmentType?:"",arguments.newOrDetail?:"",
            arguments.requisitionID?:"",arguments.requisitionLineID)
        viewModel = ViewModelProvider(this,viewModelFactory)[AttachmentsViewModel::class.java]
        binding.viewmodel = viewModel
        binding.clickListener = clickListener
        binding.lifecycleOwner = viewLifecycleOwner
        // Enables the menu callbacks. Each invalidateOptionsMenu call below re-runs
        // onPrepareOptionsMenu, which updates the upload button's visibility.
        setHasOptionsMenu(true)

        // Every list change pushes the list into the adapter, redraws all pages, lets the view
        // model update the screen and refreshes the menu.
        viewModel.attachmentList.observe(viewLifecycleOwner) { it ->
             adapter.updateAttachments(it)
             adapter.notifyDataSetChanged()
                viewModel.updateUIScreen()
                requireActivity().invalidateOptionsMenu()
        }

        // attachmentList.value!! requires the list to be set whenever this emits. With true and a
        // non-empty list, the pager jumps to the last item (3 items gives position 2) and reports
        // that page. In the other cases the adapter is reattached to the pager.
        viewModel.isEditingScreen.observe(viewLifecycleOwner) {
            val totalItems = viewModel.attachmentList.value!!.size
            if(totalItems>0) {
                var currentPosition = binding.attachmentsViewPager.currentItem
                if(it == true){
                    currentPosition = viewModel.attachmentList.value?.size?.minus(1) ?: currentPosition
                    binding.attachmentsViewPager.currentItem = currentPosition
                    viewModel.updatePage(binding.attachmentsViewPager.currentItem)

                    adapter.updateAttachments(viewModel.attachmentList.value!!)
                    adapter.notifyDataSetChanged()
                    requireActivity().invalidateOptionsMenu()

                }else {
                    adapter.updateAttachments(viewModel.attachmentList.value!!)
                    binding.attachmentsViewPager.adapter = adapter
                    adapter.notifyDataSetChanged()
                    viewModel.updateUIScreen()
                    requireActivity().invalidateOptionsMenu()
                }
            }else{
                adapter.updateAttachments(viewModel.attachmentList.value!!)
                binding.attachmentsViewPager.adapter = adapter
                adapter.notifyDataSetChanged()
                viewModel.updateUIScreen()
                requireActivity().invalidateOptionsMenu()
            }
        }

        viewModel.clickOnUnknownPreview.observe(viewLifecycleOwner){
            it?.peekContent()?.let {
                // Wraps the Intent supplied by the view model in a chooser with an empty title.
                val shareIntent = Intent.createChooser(it,"")
                startActivity(shareIntent)
            }
        }

        viewModel.finishScreenIfFromNew.observe(viewLifecycleOwner){
            it?.peekContent()?.let {
                // The value must be stored before popBackStack. After the pop,
                // previousBackStackEntry would point to a different entry. The previous screen
                // reads it under the key "ATTACHMENT".
                findNavController().previousBackStackEntry?.savedStateHandle?.set("ATTACHMENT",it)
                findNavController().popBackStack()
            } }

        viewModel.uploadResponse.observe(viewLifecycleOwner){
                response ->
            val attachmentCount = response.peekContent()
            viewModel.checkTotalCountAndUpdateUI(attachmentCount)
        }


        // A cast that is not safe: a host activity that is not a BaseActivity throws
        // ClassCastException here.
        val baseActivity = activity as BaseActivity
        // Three callbacks for the adapter. The first routes a tap by type string to image preview,
        // video screen or chooser, using "" when fileName is null, and ignores other strings. The
        // second and third load an image or a video into a given ImageView.
        val attachmentItemListener = AttachmentItemListener(
            { attachment, whichButton ->
                when (whichButton) {
                    "image" -> findNavController().navigate(
                        AttachmentFragmentDirections.actionAttachmentFragmentToAttachmentPreviewFragment(attachment.fileName?:"").setAttachment(attachment))
                    "video" ->
                        findNavController().navigate(
                            AttachmentFragmentDirections.actionAttachmentFragmentToVideoFragment(attachment.fileName?:"").setAttachment(attachment))

                     "unknown" -> viewModel.clickOnUnKnownPreview(attachment)

                }
            },{attachment: Attachment, view: ImageView ->
                onImageLoad(attachment,view)
            },{attachment: Attachment, view: ImageView ->
                onVideoLoad(attachment,view)
            })


        adapter = AttachmentAdapter(baseActivity,
            application,viewModel.attachmentList.value?: ArrayList(),attachmentItemListener)

        // Both conditions must hold to defer: below API 33 with read permission missing. Otherwise
        // the pager is set up at once.
        if (ActivityCompat.checkSelfPermission(application, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            requestStoragePermissionsOnLoad.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            initViews()
        }


        viewModel.loadVideo.observe(viewLifecycleOwner) { it ->
            val bitmap = it.contentIfNotHandled
            if (bitmap != null) {
                // The bitmap goes into the ImageView passed to the latest onImageLoad or
                // onVideoLoad call, not necessarily the page now shown.
                currentAttachmentInAdapter.second.setImageBitmap(bitmap)

            }
        }

        viewModel.onVideoLoadSuccess.observe(viewLifecycleOwner) { it ->
            val videoPlaySuccess = it.contentIfNotHandled
            if (videoPlaySuccess == true) {
                // Plays the attachment stored by the latest load request.
                viewModel.playVideo(currentAttachmentInAdapter.first)
            }
        }


        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        return binding.root
    }

    /**
     * Stores the target pair and then builds a "DownloadImageFromURL" request on GlobalScope, with
     * "" for a null url or PID. It switches to Main to call BaseActivity.loadImage. The as? cast
     * and ?. skip the call if the fragment has no activity by then.
     */
    private fun onImageLoad(attachment: Attachment,view: ImageView){
        currentAttachmentInAdapter = Pair(attachment,view)
        var bdeRequest: BDERequest? = BDERequest()
        GlobalScope.launch {
            bdeRequest =  BdeRepository(application).
           getBdeRequest("DownloadImageFromURL",null,attachment.url?:"",
               arrayOf(attachment.PID?:""))
            withContext(Dispatchers.Main) {
                (activity as? BaseActivity)?.loadImage(view,bdeRequest)
            }
        }
    }

    /**
     * The pair is stored before the permission request so that the grant callback can retry the
     * same attachment and view. From API 33 the check is skipped and the video plays directly.
     */
    private fun onVideoLoad(attachment: Attachment,view: ImageView){
        currentAttachmentInAdapter = Pair(attachment,view)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
            ActivityCompat.checkSelfPermission(application, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestWriteStoragePermissions.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else { viewModel.playVideo(attachment)}
    }

    /**
     * Runs either from onCreateView or from the read-permission grant. The data is loaded into the
     * adapter before the adapter is attached and the page callback registered.
     */
    private fun initViews(){
        adapter.updateAttachments(viewModel.attachmentList.value?: ArrayList())
        binding.attachmentsViewPager.adapter = adapter
        binding.attachmentsViewPager.registerOnPageChangeCallback(pageChangeCallback)
        viewModel.updateUIScreen()
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        if (binding != null) {
            // Unregistering stops the pager from sending page updates to the view model after the
            // view is gone.
            binding.attachmentsViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        }
        super.onDestroyView()
    }

    //clickListener for all button clicks
    val clickListener: ClickListener = object : ClickListener {
        // Keys come from the layout through binding.clickListener. Unmatched strings are ignored.
        override fun onClick(whichButton: String) {
            when (whichButton) {
                "PREVIOUS" -> {
                    Utils.trackLogThread("Clicked on previous button.")
                    clickOnPreviousButton()
                }
                "NEXT" -> {
                    Utils.trackLogThread("clicked on next button.")
                    clickOnNextButton()
                }
                "ATTACH_ICON" -> {
                    Utils.trackLogThread("Clicked on Attach icon.")
                    AnalyticsService.trackPageEvent("Attach action - Android")
                    openFilePicker()
                }
                "CAMERA" ->{
                    Utils.trackLogThread("clicked on camera button.")
                    AnalyticsService.trackPageEvent("Capture image/video - Android")
                    checkCameraPermission()
                }
                "DELETE" -> {
                    Utils.trackLogThread("Clicked on delete icon.")
                    AnalyticsService.trackPageEvent("Delete Attachment action - Android")
                    deleteAttachment()
                }
            }
        }
    }

    /**
     * Moves one page forward and clamps at the last index. With 4 items, index 1 goes to 2 and
     * index 3 stays at 3. It requires attachmentList to be non-null.
     */
    fun clickOnNextButton(){
        val currentPosition = binding.attachmentsViewPager.currentItem + 1
        val totalSize = viewModel.attachmentList.value!!.size
        if(currentPosition < totalSize - 1) {
            binding.attachmentsViewPager.currentItem = currentPosition
        }else{
            binding.attachmentsViewPager.currentItem = totalSize - 1
        }
    }

    /**
     * Moves one page back and clamps at 0. Index 0 computes -1 and stays at 0, and index 3 goes to
     * 2.
     */
    fun clickOnPreviousButton(){
        val currentPosition = binding.attachmentsViewPager.currentItem -1
        if(currentPosition == 0 || currentPosition < 0){
            binding.attachmentsViewPager.currentItem = 0
        }else{
            binding.attachmentsViewPager.currentItem = currentPosition
        }
    }

    /**
     * Throws when the list is null or the pager index is outside it. Utils.calculateSize gets the
     * file size before the view model deletes the item. updateIsEditScreen(true) then makes the
     * isEditingScreen observer jump to the last remaining item.
     */
    fun deleteAttachment(){
        val currentPosition = binding.attachmentsViewPager.currentItem
        val attachmentList = viewModel.attachmentList.value
        val attachment = attachmentList?.get(currentPosition)!!
        Utils.calculateSize(attachment.fileSize)
        viewModel.deleteAttachment(attachment)
        viewModel.updateIsEditScreen(true)
        Utils.trackLogThread("deleted attachments       "+attachmentList!!.size)
    }

    /**
     * There are only two outcomes: request the permission, whose grant re-enters here, or open the
     * camera chooser.
     */
    private fun checkCameraPermission(){
        try {
            if (ContextCompat.checkSelfPermission(application, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            } else if(ContextCompat.checkSelfPermission(application, Manifest.permission.CAMERA)== PackageManager.PERMISSION_GRANTED){
                openCamera()
            }
        }
        catch(e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * The dialog's "pos" button records a video and "neg" captures an image. Either way a
     * timestamped file is created in filesDir and shared through the FileProvider authority with
     * write access, so the camera app can fill it. Any button clears isDialogShown.
     */
    private fun openCamera(){
        if(!isDialogShown) {
            BADialogFragment.newInstance("",
                getString(R.string.openCamera), getString(R.string.recordVideo),
                getString(R.string.captureImage),"") { whichButton ->
                if (whichButton == "pos") {
                    try {
                        val fileName = "Requisition_${System.currentTimeMillis()}.mp4"
                        recordedVideoFile = File(application.filesDir, fileName)

                        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)

                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        val videoUri = FileProvider.getUriForFile(application, "com.branerix.ln.requisition.provider", recordedVideoFile!!)
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
                        val applicationProperties = SharedPrefs.getInstance(application)
                        // A qualityPosition of 0 or 1 sets EXTRA_VIDEO_QUALITY to 0 (low), and 2
                        // sets it to 1 (high). Any other value adds no extra and leaves quality to
                        // the camera app.
                        if (applicationProperties.qualityPosition == 0 || applicationProperties.qualityPosition == 1) {
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0)
                        } else if (applicationProperties.qualityPosition == 2) {
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                        }
                        captureVideoLauncher.launch(intent)
                        ApplicationProperties.getInstance(requireContext()).intentPickerCalled = true
                    }catch(e : Exception){
                        e.printStackTrace()
                    }
                }else if(whichButton == "neg"){
                    try {
                        val fileName = "Requisition_${System.currentTimeMillis()}.jpeg"
                        capturedImageFile = File(application.filesDir, fileName)

                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                        val imageUri = FileProvider.getUriForFile(application, "com.branerix.ln.requisition.provider", capturedImageFile!!)
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                        captureImageLauncher.launch(intent)
                        ApplicationProperties.getInstance(requireContext()).intentPickerCalled = true
                    }catch(e : Exception){
                        e.printStackTrace()
                    }
                }
                isDialogShown = false
            }.show(requireActivity().supportFragmentManager, "fragment_alert")
            isDialogShown = true
        }
    }

    /**
     * Shared by every permission denial callback. The isDialogShown guard stops repeated denials
     * from stacking alerts.
     */
    private fun showPermissionAlert() {
      try {
          if (!isDialogShown) {
              BADialogFragment.newInstance(getString(R.string.alert),
                  getString(R.string.grantNecessaryPermission), getString(R.string.okButton),
                  "", "") {
                  isDialogShown = false
              }.show(requireActivity().supportFragmentManager, "fragment_alert")
              isDialogShown = true
          }
      }catch (e : Exception){
          e.printStackTrace()
      }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_attachments, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Upload visibility is decided by the view model each time the menu is invalidated.
        menu.findItem(R.id.action_attachments_upload).isVisible = viewModel.isUploadButtonVisible()
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_attachments_upload -> {
                AnalyticsService.trackPageEvent("Upload Attachments - Android")
                viewModel.onClickOnUploadButton()
            }
        }
        // The super result is returned even after an upload click.
        return super.onOptionsItemSelected(item)
    }

    private fun onBackClicked() {
        // This is the requisition module's Utils, not the baseapplication Utils used elsewhere.
        // Temp files for the current list, or for an empty list when none is set, are deleted
        // before the screen is popped.
        com.branerix.ln.requisition.utils.Utils.deleteTempFiles(viewModel.attachmentList.value?: ArrayList(), application)
        findNavController().popBackStack()
    }

    /**
     * The host activity's back path, which does the same cleanup as the dispatcher callback.
     */
    override fun onBackPressed() {
        onBackClicked()
    }



}
