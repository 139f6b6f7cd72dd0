// Host stand-in: the attributes that gear modifies.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public final class Attributes {
    public static final Holder<Attribute> ARMOR = create("armor");
    public static final Holder<Attribute> ARMOR_TOUGHNESS = create("armor_toughness");
    public static final Holder<Attribute> ATTACK_DAMAGE = create("attack_damage");
    public static final Holder<Attribute> ATTACK_SPEED = create("attack_speed");
    public static final Holder<Attribute> KNOCKBACK_RESISTANCE = create("knockback_resistance");

    private Attributes() {}

    private static Holder<Attribute> create(String name) {
        return Holder.direct(new Attribute("attribute.name.generic." + name));
    }
}
