package de.cyvevia.android.mdrsportimosten.models.voting

import java.util.Date

data class UserVoteModel(
        val itemId: String,
        val groupId: String,
        val timestamp: Date
) {

    // Votes are identified by item and group only; the timestamp is ignored
    override fun equals(other: Any?): Boolean {
        return other is UserVoteModel && itemId == other.itemId && groupId == other.groupId
    }

    /**
     * Built from the same two fields as equals, so equal votes share a hash code.
     */
    override fun hashCode(): Int {
        return itemId.hashCode() * 31 + groupId.hashCode()
    }
}
