/*
 * Wraps the map fragment's own view in a TouchableWrapper. The wrapper is the view returned to the
 * framework, while getView keeps returning the inner map view.
 */
package de.ixletec.jobs.ui.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.maps.SupportMapFragment

import de.ixletec.jobs.ui.views.utils.TouchableWrapper

@Suppress("unused")
class WorkaroundMapFragment : SupportMapFragment() {

    private var originalContentView: View? = null
    /**
     * Lateinit: reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var touchView: TouchableWrapper

    /**
     * Returns the unwrapped map view rather than the wrapper, so callers of getView see the map
     * itself.
     */
    override fun getView(): View? {
        return originalContentView
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        originalContentView = super.onCreateView(inflater, parent, savedInstanceState)

        touchView = TouchableWrapper(requireContext()).also {
            it.addView(originalContentView)
        }

        return touchView
    }
}
