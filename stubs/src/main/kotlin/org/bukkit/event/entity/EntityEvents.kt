// Stands in for the Bukkit API: entity events.
package org.bukkit.event.entity

import org.bukkit.entity.Entity
import org.bukkit.entity.Item
import org.bukkit.inventory.ItemStack

/**
 * Unlike Bukkit's, this event carries no damage amount.
 */
class EntityDamageEvent(val entity: Entity, val cause: DamageCause) {
    var isCancelled = false

    enum class DamageCause { CONTACT, FIRE, FIRE_TICK, LAVA, BLOCK_EXPLOSION, ENTITY_EXPLOSION, LIGHTNING }
}

class EntityPickupItemEvent(val item: Item)

class PlayerDeathEvent(val drops: List<ItemStack>)
