// Host stand-in: the vanilla block tags of tool rules.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/**
 * These tags hold no blocks unless bound, while Minecraft fills them from its data.
 */
public final class BlockTags {
    public static final TagKey<Block> MINEABLE_WITH_PICKAXE = create("mineable/pickaxe"),
            MINEABLE_WITH_AXE = create("mineable/axe"),
            MINEABLE_WITH_SHOVEL = create("mineable/shovel"),
            MINEABLE_WITH_HOE = create("mineable/hoe"),
            INCORRECT_FOR_NETHERITE_TOOL = create("incorrect_for_netherite_tool"),
            INCORRECT_FOR_DIAMOND_TOOL = create("incorrect_for_diamond_tool"),
            INCORRECT_FOR_IRON_TOOL = create("incorrect_for_iron_tool"),
            INCORRECT_FOR_STONE_TOOL = create("incorrect_for_stone_tool"),
            INCORRECT_FOR_WOODEN_TOOL = create("incorrect_for_wooden_tool");

    private static TagKey<Block> create(String path) {
        return TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace(path));
    }
}
