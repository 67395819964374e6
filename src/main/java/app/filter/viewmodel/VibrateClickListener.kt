/*
 * Click handler that gives a 30 ms vibration and then asks the fragment's view model to insert the
 * bound filter. On API 26 and above it uses a one-shot VibrationEffect at default amplitude; older
 * devices take the plain duration call.
 */
package app.filter.viewmodel

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import app.filter.model.Filter
import de.zenratra.ndfilter.ui.filter.FilterFragment

class VibrateClickListener(private val filter: Filter, private val fragment: FilterFragment) :
    View.OnClickListener
{
    override fun onClick(v: View?) {
        val vibrator = fragment.requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                vibrator.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE))
            else -> vibrator.vibrate(30)
        }
        fragment.viewModel.addFilter(filter)
    }
}
