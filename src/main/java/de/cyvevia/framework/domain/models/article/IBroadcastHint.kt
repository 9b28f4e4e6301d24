/*
 * Both lines are nullable, so a hint may lack either one.
 */
package de.cyvevia.framework.domain.models.article

/**
 * Hint on a broadcast of an article's subject: a headline and the formatted line below it.
 */
interface IBroadcastHint {
    val headline: String?
    val formatedLine: String?
}
