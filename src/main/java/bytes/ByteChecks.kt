@file:JvmName("ByteChecks")

package bytes

/** okio's hex digit table, "0123456789abcdef" as bytes (okio.internal HEX_DIGIT_BYTES is internal). */
@JvmField
val HEX_DIGITS: ByteArray = "0123456789abcdef".encodeToByteArray()
