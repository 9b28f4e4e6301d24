package de.cyvevia.framework.networking.model.traffic

import com.google.gson.JsonElement

/**
 * The geometries of a traffic report as the API sends them (GeoJSON geometry objects), kept as
 * parsed JSON.
 */
class ApiGeometries(val geometries: JsonElement)
