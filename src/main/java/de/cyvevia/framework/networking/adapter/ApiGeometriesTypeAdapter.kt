package de.cyvevia.framework.networking.adapter

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import de.cyvevia.framework.networking.model.traffic.ApiGeometries

/**
 * Reads and writes ApiGeometries as its JSON tree; a JSON null stays null.
 */
class ApiGeometriesTypeAdapter : TypeAdapter<ApiGeometries>() {

    override fun write(out: JsonWriter, value: ApiGeometries?) {
        if (value == null) out.nullValue() else Gson().toJson(value.json, out)
    }

    override fun read(reader: JsonReader): ApiGeometries? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return ApiGeometries(JsonParser.parseReader(reader))
    }
}
