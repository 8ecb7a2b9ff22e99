// Stands in for the Bukkit API: item stacks.
package org.bukkit.inventory

import org.bukkit.Material
import org.bukkit.inventory.meta.ItemMeta

class ItemStack(val type: Material) {
    /**
     * The same meta object is returned each time, unlike Bukkit, which hands out copies.
     */
    var itemMeta: ItemMeta? = if (type.isAir()) null else ItemMeta()
}
