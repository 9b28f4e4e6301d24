/*
 * Gson deserializer that turns a date string into a Date by trying each configured pattern in
 * turn. It returns null when the element is null or no pattern matches.
 */
package de.cyvevia.framework.networking.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NullableDateDeserializer(private val dateTimePatterns: List<String>) :
    JsonDeserializer<Date?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Date? {
        if (json != null) {
            val dateAsString: String = json.asString
            try {
                // the first pattern that parses wins
                for (pattern in dateTimePatterns) {
                    try {
                        // A new formatter per attempt avoids sharing a SimpleDateFormat across
                        // threads. With the T-separated pattern first, "2021-05-04 10:00:00" fails
                        // that pattern and parses with the second.
                        return SimpleDateFormat(pattern, Locale.getDefault()).parse(dateAsString)
                    } catch (e: ParseException) {
                    }
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return null
    }
}
