/*
 * Shows the user's filters in an Epoxy list fed by the view model's LiveData and routes edits
 * through FilterDialog. The add button vibrates briefly and opens the dialog with no filter;
 * tapping a card opens the dialog for that filter; swiping a card left deletes it by id. Dialog
 * results either add a new filter or update an existing one. Hiding the tutorial card is saved in
 * shared preferences.
 */
package de.zenratra.ndfilter.ui.filter

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.cards.FilterEpoxyModel
import app.cards.InfoModel
import app.filter.viewmodel.DeleteFilterAction
import app.filter.viewmodel.FilterDialog
import app.filter.viewmodel.FilterViewModel
import app.filter.model.Filter
import app.notification.AppPreferences
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyTouchHelper
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.zenratra.ndfilter.R
import de.zenratra.ndfilter.ui.FilterController
import kotlinx.coroutines.launch

class FilterFragment : Fragment(), FilterDialog.ActionListener, FilterController.FilterCallback,
        InfoModel.InfoListener {

    val viewModel: FilterViewModel by viewModels()

    /**
     * Holds the last list delivered by the observer and is null until the first emission.
     */
    var filters: List<Filter>? = null
    var filterController: FilterController? = null

    /**
     * Being lazy, this calls requireContext only on first use, after the fragment is attached.
     */
    private val preferences: AppPreferences by lazy { AppPreferences(requireContext()) }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.filter_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<FloatingActionButton>(R.id.addFilterFab)!!.setOnClickListener {
            (requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).run {
                when {
                    // VibrationEffect needs API 26, so older releases use the duration-only call;
                    // both branches vibrate for 30 ms.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> vibrate(
                            VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE)
                    )
                    else -> vibrate(30)
                }
            }
            // Passing a null filter opens the dialog for creating a new filter.
            FilterDialog(requireContext(), viewLifecycleOwner, this, null).dialog.show()
        }

        // The tutorial is shown by default until onHideClicked stores false under the same key.
        val showTutorial = preferences.sharedPreferences.getBoolean("TUTORIAL", true)

        // The controller starts with an empty list and no selection; the observer below supplies
        // the real list.
        val filterController = FilterController(listOf(), this, false, showTutorial, this)
        view.findViewById<EpoxyRecyclerView>(R.id.filterRv)!!.setController(filterController)
        this.filterController = filterController
        // The observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        // Each emission rebuilds the models through the controller's filters setter.
        viewModel.filters.observe(viewLifecycleOwner) {
            this.filters = it
            this.filterController?.filters = it
        }

        // Swipe handling for the filter cards
        val recyclerView = view.findViewById<EpoxyRecyclerView>(R.id.filterRv)
        // Only FilterEpoxyModel cards can be swiped, and only to the left.
        EpoxyTouchHelper.initSwiping(recyclerView).left().withTarget(FilterEpoxyModel::class.java)
                .andCallbacks(object : EpoxyTouchHelper.SwipeCallbacks<FilterEpoxyModel>() {
            override fun onSwipeCompleted(model: FilterEpoxyModel, itemView: View?, position: Int, direction: Int) {
                // The delete is launched in viewModelScope, so it is not cancelled when the
                // fragment's view goes away.
                viewModel.viewModelScope.launch { DeleteFilterAction(viewModel, model.fid).run() }
            }
        })
    }

    override fun onFilterChosen(filter: Filter) {
        FilterDialog(requireContext(), viewLifecycleOwner, this, filter).dialog.show()
    }

    /**
     * The choice is saved first so that later views start without the tutorial, and then the card
     * is hidden immediately.
     */
    override fun onHideClicked() {
        preferences.sharedPreferences.edit().putBoolean("TUTORIAL", false).apply()
        filterController?.showTutorial(false)
    }

    override fun onFilterAction(filter: Filter) {
        // A null fid marks a filter that is not yet stored, so it is added; any other fid goes to
        // updateFilter.
        if (filter.fid == null) {
            (viewModel).addFilter(filter)
        } else {
            viewModel.viewModelScope.launch {
                viewModel.updateFilter(filter)
            }

        }
    }

}
