// Host stand-in: the damage types that hits and the environment use.
package net.minecraft.world.damagesource;

import net.minecraft.resources.*;

public final class DamageTypes {
    public static final ResourceKey<DamageType> THORNS = create("thorns");
    public static final ResourceKey<DamageType> PLAYER_ATTACK = create("player_attack");
    public static final ResourceKey<DamageType> ARROW = create("arrow");
    public static final ResourceKey<DamageType> IN_FIRE = create("in_fire");

    private DamageTypes() {}

    private static ResourceKey<DamageType> create(String id) {
        return new ResourceKey<>(ResourceLocation.withDefaultNamespace("damage_type"), ResourceLocation.withDefaultNamespace(id));
    }
}
