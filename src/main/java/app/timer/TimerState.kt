package app.timer

/** Where the countdown stands: IDLE while the user chooses, then RUNNING, and ABORTED or ENDED. */
enum class TimerState {
    IDLE,
    RUNNING,
    ABORTED,
    ENDED
}
