package app.download

/** State of a task whose APK is being handed to the package installer. */
object Installing : DownloadState
