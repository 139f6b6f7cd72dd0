// Host stand-in: the vanilla blocks used here, with their real strength and map colour.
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
    public static final Block AIR = register("air", "Air", 0f, 0f, 0);
    public static final Block STONE = register("stone", "Stone", 1.5f, 6f, 0x707070);
    public static final Block DIRT = register("dirt", "Dirt", 0.5f, 0.5f, 0x976D4D);
    public static final Block STONE_BRICKS = register("stone_bricks", "Stone Bricks", 1.5f, 6f, 0x707070);
    public static final Block OBSIDIAN = register("obsidian", "Obsidian", 50f, 1200f, 0x191919);
    public static final Block BEDROCK = register("bedrock", "Bedrock", -1f, 3_600_000f, 0x707070);
    public static final Block OAK_LOG = register("oak_log", "Oak Log", 2f, 2f, 0x8F7748);
    public static final Block MAGMA_BLOCK = register("magma_block", "Magma Block", 0.5f, 0.5f, 0x700200);
    public static final Block ICE = register("ice", "Ice", 0.5f, 0.5f, 0xA0A0FF);
    public static final Block GLOWSTONE = register("glowstone", "Glowstone", 0.3f, 0.3f, 0xF7E9A3);
    public static final Block AMETHYST_BLOCK = register("amethyst_block", "Block of Amethyst", 1.5f, 1.5f, 0x7F3FB2);
    public static final Block SLIME_BLOCK = register("slime_block", "Slime Block", 0f, 0f, 0x7FB238);
    public static final Block END_STONE = register("end_stone", "End Stone", 3f, 9f, 0xF7E9A3);
    public static final Block PRISMARINE = register("prismarine", "Prismarine", 1.5f, 6f, 0x4C7F99);
    public static final Block REDSTONE_BLOCK = register("redstone_block", "Block of Redstone", 5f, 6f, 0xFF0000);
    public static final Block LAPIS_BLOCK = register("lapis_block", "Block of Lapis Lazuli", 3f, 3f, 0x4A80FF);
    public static final Block GOLD_BLOCK = register("gold_block", "Block of Gold", 3f, 6f, 0xFAEE4D);
    public static final Block DIAMOND_BLOCK = register("diamond_block", "Block of Diamond", 5f, 6f, 0x5CDBD5);
    public static final Block COPPER_BLOCK = register("copper_block", "Block of Copper", 3f, 6f, 0xD87F33);
    public static final Block IRON_BLOCK = register("iron_block", "Block of Iron", 5f, 6f, 0xA7A7A7);

    private Blocks() {}

    /** Registers the block, its block item and its English name. */
    private static Block register(String id, String name, float destroyTime, float explosionResistance, int color) {
        ResourceLocation key = ResourceLocation.withDefaultNamespace(id);
        Block block = Registry.register(BuiltInRegistries.BLOCK, key,
                new Block(BlockBehaviour.Properties.of().strength(destroyTime, explosionResistance).mapColor(new MapColor(color))));
        Registry.register(BuiltInRegistries.ITEM, key, new BlockItem(block, new Item.Properties()));
        Language.getInstance().inject(Map.of(block.getDescriptionId(), name));
        return block;
    }
}
