package app.filter.model

import app.notification.toStops
import java.io.Serializable

/** An ND filter of the user's: it lengthens the exposure [factor] times. */
data class Filter(@JvmField val fid: Int?, @JvmField val name: String, @JvmField val factor: Int) : Serializable {

    /** The light the filter takes, in stops. */
    val stops: Double get() = factor.toStops()

    /** The filter's value as its card shows it: its factor. */
    val ndValue: Int get() = factor
}
