@file:JvmName("UpdaterBridge")

package bridges

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Updater.set (Updater#set-impl, a value-class member), composer first:
 * UpdaterBridge.set(composer, setter, value) = Updater(composer).set(value, setter).
 */
fun <T, V> set(composer: Composer, block: Function2<T, V, Unit>, value: V) {
    Updater<T>(composer).set(value, block)
}
