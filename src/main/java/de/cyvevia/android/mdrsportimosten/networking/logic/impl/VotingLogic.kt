/*
 * Records the user's like and dislike votes and keeps them across launches. Votes live in an
 * in-memory list that is written as JSON to the default shared preferences. readUserVotesList
 * reads them back and drops entries older than seven days. addVote posts a vote through the
 * injected repository and adds it to the list only when the response is successful. isVoted checks
 * only the in-memory list, so stored votes show up only after readUserVotesList or getUserVoted
 * has loaded them.
 */
package de.cyvevia.android.mdrsportimosten.networking.logic.impl

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import de.appsfactory.mvplib.annotations.MVPInject
import de.appsfactory.mvplib.injection.MVPInjector
import de.cyvevia.android.mdrsportimosten.models.voting.UserVoteModel
import de.cyvevia.android.mdrsportimosten.networking.logic.interfaces.IVotingLogic
import de.cyvevia.android.mdrsportimosten.networking.repository.IVotingRepository
import de.cyvevia.android.mdrsportimosten.utils.VotingErrorResponses
import de.cyvevia.android.mdrsportimosten.utils.VotingException
import de.cyvevia.framework.util.ConnectivityHelper
import de.cyvevia.framework.util.Converters
import io.reactivex.Single
import java.util.Calendar
import java.util.Date

class VotingLogic(val context: Context) : IVotingLogic {
    companion object {
        const val USER_VOTES = "user.votes"
        const val USER_LIKE = "like"
        const val USER_DISLIKE = "dislike"
        const val TIMESTAMP_PATTERN = "yyyy-MM-dd HH:mm:ss"
    }

    @MVPInject
    private lateinit var votingRepository: IVotingRepository

    /**
     * Injection runs here, before gson and userVotes below are initialised, because initialisers
     * and init blocks run in declaration order.
     */
    init {
        MVPInjector.inject(context, this)
    }

    /**
     * Writing and reading use the same timestamp pattern, so stored vote dates survive the round
     * trip.
     */
    private val gson : Gson =
            GsonBuilder().setDateFormat(TIMESTAMP_PATTERN).create()
    private var userVotes : ArrayList<UserVoteModel> = arrayListOf()
    /**
     * An empty list is treated as not loaded, so when no votes are stored every call reads the
     * preferences again.
     */
    fun getUserVoted(): List<UserVoteModel> {
        if (userVotes.isNotEmpty()) return userVotes

        readUserVotesList()
        return userVotes
    }

    /**
     * The request runs with a blocking execute inside the Single, on whatever scheduler the
     * subscriber picks. An exception thrown inside the create block is delivered as an error.
     */
    override fun addVote(groupId : String, itemId : String, startTime : Date, like : Boolean) : Single<Boolean> {
        return Single.create<Boolean> {
            emitter ->
                val voteModel = UserVoteModel(itemId, groupId, startTime)
                // Duplicates are detected by the model's equality, built in the same argument
                // order that isVoted uses; a duplicate fails with VOTE_ALREADY and sends no
                // request.
                if (!userVotes.contains(voteModel)) {
                    val action = if (like) USER_LIKE else USER_DISLIKE
                    val response = votingRepository
                            .postLike(groupId, itemId, buildSecret(groupId, itemId, action), action).execute()

                    // Only a successful response records the vote, and the whole list is saved
                    // immediately so the vote outlives the process.
                    if (response.isSuccessful) {
                        userVotes.add(voteModel)
                        saveUserVotesList(context)
                        emitter.onSuccess(true)
                    } else {
                        // Failures are split by connectivity: offline gives NOT_CONNECTED, and
                        // online gives ANY_ERROR.
                        emitter.onError(if (ConnectivityHelper.isOnline(context))
                            VotingException(VotingErrorResponses.ANY_ERROR)
                        else
                            VotingException(VotingErrorResponses.NOT_CONNECTED
                            ))
                    }
                } else {
                    emitter.onError(VotingException(VotingErrorResponses.VOTE_ALREADY))
                }
        }
    }


    override fun readUserVotesList() {
        userVotes.clear()

        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // A missing key yields the empty default, so nothing is parsed and the list stays empty.
        val json = prefs.getString(USER_VOTES, "")

        // The TypeToken keeps the generic element type, which Gson could not get from the erased
        // ArrayList class alone.
        val type = object : TypeToken<ArrayList<UserVoteModel>>() {}.type
        if (json != null && json.isNotEmpty()) {
            try {
                userVotes = gson.fromJson(json, type)
            } catch (e: JsonSyntaxException) {
                // The list was cleared above, so this overwrites unreadable stored data with an
                // empty JSON array.
                saveUserVotesList(context)
            }
            // Pruning changes only memory; the shortened list reaches the preferences on the next
            // save.
            removeOldUserVotes()
        }
    }

    override fun isVoted(groupId : String, itemId : String, startTime : Date): Boolean
            = userVotes.contains(UserVoteModel(itemId, groupId, startTime))

    /**
     * Hashes the last two characters of groupId, the full itemId, the last two characters of
     * itemId, the action and a ten-character random salt, then appends the salt after the hash.
     * Example: groupId "g12", itemId "abc", action "like" and salt S give the input
     * "12abcbclikeS". Ids shorter than two characters are used whole.
     */
    private fun buildSecret(groupId : String, itemId : String, action : String): String {
        val salt = Converters.randomString(10)
        return Converters.SHA1(groupId.takeLast(2) + itemId + itemId.takeLast(2) + action + salt) + salt
    }

    private fun saveUserVotesList(context: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = prefs.edit()

        editor.putString(USER_VOTES, gson.toJson(userVotes))
        // apply writes asynchronously, so the call returns before the data reaches storage.
        editor.apply()
    }

    private fun removeOldUserVotes() {
        val deleteList = arrayListOf<UserVoteModel>()
        // The cutoff is now minus seven days; a vote stamped exactly at the cutoff is kept, and
        // only earlier ones are removed.
        val earliestValidPeriod = Calendar.getInstance()
        earliestValidPeriod.add(Calendar.DAY_OF_YEAR, -7)

        // Matches are collected first and removed afterwards, so the list is not modified while it
        // is being iterated.
        userVotes.forEach { if (it.timestamp.before(earliestValidPeriod.time)) deleteList.add(it)}
        userVotes.removeAll(deleteList)
    }
}
