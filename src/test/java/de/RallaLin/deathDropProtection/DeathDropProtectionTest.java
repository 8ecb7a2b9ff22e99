/*
 * Enables the plugin under the stub Server, posts a death whose drops include an air stack, then
 * checks which item damage events end up cancelled: by cause, for undropped items, after pickup,
 * and with protect_all_items set at runtime.
 */
package de.RallaLin.deathDropProtection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Item;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class DeathDropProtectionTest {

    /**
     * Wraps the stack in a lambda Item; passing any extra flag starts the event cancelled, and the
     * result is whether it is still cancelled after every handler ran.
     */
    private static boolean spared(ItemStack item, DamageCause cause, boolean... cancelled) {
        EntityDamageEvent event = new EntityDamageEvent((Item) () -> item, cause);
        event.setCancelled(cancelled.length > 0);
        Server.INSTANCE.callEvent(event);
        return event.isCancelled();
    }

    @Test
    public void deathDropsAreSparedUntilPickedUp() {
        DeathDropProtection plugin = new DeathDropProtection();
        plugin.onEnable();
        ItemStack drop = new ItemStack(Material.DIAMOND_SWORD), other = new ItemStack(Material.BREAD);
        // The air stack has a null itemMeta in the stub, so the death handler must not fail on it.
        Server.INSTANCE.callEvent(new PlayerDeathEvent(List.of(new ItemStack(Material.AIR), drop)));
        assertTrue(spared(drop, DamageCause.LAVA));
        assertFalse(spared(drop, DamageCause.LIGHTNING));
        assertFalse(spared(other, DamageCause.LAVA));
        assertTrue(spared(other, DamageCause.LAVA, true));
        Server.INSTANCE.callEvent(new EntityPickupItemEvent(() -> drop));
        assertFalse(spared(drop, DamageCause.LAVA));
        plugin.getConfig().set("protect_all_items", true);
        assertTrue(spared(other, DamageCause.LIGHTNING));
    }
}
