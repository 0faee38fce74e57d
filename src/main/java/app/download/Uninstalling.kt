package app.download

/** State of a task whose installed package is being removed before the install. */
object Uninstalling : DownloadState
