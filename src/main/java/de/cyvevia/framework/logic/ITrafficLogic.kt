package de.cyvevia.framework.logic

/**
 * Traffic reports of the framework; this app shows none.
 */
interface ITrafficLogic
