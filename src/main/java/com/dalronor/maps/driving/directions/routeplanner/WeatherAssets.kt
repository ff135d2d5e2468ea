package com.dalronor.maps.driving.directions.routeplanner

import android.content.Context

/**
 * The bytes of an asset file.
 */
fun readAssetFile(context: Context, fileName: String): ByteArray =
    context.assets.open(fileName).use { it.readBytes() }

/**
 * Key of an encrypted asset ("candc", the weather city list). The key is hidden in the first
 * commit and not recovered, so none is given.
 */
fun getKey(name: String): ByteArray = ByteArray(0)

/**
 * Decryption of an encrypted asset. The cipher is hidden in the first commit and not recovered, so
 * nothing is decoded.
 */
fun decrypt(data: ByteArray, key: ByteArray): String = ""
