// Host stand-in: the vanilla blocks that the tests use, with their real strength and map colour.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public final class Blocks {
    public static final Block AIR = Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace("air"),
            new Block(BlockBehaviour.Properties.of()));
    public static final Block STONE = register("stone", "Stone", 1.5f, 6f, 0x707070),
            DIRT = register("dirt", "Dirt", 0.5f, 0.5f, 0x976D4D),
            STONE_BRICKS = register("stone_bricks", "Stone Bricks", 1.5f, 6f, 0x707070),
            OBSIDIAN = register("obsidian", "Obsidian", 50f, 1200f, 0x191919),
            BEDROCK = register("bedrock", "Bedrock", -1f, 3_600_000f, 0x707070),
            OAK_LOG = register("oak_log", "Oak Log", 2f, 2f, 0x8F7748),
            MAGMA_BLOCK = register("magma_block", "Magma Block", 0.5f, 0.5f, 0x700200),
            ICE = register("ice", "Ice", 0.5f, 0.5f, 0xA0A0FF),
            AMETHYST_BLOCK = register("amethyst_block", "Block of Amethyst", 1.5f, 1.5f, 0x7F3FB2),
            SLIME_BLOCK = register("slime_block", "Slime Block", 0f, 0f, 0x7FB238),
            GOLD_BLOCK = register("gold_block", "Block of Gold", 3f, 6f, 0xFAEE4D);

    private static Block register(String id, String name, float destroyTime, float explosionResistance, int color) {
        ResourceLocation key = ResourceLocation.withDefaultNamespace(id);
        Block block = Registry.register(BuiltInRegistries.BLOCK, key,
                new Block(BlockBehaviour.Properties.of().strength(destroyTime, explosionResistance).mapColor(new MapColor(color))));
        Registry.register(BuiltInRegistries.ITEM, key, new BlockItem(block, new Item.Properties()));
        Language.getInstance().inject(Map.of(block.getDescriptionId(), name));
        return block;
    }
}
