/*
 * Carries only the player type, an Int that is not checked against the three constants; Builder
 * defaults to TYPE_INLINE.
 */
package de.cyvevia.framework.module

/**
 * How a player is created: its type (0 inline, 1 fullscreen, 2 floating).
 */
class PlayerProperties private constructor(val type: Int) {

    class Builder {
        private var type: Int = TYPE_INLINE

        fun type(type: Int) = apply { this.type = type }

        fun build() = PlayerProperties(type)
    }

    companion object {
        const val TYPE_INLINE = 0
        const val TYPE_FULLSCREEN = 1
        const val TYPE_FLOATING = 2

        @JvmStatic
        fun builder() = Builder()

        /**
         * These shortcuts return a preset Builder, not PlayerProperties, so callers still call
         * build().
         */
        @JvmStatic
        fun inline() = Builder().type(TYPE_INLINE)

        @JvmStatic
        fun fullscreen() = Builder().type(TYPE_FULLSCREEN)

        @JvmStatic
        fun floating() = Builder().type(TYPE_FLOATING)
    }
}
