/*
 * SubscribeLogic keeps the user's subscribed items in an in-memory observable list and mirrors
 * them as JSON under one key in the default shared preferences, along with two flags: hint shown
 * and user onboarded. Every save writes the JSON and then emits on dataChanged, so
 * getSubscribedModels re-reads preferences and pushes a fresh list to its observers.
 * saveOnBoarding merges the chosen onboarding models into the stored list, keeps the add item
 * first, saves, and passes the dropped items to removeSubscriptions. Removal fetches the
 * server-side push subscriptions, matches them by content id, and unsubscribes each one through
 * pushLogic, retrying once after token registration. Each success is reported to push listeners
 * and each failure is queued on pushModule.
 */
package de.cyvevia.android.mdrsportimosten.presenter.utils

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.modules.SettingsModule
import de.cyvevia.android.mdrsportimosten.presenter.subscriptions.models.SubscribeItemModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.onboarding.OnBoardingContentModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.onboarding.toSubscribeItemModelList
import de.cyvevia.framework.logic.IPushLogic
import de.cyvevia.framework.models.push.IPushResultModel
import de.cyvevia.framework.models.push.IPushSubscription
import de.cyvevia.framework.models.push.PushNotificationModel
import de.cyvevia.framework.modules.IPushModule
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class SubscribeLogic constructor(
    private val context: Context,
    private val pushLogic: IPushLogic,
    private val pushModule: IPushModule,
    private val settings: SettingsModule
) : ISubscribeLogic {

    /**
     * This is a var because readListOfSubscribedItems replaces the instance. A reference taken
     * from getItems before a read keeps pointing at the old list.
     */
    var mItems = ObservableArrayList<SubscribeItemModel>()
    /**
     * Emits once after every save so that getSubscribedModels reloads the stored list.
     */
    private val dataChanged: PublishSubject<Unit> = PublishSubject.create()

    override fun getItems(): ObservableArrayList<SubscribeItemModel> {
        return mItems
    }

    /**
     * The duplicate check uses SubscribeItemModel equality. The addition stays in memory only
     * until saveListOfSubscribedItems() runs.
     */
    override fun addSubscription(item: SubscribeItemModel) {
        if (!mItems.contains(item)) {
            mItems.add(item)
        }
    }

    /**
     * The read is deferred until subscription, and the result is whatever instance mItems holds
     * after the read.
     */
    override fun getSubscribedItems(): Single<ObservableArrayList<SubscribeItemModel>> {
        return Single.fromCallable {
            readListOfSubscribedItems()
            getItems()
        }
    }

    override fun cleanList() {
        mItems.clear()
    }

    /**
     * startWith gives subscribers an immediate read. distinctUntilChanged suppresses saves that
     * leave the stored list equal to the last one. When nothing is stored, the null becomes an
     * empty list.
     */
    override fun getSubscribedModels(): Observable<List<SubscribeItemModel>> =
        dataChanged
            .startWith(Unit)
            .map { getListFromSharedPreferences()?.toList() ?: emptyList<SubscribeItemModel>() }
            .distinctUntilChanged()

    override fun saveListOfSubscribedItems() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = preferences.edit()
        // Serializes the current mItems as it stands and triggers no server-side removals.
        editor.putString(SUBSCRIBED_ITEMS, Gson().toJson(mItems))
        editor.apply()
        dataChanged.onNext(Unit)
    }

    /**
     * Clearing and refilling keeps the same mItems instance for existing observers. The write and
     * the notification happen immediately on the call, not when the returned Completable is
     * subscribed. Only the removal work waits for that subscription.
     */
    override fun saveListOfSubscribedItems(
        list: List<SubscribeItemModel>,
        removedElements: List<SubscribeItemModel>
    ): Completable {
        mItems.clear()
        mItems.addAll(list)
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = preferences.edit()
        editor.putString(SUBSCRIBED_ITEMS, Gson().toJson(list))
        editor.apply()
        dataChanged.onNext(Unit)

        return if (removedElements.isNotEmpty())
            removeSubscriptions(removedElements)
        else
            Completable.complete()
    }

    /**
     * A missing or empty value leaves mItems unchanged. Unparseable JSON is overwritten with the
     * current in-memory list.
     */
    override fun readListOfSubscribedItems() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val result = preferences.getString(SUBSCRIBED_ITEMS, "")
        val arrayType = object : TypeToken<ObservableArrayList<SubscribeItemModel>>() {}.type
        val gson = Gson()
        if (!result.isNullOrEmpty()) {
            try {
                mItems = gson.fromJson(result, arrayType)
            } catch (e: JsonSyntaxException) {
                saveListOfSubscribedItems()
            }
        }
    }

    /**
     * Unlike readListOfSubscribedItems, this leaves mItems untouched and does not catch parse
     * errors. It returns null when nothing is stored.
     */
    override fun getListFromSharedPreferences(): ObservableArrayList<SubscribeItemModel>? {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val result = preferences.getString(SUBSCRIBED_ITEMS, "")
        val arrayType = object : TypeToken<ObservableArrayList<SubscribeItemModel>>() {}.type
        val gson = Gson()
        if (!result.isNullOrEmpty()) {
            val list: ObservableArrayList<SubscribeItemModel>? = gson.fromJson(result, arrayType)
            // The comparison with true covers a null parse result. For example, a stored [A, B]
            // comes back as [add, A, B]. That insertion is not written back.
            if (list?.none { it.mId == SubscribeItemModel.ADD_ITEMS_ID } == true) {
                list.add(0, getAddSubscribeItem())
            }
            return list
        }
        return null
    }

    override fun isHintShownAlready(): Boolean {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        return preferences.getBoolean(HINT_SHOWN_ALREADY, false)
    }

    override fun setHintShown() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        preferences.edit().putBoolean(HINT_SHOWN_ALREADY, true).apply()
    }

    override fun isUserOnBoardedAlready(): Boolean {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        return preferences.getBoolean(USER_ONBOARDED, false)
    }

    override fun markUserAsOnBoarded() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        preferences.edit().putBoolean(USER_ONBOARDED, true).apply()
    }

    override fun saveOnBoarding(selectedModels: List<OnBoardingContentModel>): Completable {
        // Check if selectedModels contains previously subscribed items and wit those that are only static or dynamic subscribes
        val list: ArrayList<SubscribeItemModel> = getListFromSharedPreferences() ?: arrayListOf()

        // filter out elements
        val removedElementsFilter: (SubscribeItemModel) -> Boolean = {
            !it.mIsStatic && selectedModels.none { model -> model.id == it.mId }
        }

        // Only non-static items missing from the selection are dropped. For example, with a stored
        // [add, X(3), Y(5)] and selected ids {5, 7}, X is removed, leaving [add, Y].
        val removedElements = list.filter(removedElementsFilter)
        list.removeAll(removedElements)

        // Continuing the example, only the selection with id 7 is new.
        val newElements = selectedModels.filter { model -> list.none { it.mId == model.id } }

        // Sorting ascending by clickTimestamp and then reversing puts the most recently clicked
        // model first. That model is inserted at index 0.
        val newList = newElements.sortedWith(compareBy { it.clickTimestamp }).reversed().toSubscribeItemModelList(
            context = context
        )
        // filter out also if mId == 0;  this is add button
        list.addAll(0, newList)
        // After the insertion any existing add item is dropped and a fresh one is put at the
        // front, giving [add, Z(7), Y(5)].
        val filterList: SubscribeItemModel? = list.firstOrNull { it.mId == SubscribeItemModel.ADD_ITEMS_ID }
        if (filterList != null) {
            list.remove(filterList)
        }
        list.add(0, getAddSubscribeItem())
        // apply the subscription
        return saveListOfSubscribedItems(list, removedElements)
    }

    /**
     * This runs only before the onboarded flag is set, and it does not set that flag. Presence of
     * the static items is judged by STATIC_FANS_ID alone.
     */
    override fun saveStaticOnBoardingModel() {
        if (!isUserOnBoardedAlready()) {
            val list: ArrayList<SubscribeItemModel> = getListFromSharedPreferences() ?: arrayListOf()
            if (list.none { it.mId == SubscribeItemModel.STATIC_FANS_ID }) {
                list.addAll(getStaticSubscribeItems())
            }
            saveListOfSubscribedItems(list, emptyList())
        }
    }

    /**
     * Server subscriptions are matched by comparing each item's mId, as a string, with the
     * subscription's contentId. flatMapCompletable runs one removal per match. It completes when
     * all of them finish and fails if any of them fails.
     */
    override fun removeSubscriptions(list: List<SubscribeItemModel>): Completable {
        return pushModule
                .getSubscriptionsFromAPI(true)
                .map { pushNotificationModel ->
                    pushNotificationModel.filter { subscription ->
                        list.any { it.mId?.toString() == subscription.contentId }
                    }
                }
                .toObservable()
                .flatMapIterable { it }
                .flatMapCompletable { notificationModel ->
                    removeSubscription(
                        pushNotificationModel = notificationModel,
                        token = settings.pushToken,
                        context = context,
                        pushLogic = pushLogic,
                        pushModule = pushModule
                    )
                }
    }

    private fun removeSubscription(
        pushNotificationModel: IPushSubscription,
        token: String,
        context: Context,
        pushLogic: IPushLogic,
        pushModule: IPushModule
    ): Completable {
        // settings.pushToken serves as both the request token and the token handed to
        // registerToken.
        return removeSubscription(
            token = token,
            contentType = pushNotificationModel.contentType,
            contentId = pushNotificationModel.contentId,
            context,
            pushLogic,
            pushToken = token,
            pushModule
        ).map {
            // A positive result tells all push listeners that this content channel is deactivated.
            // A negative result queues the subscription as a failed unsubscribe. Errors, such as a
            // null result, still propagate past ignoreElement.
            if (it.result) {
                val extras = HashMap<String, String>()
                extras["extra.content.channel.id"] = pushNotificationModel.contentId ?: ""
                extras["extra.content.channel.name"] = pushNotificationModel.contentType ?: ""
                extras["push.activated"] = false.toString()
                pushModule.notifyAllListeners(true, extras)
            } else {
                pushModule.addFailUnsubscribeRequest(
                    PushNotificationModel(
                        null,
                        pushNotificationModel.contentId,
                        pushNotificationModel.contentType,
                        null
                    )
                )
            }
        }.ignoreElement()
    }

    private fun getRemoveSubscriptionObservable(
        token: String,
        contentType: String,
        contentId: String,
        context: Context,
        pushLogic: IPushLogic
    ): Single<IPushResultModel> {
        // The call to pushLogic runs inside create, so it happens on whichever scheduler
        // subscribes.
        return Single.create {
            val pushResultModel: IPushResultModel? = pushLogic.unSubscribeSubscription(
                token,
                context.getString(R.string.request_app_name),
                contentType,
                contentId
            )
            if (pushResultModel != null) {
                it.onSuccess(pushResultModel)
            } else {
                // A null result from pushLogic becomes an error with a bare Exception.
                it.onError(Exception())
            }
        }
    }

    private fun removeSubscription(
        token: String,
        contentType: String?,
        contentId: String?,
        context: Context,
        pushLogic: IPushLogic,
        pushToken: String,
        pushModule: IPushModule
    ): Single<IPushResultModel> {
        return getRemoveSubscriptionObservable(
            token = token,
            contentType = contentType ?: "",
            contentId = contentId ?: "",
            context = context,
            pushLogic = pushLogic
        ).flatMap { resultModel ->
            if (!resultModel.result && pushModule.registerToken(resultModel, pushToken, pushLogic)) {
                Single.just<IPushResultModel>(
                    pushLogic.unSubscribeSubscription(
                        token,
                        context.getString(R.string.request_app_name),
                        contentType ?: "",
                        contentId
                    )
                )
            } else {
                Single.just(resultModel)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    /**
     * Both items are static, so saveOnBoarding never removes them. Icons are stored as resource
     * entry names, which survive the JSON round trip.
     */
    private fun getStaticSubscribeItems() = listOf(
        SubscribeItemModel(
            name = context.getString(R.string.tippspiel_title),
            icon = context.resources.getResourceEntryName(R.drawable.ic_meins_tippspiel),
            id = SubscribeItemModel.STATIC_BETTING_GAME_ID,
            null,
            false,
            mIsStatic = true,
            mUrl = "https://www.broadcaster.example/scripts4/tippspiel/",
            staticBackgroundColor = context.getColor(R.color.orangeRed)
        ),
        SubscribeItemModel(
            name = context.getString(R.string.fans_im_osten_title),
            icon = context.resources.getResourceEntryName(R.drawable.ic_meins_fansimosten),
            id = SubscribeItemModel.STATIC_FANS_ID,
            null,
            false,
            mIsStatic = true,
            mUrl = "https://www.broadcaster.example/sport/sport-im-osten/fans-im-osten-livestream-wir-kommen-zu-euch-100.html?appVersion=true",
            staticBackgroundColor = context.getColor(R.color.orangeRed)
        )
    )

    /**
     * The add item carries ADD_ITEMS_ID and is static. getListFromSharedPreferences and
     * saveOnBoarding both keep it at index 0.
     */
    private fun getAddSubscribeItem(): SubscribeItemModel = SubscribeItemModel(
        name = "name",
        icon = context.resources.getResourceEntryName(R.drawable.ic_meins_add_club),
        id = SubscribeItemModel.ADD_ITEMS_ID,
        null,
        false,
        mIsStatic = true,
        staticBackgroundColor = context.getColor(R.color.transparent)
    )

    /**
     * These strings are the preference keys. Renaming any of them leaves previously stored values
     * unread.
     */
    companion object {
        const val SUBSCRIBED_ITEMS = "subcribed.items"
        const val HINT_SHOWN_ALREADY = "hint.shown"
        private const val USER_ONBOARDED = "user.onboarded"
    }
}
