/*
 * Exposes four logic objects as read-only properties; ADataModule fills them lazily from Koin, so
 * each is resolved on first use.
 */
package de.cyvevia.framework.modules

import de.cyvevia.framework.logic.IConfigLogic
import de.cyvevia.framework.logic.IMediaLogic
import de.cyvevia.framework.logic.IPushLogic
import de.cyvevia.framework.logic.ISharingLogic

/**
 * Entry to the data layer: the logic objects that load and store the app's data.
 */
interface IDataModule {
    val configLogic: IConfigLogic
    val mediaLogic: IMediaLogic
    val pushLogic: IPushLogic
    val sharingLogic: ISharingLogic
}
