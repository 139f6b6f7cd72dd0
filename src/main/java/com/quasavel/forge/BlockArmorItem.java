/*
 * Armour item whose worn texture depends on the stack. It asks BlockGear for the stack's main
 * block and lets GearTextures pick that block's texture for the inner or outer layer.
 */
package com.quasavel.forge;

import com.quasavel.client.GearTextures;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;

/** Block armour: worn, it shows the armour mask filled with the stack's main block. */
public class BlockArmorItem extends ArmorItem {
    public BlockArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) {
        super(material, type, properties);
    }

    @Override
    public ResourceLocation getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, ArmorMaterial.Layer layer,
            boolean innerModel) {
        // Entity, slot and layer are ignored, which is why ClientTest can pass null for the entity
        // and the layer.
        return GearTextures.armor(BlockGear.getBlock(stack), innerModel);
    }
}
