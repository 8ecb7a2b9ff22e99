// Stands in for the Bukkit API: persistent data.
package org.bukkit.persistence

import org.bukkit.NamespacedKey

enum class PersistentDataType { BOOLEAN }

class PersistentDataContainer : HashMap<NamespacedKey, Any>() {
    fun set(key: NamespacedKey, type: PersistentDataType, value: Any) = put(key, value)

    /**
     * The type argument is ignored here; Bukkit checks it.
     */
    fun get(key: NamespacedKey, type: PersistentDataType) = get(key)

    fun has(key: NamespacedKey) = containsKey(key)
}
