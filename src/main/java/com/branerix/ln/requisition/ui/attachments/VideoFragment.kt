/*
 * Plays a video attachment passed in the navigation arguments. The fragment builds a
 * VideoViewModel for that attachment and reacts to two of its events. loadVideo supplies the URI
 * to put in the VideoView, and a true onVideoLoadSuccess makes it ask the view model to play.
 */
package com.branerix.ln.requisition.ui.attachments

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.VideoView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.branerix.ln.baseapplication.ui.base.BaseActivity
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.utils.Utils

class VideoFragment : Fragment() {

    lateinit var application: Application
    lateinit var viewModel: VideoViewModel
    lateinit var viewModelFactory: VideoViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_video, container, false)
        Utils.trackLogThread("VideoFragment OnCreateView Called")
        application = requireNotNull(this.activity).application
        val attachment = arguments?.let { VideoFragmentArgs.fromBundle(it) }!!

        val viewModelFactory = VideoViewModelFactory(application, attachment.attachment)
        // Scoped to this fragment, so the same view model outlives view recreation and the factory
        // is only used when none exists yet.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(VideoViewModel::class.java)

        // peekContent does not consume the event, so a recreated view replays it.
        viewModel.loadVideo.observe(viewLifecycleOwner) { loadEvent ->
            val uri = loadEvent.peekContent()

            val videoView = view.findViewById<View>(R.id.videoView) as VideoView
            // Throws ClassCastException if the host activity is not a BaseActivity.
            videoView.setMediaController(MediaController(activity as BaseActivity))
            videoView.setVideoURI(uri)
            // Playback starts as soon as the media is prepared, with no user action.
            videoView.setOnPreparedListener {
                videoView.start()
            }
            videoView.setOnCompletionListener {
            }
        }

        viewModel.onVideoLoadSuccess.observe(viewLifecycleOwner) { event ->
            if (event.peekContent()) {
                // Being peeked, a stored true is delivered again to a recreated view, which calls
                // playVideo again; false is ignored.
                viewModel.playVideo()
            }
        }

        return view
    }
}
