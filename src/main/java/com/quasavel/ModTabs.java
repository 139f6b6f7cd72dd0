/*
 * Registers the mod's single creative tab, titled by the itemGroup.quasavel translation key.
 */
package com.quasavel;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModTabs {
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, QuasaVel.MODID);

    /**
     * Icon and contents are given as lambdas, so ModBlocks.UNIVERSAL_FORGE is resolved only when
     * the tab is built or shown; the tab lists the forge block alone, not the gear items.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN =
            TABS.register("main", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.quasavel"))
                    .icon(() -> new ItemStack(ModBlocks.UNIVERSAL_FORGE.get()))
                    .displayItems((params, output) -> output.accept(ModBlocks.UNIVERSAL_FORGE.get()))
                    .build()
            );
}
