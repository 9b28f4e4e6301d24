/*
 * Declares voting: addVote reports its result asynchronously as a Single, while isVoted answers
 * synchronously for the same group, item and start time.
 */
package de.cyvevia.android.mdrsportimosten.networking.logic.interfaces

import io.reactivex.Single

import java.util.Date

interface IVotingLogic {
    fun addVote(groupId: String, itemId: String, startTime : Date, like : Boolean ): Single<Boolean>
    fun readUserVotesList()
    fun isVoted(groupId: String, itemId: String, startTime : Date): Boolean
}
