package de.cyvevia.framework.networking.model.traffic

import com.google.gson.JsonElement

/**
 * Geometries of a traffic report (GeoJSON) as the API sends them. No screen of this app reads them, so they are kept
 * as the JSON tree that ApiGeometriesTypeAdapter reads and writes.
 */
class ApiGeometries(val json: JsonElement)
