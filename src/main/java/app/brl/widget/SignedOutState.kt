package app.brl.widget

/** Week state of a signed-out account. */
object SignedOutState : TaskListHolder
