/*
 * Shows a scrolling list of license entries. The view is inflated through view binding. One
 * MultiViewAdapter belongs to the fragment rather than the view and is attached to a vertical
 * list. Entries from the injected LicensesUtil go into a single ListSection, added only the first
 * time a view is created.
 */
package de.ixletec.jobs.license.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import de.ixletec.jobs.databinding.FragmentLicensesBinding
import de.ixletec.jobs.license.LicenseItemBinding
import de.ixletec.jobs.license.LicensesUtil
import de.ixletec.jobs.ui.base.BaseFragment
import de.ixletec.jobs.ui.common.activities.MainActivity

import javax.inject.Inject

import mva3.adapter.ListSection
import mva3.adapter.MultiViewAdapter

class LicencesFragment : BaseFragment() {

    private lateinit var binding: FragmentLicensesBinding

    /**
     * Keeps a second section from being added when the view is recreated while this fragment
     * instance, and so its adapter and rows, lives on.
     */
    private var isInitialized = false

    @Inject
    lateinit var licenses: LicensesUtil

    private val multiViewAdapter = MultiViewAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLicensesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        multiViewAdapter.registerItemBinders(LicenseItemBinding())
        // Back navigation casts the host to MainActivity, so any other host activity throws
        // ClassCastException when the toolbar icon is tapped.
        binding.toolbar.setNavigationOnClickListener { (requireActivity() as MainActivity).onBackPressed() }

        binding.settingsInformationRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = multiViewAdapter
        }

        if (!isInitialized) {
            val section = ListSection<Any>().apply {
                addAll(licenses.getLicenses())
            }

            multiViewAdapter.addSection(section)
            isInitialized = true
        }
    }
}
