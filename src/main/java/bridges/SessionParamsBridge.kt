@file:JvmName("SessionParamsBridge")

package bridges

import android.content.pm.PackageInstaller

/** API 31: an update needs no user action where the OS allows it. */
fun setRequireUserAction(params: PackageInstaller.SessionParams) {
    params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED)
}

/** API 33: the package comes from an app store. */
fun setPackageSource(params: PackageInstaller.SessionParams) {
    params.setPackageSource(PackageInstaller.PACKAGE_SOURCE_STORE)
}
