package de.cyvevia.framework.models.sharing

/**
 * Public web address of a shared document.
 */
interface IWebShareModel {
    val htmlUrl: String
}
