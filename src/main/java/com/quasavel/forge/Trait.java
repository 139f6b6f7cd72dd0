/*
 * Maps blocks to traits and carries each trait's stat coefficients plus a block tag built from its
 * id. of() checks those tags first, then falls back to explosion resistance and hardness, and the
 * key methods derive translation keys from the same id.
 */
package com.quasavel.forge;

import com.quasavel.QuasaVel;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * 特性由【方块】定义，一套三种效果：
 *  - 主特性：效果强（1.0）。
 *  - 副特性：效果弱一档（0.5）。
 *  - 套装：装备四槽位【主特性】均相同时额外获得一组。
 * durability / miningSpeed / damage / attackSpeed / secondaryDurability 为各特性对应的属性系数。
 */
public enum Trait {
    //     id            dur   mine  dmg   aspd  secDur
    NONE     ("none",     1.0f, 1.0f, 0.0f, 0f,   1.0f),
    FIERY    ("fiery",    0.9f, 1.0f, 0f,   0f,   1.0f),
    ICY      ("icy",      0.9f, 1.0f, 0f,   0f,   1.0f),
    LUMINOUS ("luminous", 1.0f, 1.0f, 0f,   0f,   1.0f),
    SHARP    ("sharp",    0.7f, 1.0f, 2.0f, 0f,   0.9f),
    HEAVY    ("heavy",    1.5f, 0.8f, 1.0f, -0.3f, 1.3f),
    BOUNCY   ("bouncy",   0.8f, 1.0f, 0f,   0f,   0.9f),
    ENDER    ("ender",    1.0f, 1.0f, 0f,   0f,   1.0f),
    AQUATIC  ("aquatic",  1.1f, 1.0f, 0f,   0f,   1.0f),
    REDSTONE ("redstone", 0.9f, 1.2f, 0f,   0.4f, 1.0f),
    LAPIS    ("lapis",    1.0f, 1.0f, 0f,   0f,   1.0f),
    // 原版材质 / 兜底
    GOLD     ("gold",     0.5f, 1.5f, 0f,   0.1f, 0.8f),
    GEM      ("gem",      1.3f, 1.05f,1.0f, 0f,   1.0f),
    COPPER   ("copper",   1.0f, 1.1f, 0f,   0f,   1.0f),
    IRON     ("iron",     1.2f, 1.0f, 0f,   0f,   1.1f),
    WOOD     ("wood",     0.9f, 1.0f, 0f,   0f,   1.2f),
    STONE    ("stone",    1.1f, 0.95f,0f,   0f,   1.0f),
    LIGHT    ("light",    0.7f, 1.25f,0f,   0.3f, 0.85f);

    public final String id;
    /**
     * NONE holds the neutral values: 1.0 for durability, mining speed and secondary durability,
     * and 0 for damage and attack speed.
     */
    public final float durability, miningSpeed, damage, attackSpeed, secondaryDurability;
    private final TagKey<Block> tag;

    Trait(String id, float durability, float miningSpeed, float damage, float attackSpeed, float secondaryDurability) {
        this.id = id;
        this.durability = durability;
        this.miningSpeed = miningSpeed;
        this.damage = damage;
        this.attackSpeed = attackSpeed;
        this.secondaryDurability = secondaryDurability;
        // Each trait is matched by the block tag quasavel:trait/<id>, so an id change must
        // rename the tag too.
        this.tag = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath(QuasaVel.MODID, "trait/" + id));
    }

    /** 给定方块，返回其特性（tag 命中优先；兜底按硬度/爆炸抗性）。 */
    public static Trait of(Block block) {
        // A null block resolves to NONE instead of failing.
        if (block == null) return NONE;
        BlockState st = block.defaultBlockState();
        // Tags are tested in declaration order, so a block tagged for several traits gets the
        // earliest one, FIERY before SHARP for example; NONE's tag is never consulted.
        for (Trait t : Trait.values()) {
            if (t != NONE && st.is(t.tag)) return t;
        }
        // Only reached when no tag matches; very blast-resistant blocks become HEAVY before
        // hardness is even looked at.
        if (block.getExplosionResistance() >= 1200.0f) return HEAVY;
        float hardness = block.defaultDestroyTime();
        // A negative destroy time marks an unbreakable block and is excluded; hardness 0.5 gives
        // LIGHT, while 0.8 or more gives NONE.
        if (hardness >= 0 && hardness < 0.8f) return LIGHT;
        return NONE;
    }

    /**
     * Translation keys are derived from the id, for example trait.quasavel.fiery.desc and
     * trait.quasavel.fiery.set.
     */
    public String nameKey() { return "trait.quasavel." + id; }
    public String descriptionKey() { return nameKey() + ".desc"; }
    /** 装备身上带这个特性作为【主】时，全身套装加成说明 */
    public String setKey() { return nameKey() + ".set"; }
}
