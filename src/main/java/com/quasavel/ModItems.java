/*
 * Registers the mod's items: a block item for the universal forge block and one base gear item per
 * GearKind. BLOCK_GEAR maps each kind to its item so other code can look it up.
 */
package com.quasavel;

import com.quasavel.forge.BlockGear;
import com.quasavel.forge.GearKind;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(QuasaVel.MODID);

    // BlockItem registered from the block.
    public static final DeferredItem<?> UNIVERSAL_FORGE =
            ITEMS.registerSimpleBlockItem(ModBlocks.UNIVERSAL_FORGE);

    public static final Map<GearKind, DeferredItem<Item>> BLOCK_GEAR = new EnumMap<>(GearKind.class);

    static {
        for (GearKind kind : GearKind.values()) {
            // Each kind's id string becomes its registry name.
            BLOCK_GEAR.put(kind, ITEMS.register(kind.id, () -> BlockGear.newBaseItem(kind)));
        }
    }
}
