package app.core.common.model

import java.io.Serializable

/** A shutter speed of [numerator]/[denominator] seconds. */
data class Exposure(val numerator: Double, val denominator: Int) : Serializable {

    fun toSeconds(): Double = numerator / denominator

    override fun toString(): String {
        val whole = if (numerator % 1 == 0.0) numerator.toLong().toString() else numerator.toString()
        return if (denominator == 1) whole else "$whole/$denominator"
    }
}

/** The standard shutter speeds, in whole stops from 1/8000 s to 30 s. */
object Exposures {
    val exposures: List<Exposure> =
        listOf(8000, 4000, 2000, 1000, 500, 250, 125, 60, 30, 15, 8, 4, 2).map { Exposure(1.0, it) } +
            listOf(1.0, 2.0, 4.0, 8.0, 15.0, 30.0).map { Exposure(it, 1) }
}
