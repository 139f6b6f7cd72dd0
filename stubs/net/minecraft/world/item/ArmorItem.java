// Host stand-in: an armour piece for one slot.
package net.minecraft.world.item;

import java.util.Locale;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    /**
     * Material and type are ignored here; Minecraft stores them and builds the armour attributes
     * from them.
     */
    public ArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) { super(properties); }

    public enum Type {
        HELMET(EquipmentSlot.HEAD, 11), CHESTPLATE(EquipmentSlot.CHEST, 16), LEGGINGS(EquipmentSlot.LEGS, 15),
        BOOTS(EquipmentSlot.FEET, 13), BODY(EquipmentSlot.BODY, 16);

        private final EquipmentSlot slot;
        private final int unitDurability;

        Type(EquipmentSlot slot, int unitDurability) { this.slot = slot; this.unitDurability = unitDurability; }

        public EquipmentSlot getSlot() { return this.slot; }

        public int getDurability(int multiplier) { return this.unitDurability * multiplier; }

        public String getName() { return this.name().toLowerCase(Locale.ROOT); }
    }
}
