/*
 * Creates and reads the mod's block-based gear stacks. create records the main block's registry
 * id, and an optional second block's id, in the stack's custom data and sets the item name. It
 * then derives durability, mining rules and attribute modifiers from the block's destroy time and
 * explosion resistance, scaled by Trait factors. getBlock and getSecondary read the ids back and
 * return null for absent or unknown ids. kindOf maps an item back to its GearKind by comparing
 * against ModItems.BLOCK_GEAR. Stats live in the stack components, so two stacks of one kind
 * differ only by their components.
 */
package com.quasavel.forge;

import com.quasavel.ModArmorMaterials;
import com.quasavel.ModItems;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.level.block.Block;

public final class BlockGear {

    /**
     * Custom-data keys for the block ids; renaming them makes existing stacks read as having no
     * block.
     */
    private static final String BLOCK_KEY = "gp_block";
    private static final String SECOND_KEY = "gp_block2";

    /** block registry id from the item stack (main material) */
    public static Block getBlock(ItemStack stack) {
        return readBlock(stack, BLOCK_KEY);
    }

    /** second material: handle for tools, inner lining for armor (or null) */
    public static Block getSecondary(ItemStack stack) {
        return readBlock(stack, SECOND_KEY);
    }

    private static Block readBlock(ItemStack stack, String key) {
        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
        if (data == null) return null;
        ResourceLocation id = ResourceLocation.tryParse(data.copyTag().getString(key));
        // An id that does not parse or is not in the block registry yields null, not the
        // registry's default block.
        return id == null || !BuiltInRegistries.BLOCK.containsKey(id) ? null : BuiltInRegistries.BLOCK.get(id);
    }

    public static GearKind kindOf(Item item) {
        for (GearKind kind : GearKind.values()) {
            // Scans every kind and returns null for any item that is not block gear, which
            // GearTooltips uses to skip other items.
            if (ModItems.BLOCK_GEAR.get(kind).get() == item) return kind;
        }
        return null;
    }

    private BlockGear() {
    }

    /** wood-tier base item; the actual stats come from the stack components */
    public static Item newBaseItem(GearKind kind) {
        Item.Properties props = new Item.Properties();
        return switch (kind) {
            case PICKAXE -> new PickaxeItem(Tiers.WOOD, props);
            case AXE -> new AxeItem(Tiers.WOOD, props);
            case SHOVEL -> new ShovelItem(Tiers.WOOD, props);
            case HOE -> new HoeItem(Tiers.WOOD, props);
            case SWORD -> new SwordItem(Tiers.WOOD, props);
            case HELMET, CHESTPLATE, LEGGINGS, BOOTS ->
                    new BlockArmorItem(ModArmorMaterials.BLOCK, kind.armorType, props.durability(kind.armorType.getDurability(5)));
        };
    }

    public static ItemStack create(Block block, GearKind kind) {
        return create(block, null, kind);
    }

    public static ItemStack create(Block block, Block secondary, GearKind kind) {
        ItemStack stack = new ItemStack(ModItems.BLOCK_GEAR.get(kind).get());

        // unbreakable blocks report a destroy time of -1 - use a high fixed base hardness instead
        float hardness = block.defaultDestroyTime();
        // Example: a destroy time of -1 becomes 50, and anything above 50 is capped at 50 on the
        // next line, so hardness always stays between 0 and 50.
        if (hardness < 0) hardness = 50f;
        hardness = Math.min(hardness, 50f);
        // bedrock has millions of blast resistance - cap it so the formulas stay playable
        float blast = Math.min(block.getExplosionResistance(), 1_200f);

        // store the materials and name the item, e.g. "Pickaxe of Dirt"
        CompoundTag tag = new CompoundTag();
        // Stored as "namespace:path" through toString, which readBlock parses back with tryParse.
        tag.putString(BLOCK_KEY, BuiltInRegistries.BLOCK.getKey(block).toString());
        if (secondary != null) {
            tag.putString(SECOND_KEY, BuiltInRegistries.BLOCK.getKey(secondary).toString());
        }
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        stack.set(DataComponents.ITEM_NAME,
                Component.translatable("item.quasavel." + kind.id + ".of", block.getName()));

        // trait bonuses from the main block; the second material only scales durability
        Trait trait = Trait.of(block);
        // The secondary block's trait only contributes this durability factor; without a secondary
        // the factor is 1.
        float secondaryDurability = secondary != null ? Trait.of(secondary).secondaryDurability : 1f;
        if (kind.armorType != null) {
            applyArmor(stack, kind.armorType, hardness, blast, trait, secondaryDurability);
        } else {
            applyTool(stack, kind, hardness, blast, trait, secondaryDurability);
        }
        return stack;
    }

    /** tool stats scaled to the block: uses, speed and damage grow with hardness */
    private static void applyTool(ItemStack stack, GearKind kind, float hardness, float blast, Trait trait, float secondaryDurability) {
        // With trait and secondary factors of 1, hardness 0.5 and blast 0.5 give 40 + 30 + 0.75 =
        // 70.75, rounded to 71 uses; hardness 50 and blast 1200 give 4840, clamped to 4000.
        int uses = Mth.clamp(Math.round((40f + hardness * 60f + blast * 1.5f) * trait.durability * secondaryDurability), 16, 4_000);
        // Hardness 0.5 gives 2.6 times the trait's mining speed; hardness 50 gives 62, clamped to
        // 15.
        float speed = Mth.clamp((2f + hardness * 1.2f) * trait.miningSpeed, 1.5f, 15f);
        // Hardness adds at most 5 damage, reached at about 8.3; trait.damage is added outside the
        // clamp, so the total can exceed 5.
        float bonusDamage = Mth.clamp(hardness * 0.6f, 0f, 5f) + trait.damage;

        // The harder the block, the smaller the set of blocks that drop nothing: hardness 3 uses
        // the iron-tool tag, and 30 or more uses the netherite one.
        TagKey<Block> denyDrops = hardness >= 30f ? BlockTags.INCORRECT_FOR_NETHERITE_TOOL
                : hardness >= 5f ? BlockTags.INCORRECT_FOR_DIAMOND_TOOL
                : hardness >= 3f ? BlockTags.INCORRECT_FOR_IRON_TOOL
                : hardness >= 1.5f ? BlockTags.INCORRECT_FOR_STONE_TOOL
                : BlockTags.INCORRECT_FOR_WOODEN_TOOL;

        // mines stays null for the default branch, so those kinds get no TOOL component and keep
        // only their attribute modifiers.
        TagKey<Block> mines = null;
        float baseDamage;
        float attackSpeed;
        switch (kind) {
            case PICKAXE -> {
                mines = BlockTags.MINEABLE_WITH_PICKAXE;
                baseDamage = 1f + bonusDamage;
                attackSpeed = -2.8f;
            }
            case AXE -> {
                mines = BlockTags.MINEABLE_WITH_AXE;
                baseDamage = 5f + bonusDamage;
                attackSpeed = -3.0f;
            }
            case SHOVEL -> {
                mines = BlockTags.MINEABLE_WITH_SHOVEL;
                baseDamage = 1.5f + bonusDamage;
                attackSpeed = -3.0f;
            }
            case HOE -> {
                mines = BlockTags.MINEABLE_WITH_HOE;
                // The hoe's damage ignores hardness and comes only from the trait.
                baseDamage = trait.damage;
                attackSpeed = -1.0f;
            }
            default -> {
                baseDamage = 3f + bonusDamage;
                attackSpeed = -2.4f;
            }
        }
        // the trait adjusts the attack speed
        attackSpeed += trait.attackSpeed;

        stack.set(DataComponents.MAX_DAMAGE, uses);
        if (mines != null) {
            // deniesDrops comes first, so it decides for blocks that are in both tags; the default
            // mining speed is 1 and each mined block costs 1 durability.
            stack.set(DataComponents.TOOL, new Tool(List.of(
                    Tool.Rule.deniesDrops(denyDrops),
                    Tool.Rule.minesAndDrops(mines, speed)), 1f, 1));
        }

        ItemAttributeModifiers.Builder attrs = ItemAttributeModifiers.builder()
                .add(Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(Item.BASE_ATTACK_DAMAGE_ID, baseDamage, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ATTACK_SPEED,
                        new AttributeModifier(Item.BASE_ATTACK_SPEED_ID, attackSpeed, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND);
        // Setting this component replaces the attribute modifiers the wood-tier base item would
        // otherwise give.
        stack.set(DataComponents.ATTRIBUTE_MODIFIERS, attrs.build());
    }

    /** armor values scale with hardness; softer blocks give less protection */
    private static void applyArmor(ItemStack stack, ArmorItem.Type type, float hardness, float blast, Trait trait, float secondaryDurability) {
        // Example: hardness 0.5 with factors of 1 gives 5.5, rounded to 6; the result is clamped
        // to 2..60 and used below as the durability multiplier for getDurability.
        int uses = Mth.clamp(Math.round((3f + hardness * 5f) * trait.durability * secondaryDurability), 2, 60);
        // The factor reaches 1 at hardness 5; hardness 0.5 gives 0.325, so a chestplate gets
        // round(8 × 0.325) = 3 armor.
        float protectionFactor = Mth.clamp(0.25f + hardness * 0.15f, 0.25f, 1f);
        int baseArmor = switch (type) {
            case HELMET -> 3;
            case CHESTPLATE -> 8;
            case LEGGINGS -> 6;
            default -> 3;
        };
        // Every piece gives at least 1 armor point, even at the lowest factor.
        int armor = Math.max(1, Math.round(baseArmor * protectionFactor));
        // toughness starts above hardness 5; the HEAVY trait adds one point
        float toughness = Mth.clamp((hardness - 5f) / 15f, 0f, 3f) + (trait == Trait.HEAVY ? 1f : 0f);
        // The equality test works because create caps blast at exactly 1200.
        float knockback = blast >= 1_200f ? 0.1f : 0f; // only blocks at the blast resistance cap

        // All modifiers of one piece share a vanilla-style id per armor type, so each type keeps a
        // separate id.
        ResourceLocation id = ResourceLocation.withDefaultNamespace("armor." + type.getName());
        EquipmentSlotGroup slot = EquipmentSlotGroup.bySlot(type.getSlot());
        ItemAttributeModifiers.Builder attrs = ItemAttributeModifiers.builder()
                .add(Attributes.ARMOR, new AttributeModifier(id, armor, AttributeModifier.Operation.ADD_VALUE), slot)
                .add(Attributes.ARMOR_TOUGHNESS, new AttributeModifier(id, toughness, AttributeModifier.Operation.ADD_VALUE), slot);
        if (knockback > 0f) {
            attrs.add(Attributes.KNOCKBACK_RESISTANCE, new AttributeModifier(id, knockback, AttributeModifier.Operation.ADD_VALUE), slot);
        }
        stack.set(DataComponents.MAX_DAMAGE, type.getDurability(uses));
        stack.set(DataComponents.ATTRIBUTE_MODIFIERS, attrs.build());
    }
}
