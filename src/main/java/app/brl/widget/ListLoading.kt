package app.brl.widget

/** List state of a signed-out account: the widget shows the sign-in caption. */
object ListLoading : ListState
