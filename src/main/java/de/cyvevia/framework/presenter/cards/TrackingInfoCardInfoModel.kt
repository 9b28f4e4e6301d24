/*
 * Immutable holder pairing two tracking parameter strings with an optional pixel.
 */
package de.cyvevia.framework.presenter.cards

import de.cyvevia.framework.models.media.IAtiPixel

data class TrackingInfoCardInfoModel(val nameParam: String, val x6Param: String, val pixel: IAtiPixel?)
