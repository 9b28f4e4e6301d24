/*
 * NEW, OPEN and READ follow a teaser row's use; NONE marks a row with no state.
 */
package de.cyvevia.framework.enums

/**
 * State of an article teaser row: not yet opened, opened (cards shown), already read, or none.
 */
enum class TeaserState {
    NEW, OPEN, READ, NONE
}
