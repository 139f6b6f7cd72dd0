// Host stand-in.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public final class Attributes {
    public static final Holder<Attribute> ARMOR = create("armor"),
            ARMOR_TOUGHNESS = create("armor_toughness"),
            ATTACK_DAMAGE = create("attack_damage"),
            ATTACK_SPEED = create("attack_speed"),
            KNOCKBACK_RESISTANCE = create("knockback_resistance");

    private static Holder<Attribute> create(String name) {
        return Holder.direct(new Attribute("attribute.name.generic." + name));
    }
}
