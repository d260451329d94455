/*
 * Shows one attachment as a full-screen image taken from the navigation arguments. A local
 * attachment is set straight from its URI. Any other goes through loadImage, which builds a
 * download request off the main thread and hands it to the hosting BaseActivity to draw. Tapping
 * the image pops the back stack.
 */
package com.branerix.ln.requisition.ui.attachments

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.branerix.ln.baseapplication.data.network.BDERequest
import com.branerix.ln.baseapplication.ui.base.BaseActivity
import com.branerix.ln.requisition.AnalyticsService
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Attachment
import com.branerix.ln.requisition.data.repository.BdeRepository
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.utils.Utils

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AttachmentPreviewFragment : Fragment() {

    /**
     * The lazy block reads application, so this property must not be touched before onCreateView
     * has assigned it.
     */
    val networkRepository: NetworkRepository by lazy {
        NetworkRepository(application)
    }
    lateinit var application: Application

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_attachment_preview, container, false)
        Utils.trackLogThread("AttachmentPreviewFragment OnCreateView Called")
        AnalyticsService.trackPage("Attachments Preview Screen - Android", lifecycle)
        // Throws if the fragment was opened without arguments; the attachment inside the args may
        // still be null.
        val attachment = arguments?.let { AttachmentPreviewFragmentArgs.fromBundle(it) }!!
        val imageView = view.findViewById<ImageView>(R.id.attachmentsPreview_imageView)
        application = requireNotNull(this.activity).application

        // A null attachment or a null isLocal counts as remote and takes the loadImage path.
        if (attachment.attachment?.isLocal ?: false) {
            imageView.setImageURI(Uri.parse(attachment.attachment?.uri.toString()))
        } else {
            // With no attachment, a blank Attachment is used, so the request is built with empty
            // url and PID strings.
            loadImage(imageView, attachment.attachment ?: Attachment())
        }
        imageView?.setOnClickListener {
            findNavController().popBackStack()
        }

        return view
    }

    // Fetches the image request in the background, then shows the image on the main thread
    private fun loadImage(
        imageView: ImageView,
        attachment: Attachment
    ) {
        var bdeRequest: BDERequest? = BDERequest()

        // Scoped to the view lifecycle, so the job is cancelled when the view is destroyed and
        // never reaches a dead ImageView.
        viewLifecycleOwner.lifecycleScope.launch {
            bdeRequest = withContext(Dispatchers.IO) {
                BdeRepository(application).getBdeRequest(
                    "DownloadImageFromURL", null, attachment.url  ?: "", attachment.PID ?: "")
            }

            (activity as? BaseActivity)?.loadImage(imageView, bdeRequest)
        }
    }
}
