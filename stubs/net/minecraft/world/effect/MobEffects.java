// Host stand-in: the status effects that traits give.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {
    public static final Holder<MobEffect> MOVEMENT_SPEED = create("speed"),
            MOVEMENT_SLOWDOWN = create("slowness"),
            DIG_SPEED = create("haste"),
            DAMAGE_BOOST = create("strength"),
            JUMP = create("jump_boost"),
            REGENERATION = create("regeneration"),
            DAMAGE_RESISTANCE = create("resistance"),
            FIRE_RESISTANCE = create("fire_resistance"),
            WATER_BREATHING = create("water_breathing"),
            NIGHT_VISION = create("night_vision"),
            HEALTH_BOOST = create("health_boost"),
            GLOWING = create("glowing"),
            LEVITATION = create("levitation"),
            LUCK = create("luck"),
            SLOW_FALLING = create("slow_falling"),
            CONDUIT_POWER = create("conduit_power"),
            DOLPHINS_GRACE = create("dolphins_grace");

    private static Holder<MobEffect> create(String name) { return Holder.direct(new MobEffect(name)); }
}
