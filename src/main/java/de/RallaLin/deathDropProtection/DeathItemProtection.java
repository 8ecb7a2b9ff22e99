/*
 * Tags each non-air death drop that has item meta with a boolean in its persistent data. Damage to
 * dropped item entities is cancelled when the cause is in the configured list and the stack
 * carries that tag, or for all items when protect_all_items is set. A pickup can strip the tag,
 * depending on the config.
 */
package de.RallaLin.deathDropProtection;

import java.util.List;

import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class DeathItemProtection implements Listener {

    /**
     * Each name in protect_against is upper-cased and mapped to an enum constant; an unknown name
     * makes valueOf throw during class initialization. The list is built once, so later config
     * reloads do not change it.
     */
    public static final List<EntityDamageEvent.DamageCause> damageCauses = DeathDropProtection.instance.getConfig()
            .getStringList("protect_against")
            .stream()
            .map((cause) -> EntityDamageEvent.DamageCause.valueOf(cause.toUpperCase()))
            .toList();

    @EventHandler
    public void onDeath(PlayerDeathEvent event) {
        event.getDrops().forEach((item) -> {
            if(item == null || item.getType().isAir()) return;
            ItemMeta meta = item.getItemMeta();
            if(meta == null) return;
            meta.getPersistentDataContainer().set(Keys.DEATH_DROP, PersistentDataType.BOOLEAN, true);
            // getItemMeta returns a copy, so the tagged meta must be written back to the stack.
            item.setItemMeta(meta);
        });
    }

    @EventHandler
    public void onItemDamage(EntityDamageEvent event) {
        // Only dropped item entities are handled; damage to players and mobs passes through.
        if (!(event.getEntity() instanceof Item itemEntity)) {
            return;
        }

        ItemStack item = itemEntity.getItemStack();
        ItemMeta meta = item.getItemMeta();

        if (damageCauses.contains(event.getCause()) && meta != null) {
            event.getEntity().sendMessage("meta != null");
            if (Boolean.TRUE.equals(meta.getPersistentDataContainer().get(Keys.DEATH_DROP, PersistentDataType.BOOLEAN))) event.setCancelled(true);
        }
        // This check ignores both cause and tag, so when it is enabled every dropped item is
        // immune to all damage.
        if (DeathDropProtection.instance.getConfig().getBoolean("protect_all_items")) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onItemPickUp(EntityPickupItemEvent event) {
        ItemStack item = event.getItem().getItemStack();
        ItemMeta meta = item.getItemMeta();
        PersistentDataContainer pdc = meta.getPersistentDataContainer();

        // has checks only that the key is present, whatever its stored type.
        if (pdc.has(Keys.DEATH_DROP) && DeathDropProtection.instance.getConfig().getBoolean("remove_protection_on_pickup")) {
            pdc.remove(Keys.DEATH_DROP);
        }

        item.setItemMeta(meta);
    }
}
