// Stand-in for the view properties the Kotlin Android Extensions compiler plugin makes for layout
// timer_fragment (the plugin does not run under Maven as served): the seven views TimerFragment uses,
// looked up in the fragment's view.
package kotlinx.android.synthetic.main.timer_fragment

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.zenratra.ndfilter.R

val Fragment.timerTv: TextView get() = requireView().findViewById(R.id.timerTv)!!
val Fragment.filterRv: EpoxyRecyclerView get() = requireView().findViewById(R.id.filterRv)!!
val Fragment.exposureRv: EpoxyRecyclerView get() = requireView().findViewById(R.id.exposureRv)!!
val Fragment.timerFab: FloatingActionButton get() = requireView().findViewById(R.id.timerFab)!!
val Fragment.timerPb: ProgressBar get() = requireView().findViewById(R.id.timerPb)!!
val Fragment.timerAV: LottieAnimationView get() = requireView().findViewById(R.id.timerAV)!!
val Fragment.selectionLayout: View get() = requireView().findViewById(R.id.selectionLayout)!!
