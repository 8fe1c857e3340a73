package app.brl.widget

/** Day state of a signed-out account. */
object TodayUnauthorized : DayResult
