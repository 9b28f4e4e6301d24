/*
 * Immutable IStreamShortcut implementation holding a tag, a title and an optional color.
 */
package de.cyvevia.framework.networking

import de.cyvevia.framework.models.IStreamShortcut

class ApiStreamShortcut(override val tag: String, override val title: String, override val color: String?) :
    IStreamShortcut
