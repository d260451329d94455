package com.branerix.ln.requisition.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.databinding.FragmentAboutBinding
import com.branerix.ln.requisition.utils.Utils

class AboutFragment : Fragment() {
    
    lateinit var binding: FragmentAboutBinding
    
    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false)
        val view: View = binding.root
        
        Utils.trackLogThread("AboutFragment OnCreateView Called")
        
        val appTitle: TextView = view.findViewById<View>(R.id.app_title) as TextView
        val appVersion: TextView = view.findViewById<View>(R.id.app_version) as TextView
        val appCopyRight: TextView = view.findViewById<View>(R.id.copy_right) as TextView
        
        appTitle.setText(R.string.app_name)
        // The version suffix is fixed in code, so it must be edited by hand for each release. For
        // example, it shows as the localized version prefix followed by " 2024.04.03".
        val newText = getString(R.string.version) + " 2024.04.03"
        appVersion.text = newText
        appCopyRight.text = String.format(getString(R.string.copyright), "2024")
        
        binding.openSourceLicenses.setOnClickListener {
            findNavController().navigate( AboutFragmentDirections.actionAboutFragmentToLicenseFragment())
        }
        return view
    }
    
}
