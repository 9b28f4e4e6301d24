package de.cyvevia.framework.logic

import de.cyvevia.framework.data.sources.network.IRestClientProvider

/**
 * Holds the client provider the traffic screens load their reports with.
 */
class TrafficLogic(val restClientProvider: IRestClientProvider) : ITrafficLogic
