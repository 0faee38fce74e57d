@file:JvmName("UtilKt")

package app.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import app.download.InstalledApp
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.security.MessageDigest

/**
 * Turns what the user typed into a server base URL: trimmed, `https://` when no scheme is given,
 * an http or https URL without query, fragment or trailing `/`. Anything else gives null.
 */
fun normalizeServerUrl(input: String): String? {
    val trimmed = input.trim()
    if (trimmed.isEmpty()) return null
    val hasScheme = Regex("^[A-Za-z][A-Za-z0-9+.-]*://").containsMatchIn(trimmed)
    val url = (if (hasScheme) trimmed else "https://$trimmed").toHttpUrlOrNull() ?: return null
    return url.newBuilder().query(null).fragment(null).build().toString().trimEnd('/')
}

/**
 * The installed [packageName] with its version and the lowercase hex SHA-256 of each signing
 * certificate; null when it is not installed.
 */
fun findInstalledApp(context: Context, packageName: String): InstalledApp? {
    val pm = context.packageManager
    val info: PackageInfo = try {
        if (Build.VERSION.SDK_INT >= 28) {
            pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        } else {
            @Suppress("DEPRECATION")
            pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        return null
    }
    val signatures: Array<Signature>? = if (Build.VERSION.SDK_INT >= 28) {
        info.signingInfo?.apkContentsSigners
    } else {
        @Suppress("DEPRECATION")
        info.signatures
    }
    val signers = signatures.orEmpty().mapTo(LinkedHashSet()) { signature ->
        MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
    val versionCode = if (Build.VERSION.SDK_INT >= 28) {
        info.longVersionCode
    } else {
        @Suppress("DEPRECATION")
        info.versionCode.toLong()
    }
    return InstalledApp(packageName, versionCode, info.versionName, signers)
}

/** `"8.0 (API 26)"` for a known SDK level, `"API n"` for any other. */
fun androidVersionName(sdk: Int): String {
    val version = when (sdk) {
        1 -> "1.0"
        2 -> "1.1"
        3 -> "1.5"
        4 -> "1.6"
        5 -> "2.0"
        6 -> "2.0.1"
        7 -> "2.1"
        8 -> "2.2"
        9 -> "2.3"
        10 -> "2.3.3"
        11 -> "3.0"
        12 -> "3.1"
        13 -> "3.2"
        14 -> "4.0"
        15 -> "4.0.3"
        16 -> "4.1"
        17 -> "4.2"
        18 -> "4.3"
        19 -> "4.4"
        20 -> "4.4W"
        21 -> "5.0"
        22 -> "5.1"
        23 -> "6.0"
        24 -> "7.0"
        25 -> "7.1"
        26 -> "8.0"
        27 -> "8.1"
        28 -> "9"
        29 -> "10"
        30 -> "11"
        31 -> "12"
        32 -> "12L"
        33 -> "13"
        34 -> "14"
        35 -> "15"
        36 -> "16"
        else -> return "API $sdk"
    }
    return "$version (API $sdk)"
}
