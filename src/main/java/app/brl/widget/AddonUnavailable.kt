package app.brl.widget

/** Day state when the account's BRL add-on is off (the backend answers 403). */
object AddonUnavailable : DayResult
