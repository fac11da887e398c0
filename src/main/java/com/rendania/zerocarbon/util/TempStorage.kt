package com.rendania.zerocarbon.util

/**
 * In-memory hand-over of objects between screens for the life of the process; nothing is written
 * to disk.
 */
class TempStorage private constructor() {

    /**
     * A key stored with null is still present: hasObject returns true while getObject returns
     * null.
     */
    private val objects = HashMap<String, Any?>()

    fun setObject(key: String, value: Any?) {
        objects[key] = value
    }

    fun getObject(key: String): Any? {
        return objects[key]
    }

    fun hasObject(key: String): Boolean {
        return objects.containsKey(key)
    }

    fun deleteObject(key: String) {
        objects.remove(key)
    }

    companion object {
        /**
         * One shared instance. Values stay until deleted or the process ends.
         */
        val storage = TempStorage()
    }
}
