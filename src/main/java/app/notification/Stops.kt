package app.notification

import kotlin.math.log2

/** This light factor in stops: each stop halves the light. */
fun Int.toStops(): Double = log2(toDouble())
