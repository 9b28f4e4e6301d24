/*
 * Registers the core logic classes with Koin, so each is created lazily, once per container, and
 * can be injected by its interface.
 */
package de.cyvevia.framework.logic.di

import de.cyvevia.framework.logic.ArticleLogic
import de.cyvevia.framework.logic.ConfigLogic
import de.cyvevia.framework.logic.IArticleLogic
import de.cyvevia.framework.logic.IConfigLogic
import de.cyvevia.framework.logic.ILinkLogic
import de.cyvevia.framework.logic.IMediaLogic
import de.cyvevia.framework.logic.IPushLogic
import de.cyvevia.framework.logic.ISharingLogic
import de.cyvevia.framework.logic.ITrafficLogic
import de.cyvevia.framework.logic.LinkLogic
import de.cyvevia.framework.logic.MediaLogic
import de.cyvevia.framework.logic.PushLogic
import de.cyvevia.framework.logic.SharingLogic
import de.cyvevia.framework.logic.TrafficLogic
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object CoreLogicDi {
  /**
   * Each get() is resolved by constructor parameter type from other loaded modules; if none
   * supplies it, creation fails on first request.
   */
  val module: Module = module {
      // bind makes requests for the interface return this same single instance.
      single { ArticleLogic(get()) } bind IArticleLogic::class
      single { ConfigLogic(get()) } bind IConfigLogic::class
      single { LinkLogic(get()) } bind ILinkLogic::class
      // MediaLogic's two dependencies are resolved separately by type.
      single { MediaLogic(get(), get()) } bind IMediaLogic::class
      single { PushLogic(get()) } bind IPushLogic::class
      single { SharingLogic(get()) } bind ISharingLogic::class
      single { TrafficLogic(get()) } bind ITrafficLogic::class
    }
}
