/*
 * Fixed table of forgeable gear kinds, each tying a registration id to the number of blocks
 * consumed, a count of sticks and, for armor only, the armor slot type; tools and the sword carry
 * null there.
 */
package com.quasavel.forge;

import net.minecraft.world.item.ArmorItem;

/** 装备种类。每种固定决定：方块消耗、木棍数量、盔甲槽位（若是盔甲）。 */
public enum GearKind {
    PICKAXE("block_pickaxe", 3, 2, null),
    AXE("block_axe", 3, 2, null),
    SHOVEL("block_shovel", 1, 2, null),
    HOE("block_hoe", 2, 2, null),
    SWORD("block_sword", 2, 1, null),
    HELMET("block_helmet", 5, 0, ArmorItem.Type.HELMET),
    CHESTPLATE("block_chestplate", 8, 0, ArmorItem.Type.CHESTPLATE),
    LEGGINGS("block_leggings", 7, 0, ArmorItem.Type.LEGGINGS),
    BOOTS("block_boots", 4, 0, ArmorItem.Type.BOOTS);

    public final String id;    // 注册用 item id
    public final int cost;     // 消耗方块数
    public final int sticks;   // 木棍份数
    public final ArmorItem.Type armorType; // 仅盔甲非空，其余 null

    GearKind(String id, int cost, int sticks, ArmorItem.Type armorType) {
        this.id = id; this.cost = cost; this.sticks = sticks; this.armorType = armorType;
    }
}
