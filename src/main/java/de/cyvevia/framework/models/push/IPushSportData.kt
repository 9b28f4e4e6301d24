package de.cyvevia.framework.models.push

/**
 * Sport channels the push backend offers.
 */
interface IPushSportData
