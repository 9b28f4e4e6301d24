package de.cyvevia.framework.logic

import android.content.Context
import com.annimon.stream.Stream
import de.cyvevia.framework.enums.PersistenceType
import de.cyvevia.framework.persistence.ASettingsObject
import de.cyvevia.framework.persistence.SettingsDB

/**
 * Use this to save settings in an [ASettingsObject] inside the app storage.
 */
class SettingsLogic(context: Context) {

    /**
     * All reads and writes go through this store, keyed by each settings object's key.
     */
    private val mSettingsDB: SettingsDB = SettingsDB(context)

    /**
     * Lets every given [ASettingsObject] restore its value through this logic.
     *
     * @param settings the settings objects you want to restore
     */
    fun restore(settings: List<ASettingsObject<*>>?) {
        // A null list is handled by Stream.ofNullable as an empty stream, so nothing is restored.
        Stream.ofNullable(settings).forEach { entry -> entry.restore(this@SettingsLogic) }
    }

    /**
     * Receive the persisted value for the given [ASettingsObject].
     *
     * @param settings the settings object you want to receive the value of
     * @return the value of the settingsobject, or null if none is persisted
     */
    fun <T> getValue(settings: ASettingsObject<T>): T? {
        // Null means no value is stored yet, even though the object has a default. Callers must
        // tell this apart from a stored value.
        if (mSettingsDB.hasValue(settings.key)) {
            when (settings.type) {
                // The type must match the runtime class of default, otherwise this cast throws
                // ClassCastException. The unchecked cast to T is only correct when type agrees
                // with T.
                PersistenceType.BOOLEAN -> return mSettingsDB.getBoolean(settings.key, settings.default as Boolean) as T?
                PersistenceType.FLOAT -> return mSettingsDB.getFloat(settings.key, settings.default as Float) as T?
                PersistenceType.INT -> return mSettingsDB.getInt(settings.key, settings.default as Int) as T?
                PersistenceType.LONG -> return mSettingsDB.getLong(settings.key, settings.default as Long) as T?
                PersistenceType.STRING -> return mSettingsDB.getString(settings.key, settings.default as String) as T?
            }
        }
        return null
    }

    /**
     * Over this method you can commit a single [ASettingsObject] to save it into the storage.
     *
     * @param settings the settings you want to save
     * @param T        the value type of the object
     */
    fun <T> persistValue(settings: ASettingsObject<T>) {
        // A null value, or a value whose class does not match type, throws on the cast before
        // anything is written.
        when (settings.type) {
            PersistenceType.BOOLEAN -> mSettingsDB.setBoolean(settings.key, settings.value as Boolean)
            PersistenceType.FLOAT -> mSettingsDB.setFloat(settings.key, settings.value as Float)
            PersistenceType.INT -> mSettingsDB.setInt(settings.key, settings.value as Int)
            PersistenceType.LONG -> mSettingsDB.setLong(settings.key, settings.value as Long)
            PersistenceType.STRING -> mSettingsDB.setString(settings.key, settings.value as String)
        }
    }

    /**
     * Raw access by key, bypassing the typed settings objects.
     */
    fun setString(key:String?, value: String?){
        mSettingsDB.setString(key, value)
    }

    fun getString(key: String?, defaultValue:String?): String{
        return mSettingsDB.getString(key, defaultValue)
    }
}
