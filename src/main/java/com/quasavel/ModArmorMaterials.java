/*
 * Registers the mod's armor materials through a NeoForge deferred register, so each material is
 * built lazily from its supplier when the registry fills. The public BLOCK holder goes through the
 * short overload, which forwards with dyeable false to the full builder. That builder assembles
 * the defense map, a single texture layer and the remaining stats into one ArmorMaterial.
 */
package com.quasavel;

import java.util.EnumMap;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModArmorMaterials {
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS =
            DeferredRegister.create(Registries.ARMOR_MATERIAL, QuasaVel.MODID);

    /**
     * Base armor material. Its name also serves as the id of its armor layer.
     */
    public static final Holder<ArmorMaterial> BLOCK = register("block", 1, 2, 3, 1, 10,
            SoundEvents.ARMOR_EQUIP_GENERIC, 0.0F, 0.0F, () -> Ingredient.EMPTY);

    /**
     * Convenience overload for materials that take no dye color; it only forwards to the full
     * builder.
     */
    private static Holder<ArmorMaterial> register(String name, int boots, int leggings, int chestplate, int helmet,
            int enchantmentValue, Holder<SoundEvent> equipSound, float toughness, float knockbackResistance,
            Supplier<Ingredient> repairIngredient) {
        return register(name, boots, leggings, chestplate, helmet, enchantmentValue, equipSound,
                toughness, knockbackResistance, repairIngredient, false);
    }

    private static Holder<ArmorMaterial> register(String name, int boots, int leggings, int chestplate, int helmet,
            int enchantmentValue, Holder<SoundEvent> equipSound, float toughness, float knockbackResistance,
            Supplier<Ingredient> repairIngredient, boolean dyeable) {
        // The returned holder resolves only after ARMOR_MATERIALS has been registered on the mod
        // bus and the supplier has run.
        return ARMOR_MATERIALS.register(name, () -> {
            EnumMap<ArmorItem.Type, Integer> defense = new EnumMap<>(ArmorItem.Type.class);
            defense.put(ArmorItem.Type.BOOTS, boots);
            defense.put(ArmorItem.Type.LEGGINGS, leggings);
            defense.put(ArmorItem.Type.CHESTPLATE, chestplate);
            defense.put(ArmorItem.Type.HELMET, helmet);
            // BODY reuses the chestplate value, so BLOCK gives 3 defense to both.
            defense.put(ArmorItem.Type.BODY, chestplate);

            // One layer whose texture id is the mod namespace plus the material name, with an
            // empty suffix; dyeable decides whether the layer takes a dye color.
            List<ArmorMaterial.Layer> layers = List.of(new ArmorMaterial.Layer(
                    ResourceLocation.fromNamespaceAndPath(QuasaVel.MODID, name), "", dyeable));

            return new ArmorMaterial(defense, enchantmentValue, equipSound, repairIngredient, layers,
                    toughness, knockbackResistance);
        });
    }
}
