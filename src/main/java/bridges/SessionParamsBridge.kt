@file:JvmName("SessionParamsBridge")

package bridges

import android.content.pm.PackageInstaller

/** R8 API outline `B0.a_2.n` (API 31): an update needs no user action where the OS allows it. */
fun setRequireUserAction(params: PackageInstaller.SessionParams) {
    params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED)
}

/** R8 API outline `A.k_2.o` (API 33): the package comes from an app store. */
fun setPackageSource(params: PackageInstaller.SessionParams) {
    params.setPackageSource(PackageInstaller.PACKAGE_SOURCE_STORE)
}
