// Host stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.resources.*;

public final class DamageTypes {
    public static final ResourceKey<DamageType> THORNS = create("thorns"),
            PLAYER_ATTACK = create("player_attack"),
            ARROW = create("arrow"),
            IN_FIRE = create("in_fire");

    private static ResourceKey<DamageType> create(String id) {
        return new ResourceKey<>(ResourceLocation.withDefaultNamespace("damage_type"), ResourceLocation.withDefaultNamespace(id));
    }
}
