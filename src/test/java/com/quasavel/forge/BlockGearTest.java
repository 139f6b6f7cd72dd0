/*
 * Checks the stats BlockGear.create derives from a block: durability, tool rules and mining speed,
 * attack and armour modifiers, the caps reached by an unbreakable block, and how Trait.of classes
 * blocks. All values are read from the stack's data components.
 */
package com.quasavel.forge;

import static net.minecraft.core.component.DataComponents.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.main.Main;
import net.minecraft.core.Holder;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.*;

class BlockGearTest {
    @BeforeAll
    static void load() { Main.load(); }

    /**
     * Sums the amounts of every modifier on this attribute, so two entries for one attribute add
     * up to a single number.
     */
    private static double modifier(ItemStack stack, Holder<Attribute> attribute) {
        return stack.get(ATTRIBUTE_MODIFIERS).modifiers().stream()
                .filter(entry -> entry.attribute() == attribute).mapToDouble(entry -> entry.modifier().amount()).sum();
    }

    @Test
    void toolStatsComeFromTheBlock() {
        ItemStack bricks = BlockGear.create(Blocks.STONE_BRICKS, GearKind.PICKAXE);
        // Stone and stone bricks share vanilla hardness 1.5, yet stone gets more durability; this
        // fits the more-durable trait that stone's tooltip shows.
        assertEquals(139, bricks.get(MAX_DAMAGE));
        assertEquals(153, BlockGear.create(Blocks.STONE, GearKind.PICKAXE).get(MAX_DAMAGE));
        Tool tool = bricks.get(TOOL);
        // Rule 0 denies drops from blocks a stone-tier tool cannot mine, so stone bricks yield a
        // stone-tier pickaxe.
        assertEquals(Tool.Rule.deniesDrops(BlockTags.INCORRECT_FOR_STONE_TOOL), tool.rules().get(0));
        assertEquals(BlockTags.MINEABLE_WITH_PICKAXE, tool.rules().get(1).blocks());
        assertEquals(3.8f, tool.rules().get(1).speed().orElseThrow(), 1e-5);
        assertEquals(1.9, modifier(bricks, Attributes.ATTACK_DAMAGE), 1e-5);
        // -2.8 matches the vanilla pickaxe attack speed modifier.
        assertEquals(-2.8, modifier(bricks, Attributes.ATTACK_SPEED), 1e-5);
    }

    @Test
    void armourStatsAndTheCapsOfAnUnbreakableBlock() {
        ItemStack chest = BlockGear.create(Blocks.STONE_BRICKS, GearKind.CHESTPLATE);
        assertEquals(4, modifier(chest, Attributes.ARMOR));
        assertEquals(0, modifier(chest, Attributes.ARMOR_TOUGHNESS));
        // Chestplate durability is 16 times a per-block factor, here 11, giving 176.
        assertEquals(16 * 11, chest.get(MAX_DAMAGE));
        // Bedrock's hardness of -1 marks it unbreakable, and the values below are the limits it
        // reaches.
        ItemStack bedrock = BlockGear.create(Blocks.BEDROCK, GearKind.CHESTPLATE);
        assertEquals(8, modifier(bedrock, Attributes.ARMOR));
        assertEquals(3 + 1, modifier(bedrock, Attributes.ARMOR_TOUGHNESS), 1e-5, "capped, and one for HEAVY");
        assertEquals(0.1, modifier(bedrock, Attributes.KNOCKBACK_RESISTANCE), 1e-5);
        // The durability factor is capped at 60, giving 960.
        assertEquals(16 * 60, bedrock.get(MAX_DAMAGE));
        Tool tool = BlockGear.create(Blocks.BEDROCK, GearKind.PICKAXE).get(TOOL);
        // The unbreakable block reaches the top, netherite, tier.
        assertEquals(Tool.Rule.deniesDrops(BlockTags.INCORRECT_FOR_NETHERITE_TOOL), tool.rules().get(0));
        // Compared exactly, with no tolerance, since 15 is the capped speed.
        assertEquals(15f, tool.rules().get(1).speed().orElseThrow());
    }

    @Test
    void traitsComeFromTagsThenFromBlastAndHardness() {
        assertEquals(Trait.FIERY, Trait.of(Blocks.MAGMA_BLOCK));
        assertEquals(Trait.BOUNCY, Trait.of(Blocks.SLIME_BLOCK));
        // Obsidian (hardness 50) and dirt (0.5) fall at the two ends; stone bricks, at 1.5, fall
        // between them and get NONE.
        assertEquals(Trait.HEAVY, Trait.of(Blocks.OBSIDIAN));
        assertEquals(Trait.LIGHT, Trait.of(Blocks.DIRT));
        assertEquals(Trait.NONE, Trait.of(Blocks.STONE_BRICKS));
    }
}
