/*
 * Bit flags that mark which parts of a live item changed; they are combined with or.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage

object LiveItemChangeFlag {
    const val push = 1
    const val isLive = 2
    const val isFinished = 4
    const val info = 8
    const val time = 16
    const val stats = 32
    const val meta = 64
    /**
     * All seven bits set, which is 127.
     */
    const val all = push or isLive or isFinished or info or time or stats or meta
}
