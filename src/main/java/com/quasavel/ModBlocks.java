/*
 * Registers the mod's forge block through a deferred register keyed by QuasaVel.MODID; the entry
 * only resolves after BLOCKS has been registered on the mod event bus.
 */
package com.quasavel;

import com.quasavel.forge.UniversalForgeBlock;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(QuasaVel.MODID);

    /**
     * registerBlock hands these properties to UniversalForgeBlock's constructor; strength(3.5F)
     * sets both hardness and blast resistance to 3.5.
     */
    public static final DeferredBlock<UniversalForgeBlock> UNIVERSAL_FORGE =
            BLOCKS.registerBlock("universal_forge", UniversalForgeBlock::new, BlockBehaviour.Properties.of().strength(3.5F));
}
