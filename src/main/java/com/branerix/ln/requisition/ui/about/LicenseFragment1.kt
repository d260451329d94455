/*
 * Reads the bundled dependencies.txt asset line by line into Dependency entries and shows them
 * through LicenseAdapter. Tapping a row navigates to the web view screen, passing the library name
 * and its license link. Parsing runs synchronously inside onCreateView.
 */
package com.branerix.ln.requisition.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.databinding.FragmentLicenseBinding
import com.branerix.ln.requisition.utils.Utils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class LicenseFragment1 : Fragment() {
    lateinit var binding: FragmentLicenseBinding
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_license, container, false)
        Utils.trackLogThread("LicenseFragment OnCreateView Called")
        val list: MutableList<Dependency> = ArrayList()
        var iStream: InputStream? = null
        val application = requireNotNull(activity).application
        try {
            iStream = application.assets.open("dependencies.txt")
            val br = BufferedReader(InputStreamReader(iStream))
            var line: String?
            // Each line holds name*version*licenseUrl
            while (br.readLine().also { line = it } != null) {
                val dependency = Dependency()
                // Trims characters at or below a space, then splits on a literal '*'. For example,
                // "libA*1.0*link" gives three parts. A blank line, or one with fewer than two '*',
                // throws an index exception that the IOException handler below does not catch.
                val arr = line!!.trim { it <= ' ' }.split("\\*".toRegex()).toTypedArray()
                dependency.libName = arr[0]
                dependency.libVersion = arr[1]
                dependency.libLicenseUrl = arr[2]
                list.add(dependency)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (iStream != null) {
                try {
                    iStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        
        val adapter =   LicenseAdapter(AdapterListener { clickItem: Dependency ->
            onclickListItem(clickItem)
        })
        binding.licenses.adapter = adapter
        val verticalDecoration = DividerItemDecoration(application, DividerItemDecoration.VERTICAL)
        binding.licenses.addItemDecoration(verticalDecoration)
        // With no item animator, the adapter's full redraws on each submit show without change
        // animations.
        binding.licenses.itemAnimator = null
        adapter.submitList(list)
        
        return binding.root
    }
    
    private fun onclickListItem(dependency: Dependency) {
        // A null libName is passed as an empty string. The license link goes into the url argument
        // unchanged.
        findNavController().navigate(LicenseFragment1Directions.actionLicenseFragmentToWebViewFragment(dependency.libName?:"").setUrl(dependency.libLicenseUrl))
    }
}
