// Host stand-in: a player, on the server or on the client.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu containerMenu;
    /** Stand-in for the connection: the client that plays this server player, if any. */
    public Minecraft client;
    private int containerCounter;

    public Player(Level level) { super(level); }

    public Inventory getInventory() { return this.inventory; }

    /** Opens the menu on the server; the client playing this player opens its own copy and the screen. */
    public OptionalInt openMenu(MenuProvider provider) {
        if (this.level().isClientSide) return OptionalInt.empty();
        AbstractContainerMenu menu = provider.createMenu(++this.containerCounter, this.inventory, this);
        // The old menu is replaced without removed(); Minecraft closes it first.
        this.containerMenu = menu;
        if (this.client != null) {
            MenuScreens.create(menu.getType(), this.client, menu.containerId, provider.getDisplayName());
            menu.clientCopy = this.client.player.containerMenu;
            menu.broadcastChanges();
        }
        return OptionalInt.of(menu.containerId);
    }

    /**
     * Null here; Minecraft falls back to the inventory menu.
     */
    public void closeContainer() { this.containerMenu.removed(this); this.containerMenu = null; }

    /** One game tick: counts, posts the tick event and, on the server, sends the open menu's changes. */
    public void tick() {
        this.tickCount++;
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
        if (!this.level().isClientSide && this.containerMenu != null) this.containerMenu.broadcastChanges();
    }
}
