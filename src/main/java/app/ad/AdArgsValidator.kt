/*
 * Checks that each of five ad-event arguments is non-null, throwing NullPointerException whose
 * message is the matching name parameter, such as keyName when key is null.
 */
package app.ad

import com.roiquery.ad.AdPlatform
import com.roiquery.ad.AdType

fun validateArgs(
    key: String?,
    keyName: String,
    adType: AdType?,
    adTypeName: String,
    adPlatform: AdPlatform?,
    adPlatformName: String,
    value: String?,
    valueName: String,
    extra: String?,
    extraName: String
) {
    key ?: throw NullPointerException(keyName)
    adType ?: throw NullPointerException(adTypeName)
    adPlatform ?: throw NullPointerException(adPlatformName)
    value ?: throw NullPointerException(valueName)
    extra ?: throw NullPointerException(extraName)
}
