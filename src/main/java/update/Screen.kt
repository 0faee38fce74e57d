package update

import app.changelog.UpdateState

/** One entry of the view model's screen stack; the dialog host shows the last one. */
sealed interface Screen

/** The app list, the signed-in base entry. */
object MainScreen : Screen

/** The settings screen, pushed by the settings icon. */
object OptionsScreen : Screen

/** The sign-in form, the signed-out base entry; also pushed by "Switch account" and the deep link. */
object InfoScreen : Screen

/** The details of one app, by package name. */
class DetailScreen(@JvmField val packageName: String) : Screen

/** The dialog asking to allow installs from this app. */
object ConfirmDialog : UpdateState
