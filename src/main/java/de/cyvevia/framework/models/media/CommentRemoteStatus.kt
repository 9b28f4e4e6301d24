package de.cyvevia.framework.models.media

/**
 * Marks a String that holds the remote status of an audio comment.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class CommentRemoteStatus
