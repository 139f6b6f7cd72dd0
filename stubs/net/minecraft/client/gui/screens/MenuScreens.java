// Host stand-in: the screen constructor of each menu type, and opening a menu on the client.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    public static <M extends AbstractContainerMenu, U extends AbstractContainerScreen<M>> void register(
            MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
        SCREENS.put(type, constructor);
    }

    /** The client's side of an opened menu: its own menu from the type's client constructor, and the screen. */
    @SuppressWarnings("unchecked")
    public static <M extends AbstractContainerMenu> void create(MenuType<M> type, Minecraft minecraft, int containerId,
            Component title) {
        ScreenConstructor<M, ?> constructor = (ScreenConstructor<M, ?>) SCREENS.get(type);
        // An unregistered type throws here; the game only logs a warning and opens no screen.
        if (constructor == null) throw new IllegalStateException("No screen registered for " + type);
        Inventory inventory = minecraft.player.getInventory();
        AbstractContainerScreen<M> screen = constructor.create(type.create(containerId, inventory), inventory, title);
        minecraft.player.containerMenu = screen.getMenu();
        minecraft.setScreen(screen);
    }

    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends AbstractContainerScreen<T>> {
        U create(T menu, Inventory inventory, Component title);
    }
}
