package backend

import com.google.gson.JsonObject

/** What the stand-in backend now holds: the rows of one of its tables (clients, bookings, devices...). */
fun BackendServer.rows(table: String): List<JsonObject> = synchronized(store) { store.all(table) }
