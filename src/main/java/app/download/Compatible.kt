package app.download

/** Compatibility result of a release that can be installed as it is. */
object Compatible
