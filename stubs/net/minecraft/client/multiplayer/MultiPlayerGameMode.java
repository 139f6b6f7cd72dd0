// Host stand-in.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class MultiPlayerGameMode {
    private final Player serverPlayer;

    public MultiPlayerGameMode(Player serverPlayer) { this.serverPlayer = serverPlayer; }

    /** What the server does with the button packet: the button on its own menu, then the changes sent back. */
    public void handleInventoryButtonClick(int containerId, int buttonId) {
        AbstractContainerMenu menu = this.serverPlayer.containerMenu;
        if (menu != null && menu.containerId == containerId && menu.stillValid(this.serverPlayer)
                && menu.clickMenuButton(this.serverPlayer, buttonId)) {
            menu.broadcastChanges();
        }
    }
}
