/*
 * Builds the add-or-edit dialog for a filter from the filter_dialog layout, prefilled from the
 * given filter. Save checks both entries and, when they pass, hands the listener a new Filter
 * carrying the edited filter's fid, or null for a new one, then closes the dialog. A lifecycle
 * observer dismisses the dialog when its owner is destroyed.
 */
package app.filter.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.filter.model.Filter
import de.zenratra.ndfilter.R

/** The dialog that adds a filter, or edits [filter]: a filter saved there goes to [listener]. */
class FilterDialog(context: Context, lifecycleOwner: LifecycleOwner, listener: ActionListener, filter: Filter?)
{
    interface ActionListener
    {
        fun onFilterAction(filter: Filter)
    }

    val dialog: AlertDialog

    init
    {
        val view = LayoutInflater.from(context).inflate(R.layout.filter_dialog, null)
        val nameEt = view.findViewById<EditText>(R.id.nameEt)!!
        val factorEt = view.findViewById<EditText>(R.id.factorEt)!!
        filter?.let {
            nameEt.setText(it.name)
            factorEt.setText(it.factor.toString())
        }
        dialog = AlertDialog.Builder(context)
            .setView(view)
            .setPositiveButton(R.string.save, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        // Save keeps the dialog open and says what is wrong until the name and the factor are right
        dialog.setOnShowListener {
            // The positive button exists only once the dialog is shown, and setting its listener
            // here replaces the builder's null one, so a failed check leaves the dialog open.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val name = nameEt.text.toString().trim()
                val factor = factorEt.text.toString().toIntOrNull()
                when
                {
                    name.isEmpty() -> nameEt.error = context.getString(R.string.name_missing)
                    // The factor must parse as a whole number of at least 1, so blank, "0" or
                    // "2.5" is rejected.
                    factor == null || factor < 1 -> factorEt.error = context.getString(R.string.factor_invalid)
                    else ->
                    {
                        listener.onFilterAction(Filter(filter?.fid, name, factor))
                        dialog.dismiss()
                    }
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dialog.dismiss()
        })
    }
}
