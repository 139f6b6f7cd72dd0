// Host stand-in.
package net.minecraft.world.entity;

public enum EquipmentSlotGroup {
    MAINHAND(EquipmentSlot.MAINHAND), FEET(EquipmentSlot.FEET), LEGS(EquipmentSlot.LEGS),
    CHEST(EquipmentSlot.CHEST), HEAD(EquipmentSlot.HEAD);

    private final EquipmentSlot slot;

    EquipmentSlotGroup(EquipmentSlot slot) { this.slot = slot; }

    /**
     * OFFHAND and BODY throw here; Minecraft maps both.
     */
    public static EquipmentSlotGroup bySlot(EquipmentSlot slot) {
        for (EquipmentSlotGroup group : values()) { if (group.slot == slot) return group; }
        throw new IllegalArgumentException("No group for " + slot);
    }
}
