/*
 * Shows each Attachment as one row of a RecyclerView through data binding. onCreateViewHolder
 * inflates an AttachmentItemBinding, and onBindViewHolder passes the item at that position, along
 * with the shared listener, to bind. bind fills the binding variables and the image by attachment
 * type. Local images are decoded from their file path right there. Remote images and all videos
 * are handed to the listener's callbacks together with the target ImageView. updateAttachments
 * swaps the whole list and redraws every row.
 */
package com.branerix.ln.requisition.ui.attachments.attachment

import android.app.Application
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.branerix.ln.baseapplication.data.network.BDERequest
import com.branerix.ln.baseapplication.ui.base.BaseActivity
import com.branerix.ln.requisition.data.models.Attachment
import com.branerix.ln.requisition.data.repository.BdeRepository
import com.branerix.ln.requisition.data.repository.NetworkRepository
import com.branerix.ln.requisition.databinding.AttachmentItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AttachmentAdapter(
    var activity: BaseActivity,
    var application: Application,
    list: List<Attachment>,
    var clickListener: AttachmentItemListener,
) : RecyclerView.Adapter<AttachmentAdapter.PagerViewHolder>() {

    val networkRepository by lazy { NetworkRepository(application) }

    var attachmentsList: List<Attachment> = ArrayList()

    init {
        this.attachmentsList = list
    }

    inner class PagerViewHolder(var binding: AttachmentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Binding both the item and the listener lets the layout send clicks back through
         * AttachmentItemListener.
         */
        fun bind(item: Attachment, clickListener: AttachmentItemListener) {
            binding.attachment = item
            binding.listener = clickListener
            // The reused image view is cleared first, so a null or unlisted type shows no
            // image.
            binding.attachmentItemImageViewImage.setImageDrawable(null)
            item.attachmentType?.let {
                when (it) {
                    "image" -> {
                        if (item.isLocal) {
                            // A null or empty path leaves the cleared view blank. decodeFile
                            // returns null for an unreadable file, which also shows nothing.
                            if (!TextUtils.isEmpty(item.imagePath)) {
                                val bitmap = BitmapFactory.decodeFile(item.imagePath)
                                binding.attachmentItemImageViewImage.setImageBitmap(bitmap)
                            }
                        } else {
                            // The caller's callback fetches the remote image and draws it into the
                            // given view.
                            clickListener.loadImageListener(item, binding.attachmentItemImageViewImage)
                        }
                    }
                    "video" -> {
                        // Videos go to the callback whether they are local or remote, so the row
                        // shows whatever the callback draws.
                        clickListener.loadVideoListener(item,binding.attachmentItemImageViewImage)
                    }
                    "unknown" -> {
                        binding.attachmentItemImageViewImage.setImageDrawable(null);
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
        val withDataBinding: AttachmentItemBinding =
            AttachmentItemBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        return PagerViewHolder(withDataBinding)
    }

    override fun getItemCount(): Int = attachmentsList.size

    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
        holder.bind(attachmentsList[position],
            clickListener)
    }

    fun updateAttachments(attachmentsList: List<Attachment>) {
        this.attachmentsList = attachmentsList
        // Without a diff, every row is rebound, since any position may now hold a different item.
        notifyDataSetChanged()
    }

    private fun loadImage(imageView: ImageView, attachment: Attachment) {
        var bdeRequest: BDERequest? = BDERequest();
        GlobalScope.launch {
            val bdeRepository = BdeRepository(application)
            bdeRequest = bdeRepository.getBdeRequest("DownloadImageFromURL",
                null,
                attachment.url ?: "", *arrayOf(attachment.PID ?: ""))
            // The request is fetched on a background thread, then the work switches to Main
            // because view updates must run on the UI thread.
            withContext(Dispatchers.Main) {
                activity.loadImage(imageView, bdeRequest)
            }
        }
    }
}
